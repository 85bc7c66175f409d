/*
 * Shows nearby transit stations in a bottom sheet. b() fetches stations for the current map
 * camera. When the future completes, StationsFutureRunnable stores the result on the injected
 * NearbyStationsImpl. onCreateView builds and keeps the view holder, e() binds it to that
 * controller and shows the sheet, and f() unbinds it. Calls must follow that order, because e()
 * and f() need the holder that onCreateView stores.
 */
package com.google.android.apps.gmm.directions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.directions.nearbystations.api.NearbyStationsApi;
import com.google.android.apps.gmm.directions.nearbystations.impl.NearbyStationsImpl;
import com.google.android.apps.gmm.directions.nearbystations.layout.NearbyStationsErrorModel;
import com.google.android.apps.gmm.directions.nearbystations.viewmodel.NearbyStationsModel;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.session.MapSession;
import com.google.android.apps.gmm.renderer.Camera;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.au.proto.Itinerary;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.geo.SegmentInfo;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class NearbyStationsFragment extends com.google.android.apps.gmm.base.fragments.BaseFragment {
  /**
   * Injected fields may still be null; each method below checks the ones it uses and throws
   * NullPointerException if they are missing.
   */
  @Nullable
  @Inject
  public Binder2 viewFactory;
  @Nullable
  private ViewModelHolder<NearbyStationsModel> stationsBinding;
  @Nullable
  @Inject
  public NearbyStationsApi stationsService;
  @Nullable
  private com.google.android.apps.gmm.directions.NearbyStationsHolder presenter;
  @Nullable
  @Inject
  public NearbyStationsImpl stationsController;
  @Nullable
  @Inject
  public MapController mapController;
  @Nullable
  @Inject
  public PopupLifecycleListener sheetManager;

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    NearbyStationsImpl controller = this.stationsController;
    if (controller == null) {
      throw new NullPointerException();
    }
    NearbyStationsApi service = this.stationsService;
    if (service == null) {
      throw new NullPointerException();
    }
    this.presenter = new com.google.android.apps.gmm.directions.NearbyStationsHolder(controller, service);

    NearbyStationsHolder holder = this.presenter;
    MapController mapController1;
    mapController1 = this.mapController;
    if (mapController1 == null) {
      throw new NullPointerException();
    }
    MapSession.UI.check();
    mapController1.flushPending();
    CameraPosition cameraState;
    cameraState = mapController1.mapRendererProvider.get().getCameraState().position;
    Camera cameraState2 = mapController1.mapRendererProvider.get().getCameraState();
    SegmentInfo info;
    // Camera position, pixel density, field of view and screen-center coordinates are combined
    // into one SegmentInfo, which is the only input to fetchStations.
    info = CameraPosition.toSegmentInfo(cameraState, cameraState2.pixelDensity, cameraState2.fieldOfView, mapController1.screenCenter.x, mapController1.screenCenter.y);
    ListenableFuture<Itinerary> result = holder.stationsService.fetchStations(info);
    // With directExecutor the listener runs on the thread that completes the future, or at once on
    // this thread if the future is already done.
    result.addListener(new StationsFutureRunnable(holder, result), MoreExecutors.directExecutor());
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Binder2 binder;
    ViewModelHolder nearbyStationsModelView1;
    binder = this.viewFactory;
    if (binder == null) {
      throw new NullPointerException();
    }
    NearbyStationsErrorModel stationsErrorModel = new NearbyStationsErrorModel();
    // A cached view for the error-model layout is reused when present, and otherwise a new one is
    // created and attached. Either way the holder is kept so e() and f() can bind and unbind it.
    nearbyStationsModelView1 = binder.viewCache.take(stationsErrorModel);
    if (nearbyStationsModelView1 != null) {
      binder.viewRecycler.recycle(null, nearbyStationsModelView1.viewModel.view, true);
    }
    if (nearbyStationsModelView1 == null) {
      ViewModel viewModel = binder.viewCreator.create(stationsErrorModel, null, true, true, null);
      nearbyStationsModelView1 = new ViewModelHolder<>(viewModel);
      viewModel.attach(nearbyStationsModelView1);
    }
    // The framework receives the wrapper built by the inherited viewContainer, not the bound view
    // itself.
    View faultView = viewContainer.wrap(nearbyStationsModelView1.viewModel.view);
    this.stationsBinding = nearbyStationsModelView1;
    return faultView;
  }

  @Override
  public final void e() {
    super.e();
    ViewModelHolder<NearbyStationsModel> viewModelHolder;
    viewModelHolder = this.stationsBinding;
    if (viewModelHolder == null) {
      throw new NullPointerException();
    }
    NearbyStationsImpl controller = this.stationsController;
    if (controller == null) {
      throw new NullPointerException();
    }
    // The controller is cast and bound as the view model, so the view shows the same object that
    // StationsFutureRunnable updates.
    viewModelHolder.bind((NearbyStationsModel) controller);

    PopupLifecycleListener listener = this.sheetManager;
    if (listener == null) {
      throw new NullPointerException();
    }
    // The sheet content is the view returned by q(). contentViewSet is marked even when that view
    // is null, but hasContentView is marked only when it is non-null.
    PageBuilder builder = new PageBuilder();
    View view = q();
    BottomSheetState contentState = builder.state;
    contentState.contentView = view;
    contentState.contentViewSet = true;
    if (view != null) {
      contentState.hasContentView = true;
    }
    BottomSheetState bottomSheetState = builder.state;
    // The transition listener is explicitly set to null and marked as set, so the page carries no
    // transition callback.
    bottomSheetState.transitionListener = null;
    bottomSheetState.transitionListenerSet = true;
    bottomSheetState.fragment = this;
    listener.show(builder.build());
  }

  @Override
  public final void f() {
    ViewModelHolder<NearbyStationsModel> holder;
    holder = this.stationsBinding;
    if (holder == null) {
      throw new NullPointerException();
    }
    // The holder is unbound from the controller before the base class's f() runs.
    holder.bind((NearbyStationsModel) null);
    super.f();
  }

  @Override
  protected final com.google.android.apps.gmm.base.views.header.ToolbarConfig createToolbarModel() {
    com.google.android.apps.gmm.base.views.header.ToolbarBuilder builder = new com.google.android.apps.gmm.base.views.header.ToolbarBuilder();
    // Back navigation goes through BackButtonClickListener, which acts only while this fragment is
    // resumed.
    builder.title = i().getString(R.string.NAVIGATION_TRANSIT_NEARBY_STATIONS_FULLSCREEN_TITLE);
    builder.navigationClickListener = new BackButtonClickListener(this);
    return new com.google.android.apps.gmm.base.views.header.ToolbarConfig(builder);
  }
}
