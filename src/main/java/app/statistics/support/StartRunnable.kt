package t1

import com.fenmebex.ui.statistics.StatisticsFragment

/** Run shortly after the statistics screen is shown: refreshes (and so animates) the progress gauge. */
class StartRunnable(private val fragment: StatisticsFragment, private val id: Int) : Runnable {
    override fun run() {
        if (fragment.view != null) fragment.refreshProgress()
    }
}
