/*
 * Card rule that sends the user to a map point picker. matches accepts a card whose action data is
 * enabled, and setTypes registers the UPDATE_DIRECTIONS_STATE search mode. apply centres the map
 * on the stored location and then pushes a MapPointPickerFragment from the owning fragment. The
 * fragment, map controller and location are fixed at construction and reused by every apply call.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.suggest;

import com.google.ah.messages.CardActionDataProto;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentHostActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camera2.position.CameraPositionBuilder;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

import java.util.Set;

/**
 * Creates an action based on a card that indicates a user wants to select a point on the map to use
 * as a directions choice for their route.
 */
public final class PointPickerCardAction implements CardRule {
  private final BaseFragment fragment;
  private final MapController mapView;
  private final LatLng2 location;

  public PointPickerCardAction(BaseFragment fragment, MapController mapView, LatLng2 location) {
    this.fragment = fragment;
    this.mapView = mapView;
    this.location = location;
  }

  @Override
  public boolean matches(CardActionProto card) {
    // A card without action data is tested against the default instance instead of being
    // dereferenced as null.
    CardActionDataProto cardActionDataProto = card.actionData;
    if (cardActionDataProto == null) {
      cardActionDataProto = CardActionDataProto.DEFAULT_INSTANCE;
    }
    return cardActionDataProto.enabled;
  }

  @Override
  public void setTypes(Set<SearchMode> modes) {
    // This adds to the caller's set and leaves any modes already in it in place.
    modes.add(SearchMode.UPDATE_DIRECTIONS_STATE);
  }

  @Override
  public void apply(CardContext content) {
    FragmentHostActivity hostActivity = this.fragment.hostActivity;
    // Nothing happens when the fragment has no host activity or a point picker is already the
    // current fragment, so repeated taps do not stack a second picker.
    if (hostActivity == null
        || hostActivity.fragmentTracker.getCurrentFragment() instanceof MapPointPickerFragment) {
      return;
    }
    MapController mapView = this.mapView;
    CameraPositionBuilder builder = CameraPosition.builder().setTarget(this.location);
    // Zoom is fixed at 16, while tilt, bearing and bounds keep whatever the fresh builder holds
    // when the CameraPosition is assembled from its fields.
    builder.zoom = 16.0f;
    CameraUtils.animateToState(mapView, new CameraPosition(
        builder.target, builder.zoom, builder.tilt, builder.bearing, builder.bounds));
    BaseFragment baseFragment = this.fragment;
    // The picker gets a title and a pan-and-zoom header from string resources, two null arguments,
    // and event codes for its page view, cancel and done.
    MapPointPickerFragment pickerFragment = MapPointPickerFragment.newInstance(
        PickerArgs.create(
            baseFragment.getResources().getString(R.string.DIRECTIONS_CARD_CHOOSE_FROM_MAP),
            this.fragment.getResources().getString(R.string.DIRECTIONS_HEADER_PAN_ZOOM_MAP_UNDER_PIN),
            null,
            null,
            EventCode.MAP_POINT_PICKER_PAGE,
            EventCode.MAP_POINT_PICKER_CANCEL,
            EventCode.MAP_POINT_PICKER_DONE));

    baseFragment.startFragment((FragmentListener) pickerFragment);
  }
}
