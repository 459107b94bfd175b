// Stand-in for the Matomo analytics SDK's entry point under its shrunk name: it keeps the
// application context and sends nothing.
package org.matomo.sdk

import android.content.Context

class a private constructor(@JvmField val b: Context) {
  companion object {
    @JvmStatic
    fun a(context: Context): a = a(b = context.applicationContext ?: context)
  }
}
