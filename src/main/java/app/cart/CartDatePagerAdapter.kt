package app.cart

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenmebex.R
import com.fenmebex.ui.cart.portion.CartPortionFragment
import com.fenmebex.ui.cart.portion.newInstance
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Adapter do wyświetlania zakładek dat w koszyku
 * Zawiera daty od 9 dni wstecz do 7 dni do przodu
 */
class CartDatePagerAdapter(
    fragment: Fragment,
    baseDate: LocalDate,
) : FragmentStateAdapter(fragment) {

    /**
     * Together with the base date this gives 9 + 1 + 7 = 17 pages, with the base date at index 9.
     */
    private val daysBefore = 9
    private val daysAfter = 7

    // Lista dat dla zakładek w formacie: Pair<LocalDate, String> (data, etykieta)
    internal val dates = mutableListOf<Pair<LocalDate, String>>()

    /**
     * Dates are added in ascending order because createFragment looks up a page's date by its
     * position in this list.
     */
    init {
        // Dni przed bazową datą (od -daysBefore do -1)
        for (i in daysBefore downTo 1) {
            val date = baseDate.minusDays(i.toLong())
            // requireContext() throws if the fragment is not attached, so the adapter must be
            // built after attachment.
            val label = DateLabels.formatDateLabel(fragment.requireContext(), date, -i.toLong())
            dates.add(Pair(date, label))
        }

        // Bazowa data - zawsze "Dzisiaj"
        val todayLabel = DateLabels.formatDateLabel(fragment.requireContext(), baseDate, 0)
        dates.add(Pair(baseDate, todayLabel))

        // Dni po bazowej dacie (od 1 do daysAfter)
        for (i in 1..daysAfter) {
            val date = baseDate.plusDays(i.toLong())
            val label = DateLabels.formatDateLabel(fragment.requireContext(), date, i.toLong())
            dates.add(Pair(date, label))
        }
    }

    override fun getItemCount(): Int = dates.size

    override fun createFragment(position: Int): Fragment {
        val date = dates[position].first
        return CartPortionFragment.newInstance(date)
    }


    /**
     * Formatuje etykietę daty:
     * - N-1 dzień: wczoraj
     * - Dzień: dzisiaj
     * - N+1 dzień: jutro
     * - Pozostałe: aktualny numer dnia miesiąca
     */
    companion object DateLabels {
        fun formatDateLabel(context: Context, date: LocalDate, daysFromToday: Long): String {
            // The offset is counted from baseDate, not the system clock. Offsets other than -1, 0
            // and 1 show only the day of month, e.g. "3".
            return when (daysFromToday) {
                -1L -> context.getString(R.string.cart_date_yesterday)
                0L -> context.getString(R.string.cart_date_today)
                1L -> context.getString(R.string.cart_date_tomorrow)
                else -> date.format(DateTimeFormatter.ofPattern("d"))
            }
        }
    }
}
