package ca.uhn.fhir.context

import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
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
    FrameLayout(context).addView(view)
    val info = EditorInfo()
    g.k(info, BaseInputConnection(view, false), view)
    assertNull(info.hintText)
  }
}
