// Stand-in for the Google Mobile Ads SDK (not served here): only what the app calls.
package com.google.android.gms.ads;

/**
 * The stand-in's switch: every ad load answers "no fill" (onAdFailedToLoad) unless a test sets
 * {@link #fill} to make the loads deliver an ad with {@link #headline}.
 */
public final class StandInAds {
    public static boolean fill = false;
    public static String headline = "Test ad";

    private StandInAds() {
    }

    public static void reset() {
        fill = false;
        headline = "Test ad";
    }

    static void post(Runnable runnable) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(runnable);
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
