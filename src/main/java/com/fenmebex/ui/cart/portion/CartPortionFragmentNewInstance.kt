package com.fenmebex.ui.cart.portion

import cartportion.CartPortionArgs
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The cart tab of [date]. */
fun CartPortionFragment.Companion.newInstance(date: LocalDate) = CartPortionFragment().apply {
    arguments = CartPortionArgs(DateTimeFormatter.ISO_LOCAL_DATE.format(date)).toBundle()
}
