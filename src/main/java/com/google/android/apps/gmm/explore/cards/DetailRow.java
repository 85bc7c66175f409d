/*
 * Card for one TransitSegment of the explore results. Its text is the segment's label rendered
 * from HTML. Tapping it reports an explore-results event for the segment's place type at the
 * current map tile. Its logging params carry the DETAIL_ROW event code. It reads the homeHost,
 * mapController and eventLoggerProvider fields of the ExploreResultsModel that created it, so
 * those must be set before any row is tapped.
 */
package com.google.android.apps.gmm.explore.cards;

import android.text.Html;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.explore.api.ExploreListener;
import com.google.android.apps.gmm.explore.library.ui.ExploreCard;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.entity.ListHeader;
import com.google.maps.entity.PlaceType;
import com.google.maps.entity.PlaceTypeInfo;
import com.google.maps.entity.RouteKind;
import com.google.maps.entity.TransitSegment;

/**
 * Card view model for a detail row of the explore results.
 */
final class DetailRow implements ExploreCard {
  private final ExploreResultsModel owner;
  private final TransitSegment detail;

  DetailRow(ExploreResultsModel resultsModel, TransitSegment detail) {
      this.owner = resultsModel;
      this.detail = detail;
  }

  @Override
  public final CharSequence getText() {
      return Html.fromHtml(this.detail.label);
  }

  @Override
  public final DefaultInstanceHolder getAction() {
      // The home listener is optional; when present it is notified before the event is sent.
      if (this.owner.homeHost != null) {
          this.owner.homeHost.onEnter();
      }
      MapController mapController = this.owner.mapController;
      SegmentInfo segmentInfo = mapController.getTileInfoFor(mapController.getLegacyCurrentTile());
      ExploreListener exploreListener = this.owner.eventLoggerProvider.get();
      int i = RouteKind.ROUTE_B;
      TransitSegment segment = this.detail;
      // Only a segment whose status is 11 carries a ListHeader in its detail field; any other
      // status falls back to the default header, and so to the default place type info.
      ListHeader listHeader = segment.status == 11 ? (ListHeader) segment.detail : ListHeader.DEFAULT_INSTANCE;
      PlaceTypeInfo placeTypeInfo = listHeader.header == null ? PlaceTypeInfo.DEFAULT_INSTANCE : listHeader.header;
      // An unrecognised place type number gives null here and is replaced with UNKNOWN_TYPE, so
      // the listener is never handed a null type.
      PlaceType forNumber = PlaceType.forNumber(placeTypeInfo.placeType);
      if (forNumber == null) {
          forNumber = PlaceType.UNKNOWN_TYPE;
      }
      exploreListener.onExploreResults(i, en.a(forNumber), segmentInfo);
      return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
      EventCode eventCode = EventCode.DETAIL_ROW;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = eventCode;
      Ue3LoggingParams params = paramsBuilder.build();
      // Whatever this check finds, the same params are returned; a failed check only logs a
      // message.
      if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
          Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      return params;
  }
}
