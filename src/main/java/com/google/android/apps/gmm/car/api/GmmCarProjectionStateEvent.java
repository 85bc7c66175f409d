package com.google.android.apps.gmm.car.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Posted on the event bus when the app enters or leaves projection onto a car's screen. Entering
 * carries the head unit's description, the protocol version and its UI capabilities.
 */
public final class GmmCarProjectionStateEvent {
  private final boolean inProjectedMode;
  /** The car and head unit description strings, in the order the connection supplied them. */
  public final List<String> carDetails;
  public final int protocolVersion;
  @Nullable public final CarApi carUi;

  public GmmCarProjectionStateEvent(boolean inProjectedMode) {
    this.inProjectedMode = inProjectedMode;
    this.carDetails = Collections.emptyList();
    this.protocolVersion = 0;
    this.carUi = null;
  }

  public GmmCarProjectionStateEvent(boolean inProjectedMode, @Nullable String detail1,
      @Nullable String detail2, @Nullable String detail3, @Nullable String detail4,
      @Nullable String detail5, @Nullable String detail6, @Nullable String detail7,
      int protocolVersion, @Nullable CarApi carUi) {
    this.inProjectedMode = inProjectedMode;
    this.carDetails = Collections.unmodifiableList(
        Arrays.asList(detail1, detail2, detail3, detail4, detail5, detail6, detail7));
    this.protocolVersion = protocolVersion;
    this.carUi = carUi;
  }

  public boolean isInProjectedMode() {
    return inProjectedMode;
  }
}
