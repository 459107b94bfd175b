package com.obvono.libraries.common.splash

/** The outcome of the splash screen's check of the device's WebView provider. */
enum class WebViewCheckResult {
  OK,
  MISSING_WEB_VIEW_PACKAGE,
  UNKNOWN_WEB_VIEW_PACKAGE,
  UNMATCHED_VERSION,
  WEB_VIEW_VERSION_TOO_OLD,
  CHROME_VERSION_TOO_OLD
}
