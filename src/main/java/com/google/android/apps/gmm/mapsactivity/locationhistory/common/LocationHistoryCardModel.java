/*
 * Serves one location history segment as a list row. Subclasses supply the segment proto, the
 * listener and the row index, and the row's text, badge and click all derive from the segment's
 * location details. A Place is built from those details on first need and cached, and a click
 * hands that Place and the index to the listener. The row is always enabled and has no icons.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.SegmentDetail;

public abstract class LocationHistoryCardModel implements ExtendedItem {
  /**
   * Built once from getProto().location and never reset, so later proto changes do not reach the
   * row's title or click.
   */
  @f.a.a_2
  private Place cachedItem;

  public abstract SegmentDetail getProto();

  public abstract OnLocationHistoryActionListener getActionListener();

  public abstract int getIndex();

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  @f.a.a_2
  public final com.google.android.libraries.curvular.j.ag getLeadingIcon() {
    return null;
  }

  @Override
  @f.a.a_2
  public final com.google.android.libraries.curvular.j.ag getTrailingIcon() {
    return null;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    com.google.common.logging.aq veType = com.google.common.logging.aq.apV;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams params = builder.build();
    // An error is reported only when both server identifiers are empty and no client VE is set;
    // clientLeafVe is assigned before build.
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final dk onClick() {
    getActionListener().onItemAction(getCachedItem(), getIndex());
    return dk.a;
  }

  private final Place getCachedItem() {
    if (cachedItem == null) {
      RouteDetails details = getProto().location;
      // A missing location falls back to the default instance, so a Place is still built.
      if (details == null) details = RouteDetails.DEFAULT_INSTANCE;
      cachedItem = new PlaceMarkBuilder().applyEntity(details).build();
    }
    return cachedItem;
  }

  @Override
  public final CharSequence getValue() {
    return getCachedItem().getName();
  }

  @Override
  public final CharSequence getBadge() {
    RouteDetails details = getProto().location;
    if (details == null) {
      details = RouteDetails.DEFAULT_INSTANCE;
    }
    return details.copyrights.isEmpty()
        ? (details.durationSeconds & 0x100) == 0x100
        ? details.notes : ""
        : (String)details.copyrights.get(0);
  }
}
