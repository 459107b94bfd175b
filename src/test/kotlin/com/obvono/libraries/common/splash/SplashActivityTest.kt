/*
 * Starts SplashActivity under Robolectric with a chosen WebView provider and checks both outcomes.
 * A supported provider leads straight to ActionsActivity for a result, and a cancelled result
 * exits with status 0. Unsupported providers show a dialog under UNSUPPORTED_WEB_VIEW_TAG and
 * start nothing. Exits are caught by a SecurityManager whose checkExit throws Exit, and dialogs
 * are always looked up after the main looper drains.
 */
package com.obvono.libraries.common.splash

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obvono.hse.prod.R
import com.obvono.libraries.actions.ActionsActivity
import java.security.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
  /**
   * Carries the exit status out of checkExit so the test can assert it after the exit is
   * intercepted.
   */
  private class Exit(val status: Int) : SecurityException()

  private fun provider(name: String, version: String) {
    ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = name; versionName = version })
  }

  /**
   * Drains pending main-looper work first, so dialogs shown or dismissed by posted transactions
   * are seen. Returns null when no fragment has the tag or the fragment has no dialog.
   */
  private fun dialogOf(activity: SplashActivity): AlertDialog? {
    shadowOf(Looper.getMainLooper()).idle()
    val fragment = activity.supportFragmentManager.findFragmentByTag("UNSUPPORTED_WEB_VIEW_TAG") as DialogFragment?
    return fragment?.dialog as AlertDialog?
  }

  private fun AlertDialog.text() = findViewById<TextView>(R.id.text_view)!!.text.toString()

  @Test
  fun launchesTheNextScreenAndExitsWhenItReturns() {
    provider("com.google.android.webview", "120.0.6099.43")
    val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val next = shadowOf(activity).nextStartedActivityForResult
    assertEquals(ActionsActivity::class.java.name, next.intent.component!!.className)
    // The started intent must also resolve to a declared activity, not merely be built.
    assertNotNull(activity.packageManager.resolveActivity(next.intent, 0))
    assertNull(dialogOf(activity))
    // Installed only around the result, so the exit it causes throws Exit instead of ending the
    // test JVM. checkPermission allows everything else.
    System.setSecurityManager(object : SecurityManager() {
      override fun checkPermission(perm: Permission) {}
      override fun checkExit(status: Int) = throw Exit(status)
    })
    try {
      shadowOf(activity).receiveResult(next.intent, Activity.RESULT_CANCELED, null)
      // Reached only when no exit happened, so a missing exit fails the test.
      throw AssertionError("no exit")
    } catch (exit: Exit) {
      assertEquals(0, exit.status)
    } finally {
      // Removed in finally so later tests run without the manager, even when an assertion fails.
      System.setSecurityManager(null)
    }
    // Before exiting, the activity must be finishing and have moved its task to the back.
    assertTrue(activity.isFinishing && shadowOf(activity).isTaskMovedToBack)
  }

  @Test
  fun eachUnsupportedProviderShowsTheDialogAndBlocksTheLaunch() {
    val cases = listOf(null to "", "org.example.webview" to "120.0.1.1", "com.android.webview" to "52.0.1",
      "com.android.webview" to "51.0.2704.90", "com.android.chrome" to "51.0.2704.90")
    for ((name, version) in cases) {
      // Reset first, so the case without a name really has no provider instead of the previous
      // case's.
      ShadowWebView.setCurrentWebViewPackage(null)
      if (name != null) provider(name, version)
      val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
      val dialog = dialogOf(activity)!!
      assertTrue(dialog.isShowing)
      assertEquals(activity.getString(R.string.unsupported_cannot_update_web_view), dialog.text())
      assertNull(shadowOf(activity).nextStartedActivity)
      // The neutral button dismisses the dialog, which the next lookup confirms by returning null.
      dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
      assertNull(dialogOf(activity))
    }
  }

  @Test
  fun dialogButtonsUpdateOrCloseAndTheNextResumeAfterAStopLaunches() {
    // The same provider as the last loop case, but with the store activity registered below, gives
    // the update-request text instead.
    provider("com.android.chrome", "51.0.2704.90")
    val store = ComponentName("com.android.vending", "com.android.vending.Store")
    val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    // Registers an activity that handles https VIEW intents with the default category, so an
    // update link can resolve.
    packages.addActivityIfNotPresent(store)
    packages.addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
    val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
    assertEquals(controller.get().getString(R.string.unsupported_update_web_view_request), dialogOf(controller.get())!!.text())
    // Recreating must not stack a second dialog fragment; exactly one fragment remains.
    controller.recreate()
    assertEquals(1, controller.get().supportFragmentManager.fragments.size)
    dialogOf(controller.get())!!.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
    assertNull(dialogOf(controller.get()))
    // A pause and resume alone starts nothing after the dialog closes. Only the stop and restart
    // below lead to ActionsActivity.
    controller.pause().resume()
    assertNull(shadowOf(controller.get()).nextStartedActivity)
    controller.pause().stop().start().resume()
    assertEquals(ActionsActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

    val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // A fresh activity shows the dialog again. Its positive button opens the store page for the
    // provider's package name.
    dialogOf(activity)!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val update = shadowOf(activity).nextStartedActivity
    assertEquals("https://play.google.com/store/apps/details?id=com.android.chrome", update.dataString)
  }
}
