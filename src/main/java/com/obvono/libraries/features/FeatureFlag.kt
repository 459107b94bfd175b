package com.obvono.libraries.features

import android.content.Context

/** Feature switches, each on or off by default and changed in the "feature_flags" settings. */
enum class FeatureFlag(private val enabledByDefault: Boolean) {
  WEB_VIEW_VERSION_CHECK(true);

  fun isEnabled(context: Context): Boolean =
    context.getSharedPreferences("feature_flags", Context.MODE_PRIVATE).getBoolean(name, enabledByDefault)
}
