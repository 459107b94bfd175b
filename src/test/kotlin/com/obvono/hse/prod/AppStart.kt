/*
 * Reads optional system properties into the dev settings and the shadow WebView, then resolves the
 * launcher activity from the package manager and starts it with its launch intent. Once the main
 * looper is drained, it prints one of two things. If the first fragment holds an alert dialog, it
 * prints that dialog's text and visible buttons; otherwise it prints the activity started for
 * result and the URL its WebView loaded. Every printed line starts with START:: or SHOWS::, so the
 * output can be filtered by prefix.
 */
package com.obvono.hse.prod

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvono.features.devsettings.localstorage.DevSettingsStorage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/**
 * The app's start under Robolectric, its host: Robolectric creates the Application from the
 * manifest, and this drives the manifest's launcher activity as a device would, printing what it
 * shows. -Dwebview.package and -Dwebview.version give the device's WebView provider (none when
 * unset), -Dbase.url the API's base URL. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication()
    // Written before any activity starts so the app reads the chosen base URL. commit() writes
    // synchronously, unlike apply().
    System.getProperty("base.url")?.let {
      app.getSharedPreferences("dev_settings", Context.MODE_PRIVATE).edit()
        .putString(DevSettingsStorage.KEY_BASE_URL, it).commit()
    }
    System.getProperty("webview.package")?.let {
      ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply {
        packageName = it
        // Without -Dwebview.version, the version name is empty.
        versionName = System.getProperty("webview.version", "")
      })
    }
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    println("START:: ${app.javaClass.simpleName} started; launching ${launch.component!!.className}")
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(launch.component!!.className) as Class<Activity>
    val activity = Robolectric.buildActivity(type, launch).setup().get()
    // Runs work posted to the main looper, such as fragment transactions, so a dialog shown at
    // start is attached before it is looked up.
    shadowOf(Looper.getMainLooper()).idle()
    // Only the first fragment is inspected. No fragment, or no dialog, gives null; a fragment that
    // is not a DialogFragment throws ClassCastException.
    val dialog = ((activity as FragmentActivity).supportFragmentManager.fragments
      .firstOrNull() as DialogFragment?)?.dialog as AlertDialog?
    if (dialog != null) {
      println("SHOWS:: dialog: ${dialog.findViewById<TextView>(R.id.text_view)!!.text}")
      for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL)) {
        // Hidden buttons are skipped, so only buttons the dialog actually shows are printed.
        dialog.getButton(button).takeIf { it.visibility == android.view.View.VISIBLE }
          ?.let { println("SHOWS:: button: ${it.text}") }
      }
      // A shown dialog ends the run; the next-screen path is taken only without one.
      return
    }
    // Throws if nothing was started for result, because the result is dereferenced directly.
    val next = shadowOf(activity).nextStartedActivityForResult.intent
    println("START:: next screen ${next.component!!.className}")
    @Suppress("UNCHECKED_CAST")
    val nextType = Class.forName(next.component!!.className) as Class<Activity>
    val screen = Robolectric.buildActivity(nextType, next).setup().get()
    // Expects the WebView as the first child of the content view; any other view there throws
    // ClassCastException.
    val webView = screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
    println("SHOWS:: WebView loading ${shadowOf(webView).lastLoadedUrl}")
  }
}
