/*
 * Base for remote data sources whose first type argument is String, giving subclasses the
 * ApiService.
 */
package app.remote

import com.fenmebex.repository.remote.api.ApiService
import com.fenmebex.repository.remote.base.BaseRemoteDataSource

abstract class BaseApiRepository<T>(protected val apiService: ApiService) : BaseRemoteDataSource<String, T>()
