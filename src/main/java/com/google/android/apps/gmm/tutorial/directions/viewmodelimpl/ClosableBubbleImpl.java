/*
 * Holds a bubble popup and a body value for binding. dismiss() closes the popup's window, and
 * getValue() returns the value unchanged.
 */
package com.google.android.apps.gmm.tutorial.directions.viewmodelimpl;

import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.tutorial.directions.viewmodel.ClosableBubble;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.cf;

public class ClosableBubbleImpl implements ClosableBubble {
  @f.a.a_2
  private final BubblePopup bubble;

  private final cf value;

  public ClosableBubbleImpl(
      @f.a.a_2 BubblePopup bubble, cf value) {

    this.bubble = bubble;
    this.value = value;
  }

  @Override
  public final dk dismiss() {
    // The constructor accepts a null bubble. In that case dismiss changes nothing but still
    // returns dk.a.
    if (bubble != null) {
      this.bubble.popupWindow.dismiss();
    }
    // Returns dk.a whether or not a window was dismissed.
    return dk.a;
  }

  @Override
  public final cf getValue() {
    return this.value;
  }
}
