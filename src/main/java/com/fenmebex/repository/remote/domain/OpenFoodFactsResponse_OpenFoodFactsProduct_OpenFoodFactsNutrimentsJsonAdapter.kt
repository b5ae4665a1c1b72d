/*
 * Maps the nutriments object inside a product to OpenFoodFactsNutriments and back. All four fields
 * are nullable strings read and written through one String adapter. fromJson records present keys
 * in mask0 and then builds the object in one of two ways. It calls the plain constructor when all
 * four keys appeared, and otherwise the cached reflective default-argument constructor, so absent
 * fields take their declared defaults. toJson writes the four keys in a fixed order.
 */
package com.fenmebex.repository.remote.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OpenFoodFactsResponse_OpenFoodFactsProduct_OpenFoodFactsNutrimentsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments>() {
  /**
   * The order here defines the indices 0 to 3 returned by selectName, which the when branches rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("energy", "energy_unit",
      "energy_value", "energy_100g")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "energy")

  /**
   * This is shared by all calls on this adapter instance, filled once by the fallback path and
   * then read without a new lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments>? = null

  override fun fromJson(reader: JsonReader):
      OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments {
    var energy: String? = null
    var energyUnit: String? = null
    var energyValue: String? = null
    var energy100g: String? = null
    // Each bit cleared here marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not listed in options return -1 and are skipped along with their whole value, so
      // nested objects under unknown names are consumed too.
      when (reader.selectName(options)) {
        0 -> {
          energy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          energyUnit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          energyValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          energy100g = stringAdapter.fromJson(reader)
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
    // With all four keys present the mask is 0xffffffff with bits 0 to 3 cleared, which is
    // 0xfffffff0. An explicit null still clears its bit, so it is kept as null rather than
    // replaced by a default.
    if (mask0 == 0xfffffff0.toInt()) {
      return OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments(
          energy = energy,
          energyUnit = energyUnit,
          energyValue = energyValue,
          energy100g = energy100g
      )
    } else {
      // Some properties were absent, so the synthetic constructor applies their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor:
          Constructor<OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments> =
          this.constructorRef
          ?: OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments::class.java
              .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // If only energy_100g is present, the mask is 0xfffffff7. Bits 0 to 2 stay set, so energy,
      // energyUnit and energyValue receive their defaults.
      return localConstructor.newInstance(
          energy,
          energyUnit,
          energyValue,
          energy100g,
          mask0,
          null
      )
    }
  }

  /**
   * The output keys mirror options, so reading back what this writes fills the same properties.
   */
  override fun toJson(writer: JsonWriter,
      value: OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("energy")
    stringAdapter.toJson(writer, value.energy)
    writer.name("energy_unit")
    stringAdapter.toJson(writer, value.energyUnit)
    writer.name("energy_value")
    stringAdapter.toJson(writer, value.energyValue)
    writer.name("energy_100g")
    stringAdapter.toJson(writer, value.energy100g)
    writer.endObject()
  }

  override fun toString(): String = buildString(88) {
      append("GeneratedJsonAdapter(").append("OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments").append(')') }
}
