/*
 * Maps the JSON object of a product lookup response to OpenFoodFactsResponse and back. The nested
 * product object is handed to the product adapter, and the scalar fields go to String and Int
 * adapters. fromJson tracks which keys appeared and picks one of two constructors. It uses the
 * plain constructor when all four keys appeared, and otherwise the reflective default-argument
 * constructor cached in constructorRef. toJson writes the four keys in a fixed order.
 */
package com.fenmebex.repository.remote.domain

import com.fenmebex.repository.remote.domain.OpenFoodFactsResponse.OpenFoodFactsProduct
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OpenFoodFactsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenFoodFactsResponse>() {
  /**
   * The index of each name here is what selectName returns, so the when branches in fromJson must
   * follow this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "status_verbose",
      "status", "code")

  private val productAdapter: JsonAdapter<OpenFoodFactsProduct> =
      moshi.adapter(OpenFoodFactsProduct::class.java, emptySet(), "product")

  private val statusVerboseAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "statusVerbose")

  /**
   * The boxed Integer class lets a JSON null be read into the nullable status.
   */
  private val statusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<OpenFoodFactsResponse>? = null

  override fun fromJson(reader: JsonReader): OpenFoodFactsResponse {
    var product: OpenFoodFactsProduct? = null
    var statusVerbose: String? = null
    var status: Int? = null
    var code: String? = null
    // Each bit cleared here marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          product = productAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          statusVerbose = statusVerboseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // The nullable String adapter built for statusVerbose also serves code.
          code = statusVerboseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four keys are seen, bits 0 to 3 are cleared and the upper bits stay set, which
    // gives 0xfffffff0. An explicit JSON null still counts as present, and a repeated key keeps
    // its last value.
    if (mask0 == 0xfffffff0.toInt()) {
      return OpenFoodFactsResponse(
          product = product,
          statusVerbose = statusVerbose,
          status = status,
          code = code
      )
    } else {
      // Some properties were absent, so the synthetic constructor applies their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OpenFoodFactsResponse> = this.constructorRef
          ?: OpenFoodFactsResponse::class.java.getDeclaredConstructor(
              OpenFoodFactsProduct::class.java, String::class.java, Int::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // A response holding only product and status leaves bits 1 and 3 set, so statusVerbose and
      // code take their declared defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          product,
          statusVerbose,
          status,
          code,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written, nulls included, in the order of options.
   */
  override fun toJson(writer: JsonWriter, value: OpenFoodFactsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.name("status_verbose")
    statusVerboseAdapter.toJson(writer, value.statusVerbose)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("code")
    statusVerboseAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OpenFoodFactsResponse").append(')') }
}
