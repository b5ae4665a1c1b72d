package com.fenmebex.model.repository.api.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Class that contains information about the last Instagram post.
 *
 * @property id: The Instagram post id
 * @property dateTime: The post date
 * @property pictureUrl: The post picture URL
 * @property text: The post caption
 * @property instagramUrl: The URL to the post in Instagram
 */
@JsonClass(generateAdapter = true)
data class InstagramPost(
    @Json(name = "id_post") val id: String,
    @Json(name = "datetime") val dateTime: OffsetDateTime,
    @Json(name = "picture_url") val pictureUrl: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "instagram_url") val instagramUrl: String,
)
