/*
 * Reads and writes InstagramPost as a JSON object, mapping each snake_case key to its property and
 * checking required fields by hand.
 */
package com.fenmebex.repository.remote.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class InstagramPostJsonAdapter(moshi: Moshi) : JsonAdapter<InstagramPost>() {
    /**
     * The order of these names fixes the indices the when in fromJson matches, so id_post is 0 and
     * instagram_url is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id_post", "datetime",
        "picture_url", "text", "instagram_url")
    /**
     * One String adapter serves both required string fields; any null it returns is rejected by
     * the callers.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")
    private val dateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter<OffsetDateTime>(OffsetDateTime::class.java, emptySet(), "dateTime")
    /**
     * Used for pictureUrl and text, where a JSON null stays null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "pictureUrl")

    override fun fromJson(reader: JsonReader): InstagramPost {
        reader.beginObject()
        var id: String? = null
        var dateTime: OffsetDateTime? = null
        var pictureUrl: String? = null
        var text: String? = null
        var instagramUrl: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here with unexpectedNull, naming both
                // the property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id_post", reader)
                1 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateTime", "datetime", reader)
                2 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                3 -> text = nullableStringAdapter.fromJson(reader)
                4 -> instagramUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "instagramUrl", "instagram_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that was never seen is still null and fails with missingProperty; an
        // absent pictureUrl or text just becomes null.
        return InstagramPost(
            id = id ?: throw Util.missingProperty("id", "id_post", reader),
            dateTime = dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader),
            pictureUrl = pictureUrl,
            text = text,
            instagramUrl = instagramUrl ?: throw Util.missingProperty("instagramUrl",
                "instagram_url", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: InstagramPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the declared properties.
        writer.beginObject()
        writer.name("id_post")
        stringAdapter.toJson(writer, value_.id)
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, value_.dateTime)
        writer.name("picture_url")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("instagram_url")
        stringAdapter.toJson(writer, value_.instagramUrl)
        writer.endObject()
    }

    /**
     * Capacity 35 fits the result exactly: 21 characters before the name, 13 for InstagramPost and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("InstagramPost").append(')')
        }
}
