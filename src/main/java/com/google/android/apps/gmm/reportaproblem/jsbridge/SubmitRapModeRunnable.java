/*
 * On a background thread, builds the feedback request and sends it through the bridge's network
 * client, with a new NetCallback receiving the result. Feedback options are always attached. A
 * nonzero mode adds an entry carrying the mode and, in some cases, the current place's identifier.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.ugc.thanks.impl.ThanksProtoFactory;
import com.google.maps.fuel.Directions;
import com.google.maps.fuel.DirectionsBuilder;
import com.google.maps.fuel.ModeValues;
import com.google.maps.fuel.NamedEntity;
import com.google.maps.fuel.NamedEntityBuilder;

/** Implementation of Runnable to submit the rap mode. */
final class SubmitRapModeRunnable implements Runnable {

  private final RapModeFunction parent;
  private final int rapMode;

  /* package*/ SubmitRapModeRunnable(RapModeFunction parent,
      int rapMode) {
    this.parent = parent;
    this.rapMode = rapMode;
  }

  @Override
  public void run() {
    RapFeedbackBridge owner = parent.owner;
    DirectionsBuilder directionsBuilder = Directions.newBuilder()
      .setTransit(ThanksProtoFactory.buildFeedbackOptions());
    // Mode 0 means no mode was given, so no entry is added. Otherwise the count is one less than
    // the mode; for example, rapMode 3 is sent with count 2.
    if (rapMode != 0) {
      // The mode is stored zero-based.
      NamedEntityBuilder mode = NamedEntity.newBuilder()
        .setCount(rapMode - 1);
      // MODE_2 is sent without a place name even when a place callback is available.
      if (owner.stateHolder.isPresent() && rapMode != ModeValues.MODE_2) {
        mode.setName(owner.stateHolder.get().get().getIdentifier().asString());
      }
      directionsBuilder.setDrive(mode.build());
    }
    owner.netClient
      .send(directionsBuilder.build(),
          new NetCallback(owner), owner.executor);
  }
}
