/*
 * Lets the user pick a document through the system chooser or type a path, then shows that path as
 * one row in a card list. The picker result and the text field both write the shared smaliPath
 * state. The button copies that value into imageSource, a map that the LazyColumn renders. The
 * launcher is stored on the activity, so the field's click handler reaches it through pickLauncher
 * rather than through a local value.
 */
package com.ixtetix.dot

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun FilePathScreen(activity: AppActivity, smaliPath: MutableState<String>) {
    // This is reassigned on every recomposition, but rememberLauncherForActivityResult returns the
    // same remembered launcher each time. A cancelled pick, or a result with no data, leaves the
    // path unchanged.
    activity.pickLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The picked document's URI becomes the path shown in the text field
            result.data?.data?.let {
                smaliPath.value = it.toString()
            }
        }
    // Snapshot-state map, so any change to it recomposes the list. Key and value are always the
    // same string.
    val imageSource = remember { mutableStateMapOf<String, String>() }
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OutlinedTextField(
            value = smaliPath.value,
            onValueChange = {
                smaliPath.value = it
            },
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    activity.pickLauncher?.launch(
                        Intent.createChooser(
                            Intent(Intent.ACTION_GET_CONTENT)
                                .setType("*/*"),
                            "Pick an file"
                        )
                    )
                },
            label = {
                Text(
                    text = "Select file"
                )
            },
            singleLine = true,
            shape = RoundedCornerShape(16.dp)
        )
        // Clearing first keeps at most one entry, so pressing twice with the same path still shows
        // one row. An empty path adds a row with empty text.
        Button(
            onClick = {
                imageSource.clear()
                imageSource[smaliPath.value] = smaliPath.value
            },
            modifier = Modifier.padding(8.dp),
            shape = RoundedCornerShape(16.dp)
        ) {
            Text(text = "Get file path")
        }
        Card(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            shape = RoundedCornerShape(16.dp),
            content = {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                    contentPadding = PaddingValues(vertical = 10.dp)
                ) {
                    // toList turns each map entry into a Pair. item.second is the value, which
                    // here equals the key.
                    itemsIndexed(imageSource.toList()) { _, item ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(15.dp))
                                .background(Color.White)
                                .clickable {},
                        ) {
                            Text(text = item.second)
                        }
                    }
                }
            },
        )
        Text(text = "Copyright 2023 Jane Sample")
    }
}
