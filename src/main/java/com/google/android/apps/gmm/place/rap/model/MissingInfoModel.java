/*
 * Decides which "add missing info" cards a place gets and builds one MissingInfoItem per kind.
 * setItem scans the itinerary's legs and keeps those whose placeReportsCount maps to phone number,
 * business hours, website or category and whose hasTolls is false. hasMissingInfo turns on only
 * when enough kinds were found and the business is not suppressed. setItem then creates or clears
 * the four public item fields, which MissingInfoSection reads to lay out divider and card pairs.
 * isVisible reports hasMissingInfo.
 */
package com.google.android.apps.gmm.place.rap.model;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.model.TooltipContent;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.placecard.TooltipModel;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.au.proto.PlaceEditorConfig;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.entity.PlaceAttribute;
import com.google.maps.proto.BusinessStatus;
import com.google.maps.proto.BusinessStatusType;
import com.google.maps.proto.Itinerary6;
import com.google.maps.proto.Leg4;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class MissingInfoModel implements PlaceCardModel {

  /**
   * The four attributes that can produce a card; legs that map to any other attribute are ignored.
   */
  private static final en<PlaceAttribute> missingInfoTypes = en.a(
      PlaceAttribute.PHONE_NUMBER, PlaceAttribute.BUSINESS_HOURS, PlaceAttribute.WEBSITE,
      PlaceAttribute.CATEGORY);

  private final Activity activity;

  /**
   * Lazy providers defer obtaining these services until an item is built. get() is called again
   * for each item.
   */
  private final Lazy<HereManager> iamHereProvider;
  private final Lazy<ReportMapIssueNavigator> reporterProvider;
  /**
   * Read once at construction. pageSize sets the minimum number of missing kinds, and the config
   * is also passed to each item.
   */
  private final PlaceEditorConfig ugcParams;
  @Nullable
  public MissingInfoItem phoneModel;
  @Nullable
  public MissingInfoItem hoursModel;
  @Nullable
  public MissingInfoItem websiteModel;
  @Nullable
  public MissingInfoItem categoryModel;

  /**
   * Stays false until setItem finds enough kinds. An early return on a null itinerary leaves it
   * unchanged.
   */
  public boolean hasMissingInfo;

  @Inject
  public MissingInfoModel(Activity activity, Lazy<HereManager> iamHereProvider,
      Lazy<ReportMapIssueNavigator> reporterProvider, ServerParameters serverParameters) {
    this.activity = activity;
    this.iamHereProvider = iamHereProvider;
    this.reporterProvider = reporterProvider;
    this.ugcParams = serverParameters.getUgcParameters();
    TooltipContent content = new TooltipContent(
        activity.getText(R.string.PLACE_ADD_MISSING_INFO_TOOLTIP),
        activity.getText(R.string.PLACE_ADD_MISSING_INFO_TOOLTIP));
    TooltipModel tooltip = new TooltipModel(
        activity.getText(R.string.PLACE_ADD_MISSING_INFO), content);
  }

  @Override
  public void setItem(ResultCallback<Place> itemHolder) {
    Place place = itemHolder.get();
    if (place == null) {
      throw new NullPointerException();
    }
    Itinerary6 itinerary = place.getItinerary();
    // A place without an itinerary leaves hasMissingInfo and all four item fields as they were.
    if (itinerary == null) {
      return;
    }
    // The map is keyed by attribute, so when two legs map to the same attribute the later leg
    // replaces the earlier one. The size therefore counts kinds, not legs.
    SimpleArrayMap<PlaceAttribute, Leg4> missingInfo = new ArrayMap<PlaceAttribute, Leg4>();
    for (Leg4 missingInfo2 : itinerary.legs) {
      ef<PlaceAttribute> pool = MissingInfoModel.missingInfoTypes;
      // Unknown attribute numbers become UNDEFINED, which is not in missingInfoTypes, so those
      // legs are skipped.
      PlaceAttribute attribute = PlaceAttribute.forNumber(missingInfo2.placeReportsCount);
      if (attribute == null) {
        attribute = PlaceAttribute.UNDEFINED;
      }
      if (pool.contains(attribute) && (!missingInfo2.hasTolls)) {
        PlaceAttribute key = PlaceAttribute.forNumber(missingInfo2.placeReportsCount);
        if (key == null) {
          key = PlaceAttribute.UNDEFINED;
        }
        missingInfo.put(key, missingInfo2);
      }
    }
    int missingInfoCount = missingInfo.size();
    BusinessStatus attributes = place.getBusinessStatus();
    boolean isSuppressed = false;
    if (attributes != null) {
      // statusCode is consulted only when bit 1 of flags is set. A status of 0 is read as
      // FALLBACK, and only SUPPRESSED hides the section.
      if ((1 & attributes.flags) != 0) {
        int status = BusinessStatusType.forNumber(
            attributes.statusCode);
        if ((status == 0 
            ? BusinessStatusType.FALLBACK : status) == BusinessStatusType.SUPPRESSED) {
          isSuppressed = true;
        }
      }
    }
    // The section shows only when the kind count reaches pageSize and the place is not suppressed.
    // For example, with pageSize 2, finding phone and website gives 2 and shows it, while finding
    // only website gives 1 and hides it. With pageSize 0, any unsuppressed place qualifies, even
    // with no kinds, and then no cards are added.
    hasMissingInfo = (missingInfoCount < ugcParams.pageSize || isSuppressed) ? false : true;
    // When the flag is false, the item fields are not touched and may still hold items from an
    // earlier place.
    if (hasMissingInfo) {
      if (missingInfo.containsKey(PlaceAttribute.PHONE_NUMBER)) {
        HereManager iamHere = iamHereProvider.get();
        ReportMapIssueNavigator reporter = reporterProvider.get();
        Leg4 leg = missingInfo.get(PlaceAttribute.PHONE_NUMBER);
        EventCode event = EventCode.ADD_PHONE_NUMBER;
        int iconRes = R.drawable.ic_qu_phone;
        // Each item gets its own leg, event code, icon and label, but all items share one holder,
        // so their logging params come from the same place.
        phoneModel = new MissingInfoItem(iamHere, reporter, leg, event, iconRes,
            activity.getText(R.string.PLACE_ADD_MISSING_PHONE_INFO), ugcParams);
        // setItem must follow construction; until it runs, the item's click does nothing and its
        // logging params are null.
        phoneModel.setItem(itemHolder);
      } else {
        // Clearing the field drops the phone card when the new place no longer lacks a phone
        // number.
        phoneModel = null;
      }
      // Hours follows the same build-or-clear pattern as phone.
      if (missingInfo.containsKey(PlaceAttribute.BUSINESS_HOURS)) {
        HereManager iamHere = iamHereProvider.get();
        ReportMapIssueNavigator reporter = reporterProvider.get();
        Leg4 leg = missingInfo.get(PlaceAttribute.BUSINESS_HOURS);
        EventCode event = EventCode.ADD_BUSINESS_HOURS;
        int iconRes = R.drawable.ic_qu_clock;
        hoursModel = new MissingInfoItem(iamHere, reporter, leg, event, iconRes,
            activity.getText(R.string.PLACE_ADD_MISSING_HOURS_INFO), ugcParams);
        hoursModel.setItem(itemHolder);
      } else {
        hoursModel = null;
      }
      // Website follows the same build-or-clear pattern.
      if (missingInfo.containsKey(PlaceAttribute.WEBSITE)) {
        HereManager iamHere = iamHereProvider.get();
        ReportMapIssueNavigator reporter = reporterProvider.get();
        Leg4 leg = missingInfo.get(PlaceAttribute.WEBSITE);
        EventCode event = EventCode.ADD_WEBSITE;
        int iconRes = R.drawable.ic_qu_website;
        websiteModel = new MissingInfoItem(iamHere, reporter, leg, event, iconRes,
            activity.getText(R.string.PLACE_ADD_MISSING_WEBSITE_INFO), ugcParams);
        websiteModel.setItem(itemHolder);
      } else {
        websiteModel = null;
      }
      // Category follows the same build-or-clear pattern.
      if (missingInfo.containsKey(PlaceAttribute.CATEGORY)) {
        HereManager iamHere = iamHereProvider.get();
        ReportMapIssueNavigator reporter = reporterProvider.get();
        Leg4 leg = missingInfo.get(PlaceAttribute.CATEGORY);
        EventCode event = EventCode.ADD_CATEGORY;
        int iconRes = R.drawable.ic_qu_category;
        categoryModel = new MissingInfoItem(iamHere, reporter, leg, event, iconRes,
            activity.getText(R.string.PLACE_ADD_MISSING_CATEGORY_INFO), ugcParams);
        categoryModel.setItem(itemHolder);
      } else {
        categoryModel = null;
      }
    }
  }

  @Override
  public Boolean isVisible() {
    return hasMissingInfo;
  }

  @Override
  public void onDetach() {
  }

}
