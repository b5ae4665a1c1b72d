package app.di;

import android.content.Context;

import com.fenmebex.repository.ScannedFoodRepositoryImpl;
import app.remote.FileDownloaderDataSource;
import app.remote.OpenFoodFactsRemoteSource;
import app.data.ScheduleRepository;
import app.data.ProductRepository;

public final class ScannedFoodRepositoryFactory implements dagger.internal.Factory {
    public ScannedFoodRepositoryFactory(ApplicationContextFactory contextProvider, javax.inject.Provider fileDownloaderRemoteDataSourceProvider, javax.inject.Provider openFoodFactsRemoteDataSourceProvider, javax.inject.Provider pictureLocalDataSourceProvider, javax.inject.Provider scannedFoodLocalDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.fileDownloaderRemoteDataSourceProvider = fileDownloaderRemoteDataSourceProvider;
        this.openFoodFactsRemoteDataSourceProvider = openFoodFactsRemoteDataSourceProvider;
        this.pictureLocalDataSourceProvider = pictureLocalDataSourceProvider;
        this.scannedFoodLocalDataSourceProvider = scannedFoodLocalDataSourceProvider;
    }

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<FileDownloaderDataSource> fileDownloaderRemoteDataSourceProvider;
    public final javax.inject.Provider<OpenFoodFactsRemoteSource> openFoodFactsRemoteDataSourceProvider;
    public final javax.inject.Provider<ScheduleRepository> pictureLocalDataSourceProvider;
    public final javax.inject.Provider<ProductRepository> scannedFoodLocalDataSourceProvider;

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        FileDownloaderDataSource fileDownloaderRemoteDataSource = this.fileDownloaderRemoteDataSourceProvider.get();
        OpenFoodFactsRemoteSource openFoodFactsRemoteDataSource = this.openFoodFactsRemoteDataSourceProvider.get();
        ScheduleRepository pictureLocalDataSource = this.pictureLocalDataSourceProvider.get();
        ProductRepository scannedFoodLocalDataSource = this.scannedFoodLocalDataSourceProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileDownloaderRemoteDataSource, "fileDownloaderRemoteDataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openFoodFactsRemoteDataSource, "openFoodFactsRemoteDataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pictureLocalDataSource, "pictureLocalDataSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scannedFoodLocalDataSource, "scannedFoodLocalDataSource");
        return new ScannedFoodRepositoryImpl(context, fileDownloaderRemoteDataSource, openFoodFactsRemoteDataSource, pictureLocalDataSource, scannedFoodLocalDataSource);
    }
}
