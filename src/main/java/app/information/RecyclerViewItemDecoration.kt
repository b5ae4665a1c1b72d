package decoration

import android.content.Context

/** The information links list's spacing (the same as the statistics list's). */
class RecyclerViewItemDecoration(context: Context) : ItemSpacingDecoration(context)
