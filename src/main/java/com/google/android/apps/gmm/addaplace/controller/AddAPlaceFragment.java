/*
 * Hosts the add-a-place form and ties it to the map. onCreate restores the PlaceSubmission and map
 * center from saved state or from the arguments, builds the AddAPlaceViewModel, replays any parked
 * fragment result and forces the satellite layer on. onCreateView supplies the form view, and
 * onStart binds the view model to it, registers address suggestion handling and shows the page as
 * a bottom sheet overlay. onStop and onDestroy undo this in reverse, and onFragmentResult feeds
 * geocoded addresses and dialog choices into the view model. Camera state is kept across stops
 * only when featureFlags.enabled is set.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.addaplace.layout.AddAPlaceFormLayout;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.viewmodel.ReportFormModel;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.feedback.report.FeedbackManager;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.model.geometry.LatLngBounds;
import com.google.android.apps.gmm.reportaproblem.common.address.ReportAddressController;
import com.google.android.apps.gmm.reportaproblem.common.data.FeatureFlags;
import com.google.android.apps.gmm.reportaproblem.common.data.ReportResponse;
import com.google.android.apps.gmm.reportaproblem.common.data.ReportSubmitResult;
import com.google.android.apps.gmm.reportaproblem.common.data.ReportSubmitTask;
import com.google.android.apps.gmm.reportaproblem.common.model.AddressFormData;
import com.google.android.apps.gmm.reportaproblem.common.model.CountryFilters;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressSuggestionCallback;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressSuggestionHandler;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor;
import com.google.android.apps.gmm.reportaproblem.common.rpc.LookupOwner;
import com.google.android.apps.gmm.reportmapissue.presenter.CameraStatePreserver;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.events.SuggestResultEvent;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewTree;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.ii;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.LocationSource;
import com.google.maps.proto.UserActionEvent;
import com.google.protos.maps.client.Address;
import com.google.au.proto.SuggestFeedback;

import dagger.Lazy;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class AddAPlaceFragment extends BaseFragment implements SuggestEventHandler {

  /**
   * Used for both the newInstance arguments and the saved state, so onCreate reads either bundle
   * the same way.
   */
  private static final String MODEL_KEY = "MODEL_KEY";
  private static final String MAP_CENTER_KEY = "MAP_CENTER_KEY";

  /**
   * Set in onCreate, which throws if it cannot be read. onSaveInstanceState writes it back under
   * MODEL_KEY.
   */
  @Nullable private PlaceSubmission model;
  @Nullable private ViewModelHolder<ReportFormModel> viewHolder;
  @Nullable private AddAPlaceViewModel viewModel;
  /**
   * Null when the stored bytes do not parse. The camera moves are skipped then, but
   * onSaveInstanceState throws.
   */
  @Nullable private CoordinatePair mapCenter;

  @Inject
  public LayoutBinder viewBinder;

  @Inject
  public PopupLifecycleListener viewManager;

  @Inject
  public ServerParameters serverConfig;

  @Inject
  public Provider<FeedbackManager> feedbackProvider;

  @Inject
  public Lazy<LayersController> layerManager;

  @Inject
  public CameraStatePreserver cameraState;

  @Inject
  public FeatureFlags featureFlags;

  @Inject
  public ExecutorProvider threadPool;

  @Inject
  public ConnectivityMonitor reportProblemRegistry;

  @Inject
  public MarkerManager map;

  @Inject
  public MapController mapController;

  @Inject
  public SubmitListenerFactory controller;

  /**
   * Holds the satellite layer state from before onCreate turned it on, so onDestroy can put it
   * back.
   */
  private boolean satelliteWasEnabled = false;

  /**
   * The model goes in as a Serializable and the center as proto bytes. mapCenter must be non-null
   * because toByteArray is called on it.
   */
  public static AddAPlaceFragment newInstance(PlaceSubmission model, CoordinatePair mapCenter) {
    Bundle args = new Bundle();
    args.putSerializable(MODEL_KEY, model);
    args.putByteArray(MAP_CENTER_KEY, mapCenter.toByteArray());
    AddAPlaceFragment fragment = new AddAPlaceFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    Bundle args = getArguments();
    // Arguments are required even when recreating, because they also carry a parked "fragment
    // result".
    if (args == null) {
      throw new NullPointerException();
    }

    // On recreation the saved state written by onSaveInstanceState is read, together with the two
    // camera positions under the flag. On first creation the arguments play the same role.
    if (bundle != null) {
      if (featureFlags.enabled) {
        cameraState.firstStartCamera =
            (CameraPosition) bundle.getSerializable("rap_first_start_camera_position");
        cameraState.stopCamera =
            (CameraPosition) bundle.get("rap_stop_camera_position");
      }
    } else {
      bundle = args;
    }
    model = (PlaceSubmission) bundle.getSerializable(MODEL_KEY);
    if (model == null) {
      throw new NullPointerException();
    }

    // The country list is rebuilt from the server's UGC parameters on every create, not taken from
    // the saved model.
    model.status.countries =
        gb.a(
            ii.a(
                serverConfig.getUgcParameters().countries,
                CountryFilters.BY_CODE));

    // The bytes are parsed with the CoordinatePair default instance's parser. Missing or bad bytes
    // give null.
    mapCenter =
        (CoordinatePair)
            ProtoParsers.parseBytesOrNull(
                bundle.getByteArray(MAP_CENTER_KEY),
                (dp) CoordinatePair.DEFAULT_INSTANCE.dynamicMethod(br.d, null));

    SubmitListenerFactory factory = controller;
    PlaceSubmission model = this.model;
    if (model == null) {
      throw new NullPointerException();
    }

    // Each dependency is passed through requireNonNull with its argument position (1, 2, 4 to 16).
    // mapIssueProvider is passed as the Provider itself, which is why position 3 is absent.
    viewModel =
        new AddAPlaceViewModel(
            SubmitListenerFactory.requireNonNull(model, 1),
            SubmitListenerFactory.requireNonNull(this, 2),
            factory.mapIssueProvider,
            SubmitListenerFactory.requireNonNull(factory.netProvider.get(), 4),
            SubmitListenerFactory.requireNonNull(factory.activityProvider.get(), 5),
            SubmitListenerFactory.requireNonNull(factory.mapProvider.get(), 6),
            SubmitListenerFactory.requireNonNull(factory.addAPlaceProvider.get(), 7),
            SubmitListenerFactory.requireNonNull(factory.reportProblemProvider.get(), 8),
            SubmitListenerFactory.requireNonNull(factory.reportAccessProvider.get(), 9),
            SubmitListenerFactory.requireNonNull(factory.reportStateProvider.get(), 10),
            SubmitListenerFactory.requireNonNull(factory.reportProvider.get(), 11),
            SubmitListenerFactory.requireNonNull(factory.locationProvider.get(), 12),
            SubmitListenerFactory.requireNonNull(factory.mapViewProvider.get(), 13),
            SubmitListenerFactory.requireNonNull(factory.aiProvider.get(), 14),
            SubmitListenerFactory.requireNonNull(factory.prefsProvider.get(), 15),
            SubmitListenerFactory.requireNonNull(factory.settingsProvider.get(), 16));

    feedbackProvider.get().setShowingFeedback(true);

    // A result delivered before viewModel existed was parked here. It is cleared before replaying
    // so that a later create does not replay it again. viewModel must already be set, or
    // onFragmentResult would just park it again.
    Serializable fragmentResult = args.getSerializable("fragment result");
    if (fragmentResult != null) {
      args.putSerializable("fragment result", null);
      onFragmentResult(fragmentResult);
    }

    // The state is read before the layer is forced on, otherwise the restore in onDestroy would
    // always re-enable satellite.
    satelliteWasEnabled = layerManager.get().getLayerSet().isLayerEnabled(LayerType.SATELLITE);
    layerManager.get().getLayerSet().setLayerEnabled(LayerType.SATELLITE, true);

    // Without the flag the camera is centered once here at zoom 18. With the flag, onStart does
    // the same on every start instead.
    if (!featureFlags.enabled && mapCenter != null) {
      mapController.moveCamera(
          CameraUpdateFactory.centerZoom(
              new LatLng2(mapCenter.latitude, mapCenter.longitude),
              18.0f));
    }
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    LayoutBinder binder = this.viewBinder;
    AddAPlaceFormLayout layout = new AddAPlaceFormLayout();
    // Reuse a cached view for this layout when there is one.
    ViewModelHolder holder = binder.viewCache.get(layout);
    if (holder != null) {
      // A cached root is detached from its previous parent so it can be returned as this
      // fragment's root.
      binder.viewRecycler.detach(null, holder.tree.rootView, true);
    }
    if (holder == null) {
      ViewTree tree = binder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(tree);
      tree.attachHolder(holder);
    }
    // Only the view is kept here. onStart binds the view model to it.
    viewHolder = holder;
    return viewHolder.tree.rootView;
  }

  @Override
  public final void onStart() {
    super.onStart();
    if (featureFlags.enabled) {
      cameraState.onStart();
      // The move comes after cameraState.onStart, so zoom 18 on mapCenter is the final camera at
      // start.
      if (mapCenter != null) {
        mapController.moveCamera(
            CameraUpdateFactory.centerZoom(
                new LatLng2(mapCenter.latitude, mapCenter.longitude),
                18.0f));
      }
    }
    AddAPlaceViewModel model = this.viewModel;
    if (model == null) {
      throw new NullPointerException();
    }
    // The suggestion store may be absent. When present, an AddressSuggestionCallback for
    // SuggestResultEvent on the UI thread is registered on its EventBus under its owner, and
    // onStop hands the same owner to postQuietly.
    AddressSuggestionHandler suggestionHandler = model.formModel.suggestionStore;
    if (suggestionHandler != null) {
      EventBus taskRunner = suggestionHandler.taskRunner;
      LookupOwner owner = suggestionHandler.owner;
      fn builder = new gf();
      builder.a(
          SuggestResultEvent.class,
          new AddressSuggestionCallback(SuggestResultEvent.class, owner, ThreadType.UI_THREAD));
      taskRunner.registerHandlers(owner, (ge) builder.a());
    }
    ConnectivityMonitor monitor = this.reportProblemRegistry;
    // Network live data is observed with this fragment as the lifecycle owner.
    monitor.clock.toaster.observe(this, monitor.networkLiveData);
    // A missing view here means onCreateView was not called after onDestroyView cleared the
    // holder.
    if (this.viewHolder == null) {
      throw new NullPointerException();
    }
    if (this.viewModel == null) {
      throw new NullPointerException();
    }
    this.viewHolder.setViewModel(this.viewModel);
    PopupLifecycleListener popups = this.viewManager;
    // The bottom sheet is configured with no status bar view, animating on and visible off. The
    // fragment view is the overlay, marked shown only when the view exists, and this fragment is
    // the sheet delegate.
    PageBuilder pageBuilder = new PageBuilder(this);
    BottomSheetState sheet = pageBuilder.bottomSheet;
    sheet.statusBarView = null;
    sheet.animating = true;
    sheet.visible = false;
    View view = getView();
    BottomSheetState overlaySheet = pageBuilder.bottomSheet;
    overlaySheet.overlayView = view;
    overlaySheet.overlayEnabled = true;
    if (view != null) {
      overlaySheet.overlayShown = true;
    }
    pageBuilder.bottomSheet.sheetDelegate = this;
    MapViewOptions mapViewOptions = MapViewOptions.createDefault();
    // An empty layer array means the page's map options list no layers.
    mapViewOptions.layers = new LayerState[0];
    pageBuilder.bottomSheet.mapViewOptions = mapViewOptions;
    // The built page is handed to the popup listener's removePopup.
    popups.removePopup(pageBuilder.build());
  }

  @Override
  public final void onDestroyView() {
    // The view model is unbound and the holder dropped, so the next onStart needs a fresh
    // onCreateView.
    ViewModelHolder holder = this.viewHolder;
    if (holder != null) {
      holder.setViewModel(null);
      this.viewHolder = null;
    }
    super.onDestroyView();
  }

  @Override
  protected final void onViewCreated(View view) {
    // The title is announced only when the inherited state field is at least 4.
    if (state >= 4) {
      view.announceForAccessibility(
          getActivity().getString(AddAPlaceViewModel.getTitleResId()));
    }
  }

  /**
   * Suggest callbacks are no-ops, and loading is never reported for this form.
   */
  @Override
  public final void onQueryCleared(String query) {}

  @Override
  public final void onQueryChanged(String query, UserActionEvent event) {}

  @Override
  public final void onSuggestionsReceived(AliasSuggestion requestedSuggestion, List suggestions) {}

  @Override
  public final void onSuggestionSelected(
      AliasSuggestion selectedSuggestion,
      @Nullable AliasSuggestion requestedSuggestion,
      UserActionEvent userEvent,
      @Nullable SuggestLogEvent suggestLogEvent) {}

  @Override
  public final void onSessionEnd() {}

  @Override
  public final void onFeedback(SuggestFeedback update) {}

  @Override
  public final boolean isLoading() {
    return false;
  }

  @Override
  public final void onStop() {
    // This undoes onStart in reverse: suggestion handling first, then the camera state under the
    // same flag, then super.
    AddAPlaceViewModel model = this.viewModel;
    if (model == null) {
      throw new NullPointerException();
    }
    AddressSuggestionHandler suggestionHandler = model.formModel.suggestionStore;
    if (suggestionHandler != null) {
      suggestionHandler.taskRunner.postQuietly(suggestionHandler.owner);
    }
    if (this.featureFlags.enabled) {
      this.cameraState.onStop();
    }
    super.onStop();
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    PlaceSubmission model = this.model;
    if (model == null) {
      throw new NullPointerException();
    }
    bundle.putSerializable(MODEL_KEY, model);
    // Unlike onStart, a null map center is not tolerated here.
    if (mapCenter == null) {
      throw new NullPointerException();
    }
    bundle.putByteArray(MAP_CENTER_KEY, mapCenter.toByteArray());
    // The camera positions are saved only under the flag, matching the restore in onCreate.
    if (featureFlags.enabled) {
      cameraState.saveState(bundle);
    }
  }

  @Override
  public final void onDestroy() {
    // The form's markers are cleared, and a ReportSubmitTask runs on the background pool with the
    // feedback manager.
    this.map.removeAllMarkers();
    ExecutorProvider threadPool = this.threadPool;
    FeedbackManager feedbackManager = this.feedbackProvider.get();
    threadPool.execute(
        new ReportSubmitTask(feedbackManager),
        ThreadType.BACKGROUND_THREADPOOL,
        ReportSubmitTask.TAG);
    // The satellite layer is restored to the state captured in onCreate.
    this.layerManager.get().getLayerSet().setLayerEnabled(LayerType.SATELLITE, satelliteWasEnabled);
    super.onDestroy();
  }

  @Override
  public final boolean onBackPressed() {
    AddAPlaceViewModel model = this.viewModel;
    // Returns false when there is no view model. Otherwise it returns the exit dialog's answer,
    // which is given whether the form is complete.
    return model != null
        && model.reportAProblemHelper.confirmExit(model.isFormComplete());
  }

  @Override
  public final void onFragmentResult(@Nullable Object object) {
    AddAPlaceViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      // Before onCreate has built the view model, only Serializable results are kept, in the
      // arguments, for onCreate to replay. Other results are dropped.
      if (object instanceof Serializable) {
        Bundle bundle = getArguments();
        if (bundle == null) {
          throw new NullPointerException();
        }
        bundle.putSerializable("fragment result", (Serializable) object);
      }
    } else {
      // For a submit result, the parsed Address fills four form fields: formatted text, country,
      // region and postal code. The view model is then unbound so the form is bound anew on its
      // next bind.
      if (object instanceof ReportSubmitResult) {
        ReportSubmitResult searchResult = (ReportSubmitResult) object;
        ReportResponse response = searchResult.getResponse();
        LatLng2 location = searchResult.getLatLng();
        if (response != null) {
          Address address =
              response.response.parse(
                  (dp) Address.DEFAULT_INSTANCE.dynamicMethod(br.d, null),
                  Address.DEFAULT_INSTANCE);
          AddressFormData status = viewModel.model.status;
          status.fragment.addressModel = address.formatted;
          status.uiListener.addressModel = address.country;
          status.shown.addressModel = address.region;
          status.reportData.addressModel = address.postalCode;
          CurvularViews.unbind(viewModel);
        }
        // The location is set as user-provided even when there was no response. The suggestion
        // store then gets fresh segment info and camera bounds, so later lookups match the new map
        // view.
        viewModel.addressSection.setLocation(location, true, LocationSource.USER_PROVIDED);
        ReportAddressController controller = viewModel.formModel;
        SegmentInfo session = viewModel.addressSection.getSegmentInfo(viewModel.mapController);
        LatLngBounds bounds = CameraUtils.getCameraLocation(viewModel.mapController);
        AddressSuggestionHandler suggestionHandler = controller.suggestionStore;
        suggestionHandler.session = session;
        suggestionHandler.location = bounds;
      } else if (object instanceof DialogAction) {
        // CONFIRM lazily creates one "sending" dialog, shows it only if not already showing, then
        // submits. EDIT and other values change nothing.
        if (((DialogAction) object).equals(DialogAction.CONFIRM)) {
          if (viewModel.progressDialog == null || !viewModel.progressDialog.isShowing()) {
            if (viewModel.progressDialog == null) {
              viewModel.progressDialog = new ProgressDialog(viewModel.activity, 0);
              viewModel.progressDialog.setMessage(
                  viewModel.activity.getString(R.string.SENDING));
            }
            viewModel.progressDialog.show();
          }
          viewModel.addressBookHelper.submit();
        }
      }
    }
  }
}
