/*
 * Sends DOT diagram text to a remote rendering service on a background coroutine, saves the
 * returned PNG into outputDir and records the saved path in the shared map under methodName. The
 * caller gets a Job back at once, and failures are printed by the exception handler instead of
 * being thrown.
 */
package com.ixtetix.dot

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.ixtetix.dot.utils.FileHelper
import com.ixtetix.dot.utils.NetHelper
import com.ixtetix.dot.utils.StringHelper
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DotRequest(private val dot: String, val methodName: String, val outputDir: File, val imageSource: SnapshotStateMap<String, String>) {
    /**
     * Each call builds a fresh scope, so the returned Job is the only handle for cancelling or
     * awaiting the work.
     */
    fun execute(): Job = CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> println(e) }) {
        if (!NetHelper.isInternetAvailable()) {
            println("isInternetAvailable")
            return@launch
        }

        val client = HttpClient()
        val params = Parameters.build {
            append("dot_diagram", dot)
        }

        // Renders the diagram remotely and stores the returned PNG next to the other outputs
        val rendering = async {
            // The dot.render.url system property overrides the default endpoint.
            val response: HttpResponse = client.submitForm(
                url = System.getProperty("dot.render.url", "https://dot-render.example/graphviz/index.php"),
                formParameters = params
            )

            if (response.status != HttpStatusCode.OK) {
                // Any non-OK status writes no file and leaves the map unchanged.
                return@async
            }

            val resultFile = File(outputDir, "${StringHelper.toFileName(methodName)}.png")

            FileHelper.writeToFile(resultFile, response.readBytes())
            // The map entry is set only after writeToFile returns.
            imageSource[methodName] = resultFile.path
        }

        try {
            rendering.await()
        } finally {
            client.close()
        }
    }
}
