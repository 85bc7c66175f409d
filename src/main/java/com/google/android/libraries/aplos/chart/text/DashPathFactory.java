/*
 * Turns a comma-separated list of numbers into a DashPathEffect with zero phase.
 */
package com.google.android.libraries.aplos.chart.text;

import android.graphics.DashPathEffect;

import com.google.android.libraries.aplos.util.EmptyArrays;

public final class DashPathFactory {
    public static DashPathEffect createDashPathEffect(String str) {
        Object[] objArr = EmptyArrays.EMPTY;
        if (str == null) {
            throw new NullPointerException(String.format(String.valueOf("Dash pattern cannot be null"), objArr));
        }
        // split drops trailing empties, so "4,2," parses as two intervals, while "" yields one
        // empty part and fails the even check.
        String[] split = str.split(",");
        float[] fArr = new float[split.length];
        // Intervals must pair up; "4,2,1" has three and is rejected.
        if (!((split.length & 1) == 0)) {
            Object[] objArr2 = {str, Integer.valueOf(split.length)};
            throw new IllegalArgumentException(String.format(String.valueOf("Dash pattern %s does not have an even number of intervals: %s"), objArr2));
        }
        try {
            for (int i = 0; i < split.length; i++) {
                fArr[i] = Float.parseFloat(split[i]);
            }
            return new DashPathEffect(fArr, 0.0f);
        } catch (NumberFormatException e) {
            String valueOf = String.valueOf(str);
            throw new IllegalArgumentException(valueOf.length() != 0 ? "Dash pattern should have numeric intervals: ".concat(valueOf) : new String("Dash pattern should have numeric intervals: "));
        }
    }
}
