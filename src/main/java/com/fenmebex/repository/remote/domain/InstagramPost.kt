/*
 * Instagram post as read from JSON; id, dateTime and instagramUrl must be present and non-null,
 * while pictureUrl and text may be null or absent.
 */
package com.fenmebex.repository.remote.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class InstagramPost(
    @Json(name = "id_post") val id: String,
    @Json(name = "datetime") val dateTime: OffsetDateTime,
    @Json(name = "picture_url") val pictureUrl: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "instagram_url") val instagramUrl: String,
)
