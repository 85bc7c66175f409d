/*
 * Callback taking a key code and its key event, returning a boolean.
 */
package com.google.android.libraries.curvular;

import android.view.KeyEvent;

public interface KeyCallback<T extends ViewModel> {
  boolean onKey(int keyCode, KeyEvent event);
}
