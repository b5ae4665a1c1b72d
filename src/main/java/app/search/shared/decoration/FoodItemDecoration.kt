package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between the foods of a list. */
class FoodItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
