/*
 * Models a transit leg for the event-details view, with the headline, subheadline, fixed logging
 * params and tag list all set in the constructor. The only state that changes afterwards is
 * directionsEnabled. It starts false and is flipped by getPrimaryAction, and only when the leg
 * produced at least one tag.
 */
package com.google.android.apps.gmm.majorevents.hero;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.majorevents.viewmodel.EventDetails;
import com.google.android.apps.gmm.majorevents.viewmodel.EventTag;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.fuel.RouteMode;
import com.google.maps.fuel.Stop;
import com.google.maps.fuel.StopList;
import com.google.maps.fuel.TransitLeg3;

import java.util.List;

/**
 * Models the details of a major event.
 */
public final class MajorEventInfo implements EventDetails {

  private final String headline;

  private final String subheadline;

  private final v image;

  private final boolean available;

  private final List<EventTag> tags;

  private boolean directionsEnabled;

  private final Ue3LoggingParams loggingParams;

  public MajorEventInfo(TransitLeg3 transitLeg, v image) {
    headline = transitLeg.name;
    this.image = image;
    this.directionsEnabled = false;
    subheadline = transitLeg.headsign;
    ParamsBuilder2 loggingParamsBuilder = Ue3LoggingParams.builder();
    loggingParamsBuilder.clientLeafVe = aq.px;
    Ue3LoggingParams params = loggingParamsBuilder.build();
    // A failed check is only logged, and the params are stored regardless.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    loggingParams = params;
    eh tmpTags = en.g();

    // Tags come from the stops only when bit 8 of the leg's flags is set. A missing stop list is
    // read as its default instance.
    if ((transitLeg.flags & 8) == 8) {
      for (Stop stop : (transitLeg.stops == null ? StopList.DEFAULT_INSTANCE : transitLeg.stops).stops) {
        int contractType = RouteMode.forNumber(stop.lng);
        // A route mode number of 0 is replaced by KIND_ONE before the tag is built.
        if (contractType == 0) {
          contractType = RouteMode.KIND_ONE;
        }

        tmpTags.b(new EventTagImpl(stop.label, contractType));
      }
    }

    tags = (en) tmpTags.a();
    // Availability means at least one tag was built. With bit 8 clear or no stops it stays false,
    // so directionsEnabled can never leave false.
    available = !tags.isEmpty();
  }

  @Override
  public String getHeadline() {
    return headline;
  }

  @Override
  public String getSubheadline() {
    return subheadline;
  }

  @Override
  public v getImage() {
    return image;
  }

  @Override
  public Boolean isAvailable() {
    return available;
  }

  @Override
  public Boolean isDirectionsEnabled() {
    return directionsEnabled;
  }

  @Override
  public dk getPrimaryAction() {
    // An unavailable leg leaves the toggle untouched, but the same result is still returned.
    if (available) {
      directionsEnabled = !directionsEnabled;
      ed.a(this);
    }

    return dk.a;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  @Override
  public List<EventTag> getTags() {
    return tags;
  }
}
