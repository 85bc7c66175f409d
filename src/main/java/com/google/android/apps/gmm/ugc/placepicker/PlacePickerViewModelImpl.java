/*
 * Tracks the picker's state and turns it into the flags, item list and click handlers the layout
 * reads. The state starts idle and becomes loaded or error depending on whether onPlacesFetched
 * gets places or null. Retry returns it to idle, and launching the place picker moves it from
 * loaded to loading. Item clicks and the close button both end by dismissing the fragment.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.s;

import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.definitions.SampleValues;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;
import com.google.common.c.gz;

import java.util.List;

public class PlacePickerViewModelImpl implements PlacePickerViewModel {

  public final PlacePickerFragment fragment;
  private final LatLng2 location;
  private final ActivityResultRegistry placePicker;
  private final dagger.b_2<AnalyticsLogger> loggerProvider;
  private en<PlacePickerItemViewModel> items;
  /**
   * Holds one of the PlacePickerState constants. It is public and written directly by the click
   * handlers, so a(), b() and c() change as soon as it does.
   */
  public int state;
  private static final double LAT_LNG_RANGE_DEGREES = 0.01;

  public PlacePickerViewModelImpl(PlacePickerFragment fragment, LatLng2 location,
      dagger.b_2<AnalyticsLogger> loggerProvider, DefaultBase defaultBase,
      ActivityResultRegistry placePicker) {
    this.fragment = fragment;
    this.location = location;
    this.loggerProvider = loggerProvider;
    this.placePicker = placePicker;
    state = PlacePickerState.STATE_IDLE;
    items = en.c();
  }

  /**
   * Called when the PlacePicker is populated with places.
   *
   * @param places The list of places to be shown, or null on failure.
   */
  final void onPlacesFetched(@f.a.a_2 List<PickedPlace> places) {
    if (places != null) {
      // Display all places
      state = PlacePickerState.STATE_LOADED;
      // Each place becomes a PlacePickerItem through PlaceToItemFunction, bound to this view
      // model's fragment.
      items = en.a(new gz(places, new PlaceToItemFunction(this)));
    } else {
      // On failure the previous items are kept but hidden, since d() returns them only in the
      // loaded state.
      state = PlacePickerState.STATE_ERROR;
    }
  }

  @Override
  public final List<PlacePickerItemViewModel> d() {
    return state == PlacePickerState.STATE_LOADED ? items : en.c();
  }

  @Override
  public final Boolean c() {
    return state == PlacePickerState.STATE_LOADED;
  }

  @Override
  public final Boolean a() {
    return PlacePickerState.isIdleOrLoading(state);
  }

  @Override
  public final Boolean b() {
    return state == PlacePickerState.STATE_ERROR;
  }

  @Override
  public final DefaultInstanceHolder e() {
    // Idle makes a() true, so the progress bar shows and the error panel hides before the refetch
    // starts.
    state = PlacePickerState.STATE_IDLE;
    CurvularViews.unbind(this);
    fragment.fetchPlaces();

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder f() {
    // Clicks in any state other than loaded do nothing, so a second tap while the picker is
    // launching is ignored.
    if (state == PlacePickerState.STATE_LOADED) {
      state = PlacePickerState.STATE_LOADING;
      try {
        startPlacePicker();

        ClearcutCounter openStatus = (ClearcutCounter) loggerProvider.a()
            .getMetric(PhotoAndPlaceMetrics.bulkUploadGcorePlacePickerOpenStatus);
        // A successful launch counts sample 2 once; the counter is touched only when its delegate
        // is non-null.
        int sample = SampleValues.of(2);
        com.google.android.gms.clearcut.i_2 delegate = openStatus.delegate;
        if (delegate != null) {
          delegate.a(sample, 1L);
        }
      } catch (Exception e) {
        // If launching throws, the state goes back to loaded so the list shows again, and sample 3
        // is counted instead; the exception is not rethrown.
        state = PlacePickerState.STATE_LOADED;
        ClearcutCounter openStatus = (ClearcutCounter) loggerProvider.a()
            .getMetric(PhotoAndPlaceMetrics.bulkUploadGcorePlacePickerOpenStatus);
        int sample = SampleValues.of(3);
        com.google.android.gms.clearcut.i_2 delegate = openStatus.delegate;
        if (delegate != null) {
          delegate.a(sample, 1L);
        }
      }
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder g() {
    fragment.dismissWith(null);

    return DefaultInstanceHolder.INSTANCE;
  }

  private void startPlacePicker() {
    com.google.android.gms.location.places.a.a_2 builder =
        new com.google.android.gms.location.places.a.a_2();
    // Example: a location at latitude 10.0, longitude 20.0 gives a south-west corner of (9.99,
    // 19.99) and a north-east corner of (10.01, 20.01).
    LatLngBounds viewportBounds = new LatLngBounds(
        new LatLng(location.latitude - LAT_LNG_RANGE_DEGREES,
            location.longitude - LAT_LNG_RANGE_DEGREES),
        new LatLng(location.latitude + LAT_LNG_RANGE_DEGREES,
            location.longitude + LAT_LNG_RANGE_DEGREES));
    Intent intent = builder.a;
    // The bounds travel as raw parcel bytes under the latlng_bounds extra of the builder's intent,
    // and the parcel is recycled once its bytes are copied out.
    Parcel parcel = Parcel.obtain();
    viewportBounds.writeToParcel(parcel, 0);
    byte[] serializedBounds = parcel.marshall();
    parcel.recycle();
    intent.putExtra("latlng_bounds", serializedBounds);

    android.support.v4.app.y host = fragment.z_3;
    // When the fragment's host is null, null is passed to the builder; the result goes to a new
    // PlacePickerResultHandler.
    placePicker.startForResult(builder.a(host != null ? (s) host.a : null),
        new PlacePickerResultHandler());
  }
}
