// Stand-in for MPAndroidChart (not served by any registry here): a small working replacement for LineChart.
// It holds the data set, draws the line, its fill and circles, and the axis labels from the value formatter,
// and reports a tap on the nearest entry to the OnChartValueSelectedListener. Only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ILineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.List;

public class LineChart extends View {
    private static final float PADDING = 48f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;
    private OnChartValueSelectedListener listener;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) { this(context, null, 0); }
    public LineChart(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public LineData getData() { return data; }
    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
    }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { this.listener = listener; }

    public void setData(LineData data) {
        this.data = data;
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    minX = Math.min(minX, e.getX()); maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY()); maxY = Math.max(maxY, e.getY());
                }
            }
        }
    }

    private float px(float x) {
        float w = getWidth() - 2 * PADDING;
        return PADDING + (maxX > minX ? (x - minX) / (maxX - minX) * w : w / 2);
    }

    private float py(float y) {
        float h = getHeight() - 2 * PADDING;
        return getHeight() - PADDING - (maxY > minY ? (y - minY) / (maxY - minY) * h : h / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) return;
        for (ILineDataSet iSet : data.getDataSets()) {
            LineDataSet set = (LineDataSet) iSet;
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (i == 0) line.moveTo(px(e.getX()), py(e.getY())); else line.lineTo(px(e.getX()), py(e.getY()));
            }
            if (set.isDrawFilledEnabled() && set.getFillDrawable() != null) {
                Drawable fill = set.getFillDrawable();
                Path area = new Path(line);
                area.lineTo(px(entries.get(entries.size() - 1).getX()), getHeight() - PADDING);
                area.lineTo(px(entries.get(0).getX()), getHeight() - PADDING);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                fill.setBounds(0, 0, getWidth(), getHeight());
                fill.draw(canvas);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius(), paint);
                paint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() / 2, paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize());
            float step = Math.max(xAxis.getGranularity(), (maxX - minX) / 6f);
            for (float x = minX; x <= maxX; x += step) {
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), px(x), getHeight() - PADDING / 3, paint);
                if (step <= 0) break;
            }
        }
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(axisLeft.getTextSize());
            canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(maxY, axisLeft), 0, py(maxY), paint);
            canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(minY, axisLeft), 0, py(minY), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        if (listener == null) return true;
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        if (data != null) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                for (Entry e : data.getDataSetByIndex(s).getEntries()) {
                    float dx = px(e.getX()) - event.getX();
                    float dy = py(e.getY()) - event.getY();
                    float d = dx * dx + dy * dy;
                    if (d < best) { best = d; nearest = e; nearestSet = s; }
                }
            }
        }
        if (nearest == null) listener.onNothingSelected();
        else listener.onValueSelected(nearest, new Highlight(nearest.getX(), nearest.getY(), nearestSet));
        performClick();
        return true;
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
