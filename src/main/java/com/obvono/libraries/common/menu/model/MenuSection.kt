/*
 * A menu section from JSON; absent flags default to false and absent items to an empty list.
 */
package com.obvono.libraries.common.menu.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuSection(
  val title: String?,
  val type: String?,
  val hideTitle: Boolean = false,
  val fixToBottom: Boolean = false,
  val items: List<MenuItem> = emptyList()
)
