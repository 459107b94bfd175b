/*
 * Converts MenuSection to and from JSON objects with the keys title, type, hideTitle, fixToBottom
 * and items, handing each value to a Moshi adapter built once in the constructor. While reading, a
 * bitmask records which keys appeared. If all five were present, the primary constructor is
 * called. Otherwise a cached reflective constructor receives the mask, so MenuSection's declared
 * defaults fill the gaps. Writing emits all five keys in fixed order.
 */
package com.obvono.libraries.common.menu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuSectionJsonAdapter(moshi: Moshi) : JsonAdapter<MenuSection>() {
  /**
   * The index of each name here is the branch number selectName returns in fromJson, so reordering
   * this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "hideTitle",
      "fixToBottom", "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideTitle")

  private val listOfMenuItemAdapter: JsonAdapter<List<MenuItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java), emptySet(),
      "items")

  /**
   * Filled on the first read that lacks a key and reused afterwards; volatile so other threads see
   * the stored value, and a race only makes two threads look up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MenuSection>? = null

  override fun fromJson(reader: JsonReader): MenuSection {
    var title: String? = null
    var type: String? = null
    var hideTitle: Boolean = false
    var fixToBottom: Boolean = false
    var items: List<MenuItem>? = null
    // Starts with every bit set; reading a key clears its bit, bits 0 to 4 in options order, and a
    // bit still set later tells the defaults constructor to use MenuSection's default for that
    // parameter.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null for hideTitle, fixToBottom or items throws an error naming the key, while
          // a key that is simply absent is left to the defaults.
          hideTitle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideTitle",
              "hideTitle", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          fixToBottom = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fixToBottom",
              "fixToBottom", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          items = listOfMenuItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 4 are all cleared. Example: JSON with just title and items clears
    // bits 0 and 4, giving 0xffffffee, so the reflective path runs and type, hideTitle and
    // fixToBottom take their defaults.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuSection(
        title = title,
        type = type,
        hideTitle = hideTitle,
        fixToBottom = fixToBottom,
        items = items as List<MenuItem>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MenuSection> = this.constructorRef ?:
          MenuSection::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter that Kotlin's synthetic defaults constructor
      // requires after the mask.
      return localConstructor.newInstance(title, type, hideTitle, fixToBottom, items, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MenuSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("hideTitle")
    booleanAdapter.toJson(writer, value_.hideTitle)
    writer.name("fixToBottom")
    booleanAdapter.toJson(writer, value_.fixToBottom)
    writer.name("items")
    listOfMenuItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity 33 is the exact length of GeneratedJsonAdapter(MenuSection): 21 + 11 + 1
    // characters.
    val result = StringBuilder(33)
    result.append("GeneratedJsonAdapter(").append("MenuSection").append(')')
    return result.toString()
  }
}
