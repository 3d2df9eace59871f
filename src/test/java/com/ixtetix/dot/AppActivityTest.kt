/*
 * Drives AppActivity under Robolectric through Compose semantics nodes rather than a compose test
 * rule. JUnit builds a fresh instance for each test, so each test gets a newly set-up activity,
 * and every lookup queries fresh merged nodes from its compose root. Each click runs a node's
 * OnClick action and then idle, so the next query sees the updated state. pick answers the chooser
 * that the field launched by feeding a result to the shadow activity, which routes it to the
 * launcher FilePathScreen registered.
 */
package com.ixtetix.dot

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class AppActivityTest {
    private val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
    private val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup)
        .getChildAt(0) as ViewRootForTest

    /**
     * Merging puts a button's or row's inner text on its clickable node, which rows and
     * getFilePath rely on.
     */
    private fun nodes() = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun text(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { listOf() }.joinToString()

    /**
     * single also fails the test unless exactly one editable node exists.
     */
    private fun field() = nodes().single { SemanticsProperties.EditableText in it.config }

    private fun fieldText() = field().config[SemanticsProperties.EditableText].text

    /** The card's rows: the texts of clickable nodes other than the field and the button. */
    private fun rows() = nodes().filter { SemanticsActions.OnClick in it.config && SemanticsProperties.EditableText !in it.config }
        .map(::text) - "Get file path"

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        root.measureAndLayoutForTest()
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    private fun getFilePath() = click(nodes().single { text(it) == "Get file path" })

    /** Taps the field and answers the chooser for ACTION_GET_CONTENT that it launched. */
    private fun pick(resultCode: Int, data: Intent?) {
        click(field())
        // The started intent is the chooser; the field's GET_CONTENT intent travels as its
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        shadowOf(activity).receiveResult(chooser, resultCode, data)
        idle()
    }

    // Kept as one test: in a second test of this class a picked URI did not reach the field.
    @Test
    fun pickedFileIsListedByItsPathAndCancelledPickKeepsIt() {
        // The first pick fills the field and the button lists it as one row. The cancelled pick
        // has no data, so the text stays. The second path then replaces the first row, because the
        // button clears the map before adding.
        pick(Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/a.dot")))
        assertEquals("content://docs/a.dot", fieldText())
        getFilePath()
        assertEquals(listOf("content://docs/a.dot"), rows())
        pick(Activity.RESULT_CANCELED, null)
        assertEquals("content://docs/a.dot", fieldText())
        pick(Activity.RESULT_OK, Intent().setData(Uri.parse("content://docs/b.dot")))
        getFilePath()
        assertEquals(listOf("content://docs/b.dot"), rows())
    }
}
