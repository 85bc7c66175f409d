/*
 * Shows a placemark card for choosing where a personal place goes, then starts aliasing it. Each
 * lookup goes through loadLocationData. It resets the card, cancels any pending call, sends a
 * request for the position with the placemark field set, and picks the map feature at that spot;
 * LocationDataCallback later fills in the card. Lookups start from e() for the current placemark,
 * and from shouldShowFeature for a tapped feature while the fragment is resumed. The card action
 * opens the aliasing fragment, and a completed aliasing result is passed to setResult before this
 * fragment is popped.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.ag.bk;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.fragments.host.HostedFragment;
import com.google.android.apps.gmm.base.fragments.placemark.PlacemarkFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.place.details.PlaceRequestBuilder;
import com.google.android.apps.gmm.place.personal.aliasing.AliasingFragment;
import com.google.android.apps.gmm.place.personal.aliasing.events.AliasingResult;
import com.google.android.apps.gmm.place.personal.aliasing.events.AliasingStatus;
import com.google.android.apps.maps.R;
import com.google.au.proto.RouteRequest5;
import com.google.au.proto.RouteRequestBuilder5;
import com.google.common.c.en;
import com.google.maps.proto.FeatureType;

import java.util.List;
import java.util.concurrent.Executor;

public class LocationHistoryAliasFragment extends PlacemarkFragment {
  @f.b.a_2
  public dagger.b_2<MarkerManager> mapDataProvider;
  @f.b.a_2
  public FragmentStack fragmentLauncher;
  @f.b.a_2
  public ClockProvider activityController;
  @f.b.a_2
  public dagger.b_2<PlaceRequestBuilder> requestBuilderProvider;
  @f.b.a_2
  public com.google.android.apps.gmm.shared.net.v2.rpc.RequestSender requestService;
  @f.b.a_2
  public Executor callbackExecutor;
  /**
   * The in-flight lookup, kept so the next lookup can cancel it; null until the first send.
   */
  @f.a.a_2
  private com.google.android.apps.gmm.shared.net.v2.core.RpcCall pendingRequest;

  @Override
  public final void e() {
    super.e();
    // When the placemark has no position, no lookup starts.
    LatLng2 latlng = placemark.getLatLng();
    if (latlng != null) {
      loadLocationData(latlng);
    }
  }

  @Override
  public final void onResult(@f.a.a_2 Object result) {
    if (result instanceof AliasingResult) {
      AliasingResult event = (AliasingResult)result;
      // Other statuses and other result types are ignored, leaving this fragment on the stack.
      if (event.status == AliasingStatus.COMPLETED) {
        setResult(event.result);
        FragmentStack.popTopFragmentImmediately(this);
      }
    }
  }

  @Override
  protected final String getTitle() {
    return i().getString(R.string.MAPS_ACTIVITY_CREATE_A_PERSONAL_PLACE);
  }

  @Override
  protected final String getSubtitle() {
    return i().getString(R.string.MAPS_ACTIVITY_PERSONAL_PLACE_HINT_PICK_LOCATION);
  }

  @Override
  protected final String getActionText() {
    return i().getString(R.string.NEXT_BUTTON);
  }

  @Override
  protected final void onCardShown() {
    // A missing placemark throws here instead of silently doing nothing.
    if (placemark == null) {
      throw(new NullPointerException());
    } else if (placemark.getFeatureType() == FeatureType.TYPE_GEOCODED_ADDRESS
        || placemark.getLatLng() != null) {
      // Only a geocoded address or a place with a position can be aliased.
      openFragment((HostedFragment) AliasingFragment.newInstance(activityController,
          new ResultCallback<Place>(null, placemark, true, true)));
    }
  }

  @Override
  protected final boolean shouldShowFeature(MapObjectHolder mapObjectHolder) {
    // Returning true accepts the tapped feature and starts a lookup at its position; while not
    // resumed, the tap is rejected and no request goes out.
    if (isResumed) {
      loadLocationData(mapObjectHolder.target.getPosition());
      return true;
    } else {
      return false;
    }
  }

  private final void loadLocationData(LatLng2 latlng) {
    // Each card change is pushed to the presentation right away when one is attached. The card
    // stays dismissible and collapsed until LocationDataCallback changes it.
    cardModel.isDismissible = true;
    if (cardModel.cardPresentation != null) {
      cardModel.cardPresentation.a(cardModel);
    }
    cardModel.expanded = false;
    if (cardModel.cardPresentation != null) {
      cardModel.cardPresentation.a(cardModel);
    }
    clearCard();
    // Any earlier call is cancelled before the new send replaces the reference; the callback
    // ignores a CANCELED failure.
    if (pendingRequest != null) {
      pendingRequest.cancel();
    }
    RouteRequestBuilder5 requestBuilder = requestBuilderProvider.a().newRequestBuilder(latlng);
    requestBuilder.G();
    RouteRequest5 draftRequest = (RouteRequest5)requestBuilder.b_3;
    // Mark the optional field as present before setting its value.
    draftRequest.flags |= 0x8000;
    draftRequest.includePlacemark = true;
    RouteRequest5 routeRequest = (RouteRequest5)(bk)requestBuilder.L();
    com.google.android.apps.gmm.shared.net.v2.core.RpcCallback callback =
      new LocationDataCallback(this);
    pendingRequest =
      requestService.send(routeRequest, callback, callbackExecutor);
    // The first map feature found at the position becomes selectedFeature, or null when none is
    // found.
    List features = mapDataProvider.a().findFeatures(en.a(MapMarker.fromLatLng(latlng)), true);
    selectedFeature = features.isEmpty() ? null : (MapOptions)features.get(0);
  }
}
