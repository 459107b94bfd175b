/*
 * Robolectric tests of g.k on a TextView: the EditorInfo's hint is expected to stay null when no
 * ancestor implements WithHint, and to take the first such ancestor's hint otherwise.
 */
package ca.uhn.fhir.context

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.WithHint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GViewTest {
  @Test
  fun walkingUpTheParentsLeavesTheEditorInfoAlone() {
    val context = RuntimeEnvironment.getApplication()
    val view = TextView(context)
    // The plain FrameLayout parent has no hint, so the walk up must end without setting one.
    FrameLayout(context).addView(view)
    val info = EditorInfo()
    g.k(info, BaseInputConnection(view, false), view)
    assertNull(info.hintText)
  }

  @Test
  fun theFirstParentWithAHintGivesItToTheEditorInfo() {
    val context = RuntimeEnvironment.getApplication()
    val view = TextView(context)
    val field = object : FrameLayout(context), WithHint { override fun getHint() = "Name" }
    // The hinted layout is the grandparent, so the search must pass over the plain parent to reach
    // it.
    field.addView(FrameLayout(context).apply { addView(view) })
    val info = EditorInfo()
    g.k(info, BaseInputConnection(view, false), view)
    assertEquals("Name", info.hintText)
  }
}
