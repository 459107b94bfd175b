/*
 * Menu.Data maps a JSON object with one required string, menu.
 */
package com.obvono.libraries.common.menu.model

import com.squareup.moshi.JsonClass

class Menu {
  @JsonClass(generateAdapter = true)
  data class Data(val menu: String)
}
