/*
 * Model for the report-a-problem row of a place card. setItem stores the place holder and copies
 * hasParking from the place's parsed RouteDetails; that flag then drives both visibility and
 * selection. A click shows a PLACE_EDIT notification, builds entry point details marked
 * PLACE_CARD, and opens the report page without a category. Logging params are rebuilt on each
 * call from the place's VE type. The helper text names the place, preferring the first
 * charging-info tag for geocode results.
 */
package com.google.android.apps.gmm.place.rap.model;

import android.app.Activity;
import android.content.res.Resources;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.apps.gmm.reportaproblem.common.data.ReportAProblemHelper;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.proto.ChargingInfo;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.ListedStrings;
import com.google.settings.proto.StatusCode;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ReportProblemItem implements AdSelectableModel, PlaceCardModel {
  
  private final Resources resources;
  private final Lazy<HereManager> iamHereProvider;
  private final Lazy<ReportMapIssueNavigator> reporterProvider;

  /**
   * Copied from RouteDetails.hasParking in setItem. It is false before the first setItem, which
   * keeps the row hidden.
   */
  private boolean hasReportable;

  @Nullable
  private ResultCallback<Place> itemHolder;

  @Inject
  public ReportProblemItem(Activity activity, Lazy<HereManager> iamHereProvider,
      Lazy<ReportMapIssueNavigator> reporterProvider) {
    this.iamHereProvider = iamHereProvider;
    this.reporterProvider = reporterProvider;
    resources = activity.getResources();
  }

  @Override
  public void setItem(ResultCallback<Place> itemHolder) {
    // A null place throws here before either field is updated, so the previous holder and flag
    // stay in place.
    Place place = itemHolder.get();
    if (place == null) {
      throw new NullPointerException();
    }
    // Parses the place's details proto as RouteDetails. getHelperText repeats this parse instead
    // of caching it.
    RouteDetails details = place.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
    hasReportable = details.hasParking;
    this.itemHolder = itemHolder;
  }

  @Override
  public Boolean isVisible() {
    return hasReportable;
  }

  @Override
  @Deprecated
  public Boolean isSelected() {
    // Selection mirrors visibility.
    return hasReportable;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public DrawableValue getLeadingIcon() {
    int icon = R.drawable.ic_qu_edit;
    // Uses the edit icon tinted with qu_google_blue_500.
    return AndroidResource.tintedDrawable(icon,
        AndroidResource.cachedColor(R.color.qu_google_blue_500));
  }

  @Override
  public DefaultInstanceHolder onClick() {
    HereManager iamHereProvider = this.iamHereProvider.get();
    ResultCallback<Place> itemHolder = this.itemHolder;
    // Unlike MissingInfoItem, a click before setItem still proceeds: the notification gets a null
    // place and the navigator gets a null holder.
    iamHereProvider.showNotification(itemHolder == null 
        ? null : itemHolder.get(), StatusCode.PLACE_EDIT,
        EventCode.REPORT_A_PROBLEM);
    
    // Builds the same EntryPointDetails as MissingInfoItem, except the entry point is PLACE_CARD.
    EntryPointDetailsBuilder builder =
        (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
    EntryPoint entryPoint = EntryPoint.PLACE_CARD;
    builder.G();
    EntryPointDetails instance = (EntryPointDetails) builder.b_3;
    if (entryPoint == null) {
      throw new NullPointerException();
    }
    instance.presenceBits |= 1;
    instance.entryPoint = entryPoint.number;
    int clickSource = ClickSource.TYPE_TWO;
    builder.G();
    EntryPointDetails updatedInstance = (EntryPointDetails) builder.b_3;
    if (clickSource == 0) {
      throw new NullPointerException();
    }
    updatedInstance.presenceBits |= 2;
    // As in MissingInfoItem, the stored click source is the constant minus one.
    int clickSourceValue = clickSource - 1;
    if (clickSource == 0) {
      throw null;
    }
    updatedInstance.clickSource = clickSourceValue;
    EntryPointDetails details = (EntryPointDetails) builder.L();
    
    ReportMapIssueNavigator navigator = this.reporterProvider.get();
    // Passes a null ReportAProblemHelper, whereas MissingInfoItem passes one derived from its leg.
    navigator.showSubmitPageWithCategory(itemHolder, details, (ReportAProblemHelper) null);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getLoggingParams() {
    // Rebuilt on every call rather than cached, so it follows the holder's current place; null
    // before setItem.
    Ue3LoggingParams paramsLightSelf;
    ResultCallback<Place> itemHolder = this.itemHolder;
    if (itemHolder != null) {
      Place place = itemHolder.get();
      if (place == null) {
        throw new NullPointerException();
      }
      // Starts from the place's VE type and sets the leaf VE to REPORT_A_PROBLEM_ROW.
      ParamsBuilder paramsBuilder = Ue3LoggingParams.fromVeType(place.getVeType());
      paramsBuilder.clientLeafVe = EventCode.REPORT_A_PROBLEM_ROW;
      paramsLightSelf = paramsBuilder.build();
      if (Strings.isNullOrEmpty(paramsLightSelf.serverEi)
          && Strings.isNullOrEmpty(paramsLightSelf.serverVed)
          && paramsLightSelf.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
    } else {
      paramsLightSelf = null;
    }
    return paramsLightSelf;
  }

  @Override
  @Nullable
  public DrawableValue getTrailingIcon() {
    return null;
  }

  @Override
  @Nullable
  public CharSequence getBadge() {
    return null;
  }

  @Override
  public CharSequence getHelperText() {
    // For geocode places, the name is the first tag in the charging info's listed strings.
    // Otherwise, or when that tag is null or empty, the place title is used.
    String incorrectTagOverride = null;
    ResultCallback<Place> holder = this.itemHolder;
    Place place = holder == null ? null : holder.get();
    if (place != null) {
      if (place.getKind() == PlaceKind.GEOCODE) {
        RouteDetails details = place.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        ChargingInfo ei = details.chargingInfo;
        // Missing submessages are replaced by default instances, so the tag list can be read
        // without null checks.
        if (ei == null) {
          ei = ChargingInfo.DEFAULT_INSTANCE;
        }
        ListedStrings details3 = ei.listedStrings;
        if (details3 == null) {
          details3 = ListedStrings.defaultInstance;
        }
        // Only a non-empty tag list supplies an override. For example, tags ["A", "B"] give "A".
        if (details3.tags.size() > 0) {
          RouteDetails details2 = place.detailsProto.parseValue(
              (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
          ChargingInfo ei2 = details2.chargingInfo;
          if (ei2 == null) {
            ei2 = ChargingInfo.DEFAULT_INSTANCE;
          }
          ListedStrings details4 = ei2.listedStrings;
          if (details4 == null) {
            details4 = ListedStrings.defaultInstance;
          }
          incorrectTagOverride = details4.tags.get(0);
        }
      }
      // An empty first tag also falls back to the title; a null title leaves the name null.
      if (Strings.isNullOrEmpty(incorrectTagOverride)) {
        incorrectTagOverride = place.getTitle();
      }
    }
    // Only a null name yields the generic REPORT_A_PROBLEM string. An empty title is still
    // formatted into REPORT_A_PROBLEM_SPECIFIC.
    return incorrectTagOverride != null
        ? resources.getString(R.string.REPORT_A_PROBLEM_SPECIFIC, incorrectTagOverride) 
        : resources.getString(R.string.REPORT_A_PROBLEM);
  }
  
  @Override
  public void onDetach() {
  }
}
