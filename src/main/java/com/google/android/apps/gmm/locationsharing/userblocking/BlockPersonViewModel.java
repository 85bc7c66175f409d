/*
 * Contract the block dialog layout reads: getMessage for the body text, getAction for the second
 * text view's visual-element binding.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public abstract interface BlockPersonViewModel extends ViewModel {
  public abstract DefaultInstanceHolder getAction();
  public abstract String getMessage();
}
