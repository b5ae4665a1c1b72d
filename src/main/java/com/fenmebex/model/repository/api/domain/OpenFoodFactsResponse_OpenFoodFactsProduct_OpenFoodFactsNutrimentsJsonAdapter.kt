/*
 * Converts the nutriments JSON object to and from
 * OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments. It uses the same steps as
 * the product adapter on a smaller scale: four energy keys, each read as a nullable String, with
 * one mask bit per key. The product adapter obtains this type's adapter from Moshi whenever it
 * meets a "nutriments" key, so this class sees only the inner object. Absent keys keep the
 * nutriments class's own defaults because the mask goes to the defaulting constructor.
 */
package com.fenmebex.model.repository.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenFoodFactsResponse_OpenFoodFactsProduct_OpenFoodFactsNutrimentsJsonAdapter(moshi: Moshi) : JsonAdapter<OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments>() {
    /**
     * Indices 0 to 3 follow this order and select mask bits 0 to 3, so any new key needs a branch
     * and the next free bit.
     */
    private val options = JsonReader.Options.of("energy", "energy_unit", "energy_value", "energy_100g")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "energy")
    @Volatile
    private var constructorRef: Constructor<OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments>? = null
    override fun fromJson(reader: JsonReader): OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments {
        var energy: String? = null
        var energyUnit: String? = null
        var energyValue: String? = null
        var energy100g: String? = null
        // Each field read clears its bit; the synthetic constructor uses defaults for the bits still set
        var mask0 = -1
        reader.beginObject()
        main@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    energy = stringAdapter.fromJson(reader)
                    // Example: an object with only "energy_unit" and "energy_100g" leaves mask0 =
                    // 0xFFFFFFF5, with bits 1 and 3 cleared, so energy and energy_value take their
                    // defaults.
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
                    // Unknown keys are dropped name and value together, so extra fields in the
                    // response do not cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Four String parameters, then the int mask and the marker; the result is stored so the
        // reflective lookup runs only on the first call.
        val localConstructor = this.constructorRef ?: OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Numeric-looking energy values arrive here unchanged as text, since no field is parsed as
        // a number.
        return localConstructor.newInstance(energy, energyUnit, energyValue, energy100g, mask0, null)
    }

    /**
     * Writes all four keys in this fixed order, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, value: OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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

    override fun toString(): String {
        return StringBuilder(88).append("GeneratedJsonAdapter(").append("OpenFoodFactsResponse.OpenFoodFactsProduct.OpenFoodFactsNutriments").append(')').toString()
    }
}
