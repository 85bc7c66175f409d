package com.google.android.libraries.curvular;

/** Told the date that the user picked (year, zero-based month, day), for the bound view model. */
public interface DateCallback extends MarginCallback<ViewModel> {}
