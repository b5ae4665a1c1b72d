package utils

import java.math.BigDecimal
import java.math.RoundingMode

/** This value rounded half-even to [scale] decimals, or null when it is not a finite number. */
fun Double.round(scale: Int): Double? =
    if (isNaN() || isInfinite()) null else BigDecimal.valueOf(this).setScale(scale, RoundingMode.HALF_EVEN).toDouble()
