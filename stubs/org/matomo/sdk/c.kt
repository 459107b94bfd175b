// Stand-in for the Matomo SDK's tracker builder under its shrunk name.
package org.matomo.sdk

class c {
  /** Tracker API URL. */
  @JvmField var a: String? = null

  /** Site id. */
  @JvmField var b: Int = 0

  /** Tracker name. */
  @JvmField var c: String? = null

  /** Base URL that tracked paths are resolved against. */
  @JvmField var d: String? = null
}
