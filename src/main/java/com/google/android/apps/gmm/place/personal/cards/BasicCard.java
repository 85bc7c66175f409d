/*
 * Card built from a RoadRoute entry. The title is shown as is, an empty summary becomes a null
 * subtitle, and the icon stays the inherited calendar default.
 */
package com.google.android.apps.gmm.place.personal.cards;

import com.google.maps.proto.RoadRoute;

final class BasicCard extends PersonalCard {

  private final RoadRoute details;

  BasicCard(RoadRoute details) {
    this.details = details;
  }

  @Override
  public final String getTitle() {
    return details.title;
  }

  @Override
  public final @f.a.a_2 String getSubtitle() {
    return details.summary.isEmpty() ? null : details.summary;
  }
}
