/*
 * Runs under Robolectric with EmojiShadow replacing the static EmojiConsistency method, so the set
 * V.c reads can be swapped between assertions. The view tree is root (id 1), then an inner frame,
 * then text (id 3). The view lookup must find text below root's children, but not root itself and
 * not when starting from text.
 */
package com.fasterxml.jackson.annotation

import android.text.EmojiConsistency
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.*

@Implements(EmojiConsistency::class)
class EmojiShadow {
  companion object {
    /**
     * Mutable companion field returned by the shadowed method. The test reassigns it before each
     * call to V.c.
     */
    var set: Set<*> = setOf<Any>()

    @JvmStatic @Implementation fun getEmojiConsistencySet() = set
  }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EmojiShadow::class])
class ViewsTest {
  @Test
  fun findsViewsBelowChildrenAndReadsEmojiSet() {
    val context = RuntimeEnvironment.getApplication()
    val text = TextView(context).apply { id = 3 }
    val root = FrameLayout(context).apply { id = 1; addView(FrameLayout(context).apply { addView(text) }) }
    assertSame(text, V.b(3, root))
    assertNull(V.b(1, root))
    assertNull(V.b(3, text))
    val emoji = intArrayOf(0x1F600)
    EmojiShadow.set = setOf(emoji)
    assertSame(emoji, V.c().single())
    EmojiShadow.set = setOf(emoji, "x")
    // A set that mixes the int array with a string yields an empty result, not the array alone.
    assertEquals(0, V.c().size)
  }
}
