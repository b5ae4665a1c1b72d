// Stand-in for the Google Mobile Ads SDK (not served here): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads: "no fill" unless {@link StandInAds#fill} is set. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;

    AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener, AdListener adListener) {
        this.nativeAdLoadedListener = nativeAdLoadedListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int count) {
        StandInAds.post(() -> {
            if (StandInAds.fill) {
                for (int i = 0; i < count; i++) {
                    if (nativeAdLoadedListener != null) {
                        nativeAdLoadedListener.onNativeAdLoaded(new NativeAd(StandInAds.headline));
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(StandInAds.noFill());
            }
        });
    }

    public boolean isLoading() {
        return false;
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdLoadedListener, adListener);
        }
    }
}
