package de

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between the items of a vertical list. */
class ListItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
