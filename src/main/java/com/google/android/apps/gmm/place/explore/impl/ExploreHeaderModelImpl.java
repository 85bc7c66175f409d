/*
 * Backs the explore header on a place card by reading the routeStatus timing record from the
 * place's parsed details. hasPlace and getTitle depend on that record's type and name. getOnClick
 * may build a Place4 query and a StopRecord from the place and hand them to
 * StartPageView.isEligible. The icon and UE3 params do not depend on the place. The place is
 * reachable only between setPlaceCallback and unbind; outside that window every getter treats it
 * as absent.
 */
package com.google.android.apps.gmm.place.explore.impl;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.explore.api.ExploreHeaderModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.ah.messages.StopRecord;
import com.google.ah.messages.StopRecordBuilder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.geoprotos.types.common.location.GeoLocation;
import com.google.au.proto.Category;
import com.google.au.proto.Place4;
import com.google.au.proto.PlaceBuilder4;
import com.google.serverprotos.maps.api.PlaceDetails;
import com.google.proto.records.TimingRecord;
import com.google.au.proto.TimingType;
import f.meta.Nullable;
import f.provide.Inject;
import f.provide.Provider;

public final class ExploreHeaderModelImpl implements ExploreHeaderModel {

  @Nullable private ResultCallback<Place> placeRef;
  /**
   * The provider is resolved only inside getOnClick, and only when the details bit check passes.
   */
  private final Provider<StartPageView> uiActionsProvider;

  @Inject
  public ExploreHeaderModelImpl(Provider<StartPageView> provider) {
    this.uiActionsProvider = provider;
  }

  @Override
  public void setPlaceCallback(ResultCallback<Place> resultCallback) {
    this.placeRef = resultCallback;
  }

  @Override
  public void unbind() {
    this.placeRef = null;
  }

  @Override
  public Boolean hasPlace() {
    Place place = this.placeRef != null ? this.placeRef.getValue() : null;
    Boolean result;
    if (place != null) {
      // Parses the details into PlaceDetails; a missing routeStatus is replaced by the default
      // record, so the checks below never see null.
      TimingRecord timingRecord =
          place.details.parseValue(
                  (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null),
                  PlaceDetails.DEFAULT_INSTANCE)
              .routeStatus;
      if (timingRecord == null) {
        timingRecord = TimingRecord.DEFAULT_INSTANCE;
      }
      int timingType = TimingType.fromIndex(timingRecord.kind);
      // A type of 0 is treated as TYPE_ARRIVAL, so the result is true only for a DEPARTURE record
      // with a non-empty name; a departure record with an empty name gives false.
      result =
          (timingType == 0 ? TimingType.TYPE_ARRIVAL : timingType) == TimingType.TYPE_DEPARTURE
              ? !timingRecord.name.isEmpty()
              : false;
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public DrawableValue getIcon() {
    // The icon is the same tinted drawable whatever the place.
    return AndroidResource.tintedDrawable(
        R.drawable.ic_qu_explore,
        AndroidResource.cachedColor(R.color.qu_google_blue_500));
  }

  @Override
  public CharSequence getTitle() {
    Place place = this.placeRef != null ? this.placeRef.getValue() : null;
    String str;
    if (place != null) {
      TimingRecord timingRecord =
          place.details.parseValue(
                  (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null),
                  PlaceDetails.DEFAULT_INSTANCE)
              .routeStatus;
      // The title is the routeStatus name, falling back to the default record's name when
      // routeStatus is absent, and "" when there is no place.
      str = (timingRecord == null ? TimingRecord.DEFAULT_INSTANCE
          : timingRecord).name;
    } else {
      str = "";
    }
    return str;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getUe3Params() {
    // Every call builds new params whose client leaf is set to event code PR.
    EventCode eventCode = EventCode.PR;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    // The check only logs; the params are returned even when the error is logged.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public DefaultInstanceHolder getOnClick() {
    Place place = this.placeRef != null ? this.placeRef.getValue() : null;
    // Bit 0x40 marks details that carry a route status.
    if (place != null && (place.details.parseValue(
            (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null),
            PlaceDetails.DEFAULT_INSTANCE).elevationGain
        & 0x40) == 64) {
      // The details are parsed again here to read routeStatus, with the default record standing in
      // when it is absent.
      TimingRecord timingRecord = place.details.parseValue(
          (dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null),
          PlaceDetails.DEFAULT_INSTANCE)
          .routeStatus;
      if (timingRecord == null) {
        timingRecord = TimingRecord.DEFAULT_INSTANCE;
      }
      // Each field write below calls builder.G(), re-reads builder.b_3, then sets a bit in
      // fieldBits next to the value it stores.
      PlaceBuilder4 builder = (PlaceBuilder4) Place4.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      Place4 query = (Place4) builder.b_3;
      query.fieldBits |= 8;
      query.rank = 21;
      int category = Category.CATEGORY_TWO;
      builder.G();
      query = (Place4) builder.b_3;
      if (category == 0) {
        throw new NullPointerException();
      }
      query.fieldBits |= 0x10;
      // The category is stored by its zero-based index.
      int kind = category - 1;
      if (category == 0) {
        throw new NullPointerException();
      }
      query.kind = kind;
      // A null label throws NullPointerException before the subtitle is set and before the
      // StopRecord is started.
      String label = timingRecord.label;
      builder.G();
      query = (Place4) builder.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      query.fieldBits |= 2;
      query.subtitle = label;

      Place4 build = (Place4) builder.L();
      StopRecordBuilder builder2 = (StopRecordBuilder) StopRecord.DEFAULT_INSTANCE.a(br.e, null);
      // The stop is labelled with place.getName(true); a null name throws here.
      String name = place.getName(true);
      builder2.G();
      StopRecord stopRecord = (StopRecord) builder2.b_3;
      if (name == null) {
        throw new NullPointerException();
      }
      stopRecord.fieldBits |= 1;
      stopRecord.label = name;

      // The stop's location comes from the place's own location builder; a null build result
      // throws.
      GeoLocation build2 = place.getLocationBuilder().build();
      builder2.G();
      stopRecord = (StopRecord) builder2.b_3;
      if (build2 == null) {
        throw new NullPointerException();
      }
      stopRecord.location = build2;
      stopRecord.fieldBits |= 2;

      StopRecord build3 = (StopRecord) builder2.L();

      // The query and the stop are handed to StartPageView with a null third argument, and the
      // return value is not used.
      this.uiActionsProvider.get().isEligible(build, build3, null);
    }
    // The same holder is returned whether or not the block above ran.
    return DefaultInstanceHolder.INSTANCE;
  }
}
