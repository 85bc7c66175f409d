/*
 * Supplies logging parameters that, after the superclass fills its own fields, attach one finished
 * MessagingListProvider event under the mapping field; LocationStateLogger creates one per
 * completed state log and hands it to EventLogger.logBuilders.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.maps.proto.MessagingListProvider;

final class ClientEventTask extends ParamsBuilder {

  private final MessagingListProvider event;

  ClientEventTask(Clock clock, MessagingListProvider event) {
    super(clock);
    this.event = event;
  }

  @Override
  protected final void populate(LoggingParamsBuilder paramsBuilder) {
    super.populate(paramsBuilder);

    MessagingListProvider event = this.event;
    paramsBuilder.G();
    LoggingParams mutablePlayEvents = (LoggingParams)paramsBuilder.b_3;
    // A null event throws NullPointerException here, before mapping or its presence bit 4096 is
    // written.
    if (event == null) {
      throw new NullPointerException();
    }
    mutablePlayEvents.mapping = event;
    mutablePlayEvents.bitField |= 4096;
  }
}
