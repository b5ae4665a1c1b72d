/*
 * Turns start timestamps into elapsed times and reports them to an AdContext's timingReporter
 * through the qn1 callbacks.
 */
package app.gate

import app.ads.AdContext
import com.google.android.gms.internal.ads.qn1
import java.util.concurrent.ConcurrentHashMap

class TimingListener private constructor(val target: Any) : qn1 {
    constructor(): this(ConcurrentHashMap<Any, Any>())
    constructor(adContext: AdContext): this(adContext as Any)
    override fun e(name: String, position: Int, responseTime: Long) {
        // The elapsed time is the current epoch milliseconds minus responseTime, so a start of
        // 1000 read at 1250 reports 250.
        val timeTook = System.currentTimeMillis() - responseTime
        (target as AdContext).timingReporter.reportTimingWithDetails(position, timeTook, null, null, name)
    }
    override fun c(position: Int, responseTime: Long) {
        val timeTook = System.currentTimeMillis() - responseTime
        (target as AdContext).timingReporter.reportTiming(position, timeTook)
    }
}
