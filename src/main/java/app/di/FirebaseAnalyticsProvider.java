/*
 * Supplies one shared FirebaseAnalytics from a static field, created on first use.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider implements me.b_2 {

    public static final class InstanceHolder {
        public static final FirebaseAnalyticsProvider INSTANCE = new FirebaseAnalyticsProvider();
    }

    @Override
    public Object get() {
        // Double-checked lazy creation of the shared analytics instance.
        FirebaseAnalytics firebaseAnalytics = y7.a_2.a;
        if (firebaseAnalytics == null) {
            synchronized (y7.a_2.b) {
                // Rechecked under the lock so that two threads which both saw null create only one
                // instance.
                if (y7.a_2.a == null) {
                    s7.e_2 firebaseApp = s7.e_2.b();
                    firebaseApp.a();
                    y7.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        // Read again from the field because the local still holds null on the path that just
        // created the instance.
        firebaseAnalytics = y7.a_2.a;
        ye.g_2.c(firebaseAnalytics);
        return firebaseAnalytics;
    }
}
