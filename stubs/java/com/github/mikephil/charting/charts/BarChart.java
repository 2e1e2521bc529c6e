/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), which no
 * package registry here serves. Only the members the app calls, plus what the plain bar drawing
 * needs.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A plain View that keeps the BarData it is given and draws one plain bar per entry, in the data
 * set's colour, over its x label, with the formatted value on top. The left axis maximum (or the
 * largest value) fills the height.
 */
public class BarChart extends View {

    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final XAxis mXAxis = new XAxis();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mDescription = "";
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private BarData mData;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /**
     * The description is kept here but never drawn, whereas MPAndroidChart draws it on the chart.
     */
    public void setDescription(String desc) {
        mDescription = desc;
    }

    /**
     * The scale flags are only stored; this stub handles no touches and never zooms, unlike
     * MPAndroidChart, where these flags govern pinch zoom.
     */
    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSet() == null || mData.getXVals() == null) {
            return;
        }
        BarDataSet set = mData.getDataSet();
        int slots = Math.max(1, mData.getXVals().size());
        float max = mAxisLeft.getAxisMaxValue();
        if (Float.isNaN(max)) {
            max = 0f;
            for (BarEntry e : set.getYVals()) {
                max = Math.max(max, e.getVal());
            }
        }
        if (max <= 0f) {
            max = 1f;
        }
        float textSize = 10f * getResources().getDisplayMetrics().density;
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        float slot = getWidth() / (float) slots;
        float bottom = getHeight() - textSize * 1.5f;
        float top = textSize * 1.5f;
        mPaint.setColor(Color.DKGRAY);
        for (int i = 0; i < slots; i++) {
            canvas.drawText(mData.getXVals().get(i), slot * i + slot / 2f, getHeight() - textSize * 0.3f, mPaint);
        }
        for (BarEntry e : set.getYVals()) {
            float left = slot * e.getXIndex() + slot * 0.15f;
            float barTop = bottom - (bottom - top) * Math.min(e.getVal(), max) / max;
            mPaint.setColor(set.getColor());
            canvas.drawRect(left, barTop, left + slot * 0.7f, bottom, mPaint);
            if (set.getValueFormatter() != null) {
                mPaint.setColor(Color.DKGRAY);
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getVal(), e, 0, mViewPortHandler),
                        slot * e.getXIndex() + slot / 2f, barTop - textSize * 0.3f, mPaint);
            }
        }
    }
}
