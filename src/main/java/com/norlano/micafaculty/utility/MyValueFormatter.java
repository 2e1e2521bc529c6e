/*
 * Formats chart values as percentages: a positive value becomes its float text plus a percent
 * sign, so 40 shows as "40.0%", while zero or a negative value shows nothing.
 */
package com.norlano.micafaculty.utility;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyValueFormatter implements ValueFormatter {

    @Override
    public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
        if (v > 0)
            return v + "%";
        else
            return "";
    }
}
