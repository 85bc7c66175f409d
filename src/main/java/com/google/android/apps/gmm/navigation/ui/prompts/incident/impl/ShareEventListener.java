/*
 * Observes a DayNightState observable and, on each notification, passes the controller to ed.a.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.i.b.b_2;
import com.google.android.libraries.i.b.f_2;

final class ShareEventListener implements f_2<DayNightState> {

  private final PromptController controller;

  ShareEventListener(PromptController promptController) {
    this.controller = promptController;
  }

  /**
   * The observable argument is never read, so every notification has the same effect whatever the
   * new day or night state is.
   */
  @Override // com.google.android.libraries.i.b.f_2
  public final void a(b_2<DayNightState> observable) {
    PromptController promptController = this.controller;
    az viewFactory = promptController.viewFactory;
    ed.a(promptController);
  }
}
