/*
 * Anything that supplies description text and an integer priority for ordering.
 */
package com.google.android.libraries.aplos.chart.accessibility;

public interface Describable {
    String getDescription();

    int getPriority();
}
