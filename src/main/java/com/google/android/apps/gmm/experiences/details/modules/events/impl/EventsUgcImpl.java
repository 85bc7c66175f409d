/*
 * Backs the events UGC action module. updateFromProto records three things: whether bit 2 of
 * maxResults is set, the origin title used as serverVed in logging, and the UGC context handed to
 * the navigator. hasContent is true only when that bit was set and the network config's events UGC
 * parameters are enabled. getAction opens the knowledge entity report for the stored context.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsActionModel;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.libraries.curvular.dk;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.fuel.EventUgcContext;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.SearchResult2;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class EventsUgcImpl implements EventsActionModel {
  /**
   * Null until the first update. After that, a null proto context is replaced by the default
   * instance, so it stays non-null.
   */
  @Nullable private EventUgcContext ugcProto = null;
  private final Lazy<EventsNavigator> ugcParamsProvider;
  private final EventsNetworkParams ugcHelper;
  private boolean hasUgc = false;
  private String text = "";

  @Inject
  public EventsUgcImpl(
      Lazy<EventsNavigator> ugcParamsProvider, EventsNetworkParams ugcHelper) {
    this.ugcParamsProvider = ugcParamsProvider;
    this.ugcHelper = ugcHelper;
  }

  @Override
  public dk getAction() {
    // Does nothing before any update. dk.a is returned in both cases.
    if (ugcProto != null) ugcParamsProvider.get().showKnowledgeEntityReport(ugcProto);
    return dk.a;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.pt;
    // Before the first update text is empty, so only the client leaf value is set.
    if (!Strings.isNullOrEmpty(text)) {
      builder.serverVed = text;
    }
    Ue3LoggingParams params = builder.build();
    // None of the identifying fields is set
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage(
          "Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Boolean hasContent() {
    // Both conditions must hold. Example: bit 2 set but the config disabled gives false.
    return ugcHelper.networkConfig.getEventsUgcParameters().enabled && this.hasUgc;
  }

  @Override
  public void updateFromProto(RouteResponse proto) {
    // Example: maxResults 6 (binary 110) gives true, and maxResults 3 (binary 011) gives false.
    this.hasUgc = (proto.maxResults & 4) == 4;
    SearchResult2 searchResult = proto.origin;
    if (searchResult == null) {
      searchResult = SearchResult2.DEFAULT_INSTANCE;
    }
    this.text = searchResult.title;
    this.ugcProto = proto.context;
    if (this.ugcProto == null) {
      this.ugcProto = EventUgcContext.DEFAULT_INSTANCE;
    }
  }
}
