// Stand-in for the Matomo SDK's tracker under its shrunk name: it holds its settings and sends nothing.
package org.matomo.sdk

class b(@JvmField val matomo: a, builder: c) {
  @JvmField val url: String? = builder.a
  @JvmField val siteId: Int = builder.b
  @JvmField val name: String? = builder.c
  @JvmField val baseUrl: String? = builder.d
}
