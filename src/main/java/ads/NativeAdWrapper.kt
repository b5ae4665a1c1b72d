/*
 * Pairs a loaded native ad with the date-time at which it was loaded.
 */
package ads

import com.google.android.gms.ads.nativead.NativeAd
import java.time.OffsetDateTime

data class NativeAdWrapper(val loadedDateTime: OffsetDateTime, val nativeAd: NativeAd)
