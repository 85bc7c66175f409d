/*
 * Callback receiving a view model and a motion event, returning a boolean.
 */
package com.google.android.libraries.curvular;

import android.view.MotionEvent;

public interface TouchCallback<T extends ViewModel> {

  boolean onTouch(T vm, MotionEvent motion);
}
