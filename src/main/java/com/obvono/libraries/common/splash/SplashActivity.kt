/*
 * Shows a launch screen that can check the installed WebView provider before moving on; the check
 * runs only when the web view version check flag is on. onCreate stores the outcome in
 * canLaunchMainActivity and shows UnsupportedWebViewDialog on failure. onResume launches the next
 * activity only while that flag is true, and onStop sets it back to true. When the launched
 * activity returns, the whole app is closed.
 */
package com.obvono.libraries.common.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.webkit.WebViewCompat
import com.obvono.libraries.actions.ActionsIntentFactory
import com.obvono.libraries.features.FeatureFlag
import com.obvono.libraries.logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.regex.Pattern
import kotlin.system.exitProcess

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity(),
  WebViewDialogListener, KoinComponent {

  companion object {
    const val DEFAULT_CODE = 0
  }

  private val logger: Logger by inject()

  /**
   * False only after a failed WebView check in onCreate; with the feature flag off it stays true,
   * so the first onResume launches at once.
   */
  private var canLaunchMainActivity = true

  /**
   * Launch the next activity and close the app once it returns
   */
  private val resultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    ActivityCompat.finishAffinity(this)
    moveTaskToBack(true)
    exitProcess(DEFAULT_CODE)
  }

  private fun launchMainActivityIfReady() {
    logger.debug("SPLASH ACTIVITY:: canLaunchMainActivity=$canLaunchMainActivity")
    if (!canLaunchMainActivity) {
      return
    }
    val intent = ActionsIntentFactory.createIntent(this)
    resultLauncher.launch(intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    logger.debug("SPLASH ACTIVITY:: onCreate")

    if (FeatureFlag.WEB_VIEW_VERSION_CHECK.isEnabled(this)) {
      val packageInfo = WebViewCompat.getCurrentWebViewPackage(this)
      val webViewCheckResult = when {
        packageInfo == null -> {
          WebViewCheckResult.MISSING_WEB_VIEW_PACKAGE
        }

        // Only these three providers get a version check; any other package yields
        // UNKNOWN_WEB_VIEW_PACKAGE.
        packageInfo.packageName == "com.android.chrome" ||
          packageInfo.packageName == "com.android.webview" ||
          packageInfo.packageName == "com.google.android.webview" -> {
          // Requires exactly four dot-separated parts and takes the first as the major version:
          // 120.0.6099.144 matches with group 120, while 52.0.1 has three parts and gives
          // UNMATCHED_VERSION.
          val matcher = Pattern.compile("([0-9]+)\\.[^.]+\\.[^.]+\\.[^.]+").matcher(packageInfo.versionName)
          if (!matcher.matches()) {
            WebViewCheckResult.UNMATCHED_VERSION
          } else {
            val version = matcher.group(1)
            if (version == null) {
              WebViewCheckResult.UNMATCHED_VERSION
            } else if (Integer.parseInt(version) < 52) {
              // Example: major 51 is below 52, so Chrome gets CHROME_VERSION_TOO_OLD and either
              // WebView package gets WEB_VIEW_VERSION_TOO_OLD.
              when (packageInfo.packageName) {
                "com.android.webview" -> WebViewCheckResult.WEB_VIEW_VERSION_TOO_OLD
                "com.google.android.webview" -> WebViewCheckResult.WEB_VIEW_VERSION_TOO_OLD
                else -> WebViewCheckResult.CHROME_VERSION_TOO_OLD
              }
            } else {
              WebViewCheckResult.OK
            }
          }
        }

        else -> {
          WebViewCheckResult.UNKNOWN_WEB_VIEW_PACKAGE
        }
      }

      val success = webViewCheckResult == WebViewCheckResult.OK
      if (!success) {
        // After recreation the fragment manager restores a shown dialog under this tag, so this
        // check keeps a second copy from appearing.
        if (supportFragmentManager.findFragmentByTag("UNSUPPORTED_WEB_VIEW_TAG") == null) {
          val dialog = UnsupportedWebViewDialog()
          val bundle = Bundle()
          bundle.putSerializable("EXTRA_WEB_VIEW_RESULT", webViewCheckResult)
          dialog.arguments = bundle
          dialog.show(supportFragmentManager, "UNSUPPORTED_WEB_VIEW_TAG")
        }
      }
      canLaunchMainActivity = success
    }
  }

  override fun onResume() {
    super.onResume()
    logger.debug("SPLASH ACTIVITY:: onResume")
    launchMainActivityIfReady()
  }

  override fun onStop() {
    super.onStop()
    logger.debug("SPLASH ACTIVITY:: onStop")
    // Re-enables launching, so when the user leaves, for example to the update store, and returns,
    // the next onResume launches the main activity without repeating the check.
    canLaunchMainActivity = true
  }
}
