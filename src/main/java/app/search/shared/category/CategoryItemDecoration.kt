package category

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the cells of the category grid, with a margin around the grid. */
class CategoryItemDecoration(
    private val columnsCount: Int,
    private val spacing: Int,
    private val margin: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = if (columnsCount > 0) position % columnsCount else 0
        outRect.left = if (column == 0) margin else spacing
        outRect.right = if (column == columnsCount - 1) margin else spacing
        outRect.top = spacing
        outRect.bottom = spacing
    }
}
