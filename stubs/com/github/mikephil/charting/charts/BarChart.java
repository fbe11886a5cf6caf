// Stands in for MPAndroidChart (com.github.mikephil.charting), served on JitPack only, not Maven Central:
// a bar chart view that draws its data's bars with their values, the enabled axes with grid lines and
// labels from each axis's formatter, and the legend. It does not zoom or scroll.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Unlike MPAndroidChart's BarChart, this view handles no touches, so a tap highlights no bar.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * The description is kept only for its on/off switch, and onDraw never draws it.
     * MPAndroidChart draws the description text at the chart's lower right while it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ValueFormatter valueFormatter = new ValueFormatter() {
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private BarData data;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    /** Widens the x range by half a bar at each end, so the outer bars show whole. */
    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
    }

    /** This chart has no pinch zoom, so there is nothing to switch. */
    public void setScaleEnabled(boolean enabled) {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(10 * dp);
        paint.setColor(Color.DKGRAY);
        float textH = paint.getTextSize() * 1.3f;
        if (data == null || count() == 0) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // ranges: from the data unless an axis sets its own ends
        float half = data.getBarWidth() / 2;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0, yMax = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (fitBars) {
            xMin -= half;
            xMax += half;
        }
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : xMin;
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : xMax;
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : yMin;
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : yMax + (yMax - yMin) * 0.1f;
        if (xMax <= xMin) xMax = xMin + 1;
        if (yMax <= yMin) yMax = yMin + 1;
        float yStep = step(yMax - yMin, axisLeft), xStep = step(xMax - xMin, xAxis);

        // content area: room for the labels of the enabled axes and for the legend
        float pad = 8 * dp, yLabelW = 0;
        for (float v = first(yMin, yStep); v <= yMax; v += yStep) {
            yLabelW = Math.max(yLabelW, paint.measureText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft)));
        }
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = pad + (axisLeft.isEnabled() ? yLabelW + pad : 0);
        float right = getWidth() - pad - (axisRight.isEnabled() ? yLabelW + pad : 0);
        float top = pad + textH + (xAxis.isEnabled() && !xBottom ? textH : 0);
        float bottom = getHeight() - pad - (xAxis.isEnabled() && xBottom ? textH : 0) - (legend.isEnabled() ? textH * 1.5f : 0);
        float sx = (right - left) / (xMax - xMin), sy = (bottom - top) / (yMax - yMin);

        // grid lines and labels
        paint.setStrokeWidth(dp);
        for (float v = first(yMin, yStep); v <= yMax; v += yStep) {
            float y = bottom - (v - yMin) * sy;
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(left, y, right, y, paint);
            }
            paint.setColor(Color.DKGRAY);
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft), left - pad, y + textH / 3, paint);
            }
            // Only the left axis's ends and granularity shape the value grid. The right axis's own
            // minimum, maximum and granularity are ignored, and its labels repeat the left scale
            // through the right axis's formatter. MPAndroidChart computes each axis from its own
            // settings.
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(axisRight.getValueFormatter().getAxisLabel(v, axisRight), right + pad, y + textH / 3, paint);
            }
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = first(xMin, xStep); v <= xMax; v += xStep) {
            float x = left + (v - xMin) * sx;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            if (xAxis.isEnabled()) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x, xBottom ? bottom + textH : top - textH / 3, paint);
            }
        }
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled()) canvas.drawLine(left, xBottom ? bottom : top, right, xBottom ? bottom : top, paint);
        if (axisLeft.isEnabled()) canvas.drawLine(left, top, left, bottom, paint);
        if (axisRight.isEnabled()) canvas.drawLine(right, top, right, bottom, paint);

        // bars from the zero line (or the nearer end of the range), each with its value above it
        float base = bottom - (Math.max(yMin, Math.min(0, yMax)) - yMin) * sy;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float x0 = Math.max(left, left + (e.getX() - half - xMin) * sx);
                float x1 = Math.min(right, left + (e.getX() + half - xMin) * sx);
                float y = Math.max(top, Math.min(bottom, bottom - (e.getY() - yMin) * sy));
                if (x1 <= x0) continue;
                paint.setColor(set.getColor());
                canvas.drawRect(x0, Math.min(y, base), x1, Math.max(y, base), paint);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * dp);
                canvas.drawText(valueFormatter.getFormattedValue(e.getY()), (x0 + x1) / 2, Math.min(y, base) - dp * 3, paint);
                paint.setTextSize(10 * dp);
            }
        }

        if (legend.isEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            float x = pad, y = getHeight() - pad;
            for (BarDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - textH * 0.7f, x + textH * 0.7f, y, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(set.getLabel(), x + textH, y, paint);
                x += textH * 2 + paint.measureText(set.getLabel());
            }
        }
    }

    private int count() {
        int n = 0;
        for (BarDataSet set : data.getDataSets()) n += set.getValues().size();
        return n;
    }

    /** A round step giving about six labels, never below the axis's granularity. */
    private static float step(float range, AxisBase axis) {
        double raw = range / 6.0, mag = Math.pow(10, Math.floor(Math.log10(raw))), n = raw / mag;
        double nice = (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * mag;
        return (float) Math.max(nice, axis.getGranularity());
    }

    private static float first(float min, float step) {
        return (float) (Math.ceil(min / step) * step);
    }
}
