package app.di;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppEventConfigFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final AppEventConfigFactory INSTANCE = new AppEventConfigFactory();
    }

    private static final Object LOCK = new Object();
    private static volatile FirebaseAnalytics analytics;

    @Override
    public Object get() {
        // Double-checked lazy creation of the shared analytics instance.
        FirebaseAnalytics firebaseAnalytics = analytics;
        if (firebaseAnalytics == null) {
            synchronized (LOCK) {
                if (analytics == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    analytics = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                }
            }
        }
        firebaseAnalytics = analytics;
        kotlin.jvm.internal.Intrinsics.checkNotNull(firebaseAnalytics);
        return firebaseAnalytics;
    }
}
