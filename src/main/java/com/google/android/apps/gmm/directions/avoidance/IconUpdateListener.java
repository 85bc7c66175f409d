/*
 * Callback fired after a transit line item stores a newly loaded icon.
 */
package com.google.android.apps.gmm.directions.avoidance;

public interface IconUpdateListener {
    void onIconUpdated();
}
