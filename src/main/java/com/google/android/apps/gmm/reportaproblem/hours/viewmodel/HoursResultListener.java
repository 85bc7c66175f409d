/*
 * Callback that receives an hours model, a changed flag and a note that may be null.
 */
package com.google.android.apps.gmm.reportaproblem.hours.viewmodel;

import com.google.android.apps.gmm.reportaproblem.hours.model.SeriesPoint;

import javax.annotation.Nullable;

public interface HoursResultListener {
    void onResult(SeriesPoint hoursModel, boolean changed, @Nullable String note);
}
