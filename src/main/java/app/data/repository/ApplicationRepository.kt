package app.data.repository

/** The application's own data (built by the DI graph; no caller uses a member of it). */
interface ApplicationRepository

class ApplicationRepositoryImpl(private val appLocalDataSource: app.data.LocalDataSourceHolder) : ApplicationRepository
