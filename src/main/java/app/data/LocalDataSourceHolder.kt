package app.data

/** The application's local data source ([UserLocalDataSourceHolder] over the application preferences). */
interface LocalDataSourceHolder
