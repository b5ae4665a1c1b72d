/*
 * Converts OpenFoodFactsResponse to and from JSON with Moshi. Since every property has a
 * constructor default, fromJson records which of the four keys appeared in a bit mask and passes
 * it to Kotlin's default-argument constructor, found by reflection, so absent keys take their
 * defaults. That constructor is looked up once and cached. toJson writes all four keys in a fixed
 * order.
 */
package com.fenmebex.model.repository.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class OpenFoodFactsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenFoodFactsResponse>() {
    /**
     * Key order gives the indices 0 to 3 used by fromJson and the mask bits 0 to 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of("product", "status_verbose", "status", "code")
    val productAdapter: JsonAdapter<OpenFoodFactsResponse.OpenFoodFactsProduct?> =
        moshi.adapter(
            OpenFoodFactsResponse.OpenFoodFactsProduct::class.java,
            emptySet(), "product"
        )
    /**
     * Also reads and writes code, as both fields are nullable strings.
     */
    val statusVerboseAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "statusVerbose")
    /**
     * javaObjectType asks for the boxed Integer type so a JSON null can become a null status.
     */
    val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * Volatile lets other threads see a constructor cached by one; two threads that both miss it
     * store the same constructor.
     */
    @Volatile
    var constructorRef: Constructor<OpenFoodFactsResponse>? = null

    override fun fromJson(reader: JsonReader): OpenFoodFactsResponse {
        var product: OpenFoodFactsResponse.OpenFoodFactsProduct? = null
        var statusVerbose: String? = null
        var status: Int? = null
        var code: String? = null
        // Each read property clears its bit; the bits left set select the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    product = productAdapter.fromJson(reader)
                    // Example: if only product and code appear, bits 0 and 3 are cleared, leaving
                    // 0xfffffff6, so statusVerbose and status take their defaults of null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    statusVerbose = statusVerboseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    code = statusVerboseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the four properties, then the Int mask and the marker type,
        // matching the constructor Kotlin generates for default arguments.
        val localConstructor: Constructor<OpenFoodFactsResponse> = this.constructorRef
            ?: OpenFoodFactsResponse::class.java.getDeclaredConstructor(
                OpenFoodFactsResponse.OpenFoodFactsProduct::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            product,
            statusVerbose,
            status,
            code,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OpenFoodFactsResponse?) {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("product")
        productAdapter.toJson(writer, value!!.product)
        writer.name("status_verbose")
        statusVerboseAdapter.toJson(writer, value.statusVerbose)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("code")
        statusVerboseAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OpenFoodFactsResponse)"
}
