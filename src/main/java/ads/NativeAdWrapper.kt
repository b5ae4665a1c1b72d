package ads

import b5.b_2
import java.time.OffsetDateTime

data class NativeAdWrapper(val loadedDateTime: OffsetDateTime, val nativeAd: b_2)
