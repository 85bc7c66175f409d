/*
 * Hosts the map point picker that places an alias's point. Arguments travel through the bundle
 * built by newInstance. b reads them back into public fields and then creates the
 * PlaceEditorPresenter, which supplies the picker panel and reads those fields. When pickerEnabled
 * holds for the alias type, e creates a MapPointController whose suppliers and refresher call back
 * into this fragment; camera moves reschedule its update, and t detaches it. setResult holds a
 * saved alias result, and for editable flows the next call to e delivers it and pops the fragment.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.geocode.ReverseGeocoder;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.mappointpicker.MapPointController;
import com.google.android.apps.gmm.mappointpicker.MapPointPickerFragment3;
import com.google.android.apps.gmm.mappointpicker.PickerPanel;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListenerFactory;
import com.google.android.apps.gmm.personalplaces.api.AliasSaveResult;
import com.google.android.apps.gmm.personalplaces.api.AliasSaver;
import com.google.android.apps.gmm.personalplaces.api.AliasStateSource;
import com.google.android.apps.gmm.personalplaces.alias.PersonalPlacesParamsProvider;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * This Fragment allows users to place a point on the map for an alias. The picker panel is
 * provided by the {@link PlaceEditorPresenter}.
 */
public final class PlaceEditorFragment extends MapPointPickerFragment3 {
  public OptionTypes aliasType;
  @Nullable
  public String address;
  @Nullable
  public AliasSettingListenerFactory aliasSetting;
  public boolean editable;
  public boolean transitEnabled;
  public PlaceEditArgs args;

  public PlaceEditorPresenter presenter;
  /**
   * Set by setResult when an AliasSaveResult arrives and reset to false in b. e only delivers
   * pendingResult and pops the fragment while this and editable are both true.
   */
  private boolean resultReady;
  @Nullable
  private Object pendingResult = null;

  @Inject public PersonalPlacesParamsProvider aliasLoader;
  @Inject public dagger.Lazy<AliasStateSource> aliasStateProvider;
  @Inject public dagger.Lazy<AliasSaver> aliasSaverProvider;
  @Inject public dagger.Lazy<ClockProvider> clientProvider;
  @Inject public DefaultBase viewBinder2;
  @Inject public Executor executor;
  @Inject public ReverseGeocoder delayedUpdater;

  /**
   * While true, the title prefers lastGoodGeocoderString. r sets it back to true, and the
   * presenter's getTitleText clears it once it sees a geocoded address or the loading state.
   */
  public boolean geocodeNeeded = true;
  /**
   * Written by the presenter's getTitleText and kept across recreation under the key
   * "lastGoodGeocoderString".
   */
  @Nullable
  public String lastGoodGeocoderString = null;

  @Nullable
  public MapPointController pointPicker;

  public static PlaceEditorFragment newInstance(
      PlaceEditArgs args, PickerArgs pickerArgs) {
    // The keys "parameters" and "args" must match the ones read back in b.
    final Bundle args2 = new Bundle();
    args2.putSerializable("parameters", args);
    args2.putSerializable("args", pickerArgs);
    PlaceEditorFragment fragment = new PlaceEditorFragment();
    fragment.f(args2);
    return fragment;
  }

  public static PlaceEditorFragment newInstance(OptionTypes type, PickerArgs pickerArgs,
      @Nullable EventCode loggingContext, @Nullable String address,
      @Nullable AliasSettingListenerFactory aliasSetting, boolean editable,
      boolean transitEnabled) {
    // Packs the loose values into PlaceEditArgs and delegates to the bundle-based factory above.
    return newInstance(PlaceEditArgs.create(type, loggingContext, address, aliasSetting,
        editable, transitEnabled), pickerArgs);
  }

  @Override
  public void injectDependencies() {
    PlaceEditorInjector injector =
        (PlaceEditorInjector) FragmentInjectUtil.findFragmentComponent(this);
    injector.inject(this);
  }

