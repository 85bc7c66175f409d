/*
 * Turns a CommutePlacesResult into a request to pick a home or work location on the map. onResult
 * chooses home or work strings, pins and logging codes. It uses the saved location, or a point
 * near the other commute location, as the start point, and shows the other location as a marker.
 * It adds drag and move hints when the personal places params ask for them. Finally it builds a
 * PlaceSearchRequest and passes it to the personal places store. The three constructor inputs are
 * stored once and read only inside onResult.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import android.content.Context;

import com.google.android.apps.gmm.directions.commute.places.CommutePlacesResult;
import com.google.android.apps.gmm.directions.commute.places.ResultCallback;
import com.google.android.apps.gmm.directions.commute.setup.api.ScheduleSlot;
import com.google.android.apps.gmm.directions.commute.setup.data.ScheduleData;
import com.google.android.apps.gmm.directions.commute.setup.layout.PointPickerProvider;
import com.google.android.apps.gmm.map.api.model.FeatureIds;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerArgs;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.mappointpicker.api.PickerMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequestBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.alias.PlacesTextResources;
import com.google.android.apps.gmm.personalplaces.alias.VagueSuggestionMapper;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.proto.OptionTypes;

final class CommutePlacePickerCallback implements ResultCallback {
   private final CommuteSetupDependencies dependencies;
   private final OptionTypes commuteType;
   private final ScheduleData setupConfig;

   /**
    * All three values are stored as given, and commuteType decides the home or work branch at
    * every choice below.
    */
   CommutePlacePickerCallback(CommuteSetupDependencies dependencies, OptionTypes commuteType, ScheduleData setupConfig) {
      this.dependencies = dependencies;
      this.commuteType = commuteType;
      this.setupConfig = setupConfig;
   }

   @Override
   public final void onResult(CommutePlacesResult result) {
      CommuteSetupDependencies deps = this.dependencies;
      OptionTypes ct = this.commuteType;
      ScheduleData setupConfig = this.setupConfig;
      AliasSettingCallbackFactory callbackFactory = new AliasSettingCallbackFactory(setupConfig);
      // Only HOME selects home resources; WORK and any other OptionTypes value take the work
      // branch, so the opposite type is WORK for HOME and HOME for everything else.
      OptionTypes oppositeType = ct == OptionTypes.HOME?OptionTypes.WORK:OptionTypes.HOME;
      String pageTitle = ct == OptionTypes.HOME?deps.fragmentHelper.getString(R.string.SET_HOME_LOCATION_PAGE_TITLE):deps.fragmentHelper.getString(R.string.SET_WORK_LOCATION_PAGE_TITLE);
      int iconResId = ct == OptionTypes.HOME?R.drawable.pin_home_blue:R.drawable.pin_work_blue;
      int oppositeIconResId = ct == OptionTypes.HOME?R.drawable.pin_work_gray:R.drawable.pin_home_gray;
      // existingLocation and existingLocation2 come from the same lookup: the first supplies the
      // place and feature flag for the request, the second the start coordinates.
      ListItem existingLocation = ct == OptionTypes.HOME?result.getHome():result.getWork();
      ListItem existingLocation2 = ct == OptionTypes.HOME?result.getHome():result.getWork();
      LatLng2 target = existingLocation2 != null?existingLocation2.getLocation():null;
      ListItem oppositeLocation = oppositeType == OptionTypes.HOME?result.getHome():result.getWork();
      LatLng2 oppositeLatLng = oppositeLocation !=null?oppositeLocation.getLocation():null;
      // A pin for the other commute location is added only when that location has coordinates;
      // otherwise the marker set is the en.c() result.
      en markers;
      if(oppositeLatLng != null) {
         markers = en.a(new PickerMarker(oppositeIconResId, oppositeLatLng));
      } else {
         markers = en.c();
      }

      // True exactly when the saved location has coordinates; it later sets the picker's selected
      // state when the move hint is on.
      boolean existingCommuteLocationExists;
      if(target != null) {
         existingCommuteLocationExists = true;
      } else {
         existingCommuteLocationExists = false;
      }
      // Defaults to the saved coordinates and stays null when there are none and the offset rule
      // below does not apply.
      LatLng2 suggestedLatLng = target;
      // Without a saved location, suggest a point slightly offset from the other commute location.
      if(target == null && oppositeLatLng != null && (setupConfig.getSlots().contains(ScheduleSlot.HOME)
            || setupConfig.getSlots().contains(ScheduleSlot.WORK))) {
         // The offset applies only when the schedule slots include HOME or WORK. Example: with the
         // other location at (40.0, -74.0), the suggestion becomes (39.999, -73.999), because
         // 0.001 is subtracted from the latitude and -0.001 is subtracted from the longitude.
         LatLng2 offset = new LatLng2(0.001D, -0.001D);
         suggestedLatLng = new LatLng2(oppositeLatLng.latitude - offset.latitude, oppositeLatLng.longitude - offset.longitude);
      }

      // The footer gets a click listener only when setting work with at least one schedule slot;
      // for home, or for an empty slot set, PointPickerProvider receives null.
      CommuteSetupClickListener clickListener = null;
      if(ct == OptionTypes.WORK) {
         if(!setupConfig.getSlots().isEmpty()) {
            clickListener = new CommuteSetupClickListener(setupConfig);
         }

      }
      PointPickerProvider pickerProvider = new PointPickerProvider(clickListener);
      aq backCode;
      aq nextCode;
      // The page, back and next logging codes are picked per type, and viewAppearCode is also
      // reused as the request's VE type below.
      aq viewAppearCode = ct == OptionTypes.HOME?aq.jk:aq.kL;
      backCode = ct == OptionTypes.HOME?aq.ji:aq.kJ;
      nextCode = ct == OptionTypes.HOME?aq.jj:aq.kK;
      MapPointPickerArgs pickPoiArgs = PickerArgs.builder().setTitle(pageTitle).setButtonText(deps.fragmentHelper.getString(R.string.COMMUTE_FOOTER_NEXT_BUTTON)).setFooterLayout(Optional.of(pickerProvider)).setInitialLocation(suggestedLatLng).setCenterMarkerVisible(true).setCenterIconRes(iconResId).setMarkers(markers).setPageVe(viewAppearCode).setBackButtonVe(backCode).setNextButtonVe(nextCode);
      // The personal places params are fetched separately for each hint, once here and once for
      // the move hint.
      if(deps.placeSettingsHelper.getPersonalPlacesParams(ct).showDragHint) {
         MapPointPickerArgs dragHintArgs = pickPoiArgs.setDragHintEnabled(true);
         VagueSuggestionMapper textMapper = deps.placeContext;
         PlacesTextResources dragTexts = PlacesTextResources.DRAG_MAP_TEXTS.a();
         Context context = textMapper.context;
         String dragHint;
         // Picks the hint text by enum ordinal: 1 gives the home text, 2 the work text and
         // anything else the default text, so reordering OptionTypes changes which text appears.
         switch (ct.ordinal()) {
            case 1:
               dragHint = context.getString(dragTexts.homeTextRes);
               break;
            case 2:
               dragHint = context.getString(dragTexts.workTextRes);
               break;
            default:
               dragHint = context.getString(dragTexts.defaultTextRes);
               break;
         }
         dragHintArgs.setDragHintText(dragHint);
         pickPoiArgs.setDragHintPersistent(true);
      }

      if(deps.placeSettingsHelper.getPersonalPlacesParams(ct).showMoveHint) {
         // Marks the location as already selected when a saved location has coordinates, alongside
         // enabling the move hint.
         MapPointPickerArgs moveHintArgs = pickPoiArgs.setLocationSelected(existingCommuteLocationExists).setMoveHintEnabled(true);
         VagueSuggestionMapper textMapper = deps.placeContext;
         PlacesTextResources moveTexts = PlacesTextResources.MOVE_MAP_TEXTS.a();
         Context context = textMapper.context;
         String moveHint;
         // Same ordinal mapping as the drag hint, using the move-map text set.
         switch (ct.ordinal()) {
            case 1:
               moveHint = context.getString(moveTexts.homeTextRes);
               break;
            case 2:
               moveHint = context.getString(moveTexts.workTextRes);
               break;
            default:
               moveHint = context.getString(moveTexts.defaultTextRes);
               break;
         }
         moveHintArgs.setMoveHintText(moveHint);
      }

      // The request has no search query and no viewport center, asks for no STP results, and
      // carries the finished picker args and an AliasSettingCallbackFactory built from the
      // schedule data.
      PlaceSearchRequestBuilder req = PlaceSearchRequest.builder().setAliasType(ct).setVeType(viewAppearCode).setSearchQuery(null).setViewportCenter((LatLng2)null).setCallbackFactory(callbackFactory).setRequestStpResults(false).setMapPointPickerArgs(pickPoiArgs.build());
      // The place and feature flag are set only when a saved location exists; the flag is true
      // when its feature id is neither null nor empty.
      if(existingLocation != null) {
         req.setPlace(existingLocation.getPlace()).setHasPlaceFeature(!FeatureIds.isNullOrEmpty(existingLocation.getFeatureId()));
      }

      // personalPlacesProvider is a dagger Lazy, so the store is created on the first get and
      // reused after that.
      PersonalPlacesStore4 store = deps.personalPlacesProvider.get();
      PlaceSearchRequest request = req.build();
      // A request asking for STP results must carry a viewport center; otherwise this throws
      // NullPointerException before requestAliasPlace is reached.
      if(request.isStpRequested() && request.getViewportCenter() == null) {
         throw new NullPointerException(String.valueOf("viewportCenter must be provided when requesting stp results."));
      }
      store.requestAliasPlace(request);
   }
}
