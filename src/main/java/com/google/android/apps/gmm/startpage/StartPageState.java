/*
 * Serializable state of one start page: its card pages, focus, the source proto it came from, its
 * location and the last card query built for it. getHeader derives the page header from the stored
 * ControlPosition on each call.
 */
package com.google.android.apps.gmm.startpage;

import com.google.ag.dp;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.cardui.data.CardDataHolder;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.startpage.cache.StartPageItem2;
import com.google.android.apps.gmm.startpage.cache.UniqueId;
import com.google.ah.messages.ControlPosition;
import com.google.ah.messages.ReportSummary;
import com.google.ah.messages.ReportSummaryBuilder;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Representation of a start page. This contains a header and a list of cards.
 */
class StartPageState implements Serializable {

  /**
   * Read and modified by the place card and response handlers, which remove, insert and index
   * pages by position.
   */
  public final CopyOnWriteArrayList<StartPageItem2> pages =
      new CopyOnWriteArrayList<>();

  /**
   * focusIndex is the selected page's position, and focusedPlaceId is a place id whose page should
   * gain focus. StartPageResponseHandler resets focusedPlaceId to 0 after using it, and 0 means
   * none.
   */
  public int focusIndex;
  public long focusedPlaceId;

  public final boolean fromCache;
  public final SerializableProto<ControlPosition> cachedProto;

  @f.a.a_2
  public final LatLngBounds2 location;

  public final UniqueId source;
  public boolean pendingUpdate;

  /**
   * Set by PlaceCardEventListener.openDefault to the query it launched; null until then.
   */
  @f.a.a_2
  public ResultCallback<CardDataHolder> cardResult;

  StartPageState(ControlPosition proto, @f.a.a_2 LatLngBounds2 location, UniqueId source,
      boolean fromCache) {
    this.cachedProto = new SerializableProto<ControlPosition>(proto);
    this.location = location;
    this.source = source;
    this.fromCache = fromCache;
  }

  /**
   * Returns the report summary for this card.
   */
  public final ReportSummary getHeader() {
    // Get report summary
    ReportSummary batchReportSummary = null;
    // When bit 64 of the proto's bitField0 is set, the stored reportSummary is returned, with a
    // null value replaced by the default instance. Otherwise a summary is built from the proto's
    // subtitle and title, and a null in either throws NullPointerException. The proto is parsed
    // again at each access.
    if ((cachedProto.parseValue((dp) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
            ControlPosition.DEFAULT_INSTANCE).bitField0 & 64)
        == 64) {
      batchReportSummary = cachedProto.parseValue(
              (dp) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              ControlPosition.DEFAULT_INSTANCE).reportSummary;
      if (batchReportSummary == null) {
        batchReportSummary = ReportSummary.DEFAULT_INSTANCE;
      }
    } else {
      ReportSummaryBuilder reportBuilder =
          (ReportSummaryBuilder) ReportSummary.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      String subtitle = cachedProto.parseValue(
              (dp) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              ControlPosition.DEFAULT_INSTANCE).subtitle;
      reportBuilder.G();
      ReportSummary report = (ReportSummary) reportBuilder.b_3;
      if (subtitle == null) {
        throw new NullPointerException();
      }
      report.kind |= 1;
      report.subtitle = subtitle;
      String actionId = cachedProto.parseValue(
              (dp) ControlPosition.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              ControlPosition.DEFAULT_INSTANCE).title;
      reportBuilder.G();
      ReportSummary titleReport = (ReportSummary) reportBuilder.b_3;
      if (actionId == null) {
        throw new NullPointerException();
      }
      titleReport.kind |= 2;
      titleReport.title = actionId;
      batchReportSummary = (ReportSummary) reportBuilder.L();
    }
    return batchReportSummary;
  }
}
