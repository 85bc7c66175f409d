/*
 * Shows the 'I am here' sheet over the map and keeps its view model in step with the user's
 * location. onCreateView must run first, because it sets the binding that refreshBinding and f()
 * use. e() first takes any finished location result and binds a view model. It then registers a
 * LocationEvent handler on the event bus, disables the map overlay, passes the built page to the
 * transitioner and starts listening to the presence manager. f() undoes these steps and cancels
 * any pending request. A location event makes LocationUpdateListener store a request future in
 * pendingUserLocation, and PendingLocationCallback copies its result into userLocation before
 * calling refreshBinding.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.y;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SlideAnimator;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.iamhere.api.PresenceListener;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.map.gesture.GestureConfigProvider;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.mapsactivity.timeline.PlaceLabelResolver;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.base.Optional;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;
import com.google.au.proto.RouteDetails;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fragment for 'I Am Here' feature.
 */
public class IamHereFragment extends BaseFragment {
  /**
   * User location shown when no confirmed place is available, if any.
   */
  @Nullable
  public AccountState userLocation;
  /**
   * Supplies the showing flag and current place that refreshBinding reads; e() adds
   * locationListener to it and f() removes it.
   */
  @Inject
  public HereManager iamHereManager;
  /**
   * Builds a label from a place's details and name, which refreshBinding puts on a copy of the
   * place.
   */
  @Inject
  public PlaceLabelResolver mapsActivityController;
  /**
   * Receives the LocationEvent handler that e() registers under fragmentHolder.
   */
  @Inject
  public EventBus eventBus;
  /**
   * g() and ShowDelayedRunnable call refresh on it when shouldDelayShow is set.
   */
  @Inject
  public Lazy<ActivityDependencies> navigationProvider;
  /**
   * Read by LocationUpdateListener to start the RPC and pick its executor.
   */
  @Inject
  public IamHereDependencies iamHereDependencies;
  /**
   * Finds a registered holder for the layout, or inflates a new one, in onCreateView.
   */
  @Inject
  public Binder2 viewBinder;
  /**
   * Supplies the sub view models passed to each new SuperblueViewModelImpl.
   */
  @Inject
  public SuperblueViewModelFactory viewModelComponents;
  /**
   * Its executor runs PendingLocationCallback.
   */
  @Inject
  public ExecutorProvider clock;
  /**
   * Source of the overlay toggled in e() and f(), and the map that LocationRevealAnimation
   * projects onto.
   */
  @Inject
  public MapController mapViewProvider;
  /**
   * Receives the page built at the end of e().
   */
  @Inject
  public PopupLifecycleListener fragmentTransitioner;
  /**
   * Supplies the location engine that centers the reveal animation.
   */
  @Inject
  public MyLocationHost myLocationService;
  // Disabled while the fragment is shown and enabled again when it goes away.
  @Nullable
  private GestureConfigProvider mapController;
  /**
   * Future representing (asynchronous) presence / location request.
   */
  @Nullable
  public cc<AccountState> pendingUserLocation;
  /**
   * View binding, created in onCreateView.
   */
  private ViewModelHolder<SuperblueViewModel> binding;
  /**
   * Holder registered on the event bus for location events.
   */
  private final FragmentHolder fragmentHolder = new FragmentHolder(this);
  /**
   * Refreshes the binding whenever the I am here state changes.
   */
  private final PresenceListener locationListener = new FragmentLocationListener(this);
  /**
   * When true, g() calls refresh at once if there is no view, or 600 ms later through
   * ShowDelayedRunnable.
   */
  public boolean shouldDelayShow;
  /**
   * Set from onCreateView's bundle; when true, e() leaves the page without the reveal animation.
   */
  private boolean hasSavedState;

  public IamHereFragment() {
  }

  protected final void invalidateOptionsMenu() {
    y yVar = this.z_3;
    (yVar != null ? (android.support.v4.app.s) yVar.a : null).a.a.c.d();
  }

