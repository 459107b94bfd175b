package com.obvono.libraries.session

import android.content.Context
import com.obvono.libraries.session.localstorage.SessionStorage

class SessionPreferences(
  val context: Context,
  val localStorage: SessionStorage,
  private val requestQueue: com.android.volley.k
) {
  fun getRequestQueue(): com.android.volley.k = requestQueue
}
