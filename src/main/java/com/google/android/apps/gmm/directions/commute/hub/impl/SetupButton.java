/*
 * A button that is always enabled and labelled with the COMMUTE_HUB_SETUP_BUTTON text. On click it
 * calls showLoading on the injected SetupScreenController, and it reports aq.ir as its logging
 * leaf.
 */
package com.google.android.apps.gmm.directions.commute.hub.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import javax.inject.Inject;

/** Encapsulates the action to launch the setup flow. */
public final class SetupButton implements IndexedItem {

  private final Activity activity;
  private final SetupScreenController setupFlow;

  @Inject
  public SetupButton(Activity activity, SetupScreenController setupFlow) {
    this.activity = activity;
    this.setupFlow = setupFlow;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final CharSequence getLabel() {
    // Activity.getText returns the resource as a CharSequence, so any styling in the string is
    // kept.
    return activity.getText(R.string.COMMUTE_HUB_SETUP_BUTTON);
  }

  @Override
  public final dk onClick() {
    // Only showLoading is called here; the click does nothing else.
    setupFlow.showLoading();
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getAction() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.ir;
    Ue3LoggingParams params = builder.build();
    // This only logs; the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

}
