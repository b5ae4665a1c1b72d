package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback implements ViewPager2.g_2 {
    public final int state;
    public final int position;

    public PageChangeCallback(int position, int state) {
        this.position = position;
        this.state = state;
    }
}
