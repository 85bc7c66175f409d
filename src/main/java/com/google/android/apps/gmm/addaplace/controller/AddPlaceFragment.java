/*
 * Fragment that hosts the add-a-place photo step. newInstance stores the submission model
 * (serialized) and the map center (proto bytes) in the arguments. onCreate restores both from
 * saved state, or from the arguments on first creation, and builds an AddPlaceViewModel from
 * injected providers. onCreateView obtains a bound view tree; onStart registers with the event
 * bus, binds the view model to that tree and pushes page state; onStop and onDestroyView unbind
 * it. Photo events reaching onEvent update the view model's photos, and onSaveInstanceState writes
 * both values back under the same keys.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.addaplace.layout.AddAPlaceHeaderLayout2;
import com.google.android.apps.gmm.addaplace.viewmodel.PhotoStepModel;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.layout.state.PageStateBuilder;
import com.google.android.apps.gmm.base.layout.state.PageStateConfig;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoEvent;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ConnectivityMonitor;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.shared.net.PreferenceStore;
import com.google.android.apps.gmm.shared.util.proto.ProtoUtils;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BoundViewTree;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.proto.CoordinatePair;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class AddPlaceFragment extends BaseFragment {

  /**
   * Bundle keys are shared by the arguments and the saved state, so onCreate reads either source
   * the same way.
   */
  private static final String MODEL_KEY = "MODEL_KEY";
  private static final String MAP_CENTER_KEY = "MAP_CENTER_KEY";

  /**
   * Set in onCreateView and cleared in onDestroyView; onStart requires it to be non-null.
   */
  @Nullable
  private ViewModelHolder<PhotoStepModel> viewHolder;

  @Inject public AddAPlaceFactory component;
  @Inject public Binder2 viewFactory;
  @Inject public PopupLifecycleListener sheetHost;
  @Inject public ConnectivityMonitor reportProblemManager;

  /**
   * model and mapCenter are filled in onCreate, and presenter is the view model built there.
   */
  @Nullable private PlaceSubmission model;
  @Nullable private CoordinatePair mapCenter;
  @Nullable private PhotoStepModel presenter;

  public static AddPlaceFragment newInstance(PlaceSubmission model, CoordinatePair mapCenter) {
    Bundle args = new Bundle();
    args.putSerializable(MODEL_KEY, model);
    // The map center is stored as serialized proto bytes and parsed back in onCreate.
    args.putByteArray(MAP_CENTER_KEY, mapCenter.toByteArray());
    AddPlaceFragment result = new AddPlaceFragment();
    result.setArguments(args);
    return result;
  }

  @Override
  public final void onCreate(@Nullable Bundle state) {
    super.onCreate(state);
    // Saved state takes precedence over arguments; on first creation state is null, so the
    // arguments from newInstance are used.
    Bundle savedInstanceState = state == null ? getArguments() : state;
    model = (PlaceSubmission) savedInstanceState.getSerializable(MODEL_KEY);
    mapCenter = (CoordinatePair) ProtoUtils.parse(savedInstanceState.getByteArray(MAP_CENTER_KEY),
        (Parser) CoordinatePair.DEFAULT_INSTANCE.dynamicMethod(
            GeneratedMessageLite.MethodToInvoke.GET_PARSER, null));

    AddAPlaceFactory factory = component;
    PlaceSubmission currentModel = model;
    // A missing model or map center throws NullPointerException before any view model is built.
    if (currentModel == null) {
      throw new NullPointerException();
    }
    CoordinatePair currentMapCenter = mapCenter;
    if (currentMapCenter == null) {
      throw new NullPointerException();
    }
    // Touches the view model's logger so that class is initialized first.
    Object unusedLogger = AddPlaceViewModel.logger;
    // Each dependency is null-checked with an index from 1 to 9 that identifies the missing
    // argument; the map state and event logger results are checked but not kept.
    PlaceSubmission checkedModel = AddAPlaceFactory.checkNotNull(currentModel, 1);
    CoordinatePair checkedMapCenter = AddAPlaceFactory.checkNotNull(currentMapCenter, 2);
    BaseFragment fragment = AddAPlaceFactory.checkNotNull(this, 3);
    ViewController mapViewController =
        AddAPlaceFactory.checkNotNull(factory.mapViewControllerProvider.get(), 4);
    BaseFragmentActivity activity = AddAPlaceFactory.checkNotNull(factory.activityProvider.get(), 5);
    AddAPlaceFactory.checkNotNull(factory.mapStateProvider.get(), 6);
    LocationProvider locationProvider =
        AddAPlaceFactory.checkNotNull(factory.locationProviderProvider.get(), 7);
    PreferenceStore networkState = AddAPlaceFactory.checkNotNull(factory.networkStateProvider.get(), 8);
    AddAPlaceFactory.checkNotNull(factory.eventLoggerProvider.get(), 9);
    // These three are passed as providers and resolved later by the view model and its helpers.
    Provider<PlaceSubmitter> veneerProvider = factory.veneerProvider;
    Provider<ReportMapIssueNavigator> reportMapIssueProvider = factory.reportMapIssueProvider;
    Provider<PhotoCache> photoPickerProvider = factory.photoPickerProvider;
    presenter = new AddPlaceViewModel(checkedModel, checkedMapCenter, fragment, mapViewController,
        activity, locationProvider, networkState, veneerProvider, reportMapIssueProvider,
        photoPickerProvider);
  }

  @Override
  public final void onStart() {
    super.onStart();
    ConnectivityMonitor monitor = this.reportProblemManager;
    // Registers this fragment on the event bus so that onEvent can receive photo events.
    monitor.environment.eventBus.register(this, monitor.eventBinding);
    ViewModelHolder<PhotoStepModel> holder = viewHolder;
    if (holder == null) {
      throw new NullPointerException();
    }
    PhotoStepModel currentPresenter = this.presenter;
    if (currentPresenter == null) {
      throw new NullPointerException();
    }
    // Binding needs both onCreateView and onCreate to have run; if either field is null, this
    // throws.
    holder.setViewModel(currentPresenter);
    PopupLifecycleListener listener = sheetHost;
    PageStateBuilder builder = new PageStateBuilder();
    PageStateConfig config = builder.config;
    // Page state: no sheet header, the map hidden, and this fragment's view as the overlay;
    // hasOverlayView is set only when a view exists.
    config.sheetHeaderView = null;
    config.sheetHeaderSet = true;
    config.mapVisible = false;
    View view = getView();
    PageStateConfig overlayConfig = builder.config;
    overlayConfig.overlayView = view;
    overlayConfig.overlayViewSet = true;
    if (view != null) {
      overlayConfig.hasOverlayView = true;
    }
    builder.config.sheetDelegate = this;
    // The built page state is handed to the popup host.
    listener.removePopup(builder.build());
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Binder2 binder = viewFactory;
    AddAPlaceHeaderLayout2 layout = new AddAPlaceHeaderLayout2();
    // Reuses a cached view tree for this layout when one is available and detaches it from its
    // previous parent; otherwise it creates a new tree and attaches a holder.
    ViewModelHolder holder = binder.viewCache.take(layout);
    if (holder != null) {
      binder.viewRecycler.reparent(null, holder.tree.rootView, true);
    }
    if (holder == null) {
      BoundViewTree tree = binder.treeFactory.create(layout, null, true, true, null);
      holder = new ViewModelHolder<>(tree);
      tree.setHolder(holder);
    }
    viewHolder = holder;
    return viewHolder.tree.rootView;
  }

  @Override
  public final void onDestroyView() {
    ViewModelHolder<PhotoStepModel> holder = viewHolder;
    if (holder != null) {
      // Unbinding before the holder is dropped means the tree no longer references the view model.
      holder.setViewModel((PhotoStepModel) null);
      viewHolder = null;
    }
    super.onDestroyView();
  }

  @Override
  public final void onStop() {
    ViewModelHolder<PhotoStepModel> holder = viewHolder;
    if (holder != null) {
      // Unbinds on stop but keeps the holder, so onStart can rebind the same tree.
      holder.setViewModel((PhotoStepModel) null);
    }
    super.onStop();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    PlaceSubmission currentModel = model;
    if (currentModel == null) {
      throw new NullPointerException();
    }
    // Uses the same keys as newInstance, so the next onCreate reads this state the same way as the
    // arguments.
    outState.putSerializable(MODEL_KEY, currentModel);
    CoordinatePair currentMapCenter = mapCenter;
    if (currentMapCenter == null) {
      throw new NullPointerException();
    }
    outState.putByteArray(MAP_CENTER_KEY, currentMapCenter.toByteArray());
  }

  @Override
  public final void onEvent(@Nullable Object event) {
    // Other event types are ignored.
    if (event instanceof PhotoEvent) {
      PhotoStepModel currentPresenter = presenter;
      if (currentPresenter == null) {
        throw new NullPointerException();
      }
      currentPresenter.setPhotos(((PhotoEvent) event).getPhotos());
    }
  }

  @Override
  public final EventCode getLoggingEvent() {
    return EventCode.ADD_A_PLACE_PAGE;
  }

  @Override
  public final UiElementValue getUiElement() {
    // The logging event code also serves as the UI element.
    return getLoggingEvent();
  }

}
