/*
 * Callback receiving a view model, its compound button and the checked state.
 */
package com.google.android.libraries.curvular;

import android.widget.CompoundButton;

public interface CheckedChangeCallback<T extends ViewModel> {

  void onCheckedChanged(T vm, CompoundButton view, Boolean isChecked);
}
