package app.listeners;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback implements ViewPager2.PageTransformer {
    public final int state;
    public final int position;

    /**
     * Parameters come as (position, state), the reverse of the field order.
     */
    public PageChangeCallback(int position, int state) {
        this.position = position;
        this.state = state;
    }

    /**
     * Shows the neighbouring pictures at the pager's sides: each page is drawn back by the offset and
     * the margin, towards the page in the middle.
     */
    @Override
    public void transformPage(View page, float pagePosition) {
        // With position 20 and state 10, a page at pagePosition 1 moves by -50 px and one at -1
        // moves by +50 px.
        page.setTranslationX(-(2 * position + state) * pagePosition);
    }
}
