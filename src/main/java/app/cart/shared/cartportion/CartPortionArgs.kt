package cartportion

import android.os.Bundle
import androidx.navigation.NavArgs

/** The day of a cart tab, as an ISO local date. */
data class CartPortionArgs(val date: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("date", date) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartPortionArgs {
            bundle.classLoader = CartPortionArgs::class.java.classLoader
            val date = requireNotNull(bundle.getString("date")) { "Argument \"date\" is missing" }
            return CartPortionArgs(date)
        }
    }
}
