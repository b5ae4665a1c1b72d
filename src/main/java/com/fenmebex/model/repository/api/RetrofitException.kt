/*
 * Wraps a Retrofit failure as an unchecked exception with message and cause; Kind names four
 * failure categories.
 */
package com.fenmebex.model.repository.api

import retrofit2.Response
import retrofit2.Retrofit

class RetrofitException(
    message: String?,
    url: String?,
    response: Response<*>?,
    kind: Kind,
    cause: Throwable?,
    retrofit: Retrofit?
) : RuntimeException(message, cause) {

    enum class Kind {
        JSON,
        NETWORK,
        HTTP,
        UNEXPECTED
    }
}
