package ads

import x4.a_2

data class InterstitialAdWrapper(val interstitialAd: a_2)
