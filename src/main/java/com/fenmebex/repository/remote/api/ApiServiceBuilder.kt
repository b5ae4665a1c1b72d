package com.fenmebex.repository.remote.api

import android.content.Context
import com.fenmebex.R
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import okhttp3.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Builds the Retrofit [ApiService] of the app's server, whose base URL is the `api_base_url` setting. */
object ApiServiceBuilder {

    @JvmStatic
    fun create(context: Context, callFactory: Call.Factory, moshi: Moshi): ApiService =
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .callFactory(callFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi.newBuilder().add(OffsetDateTimeAdapter()).build()))
            .build()
            .create(ApiService::class.java)

    /** Reads and writes dates such as "2024-01-01T12:00:00+01:00". */
    class OffsetDateTimeAdapter {
        @FromJson
        fun fromJson(text: String): OffsetDateTime = OffsetDateTime.parse(text, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

        @ToJson
        fun toJson(dateTime: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime)
    }
}
