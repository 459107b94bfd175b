/*
 * Holds the session storage and gives access to the app's one Volley queue, which appModule has
 * already started.
 */
package com.obvono.libraries.session

import android.content.Context
import com.android.volley.RequestQueue
import com.obvono.libraries.session.localstorage.SessionStorage

class SessionPreferences(
  val context: Context,
  val localStorage: SessionStorage,
  private val requestQueue: RequestQueue
) {
  fun getRequestQueue(): RequestQueue = requestQueue
}