  @Override
  @Nullable
  public final View onCreateView(LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
    super.onCreateView(layoutInflater, viewGroup, bundle);
    // A restored fragment has a non-null bundle, and e() then skips the reveal.
    this.hasSavedState = bundle != null;
    Binder2 binder2 = this.viewBinder;
    SuperblueLayoutBinder layout = new SuperblueLayoutBinder();
    // An existing holder for this layout is reused instead of inflating the layout again.
    ViewModelHolder holder = binder2.registry.findHolder(layout);
    if (holder != null) {
      // The reused holder's view goes through detachView before it is returned as this fragment's
      // view.
      binder2.viewFactory.detachView(null, holder.properties.view, true);
    }
    if (holder == null) {
      // With no holder yet, the layout is inflated and wrapped in a new holder, and the view
      // properties are told about that holder.
      ViewProperties generateViewProperties = binder2.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder<>(generateViewProperties);
      generateViewProperties.onHolderAttached(holder);
    }
    // Must be set before e() runs, since refreshBinding and f() call setViewModel on it.
    this.binding = holder;
    return this.binding.properties.view;
  }

  @Override
  public final void e() {
    super.e();
    // Take the result of a finished location request.
    cc<AccountState> ccVar = this.pendingUserLocation;
    // PendingLocationCallback stores a result only while the fragment is resumed and has an
    // activity, so a request that finished while the fragment was away is taken here.
    if (ccVar != null && ccVar.isDone()) {
      // A cancelled future means the RPC failed or the request was abandoned, and userLocation
      // keeps its old value.
      if (!this.pendingUserLocation.isCancelled()) {
        this.userLocation = bk.a(this.pendingUserLocation);
      }
    }
    // Binds now with the manager's place, the result just taken, or an empty location.
    refreshBinding();
    EventBus eventBus = this.eventBus;
    FragmentHolder fragmentHolder = this.fragmentHolder;
    // The handler table maps LocationEvent to a LocationUpdateListener that carries fragmentHolder
    // and runs on the UI thread.
    fn handlers = new gf<>();
    handlers.a(LocationEvent.class,
        new LocationUpdateListener<>(LocationEvent.class, fragmentHolder, ThreadType.UI_THREAD));
    // Uses fragmentHolder as the key, and f() posts that same object to the bus.
    eventBus.registerHandlers(fragmentHolder, (ge) handlers.a());

    MapViewOptions mapViewOptions2 = MapViewOptions.createDefault();
    mapViewOptions2.showIndoor = false;
    mapViewOptions2.showCompass = false;
    // The overlay is kept in a field so f() re-enables the same instance. When it is null, nothing
    // is toggled.
    this.mapController = this.mapViewProvider.getOverlayInfo();
    GestureConfigProvider gestureConfigProvider = this.mapController;
    if (gestureConfigProvider != null) {
      gestureConfigProvider.setEnabled(false);
    }
    PageBuilder pageBuilder = new PageBuilder(this);
    pageBuilder.state.statusBarView = null;
    pageBuilder.state.isAnimating = true;
    View view = getView();
    pageBuilder.state.overlayView = view;
    pageBuilder.state.hasStateChanged = true;
    // Scrolling is turned on only when getView() returned a view.
    if (view != null) {
      pageBuilder.state.isScrollable = true;
    }
    pageBuilder.state.isExpanded = true;
    pageBuilder.state.isVisible = false;
    pageBuilder.state.sheetDelegate = this;
    pageBuilder.state.mapOptions = mapViewOptions2;
    // A fresh start gets a reveal animation. API levels below 21 have no circular reveal, so they
    // get the alternate animator.
    if (!this.hasSavedState) {
      SlideAnimator slideAnimator = Build.VERSION.SDK_INT < 21 ? SlideAnimator.alternateAnimator : new LocationRevealAnimation(
          this.mapViewProvider, this.myLocationService.getTutorial().getLocationEngine());
      pageBuilder.state.sheetVisuals = slideAnimator;
    }
    this.fragmentTransitioner.removePopup(pageBuilder.build());
    // Added last, once the page has been handed over; f() removes it first.
    this.iamHereManager.addListener(this.locationListener);
  }

  @Override
  public final void f() {
    // Stops presence updates before the view model is cleared below, so no refresh rebinds
    // afterwards.
    this.iamHereManager.removeListener(this.locationListener);
    GestureConfigProvider gestureConfigProvider = this.mapController;
    if (gestureConfigProvider != null) {
      // Re-enables the overlay that e() disabled.
      gestureConfigProvider.setEnabled(true);
    }
    cc<AccountState> ccVar = this.pendingUserLocation;
    // RequestCancelTask, which LocationUpdateListener handed to this future, cancels the RPC once
    // it sees the future cancelled. cancel(false) does not interrupt a running task.
    if (ccVar != null && !ccVar.isCancelled()) {
      this.pendingUserLocation.cancel(false);
    }
    // Cleared so that a LocationEvent after the next e() can start a new request.
    this.pendingUserLocation = null;
    this.eventBus.postQuietly(this.fragmentHolder);

    // Removes the view model from the holder before super.f().
    this.binding.setViewModel(null);
    super.f();
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.IAM_HERE;
  }

