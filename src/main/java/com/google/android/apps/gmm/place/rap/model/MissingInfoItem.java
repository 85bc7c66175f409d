/*
 * Backs one "add missing info" card for a single attribute kind. MissingInfoModel builds it with
 * the itinerary leg for that kind and then calls setItem. setItem stores the place holder and
 * builds UE3 logging params from the place's server EI and this item's event code. A click shows a
 * PLACE_EDIT notification, builds entry point details marked ADD_INFO_LINK, and opens the report
 * page with either the leg's start-step text or a category derived from the leg. The card always
 * reports itself visible, selected and enabled; MissingInfoSection adds it only when it exists.
 */
package com.google.android.apps.gmm.place.rap.model;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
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
import com.google.au.proto.PlaceEditorConfig;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.entity.PlaceAttribute;
import com.google.maps.proto.ClickSource;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.EntryPointDetails;
import com.google.maps.proto.EntryPointDetailsBuilder;
import com.google.maps.proto.Leg4;
import com.google.maps.proto.Step4;
import com.google.settings.proto.StatusCode;

import javax.annotation.Nullable;

public final class MissingInfoItem implements AdSelectableModel, PlaceCardModel {

  private final HereManager iamHereProvider;
  private final ReportMapIssueNavigator reporter;
  /**
   * The leg that matched this item's attribute. Its placeReportsCount gives the category on click,
   * and its startStep may carry text for the submit page.
   */
  private final Leg4 placeInfo;
  private final EventCode visualElement;
  private final int iconRes;
  private final CharSequence label;
  /**
   * Of this server config, only enableMapPreview is read, to choose the text path on click.
   */
  private final PlaceEditorConfig ugcParams;
  
  /**
   * Stays null until setItem runs. Until then onClick does nothing and getLoggingParams returns null.
   */
  private ResultCallback<Place> itemHolder;
  /**
   * Built once in setItem and returned unchanged by getLoggingParams, so it is null before
   * setItem.
   */
  private Ue3LoggingParams ue3Params;

  public MissingInfoItem(HereManager iamHereProvider, ReportMapIssueNavigator reporter,
      Leg4 placeInfo, EventCode visualElement, int iconRes, CharSequence label,
      PlaceEditorConfig ugcParams) {
    this.iamHereProvider = iamHereProvider;
    this.reporter = reporter;
    this.placeInfo = placeInfo;
    this.visualElement = visualElement;
    this.iconRes = iconRes;
    this.label = label;
    this.ugcParams = ugcParams;
  }

  @Override
  public void setItem(ResultCallback<Place> itemHolder) {
    // The holder is stored before the null check below, so it is kept even if that check throws.
    this.itemHolder = itemHolder;
    Place place = itemHolder.get();
    if (place == null) {
      throw new NullPointerException();
    }
    String serverEi = place.getDetails().serverEi;
    ParamsBuilder paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = visualElement;
    paramsBuilder.serverEi = serverEi;
    Ue3LoggingParams params = paramsBuilder.build();
    // The check fails only when all three are empty. A non-null visualElement alone is enough to
    // make the params valid.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      // Invalid params are only logged. They are still stored and returned by getLoggingParams.
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
  }

  @Override
  public Boolean isVisible() {
    return true;
  }

  @Override
  public Boolean isSelected() {
    return true;
  }


  @Override
  public DrawableValue getLeadingIcon() {
    int iconResource = iconRes;
    // Every item uses the qu_grey_600 tint; only the icon resource differs between kinds.
    return AndroidResource.tintedDrawable(iconResource,
        AndroidResource.cachedColor(R.color.qu_grey_600));
  }


  @Override
  @Nullable
  public Ue3LoggingParams getLoggingParams() {
    return ue3Params;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    ResultCallback<Place> holder = itemHolder;
    DefaultInstanceHolder result;
    // Before setItem there is no place to edit, so the click does nothing and just returns the
    // default instance.
    if (holder == null) {
      result = DefaultInstanceHolder.INSTANCE;
    } else {
      Place place = holder.get();
      iamHereProvider.showNotification(place, StatusCode.PLACE_EDIT, visualElement);
      
      // Builds EntryPointDetails with entry point ADD_INFO_LINK and a click source. Presence bits
      // 1 and 2 record that each of the two fields was set.
      EntryPointDetailsBuilder builder =
          (EntryPointDetailsBuilder) EntryPointDetails.defaultInstance.a(br.e, null);
      EntryPoint entryPoint = EntryPoint.ADD_INFO_LINK;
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
      // The stored click source is one less than the constant. For example, a constant of 3 would
      // be stored as 2.
      int clickSourceValue = clickSource - 1;
      if (clickSource == 0) {
        throw null;
      }
      updatedInstance.clickSource = clickSourceValue;
      EntryPointDetails details = (EntryPointDetails) builder.L();
      
      // The text path is taken only when map preview is enabled, bit 4 of instructionsFlags is
      // set, and the start step's payloadCase is 2. For example, flags 6 pass (6 & 4 == 4), while
      // flags 3 fall through to the category path.
      if (ugcParams.enableMapPreview) {
        Leg4 place2 = placeInfo;
        if ((place2.instructionsFlags & 4) == 4) {
          Step4 startStep = place2.startStep;
          // A missing start step is read as Step4.DEFAULT_INSTANCE, so payloadCase can be tested
          // without a null check.
          if ((startStep == null ? Step4.DEFAULT_INSTANCE : startStep).payloadCase == 2) {
            Step4 step = placeInfo.startStep;
            if (step == null) {
              step = Step4.DEFAULT_INSTANCE;
            }
            reporter.showSubmitPageWithText(holder, details,
                step.payloadCase != 2 ? "" : (String) step.payload);
            return DefaultInstanceHolder.INSTANCE;
          }
        }
      }
      // Category path: placeReportsCount is mapped to a PlaceAttribute, with unknown numbers
      // becoming UNDEFINED. That attribute's number is then mapped to a ReportAProblemHelper
      // category.
      PlaceAttribute defectTypeByGwsType = PlaceAttribute.forNumber(placeInfo.placeReportsCount);
      ReportAProblemHelper category = ReportAProblemHelper.forValue(
          (defectTypeByGwsType == null ? PlaceAttribute.UNDEFINED : defectTypeByGwsType).number);
      reporter.showSubmitPageWithCategory(holder, details, category);
      result = DefaultInstanceHolder.INSTANCE;
    }
    return result;
  }

  @Override
  @Nullable
  public CharSequence getHelperText() {
    return label;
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
  public void onDetach() {
  }
}
