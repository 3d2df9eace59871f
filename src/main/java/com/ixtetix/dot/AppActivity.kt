package com.ixtetix.dot

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher

class AppActivity : ComponentActivity() {
    // Assigned by FilePathScreen; the file field's click launches the picker through it.
    var pickLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent bars show the day/night window background; App sets the icons' contrast.
        setContent { AppActivityContent(Color.TRANSPARENT, this) }
    }
}
