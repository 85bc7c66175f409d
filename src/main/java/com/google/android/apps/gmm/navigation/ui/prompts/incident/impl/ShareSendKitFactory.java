/*
 * Adapts the controller's send kit to the FaceRowsFactory interface. It builds journey-share
 * parameters and theme colors from the controller's feature-flag parameters.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident.impl;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.sendkit.LocationSharingSendKit;
import com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsFactory;
import com.google.android.libraries.social.sendkit.api.h_2;
import com.google.android.libraries.social.sendkit.proto.f_2;

final class ShareSendKitFactory implements FaceRowsFactory {

  private final PromptController controller;

  @Override // com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsFactory
  public final h_2 createFaceRows(Context context, String text) {
    LocationSharingSendKit locationSharingSendKit = this.controller.sendKit;
    return locationSharingSendKit.createJourneyShareParams(context, text, false, this.controller.featureFlags.getParameters());
  }

  @Override // com.google.android.apps.gmm.locationsharing.ui.views.FaceRowsFactory
  public final f_2 getConfigProvider() {
    return LocationSharingSendKit.buildThemeColors(this.controller.featureFlags.getParameters());
  }

  ShareSendKitFactory(PromptController promptController) {
    this.controller = promptController;
  }
}
