/*
 * Shows a WebView with JavaScript on as the whole screen and loads the developer-settings base URL
 * in it.
 */
package com.obvono.libraries.actions

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.obvono.features.devsettings.localstorage.DevSettingsStorage
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Shows the app's web content from the base URL in a WebView. */
class ActionsActivity : AppCompatActivity(), KoinComponent {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val webView = WebView(this)
    webView.settings.javaScriptEnabled = true
    setContentView(webView)
    // The URL is read on each creation, so a changed setting applies the next time this activity
    // is created.
    webView.loadUrl(get<DevSettingsStorage>().getBaseUrl())
  }
}
