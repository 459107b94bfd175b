/*
 * Stores nullable strings by key in a private preferences file.
 */
package com.obvono.libraries.localstorage

import android.content.Context

/** Key-value storage on the app's SharedPreferences. */
class PreferenceStorage(context: Context) {
  private val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

  fun getString(key: String): String? = preferences.getString(key, null)

  /**
   * A null value removes the key, so getString then returns null; apply writes to disk in the
   * background.
   */
  fun putString(key: String, value: String?) {
    preferences.edit().putString(key, value).apply()
  }
}
