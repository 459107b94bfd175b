/*
 * A menu entry from JSON; title and url may each be absent.
 */
package com.obvono.libraries.common.menu.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItem(val title: String?, val url: String?)
