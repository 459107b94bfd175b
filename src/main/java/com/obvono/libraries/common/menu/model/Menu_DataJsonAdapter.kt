/*
 * Maps a JSON object with one string key, "menu", to and from Menu.Data using Moshi. fromJson
 * matches each name against the options table, reads the value with Moshi's String adapter, and
 * builds Menu.Data once the object closes. toJson writes the same single key back.
 */
package com.obvono.libraries.common.menu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Menu_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Menu.Data>() {
  /**
   * selectName returns index 0 for "menu" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("menu")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "menu")

  override fun fromJson(reader: JsonReader): Menu.Data {
    var menu: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If "menu" appears more than once, each read overwrites the last, so the final value wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for "menu" throws unexpectedNull.
        0 -> menu = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("menu", "menu",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // "menu" has no default, so an absent key throws missingProperty. Unknown keys were already
    // skipped.
    return Menu.Data(
      menu = menu ?: throw Util.missingProperty("menu", "menu", reader)
    )
  }

  /**
   * Writing a null value needs this adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Menu.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menu")
    stringAdapter.toJson(writer, value_.menu)
    writer.endObject()
  }

  override fun toString(): String {
    // 31 is the length of "GeneratedJsonAdapter(Menu.Data)": 21 + 9 + 1.
    val result = StringBuilder(31)
    result.append("GeneratedJsonAdapter(").append("Menu.Data").append(')')
    return result.toString()
  }
}
