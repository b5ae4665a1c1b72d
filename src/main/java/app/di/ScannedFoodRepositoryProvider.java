/*
 * Builds a ScannedFoodRepositoryImpl from five providers: a context, a file downloader, an Open
 * Food Facts remote source and two local sources. On each get() it pulls every value first, then
 * passes each with its parameter name to ye.g_2.f, and then constructs a new repository. Nothing
 * is cached, so every call returns a separate repository.
 */
package app.di;

import android.content.Context;

import com.fenmebex.repository.ScannedFoodRepositoryImpl;
import app.remote.FileDownloaderDataSource;
import app.remote.OpenFoodFactsRemoteSource;
import app.data.ScheduleRepository;
import app.data.ProductRepository;

public final class ScannedFoodRepositoryProvider implements me.b_2 {
    /**
     * The context provider arrives as an ApplicationSwitchingProvider and the other four as raw
     * providers. These are stored in fields with generic types, so each must actually yield its
     * field's element type, or get() throws ClassCastException when it reads the value.
     */
    public ScannedFoodRepositoryProvider(ApplicationSwitchingProvider contextProvider, ne.a_2 fileDownloaderRemoteDataSourceProvider, ne.a_2 openFoodFactsRemoteDataSourceProvider, ne.a_2 pictureLocalDataSourceProvider, ne.a_2 scannedFoodLocalDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.fileDownloaderRemoteDataSourceProvider = fileDownloaderRemoteDataSourceProvider;
        this.openFoodFactsRemoteDataSourceProvider = openFoodFactsRemoteDataSourceProvider;
        this.pictureLocalDataSourceProvider = pictureLocalDataSourceProvider;
        this.scannedFoodLocalDataSourceProvider = scannedFoodLocalDataSourceProvider;
    }

    public final ne.a_2<Context> contextProvider;
    public final ne.a_2<FileDownloaderDataSource> fileDownloaderRemoteDataSourceProvider;
    public final ne.a_2<OpenFoodFactsRemoteSource> openFoodFactsRemoteDataSourceProvider;
    /**
     * pictureLocalDataSourceProvider yields a ScheduleRepository and
     * scannedFoodLocalDataSourceProvider a ProductRepository. The constructor call in get() passes
     * them in that order, as the fourth and fifth arguments.
     */
    public final ne.a_2<ScheduleRepository> pictureLocalDataSourceProvider;
    public final ne.a_2<ProductRepository> scannedFoodLocalDataSourceProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        FileDownloaderDataSource fileDownloaderRemoteDataSource = this.fileDownloaderRemoteDataSourceProvider.get();
        OpenFoodFactsRemoteSource openFoodFactsRemoteDataSource = this.openFoodFactsRemoteDataSourceProvider.get();
        ScheduleRepository pictureLocalDataSource = this.pictureLocalDataSourceProvider.get();
        ProductRepository scannedFoodLocalDataSource = this.scannedFoodLocalDataSourceProvider.get();
        ye.g_2.f(context, "context");
        ye.g_2.f(fileDownloaderRemoteDataSource, "fileDownloaderRemoteDataSource");
        ye.g_2.f(openFoodFactsRemoteDataSource, "openFoodFactsRemoteDataSource");
        ye.g_2.f(pictureLocalDataSource, "pictureLocalDataSource");
        ye.g_2.f(scannedFoodLocalDataSource, "scannedFoodLocalDataSource");
        return new ScannedFoodRepositoryImpl(context, fileDownloaderRemoteDataSource, openFoodFactsRemoteDataSource, pictureLocalDataSource, scannedFoodLocalDataSource);
    }
}
