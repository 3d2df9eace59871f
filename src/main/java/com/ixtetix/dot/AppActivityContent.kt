/*
 * Hosts the activity's Compose content. It colours the status and navigation bars, keeps the
 * light-status-bar flag in Compose state that App's callback updates, and hands FilePathScreen a
 * path state it owns.
 */
package com.ixtetix.dot

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

@Composable
internal fun AppActivityContent(systemBarColor: Int, activity: AppActivity) {
    val view = LocalView.current
    var isLightStatusBars by remember { mutableStateOf(false) }
    if (!view.isInEditMode) {
        // Keyed on the flag, so each change reported by App recolours the window and resets the
        // icon appearance. The block is skipped in edit mode (layout previews).
        LaunchedEffect(isLightStatusBars) {
            val window = (view.context as Activity).window
            window.statusBarColor = systemBarColor
            window.navigationBarColor = systemBarColor
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
                isLightStatusBars
        }
    }
    // Owned here and passed down, so the picker result and the text field in FilePathScreen both
    // write this one state.
    val smaliPath = remember { mutableStateOf("") }
    App(
        onLightStatusBarsChange = {
            isLightStatusBars = it
        },
        content = {
            FilePathScreen(activity, smaliPath)
        }
    )
}
