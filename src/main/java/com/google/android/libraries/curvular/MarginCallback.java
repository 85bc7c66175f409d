/*
 * Callback receiving a view model with start, top and end margins.
 */
package com.google.android.libraries.curvular;

public interface MarginCallback<T extends ViewModel> {

  void onMargins(T vm, Integer startMarginDp, Integer topMarginDp, Integer endMarginDp);
}
