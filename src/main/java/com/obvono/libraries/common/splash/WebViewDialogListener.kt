package com.obvono.libraries.common.splash

/** Implemented by the host of an [UnsupportedWebViewDialog]. */
interface WebViewDialogListener
