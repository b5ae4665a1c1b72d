package formatting

import android.content.Context
import com.fenmebex.R
import java.text.DecimalFormat

/** "2,100 kcal". */
fun formatCalories(context: Context, calories: Int): String =
    context.getString(R.string.generic_unit_kcal_value, DecimalFormat("###,###").format(calories))
