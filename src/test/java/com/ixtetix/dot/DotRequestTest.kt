/*
 * Runs DotRequest against a local render server, started once for the class from
 * stubs/RenderService.java and reached through the dot.render.url property. Each test writes into
 * a fresh temporary folder and an observable map. render waits until join on execute's result
 * returns, so every assertion sees finished work.
 */
package com.ixtetix.dot

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.mutableStateMapOf
import java.io.File
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DotRequestTest {
    companion object {
        private lateinit var service: Process

        // The stand-in render service from stubs/, reached through the URL setting.
        @BeforeClass
        @JvmStatic
        fun startService() {
            service = ProcessBuilder("java", "stubs/RenderService.java", "18080").inheritIO().start()
            System.setProperty("dot.render.url", "http://127.0.0.1:18080/graphviz/index.php")
            // Polls up to 150 times, 200 ms apart, until the port accepts a connection; the loop
            // ends silently if it never does.
            for (i in 1..150) if (runCatching { Socket("127.0.0.1", 18080).close() }.isSuccess) break else Thread.sleep(200)
        }

        @AfterClass
        @JvmStatic
        fun stopService() {
            service.destroy()
        }
    }

    @get:Rule
    val folder = TemporaryFolder()

    private val imageSource = mutableStateMapOf<String, String>()

    private fun render(dot: String) = runBlocking {
        DotRequest(dot, "Lcom/a/B;->run(I)V", folder.root, imageSource).execute().join()
    }

    @Test
    fun rendersDiagramIntoPngNamedFromMethod() {
        render("digraph { a -> b }")
        // toFileName turns Lcom/a/B;->run(I)V into Lcom_a_B_-_run_I_V: '/', ';', '>', '(' and ')'
        // become '_', while '-' stays.
        val file = File(folder.root, "Lcom_a_B_-_run_I_V.png")
        assertEquals(listOf(file), folder.root.listFiles()!!.toList())
        // These are the first four bytes of the PNG file signature.
        assertTrue(file.readBytes().copyOf(4).contentEquals(byteArrayOf(-119, 80, 78, 71)))
        assertEquals(mapOf("Lcom/a/B;->run(I)V" to file.path), imageSource.toMap())
    }

    @Test
    fun failedRenderLeavesNoFileAndNoEntry() {
        // Invalid dot makes the server's dot process exit with an error, so the server answers
        // 400.
        render("digraph { a -> ")
        // A refused connection must not crash the app.
        val uncaught = mutableListOf<Throwable>()
        // Collects exceptions left uncaught on other threads, so a crash in background work fails
        // the assertion below instead of being lost.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        // setProperty returns the previous URL, which is restored after the render.
        val url = System.setProperty("dot.render.url", "http://127.0.0.1:1/")
        render("digraph { a -> b }")
        System.setProperty("dot.render.url", url)
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(listOf<Throwable>(), uncaught)
        assertEquals(0, folder.root.list()!!.size)
        assertTrue(imageSource.isEmpty())
    }

    @Test
    fun noConnectionMakesNoRequest() {
        val manager = AndroidApp.INSTANCE.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, NetHelper.isInternetAvailable reports false.
        shadowOf(manager).setActiveNetworkInfo(null)
        render("digraph { a -> b }")
        assertEquals(0, folder.root.list()!!.size)
        assertTrue(imageSource.isEmpty())
    }
}
