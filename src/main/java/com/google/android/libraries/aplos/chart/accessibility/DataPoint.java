/*
 * A single chart point giving an integer index, float value and label.
 */
package com.google.android.libraries.aplos.chart.accessibility;

public interface DataPoint {
    int getIndex();

    float getValue();

    String getLabel();
}
