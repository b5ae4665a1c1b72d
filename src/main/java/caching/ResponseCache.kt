package caching

import java.util.Collections

/** The last response of each request of a remote data source. */
class ResponseCache<Request, Response> {
    val store: MutableMap<Request, Response> = Collections.synchronizedMap(HashMap())
}
