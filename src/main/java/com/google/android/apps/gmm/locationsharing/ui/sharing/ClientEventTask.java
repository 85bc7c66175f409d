package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.libraries.time.Clock;
import com.google.logs.proto.client.ClientEventParams;
import com.google.logs.proto.client.ClientEventParamsBuilder;
import com.google.maps.proto.messagingListProvider;

/**
 * Attaches one finished sharing event to the client event parameters when they are populated.
 */
final class ClientEventTask extends ParamsBuilder {

  private final messagingListProvider event;

  ClientEventTask(Clock clock, messagingListProvider event) {
    super(clock);
    this.event = event;
  }

  @Override
  protected final void populate(ClientEventParamsBuilder paramsBuilder) {
    // The base fields are filled first, and this override only adds the sharing event.
    super.populate(paramsBuilder);

    messagingListProvider event = this.event;
    paramsBuilder.G();
    ClientEventParams mutablePlayEvents = (ClientEventParams)paramsBuilder.b_3;
    // A null event fails here, at populate time, not in the constructor.
    if (event == null) {
      throw new NullPointerException();
    }
    mutablePlayEvents.locationSharingEvent = event;
    mutablePlayEvents.bitField0 |= 4096;
  }
}
