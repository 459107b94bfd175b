package com.obvono.features.devsettings.localstorage

import android.content.Context
import com.obvono.hse.prod.R

/** Developer settings; the base URL defaults to the resources' base_url. */
class DevSettingsStorage(private val context: Context) {
  private val preferences = context.getSharedPreferences("dev_settings", Context.MODE_PRIVATE)

  /** The API's base URL, ending with '/'. */
  fun getBaseUrl(): String =
    (preferences.getString(KEY_BASE_URL, null) ?: context.getString(R.string.base_url)).trimEnd('/') + "/"

  companion object {
    const val KEY_BASE_URL = "base_url"
  }
}
