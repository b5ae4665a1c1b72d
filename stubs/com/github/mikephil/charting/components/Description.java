// Stand-in for MPAndroidChart (see AxisBase): the chart description text.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
