/*
 * Converts InstagramPost to and from JSON with Moshi, mapping the snake_case keys to the class's
 * properties. fromJson reads keys in any order into local variables through delegate adapters
 * obtained from the given Moshi, then rejects a missing or null required field before building the
 * post. toJson writes all five keys in a fixed order.
 */
package com.fenmebex.model.repository.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime
import java.util.Objects

class InstagramPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstagramPost>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the indices 0
     * to 4 in fromJson's when branches.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("id_post", "datetime", "picture_url", "text", "instagram_url")
    /**
     * Used for both id_post and instagram_url; fromJson adds its own null checks, since a JSON
     * null would otherwise come back as null.
     */
    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    val dateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "dateTime")
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pictureUrl")


    override fun fromJson(reader: JsonReader): InstagramPost {
        var id: String? = null
        var dateTime: OffsetDateTime? = null
        var pictureUrl: String? = null
        var text: String? = null
        var instagramUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and its value is skipped; a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id","id_post", reader)
                1 -> dateTime = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "datetime", reader)
                2 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                3 -> text = nullableStringAdapter.fromJson(reader)
                4 -> instagramUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instagramUrl", "instagram_url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key absent from the object fails here, while an absent picture_url or text
        // stays null.
        id ?: throw Util.missingProperty("id", "id_post", reader)
        dateTime ?: throw Util.missingProperty("dateTime", "datetime", reader)
        instagramUrl ?: throw Util.missingProperty("instagramUrl", "instagram_url", reader)

        return InstagramPost(
            id = id,
            dateTime = dateTime,
            pictureUrl = pictureUrl,
            text = text,
            instagramUrl = instagramUrl
        )
    }

    /**
     * A null value fails at once; a null pictureUrl or text goes through the nullable adapter
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: InstagramPost?) {
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id_post")
        stringAdapter.toJson(writer, value!!.id)
        writer.name("datetime")
        dateTimeAdapter.toJson(writer, value.dateTime)
        writer.name("picture_url")
        nullableStringAdapter.toJson(writer, value.pictureUrl)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("instagram_url")
        stringAdapter.toJson(writer, value.instagramUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstagramPost)"
}
