/*
 * Immutable record of the user's home and work places, either of which may be null, and the
 * selected travel mode, which the constructor requires. Equality and hashing come from the base
 * class, which compares places by travel time, coordinates and name rather than by identity.
 */
package com.google.android.apps.gmm.directions.commute.hub.state;

import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.maps.proto.TravelMode;

import javax.annotation.Nullable;

/** An implementation of {@link CommuteHubStateBase} which encapsulates commute-related information. */
public final class CommuteHubState extends CommuteHubStateBase {
  private final PersonalPlace home;
  private final PersonalPlace work;
  private final TravelMode travelMode;

  public CommuteHubState(@Nullable PersonalPlace home, @Nullable PersonalPlace work, TravelMode travelMode) {
    this.home = home;
    this.work = work;
    if (travelMode == null) {
      throw new NullPointerException("Null travelMode");
    }
    this.travelMode = travelMode;
  }

  @Override
  @Nullable
  public final PersonalPlace getHome() {
    return this.home;
  }

  @Override
  @Nullable
  public final PersonalPlace getWork() {
    return this.work;
  }

  @Override
  public final TravelMode getTravelMode() {
    return this.travelMode;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.home);
    String valueOf2 = String.valueOf(this.work);
    String valueOf3 = String.valueOf(this.travelMode);
    // 42 is the length of the fixed labels: 15 for the class name, 6, 7 and 13 for the three field
    // prefixes, and 1 for the closing brace.
    StringBuilder sb = new StringBuilder(valueOf.length() + 42 + valueOf2.length() + valueOf3.length());
    sb.append("CommuteHubState");
    sb.append("{home=");
    sb.append(valueOf);
    sb.append(", work=");
    sb.append(valueOf2);
    sb.append(", travelMode=");
    sb.append(valueOf3);
    sb.append("}");
    return sb.toString();
  }
}