  @Override
  public final UiElementValue getUiElementValue() {
    // Reuses the IAM_HERE event code as the UI element value.
    return getEventCode();
  }

  @Override
  public final void g() {
    if (this.shouldDelayShow) {
      View view = getView();
      // With no view there is nothing to post to, so refresh runs now. Otherwise it runs at least
      // 600 ms later on an animation frame.
      if (view == null) {
        this.navigationProvider.get().refresh();
      } else {
        view.postOnAnimationDelayed(new ShowDelayedRunnable(this), 600L);
      }
    }
    super.g();
  }

  /**
   * Refreshes data binding after updates.
   */
  final void refreshBinding() {
    // Chooses the location in this order: the manager's place while it is showing, then
    // userLocation, then an empty UserLocation. It then builds a new view model on every call.
    SuperblueViewModelFactory superblueViewModelFactory = this.viewModelComponents;
    AccountState accountState = null;
    if (this.iamHereManager.isShowing()) {
      Place place = this.iamHereManager.getState().getPlace();
      if (place != null) {
        // The resolver gets the place's details, parsed as RouteDetails, and its name. A non-null
        // label replaces the place's label in a rebuilt copy of the place.
        String numberWithLabel = this.mapsActivityController
            .getPlaceLabel(place.detailsProto.parseValue(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE),
                place.getName());
        if (numberWithLabel != null) {
          PlaceMarkBuilder placeMarkBuilder = place.toBuilder();
          placeMarkBuilder.builder.label = numberWithLabel;
          place = placeMarkBuilder.build();
        }
        if (place != null) {
          String name = place.getName();
          String address = place.getFormattedAddress();
          if (place == null) {
            throw new NullPointerException();
          }
          // The manager's place becomes the confirmed place, and its name and formatted address
          // become the text.
          accountState = new UserLocation(name, address, Optional.of(place));
        }
      }
    }
    if (accountState == null) {
      accountState = this.userLocation;
      if (accountState == null) {
        // Empty name and address with no place, so argument 13 is never null.
        accountState = new UserLocation("", "", (Optional) Optional.absent());
      }
    }
    // Each sub view model is fetched from its provider and checked non-null under its argument
    // number. Argument 7, loginFactory, is passed as the provider itself without a check.
    SuperblueViewModelImpl superblueViewModel = new SuperblueViewModelImpl(
        SuperblueViewModelFactory.checkNotNullArgument(superblueViewModelFactory.myLocationFactory.get(), 1),
        SuperblueViewModelFactory.checkNotNullArgument(superblueViewModelFactory.parkingLocationFactory.get(), 2),
        SuperblueViewModelFactory.checkNotNullArgument(superblueViewModelFactory.feedbackFactory.get(), 3),
        SuperblueViewModelFactory.checkNotNullArgument(superblueViewModelFactory.iamHereFactory.get(), 4),
        SuperblueViewModelFactory.checkNotNullArgument(superblueViewModelFactory.placeNavigatorFactory.get(), 5),
        SuperblueViewModelFactory.checkNotNullArgument(superblueViewModelFactory.preferencesFactory.get(), 6),
        superblueViewModelFactory.loginFactory,
        SuperblueViewModelFactory.checkNotNullArgument(superblueViewModelFactory.navigationFactory.get(), 8),
        SuperblueViewModelFactory.checkNotNullArgument(superblueViewModelFactory.interactionLoggerFactory.get(), 9),
        SuperblueViewModelFactory.checkNotNullArgument(superblueViewModelFactory.networkConfigFactory.get(), 10),
        SuperblueViewModelFactory.checkNotNullArgument(superblueViewModelFactory.locationSharingFactory.get(), 11),
        SuperblueViewModelFactory.checkNotNullArgument(this, 12),
        SuperblueViewModelFactory.checkNotNullArgument(accountState, 13));

    this.binding.setViewModel(superblueViewModel);
  }
}
