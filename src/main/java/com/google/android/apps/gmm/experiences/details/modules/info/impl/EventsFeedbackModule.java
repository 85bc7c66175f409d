/*
 * Backs the feedback entry of an event's detail sheet: updateFromProto or refresh store a response
 * in details and mark the module loaded, and openFeedback later reads that response to choose one
 * of two report paths. When the server's events UGC parameters enable feedback, the chosen
 * feedback request has items and the event has a title, it asks the feedback manager for a
 * screenshot, which FeedbackBitmapListener queues on the executor and FeedbackBitmapTask passes
 * with the current details to the sheet view's showPhoto. Otherwise it configures a standard
 * report from the discovery experience sheet with EventCategory, EventMid and EventWebsiteUrl
 * debug extras. getLoggingParams derives its server id from the same details.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.experiences.details.modules.base.Refreshable;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoFeedbackModel;
import com.google.android.apps.gmm.experiences.options.ExperienceSheetView;
import com.google.android.apps.gmm.feedback.report.DebugExtra;
import com.google.android.apps.gmm.feedback.report.DebugInfo;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilder;
import com.google.android.apps.gmm.feedback.report.DebugInfoBuilderBase;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.client.EventsUgcParameters;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.entity.PlanStatus;
import com.google.maps.feedback.FeedbackRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class EventsFeedbackModule implements Refreshable, InfoFeedbackModel {

  /**
   * Public because FeedbackBitmapTask reads it when it runs, so the photo goes out with whatever
   * response is stored at that moment, not at click time.
   */
  public RouteResponse details;
  /**
   * False until updateFromProto or refresh runs; hasContent reports it, so the module shows no
   * content before its first data.
   */
  private boolean loaded;

  @Override
  public final void setPosition(int position) {

  }

  @Override
  public final Integer getPosition() {
    // Position is fixed at -1; setPosition stores nothing.
    return -1;
  }

  /**
   * Public so FeedbackBitmapListener can queue the screenshot task on it.
   */
  public final Executor executor;

  private final Lazy<FeedbackManager> feedbackManagerProvider;
  public final Lazy<ExperienceSheetView> experiencesManagerProvider;
  private final ServerParameters netConfig;

  @Inject
  public EventsFeedbackModule(Lazy<FeedbackManager> feedbackMgr, Lazy<ExperienceSheetView> expr, ServerParameters netConfig, Executor executor) {
    experiencesManagerProvider = expr;
    feedbackManagerProvider = feedbackMgr;
    this.netConfig = netConfig;
    this.executor = executor;
  }

  @Override
  public final Boolean hasContent() {
    return loaded;
  }

  @Override
  public final void updateFromProto(RouteResponse details) {
    loaded = true;
    this.details = details;
  }

  @Override
  public final void refresh() {
    loaded = true;
    // Resets to the proto default rather than null, so later title and origin reads see empty
    // values; loaded stays true.
    details = RouteResponse.DEFAULT_INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder openFeedback() {
    EventsUgcParameters eventsUgc = netConfig.getEventsUgcParameters();
    RouteResponse current = details;
    // The event's own feedback request wins over the server default when it is set.
    FeedbackRequest request;
    // The event's request is used only when details is present and bit 0x20000000 of zoomLevel is
    // set; a null request on either side falls back to FeedbackRequest.DEFAULT_INSTANCE, so
    // request is never null below.
    if (current == null || (current.zoomLevel & 0x20000000) != 0x20000000) {
      request = eventsUgc.defaultFeedbackRequest;
      if (request == null) {
        request = FeedbackRequest.DEFAULT_INSTANCE;
      }
    } else {
      request = current.locationParams;
      if (request == null) {
        request = FeedbackRequest.DEFAULT_INSTANCE;
      }
    }
    // All four conditions are needed for the screenshot path; for example, with feedback enabled
    // but an empty title, the standard report below is used instead.
    if (eventsUgc.ugcFeedbackEnabled && request.items.size() > 0 && details != null && !details.title.isEmpty()) {
      feedbackManagerProvider.get().prepareReport(new FeedbackBitmapListener(this));
    } else {
      FeedbackManager feedbackManager = feedbackManagerProvider.get();
      FeedbackSource source = FeedbackSource.DISCOVERY_EXPERIENCE_SHEET;
      DebugInfo debugInfo;
      if (details != null) {
        DebugInfoBuilderBase builder = new DebugInfoBuilder();
        SearchResult2 origin = details.origin;
        String category;
        // Category stays empty unless bit 4 of the origin's presenceFlags is set; a missing origin
        // reads as the default instance.
        if (((origin == null ? SearchResult2.DEFAULT_INSTANCE : origin).presenceFlags & 4) != 4) {
          category = "";
        } else {
          SearchResult2 categoryOrigin = details.origin;
          // A resultCount with no matching PlanStatus gives null from forNumber, which is reported
          // as EVENT_CATEGORY_UNKNOWN.
          PlanStatus status = PlanStatus.forNumber((categoryOrigin == null ? SearchResult2.DEFAULT_INSTANCE : categoryOrigin).resultCount);
          category = (status == null ? PlanStatus.EVENT_CATEGORY_UNKNOWN : status).name();
        }
        builder.extras().add(new DebugExtra("EventCategory", category));
        String mid = details.title;
        builder.extras().add(new DebugExtra("EventMid", mid));
        LatLngPoint2 website = details.requestId;
        String websiteUrl = (website == null ? LatLngPoint2.DEFAULT_INSTANCE : website).url;
        builder.extras().add(new DebugExtra("EventWebsiteUrl", websiteUrl));
        debugInfo = builder.build();
      } else {
        // With no details the report is configured without debug info.
        debugInfo = null;
      }
      feedbackManager.configureReport(false, true, source, debugInfo);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder dismiss() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isLoading() {
    return false;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 params = Ue3LoggingParams.builder();
    params.clientLeafVe = aq.qk;
    RouteResponse current = details;
    // serverVed is set only from a non-empty origin title; clientLeafVe is always set.
    if (current != null && !(current.origin == null ? SearchResult2.DEFAULT_INSTANCE : current.origin).title.isEmpty()) {
      params.serverVed = (details.origin == null ? SearchResult2.DEFAULT_INSTANCE : details.origin).title;
    }
    Ue3LoggingParams result = params.build();
    // Logs an error when the check finds all three ids missing, but still returns the params.
    if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return result;
  }
}
