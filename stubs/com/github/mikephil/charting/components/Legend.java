// Stand-in for MPAndroidChart (see AxisBase): the legend (never drawn here).
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
