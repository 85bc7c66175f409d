/*
 * Callback interface that receives two int values when a range changes.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

public interface RangeListener {
    void onRangeChanged(int i, int i2);
}
