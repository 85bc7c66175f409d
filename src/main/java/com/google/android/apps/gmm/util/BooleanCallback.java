/*
 * Single-method callback that receives the boolean delivered by the dialog listeners here.
 */
package com.google.android.apps.gmm.util;

public interface BooleanCallback {

  void onResult(boolean value);
}
