/*
 * Backs the event details module with a MajorEvent around the latest RouteResponse. The
 * constructor seeds a MINIMAL placeholder event, so every getter works before the first update.
 * updateFromProto swaps in a COMPLETE event built from the new proto. Text getters read city,
 * region and country from the request's fullAddress. The photo check and the UGC action both
 * depend on the request's routeDetail having at least one leg. Every nested message that may be
 * null falls back to its DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.impl;

import android.text.SpannableStringBuilder;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsUgcModel;
import com.google.android.apps.gmm.majorevents.proto.DetailLevel;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.events.MajorEventActions;
import com.google.android.libraries.curvular.dk;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.maps.fuel.AddressInfo;
import com.google.maps.fuel.RouteDetail;
import com.google.maps.fuel.RouteRequest;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.RouteResponseBuilder;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.entity.PlanStatus;

import dagger.Lazy;

import javax.inject.Inject;

public final class EventsDetailsImpl implements EventsUgcModel {

  /**
   * Assigned only by the constructor and updateFromProto, so it is never null when a getter runs.
   */
  private MajorEvent detailsHolder;
  /**
   * Dagger Lazy: the MajorEventActions instance is fetched with get() only when getUgcAction finds
   * legs to show.
   */
  private final Lazy<MajorEventActions> cardProvider;

  @Inject
  public EventsDetailsImpl(Lazy<MajorEventActions> cardProvider) {
    Object creator = MajorEvent.CREATOR;
    // Starts from a RouteResponseBuilder obtained from the default response. The result is wrapped
    // as a MINIMAL MajorEvent, so the holder is set before any proto arrives.
    RouteResponseBuilder builder =
        (RouteResponseBuilder) RouteResponse.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    RouteResponse proto = (RouteResponse) builder.b_3;
    // Edits the builder's message directly: sets bit 0 of zoomLevel and an empty title for the
    // placeholder.
    proto.zoomLevel |= 1;
    proto.title = "";
    this.detailsHolder = new MajorEvent(
        DetailLevel.MINIMAL,
        (RouteResponse) builder.L());
    this.cardProvider = cardProvider;
  }

  @Override
  public CharSequence getTitle() {
    // A null request or fullAddress falls back to its DEFAULT_INSTANCE, so reading the city never
    // dereferences null.
    RouteRequest request = detailsHolder.eventProto.request;
    AddressInfo fullAddress = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).fullAddress;
    return (fullAddress == null ? AddressInfo.DEFAULT_INSTANCE : fullAddress).city;
  }

  @Override
  public Boolean getAllowsUgc() {
    // True only when the address region has at least one character. With no request or address,
    // the default instance's region is tested.
    RouteRequest request = detailsHolder.eventProto.request;
    AddressInfo fullAddress = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).fullAddress;
    return (fullAddress == null ? AddressInfo.DEFAULT_INSTANCE : fullAddress).region.length() > 0;
  }

  @Override
  public CharSequence getSubtitle() {
    // Builds a new SpannableStringBuilder on each call and appends the region to it.
    SpannableStringBuilder builder = new SpannableStringBuilder();
    RouteRequest request = detailsHolder.eventProto.request;
    AddressInfo fullAddress = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).fullAddress;
    return builder
        .append((fullAddress == null ? AddressInfo.DEFAULT_INSTANCE : fullAddress).region);
  }

  @Override
  public dk getUgcAction() {
    // Opens the event only when the request's routeDetail has at least one leg, the same test
    // hasPhotos uses. dk.a is returned either way.
    RouteRequest request = detailsHolder.eventProto.request;
    RouteDetail routeDetail = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).routeDetail;
    if (Boolean.valueOf((routeDetail == null ? RouteDetail.DEFAULT_INSTANCE : routeDetail).legs.size() > 0)) {
      cardProvider.get().showEvent(detailsHolder);
    }
    return dk.a;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    // The client leaf value is always aq.ps. serverVed is taken from origin.title only when bit 0
    // of origin.rank is set, and a null origin is read as the default instance.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.ps;
    if (((detailsHolder.eventProto.origin == null ? SearchResult2.DEFAULT_INSTANCE : detailsHolder.eventProto.origin).rank & 1) != 0) {
      builder.serverVed = (detailsHolder.eventProto.origin == null ? SearchResult2.DEFAULT_INSTANCE : detailsHolder.eventProto.origin).title;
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
  public Ue3LoggingParams getAltLoggingParams() {
    // Same steps as getLoggingParams, except the client leaf value is aq.pr.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.pr;
    if (((detailsHolder.eventProto.origin == null ? SearchResult2.DEFAULT_INSTANCE : detailsHolder.eventProto.origin).rank & 1) != 0) {
      builder.serverVed = (detailsHolder.eventProto.origin == null ? SearchResult2.DEFAULT_INSTANCE : detailsHolder.eventProto.origin).title;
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
  public CharSequence getLinkText() {
    // The country uses the same null-to-default fallback as getTitle.
    RouteRequest request = detailsHolder.eventProto.request;
    AddressInfo fullAddress = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).fullAddress;
    return (fullAddress == null ? AddressInfo.DEFAULT_INSTANCE : fullAddress).country;
  }

  @Override
  public Boolean hasPhotos() {
    RouteRequest request = detailsHolder.eventProto.request;
    RouteDetail routeDetail = (request == null ? RouteRequest.DEFAULT_INSTANCE : request).routeDetail;
    // Example: a routeDetail with 2 legs gives true. A null request or routeDetail reads the
    // default instance's legs.
    return (routeDetail == null ? RouteDetail.DEFAULT_INSTANCE : routeDetail).legs.size() > 0;
  }

  @Override
  public Boolean hasContent() {
    RouteRequest request = detailsHolder.eventProto.request;
    // Tests bit 0 of the request's initialized field. A null request falls back to the default
    // instance's field.
    return ((request == null ? RouteRequest.DEFAULT_INSTANCE : request).initialized & 1) != 0;
  }

  @Override
  public Boolean isEnabled() {
    int category = detailsHolder.getCategory().value;
    int crisisCategory = PlanStatus.EVENT_CATEGORY_CRISIS.value;
    return false;
  }

  @Override
  public void updateFromProto(RouteResponse proto) {
     // Replaces the holder outright with a COMPLETE MajorEvent, so nothing from the previous event
     // carries over.
     this.detailsHolder = new MajorEvent(DetailLevel.COMPLETE, proto);
  }
}
