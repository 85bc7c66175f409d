/*
 * Backs the add-place card. setPlaceCallback must run first, because submit and getLoggingParams
 * read the stored callback's place. UGC enablement comes from the place's route-details proto.
 * submit turns the place into a PlaceSubmission and hands it to a PlaceSubmitter that is only
 * resolved at that point. The title and icon come from resources, with the title chosen by a
 * server flag read once at construction.
 */
package com.google.android.apps.gmm.place.addplace.model;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.at;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.maps.proto.ActionInfo;
import com.google.maps.proto.ActionInfoBuilder;
import com.google.maps.proto.ChargingInfo;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.TileTagList;
import com.google.au.proto.PlaceEditorConfig;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The view model implementation for the "Add Place" card.
 */
public final class AddPlaceViewModelImpl implements AdSelectableModel, PlaceCardModel {

  private final Activity activity;
  private final Lazy<PlaceSubmitter> managerProvider;
  /**
   * Read once, so getTitle does not pick up later changes to the server parameters.
   */
  private final PlaceEditorConfig ugcParameters;

  private boolean ugcEnabled;
  /**
   * Null until setPlaceCallback runs.
   */
  private ResultCallback<Place> placeRef;

  @Inject
  public AddPlaceViewModelImpl(
      Activity activity,
      Lazy<PlaceSubmitter> managerProvider,
      ServerParameters serverParameters) {
    this.activity = activity;
    this.managerProvider = managerProvider;
    ugcParameters = serverParameters.getUgcParameters();
  }

  @Override
  public void setPlaceCallback(ResultCallback<Place> callback) {
    // The place is read immediately. Its details proto is parsed as RouteDetails, using the
    // default instance as fallback.
    Place place = callback.get();
    RouteDetails rd = place.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
    ugcEnabled = rd.hasRouteId;
    placeRef = callback;
  }

  @Override
  public Boolean isUgcEnabled() {
    return ugcEnabled;
  }

  @Deprecated
  @Override
  public Boolean isSelected() {
    // The deprecated selection state mirrors isUgcEnabled.
    return ugcEnabled;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public DefaultInstanceHolder submit() {
    Place place = placeRef.get();
    String selectedAdditionalInfo = "";
    // Feature-type ordinals 4, 5 and 3 pick the address text, the description text or the charging
    // tags. Any other type leaves the extra info as an empty string.
    switch (place.getFeatureType().ordinal()) {
      case 4:
        selectedAdditionalInfo = place.getAddressText();
        break;
      case 5:
        selectedAdditionalInfo = place.getDescriptionText();
        break;
      case 3:
        ChargingInfo chargingInfo = place.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
            .chargingInfo;
        // A missing charging info or tag list is replaced by its default instance, so tags are
        // always iterable.
        TileTagList tagList = (chargingInfo == null ? ChargingInfo.DEFAULT_INSTANCE
            : chargingInfo).tagList;
        selectedAdditionalInfo = new at("\n")
            .a(
                new StringBuilder(),
                (tagList == null ? TileTagList.DEFAULT_INSTANCE : tagList).tags
                    .iterator())
            .toString();
        break;
      default:
        break;
    }

    // Roads are submitted from the street place sheet entry point, and all other places from the
    // place card.
    EntryPoint entryPoint = place.getFeatureType() == FeatureType.TYPE_ROAD
        ? EntryPoint.STREET_PLACESHEET : EntryPoint.PLACE_CARD;

    // Three of the string fields are left empty. The location is sent in its toString form and the
    // colour comes from the route details.
    PlaceSubmission request = new PlaceSubmission(
        entryPoint,
        "",
        selectedAdditionalInfo,
        place.getName(),
        "",
        "",
        place.getLatLng().toString(),
        place.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
            .color);

    // Only dropped pins carry an ActionInfo: action DROPPED_PIN with bit 1 of fieldsSet, cause
    // LONG_PRESS with bit 2. The result is wrapped as a SerializableProto on request.request.
    if (place.isDroppedPin) {
      ActionInfoBuilder builder = (ActionInfoBuilder) ActionInfo.defaultInstance.a(br.e, null);
      int action = EventCode.DROPPED_PIN.number;
      builder.G();
      ActionInfo withAction = (ActionInfo) builder.b_3;
      withAction.fieldsSet |= 1;
      withAction.action = action;
      bw cause = bw.LONG_PRESS;
      builder.G();
      ActionInfo withCause = (ActionInfo) builder.b_3;
      if (cause == null) {
        throw new NullPointerException();
      }
      withCause.fieldsSet |= 2;
      withCause.cause = cause.value;
      ActionInfo actionInfo = (ActionInfo) builder.L();
      request.request = new SerializableProto<>(actionInfo);
    }

    // The submitter is created lazily here, on the first submit.
    managerProvider.get().setLoading(request, false);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public CharSequence getTitle() {
    // The server's enableMetrics flag chooses between the missing-business and missing-place
    // titles.
    return ugcParameters.enableMetrics
        ? activity.getString(R.string.ADD_A_MISSING_BUSINESS)
        : activity.getString(R.string.ADD_A_MISSING_PLACE);
  }

  @Override
  public DrawableValue getIcon() {
    return AndroidResource.tintedDrawable(
      R.drawable.ic_qu_addplace,
      AndroidResource.cachedColor(R.color.qu_google_blue_500));
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    // Built from the stored place's VE type with ADD_PLACE_CARD as the client leaf. When the check
    // below reports an error, the params are still returned.
    ParamsBuilder2 b = Ue3LoggingParams.fromVeType(placeRef.get().getVeType());
    b.clientLeafVe = EventCode.ADD_PLACE_CARD;
    Ue3LoggingParams params = b.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  /**
   * Dismissal needs no action. The card has no subtitle and no trailing icon.
   */
  @Override
  public void onDismiss() {}

  @Override
  public CharSequence getSubtitle() {
    return null;
  }

  @Nullable
  @Override
  public DrawableValue getTrailingIcon() {
    return null;
  }
}