  @Override
  public void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    args = (PlaceEditArgs) k.getSerializable("parameters");
    PickerArgs pickerArgs = (PickerArgs) k.getSerializable("args");
    // The picker's target point becomes the camera centre in setInitialCamera; when it is null, no
    // initial camera move happens.
    mapPoint = pickerArgs.getTargetPoint();

    aliasType = args.getAliasType();

    address = args.getAddress();
    aliasSetting = args.getAliasSetting();
    editable = args.isEditable();
    transitEnabled = args.isTransitEnabled();
    // Built only after the fields above are set, because the presenter's constructor reads
    // transitEnabled and aliasStateProvider from this fragment.
    presenter = new PlaceEditorPresenter(this, pickerArgs);
    state = presenter;
    resultReady = false;

    // The cached address is restored only on recreation; on a fresh start it stays null.
    if(savedInstanceState != null) {
      lastGoodGeocoderString =
          savedInstanceState.getString("lastGoodGeocoderString");
    }
  }

  @Override
  public void e(Bundle outState) {
    super.e(outState);
    // Nothing is written when no address was cached, so a later restore reads null.
    if (lastGoodGeocoderString != null) {
      outState.putString("lastGoodGeocoderString", lastGoodGeocoderString);
    }
  }

  @Nullable
  public LatLng2 mapPoint;

  @Override
  public void r() {
    super.r();
    geocodeNeeded = true;
  }

  @Override
  public void e() {
    super.e();

    // A pending AliasSaveResult is delivered and this fragment popped only in editable flows.
    // Otherwise control falls through to the picker setup check below.
    if (resultReady && editable) {
      if (pendingResult != null) {
        onResult(pendingResult);
      }
      FragmentStack.popTopFragment(this);
    } else if (aliasLoader.getParams(aliasType).pickerEnabled) {
      if (mapView != null) {
        pointPicker = new MapPointController(
          delayedUpdater,
          executor,
          new PresenterValueSupplier(this),
          new MapPickerArgsSupplier(this),
          new PresenterRefresher(this)
        );
        mapView.getDataProvider().addListener(pointPicker.mapListener);
        MapPointController controller = pointPicker;
        // Removing before posting keeps at most one copy of the update queued; the first update
        // runs 1000 ms after setup.
        controller.handler.removeCallbacks(controller.updateRunnable);
        controller.handler.postDelayed(controller.updateRunnable, 1000L);
      }
    }
  }

  @Override
  protected void onCameraMoved() {
    super.onCameraMoved();
    MapPointController controller = pointPicker;
    if (controller != null) {
      // Debounces camera moves: each move cancels the queued update and reposts it. Moves at 0 ms
      // and 400 ms therefore produce one update, at 1400 ms.
      controller.handler.removeCallbacks(controller.updateRunnable);
      controller.handler.postDelayed(controller.updateRunnable, 1000L);
    }
  }

  @Override
  protected void setInitialCamera(MapController mapView) {
    if (mapPoint !=  null) {
      CameraUpdate zoomIn = CameraUpdateFactory.centerZoom(mapPoint, 16.0F);
      // The target zoom is 16; zoomType is 0 normally and -1 when disableZoom is set.
      zoomIn.zoomType = !disableZoom ? 0 : -1;
      mapView.moveCamera(zoomIn);
    }
  }

  @Override
  public void t() {
    // Detaches the map listener, cancels the tracker and stops the reverse geocoder's pending
    // runnable before super.t runs. This is skipped when e never created a controller.
    if (pointPicker != null && mapView != null) {
      mapView.getDataProvider().removeListener(pointPicker.mapListener);
      MapPointController controller = pointPicker;
      controller.tracker.cancel();
      ReverseGeocoder updater = controller.updater;
      updater.handler.removeCallbacks(updater.runnable);
      updater.stopped = true;
    }

    super.t();
  }

  @Override
  public void setResult(@Nullable Object result) {
    // Only AliasSaveResult values are recorded; any other result, including null, is ignored. The
    // stored value is handled in e.
    if (result instanceof AliasSaveResult) {
      resultReady = true;
      pendingResult = result;
    }
  }

  @Override
  public PickerPanel getState() {
    return presenter;
  }
}
