/*
 * Maps one product object of the response to OpenFoodFactsProduct and back. It reads nine known
 * keys: seven string fields share a single nullable String adapter, and nutriments is delegated to
 * the adapter Moshi supplies for OpenFoodFactsNutriments. Unknown keys are skipped. fromJson
 * clears one bit of mask0 per key seen, and that mask decides between the plain constructor and
 * the cached reflective default-argument constructor. toJson emits the same nine keys in the same
 * order as options.
 */
package com.fenmebex.repository.remote.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OpenFoodFactsResponse_OpenFoodFactsProductJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenFoodFactsResponse.OpenFoodFactsProduct>() {
  /**
   * selectName returns the position in this list, so index 0 is code and index 8 is
   * nutrition_grades, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "product_name",
      "generic_name", "image_front_url", "image_url", "quantity", "product_quantity", "nutriments",
      "nutrition_grades")

  /**
   * The one String adapter serves every string property; the trailing "code" only names the
   * property used when the adapter is requested.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * The nested object is parsed by whatever adapter Moshi resolves for OpenFoodFactsNutriments,
   * including any failure it raises on malformed input.
   */
  private val nutrimentsAdapter: JsonAdapter<OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments>
      = moshi.adapter(OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments::class.java,
      emptySet(), "nutriments")

  /**
   * This is resolved lazily on the first product that lacks a key, then reused so the reflective
   * lookup is not repeated.
   */
  @Volatile
  private var constructorRef: Constructor<OpenFoodFactsResponse.OpenFoodFactsProduct>? = null

  override fun fromJson(reader: JsonReader): OpenFoodFactsResponse.OpenFoodFactsProduct {
    var code: String? = null
    var productName: String? = null
    var genericName: String? = null
    var imageFrontUrl: String? = null
    var imageUrl: String? = null
    var quantity: String? = null
    var productQuantity: String? = null
    var nutriments:
        OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments? = null
    var nutritionGrades: String? = null
    // Each bit cleared here marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch k clears bit k. For example, index 4 clears bit 4 through 0xffffffef.
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          genericName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageFrontUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          quantity = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          productQuantity = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          nutriments = nutrimentsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          nutritionGrades = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All nine keys clear bits 0 to 8, which gives 0xfffffe00. A product without nutrition_grades
    // keeps bit 8 set and ends at 0xffffff00, so it takes the reflective path.
    if (mask0 == 0xfffffe00.toInt()) {
      return OpenFoodFactsResponse.OpenFoodFactsProduct(
          code = code,
          productName = productName,
          genericName = genericName,
          imageFrontUrl = imageFrontUrl,
          imageUrl = imageUrl,
          quantity = quantity,
          productQuantity = productQuantity,
          nutriments = nutriments,
          nutritionGrades = nutritionGrades
      )
    } else {
      // Some properties were absent, so the synthetic constructor applies their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpenFoodFactsResponse.OpenFoodFactsProduct> =
          this.constructorRef
          ?: OpenFoodFactsResponse.OpenFoodFactsProduct::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Parameters whose mask bit is still set receive their declared defaults, and the values
      // passed for them are ignored.
      return localConstructor.newInstance(
          code,
          productName,
          genericName,
          imageFrontUrl,
          imageUrl,
          quantity,
          productQuantity,
          nutriments,
          nutritionGrades,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OpenFoodFactsResponse.OpenFoodFactsProduct?) {
    // Nullable products have to go through a nullSafe() wrapper, because this method rejects null
    // outright.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("product_name")
    stringAdapter.toJson(writer, value.productName)
    writer.name("generic_name")
    stringAdapter.toJson(writer, value.genericName)
    writer.name("image_front_url")
    stringAdapter.toJson(writer, value.imageFrontUrl)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("quantity")
    stringAdapter.toJson(writer, value.quantity)
    writer.name("product_quantity")
    stringAdapter.toJson(writer, value.productQuantity)
    writer.name("nutriments")
    // A null nutriments is passed straight to the nested adapter, so that adapter decides how null
    // is written.
    nutrimentsAdapter.toJson(writer, value.nutriments)
    writer.name("nutrition_grades")
    stringAdapter.toJson(writer, value.nutritionGrades)
    writer.endObject()
  }

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("OpenFoodFactsResponse.OpenFoodFactsProduct").append(')') }
}
