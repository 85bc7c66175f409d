/*
 * An accessibility delegate for the rows built by CommuteSetupLayout that lets the row's radio
 * button, otherwise kept out of the accessibility tree, announce clicks and focus on the row.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewBinder;

final class RadioAccessibilityDelegate2 extends View.AccessibilityDelegate {

  RadioAccessibilityDelegate2() {
    new ViewBinder();
  }

  @Override
  public final void sendAccessibilityEvent(View host, int eventType) {
    RadioButton radioButton = CurvularViews.findViewOfType(host, CommuteSetupLayout.radioButtonKey, RadioButton.class);
    if (radioButton == null) {
      throw null;
    } else {
      // A click (1) or accessibility-focus (32768) event on the row is resent as a focus event
      // from the radio button, which is made important only for this and reset to 2 afterwards.
      radioButton.setImportantForAccessibility(1);
      switch (eventType) {
        case 1:
        case 32768:
          radioButton.sendAccessibilityEvent(32768);
          break;
        default:
          super.sendAccessibilityEvent(host, eventType);
      }
      radioButton.setImportantForAccessibility(2);
    }
  }
}
