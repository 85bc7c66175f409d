/*
 * Shows one My Maps feature as a place page in the shared bottom sheet. b builds the feature's
 * view model, a SharingDetails that holds the load-state subscription and the fetched feature
 * data, a pooled footer binding and the sheet's expanding-state holder. onCreateView builds the
 * page view, its delegate and the toolbar, but hands no view back. e then subscribes to the map
 * load state, fetches or reuses the feature data and shows the sheet through PlacePageSetup, and f
 * undoes those subscriptions, so the calls must come in that order. The feature and its data
 * survive recreation through the saved-state Bundle.
 */
package com.google.android.apps.gmm.mymaps;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.host.ReversibleFragment;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithPromoLayout;
import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.features.NamedFeature;
import com.google.android.apps.gmm.mylocation.api.LocationSearchMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationControllerFactory;
import com.google.android.apps.gmm.mylocation.api.MyLocationUiController;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;
import com.google.android.apps.gmm.mymaps.details.MyMapsPlaceCard;
import com.google.android.apps.gmm.mymaps.details.MyMapsPlaceCardFactory;
import com.google.android.apps.gmm.mymaps.entity.MyMapsFeatureEntity;
import com.google.android.apps.gmm.mymaps.place.viewmodel.MyMapsDetailPageModel;
import com.google.android.apps.gmm.place.PlacePageView;
import com.google.android.apps.gmm.place.detail.api.PlaceCardList;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageHolder;
import com.google.android.apps.gmm.place.placecard.PlaceAnnotationControllerFactory;
import com.google.android.apps.gmm.place.placecard.PlaceSheetViewModelFactory;
import com.google.android.apps.gmm.place.searchbox.AdPageModel;
import com.google.android.apps.gmm.place.api.PageView;
import com.google.android.apps.gmm.place.api.PageViewFactory;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.net.v2.core.PendingRequest;
import com.google.android.apps.gmm.shared.net.v2.rpc.MapsEngineFeatureCall;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fragment for the My Maps place page.
 */
public class MyMapsPlaceFragment extends BaseFragment
    implements ReversibleFragment {
  /**
   * Created in onCreateView; PlacePageSetup shows it as the sheet content.
   */
  public PlacePageView placePageView;
  @Inject
  public MapEventDispatcher mapEventManager;
  @Inject
  public MyMapsPageDelegateFactory pageDelegateFactory;
  @Inject
  public MyMapsPlaceCardFactory placeViewFactory;
  @Inject
  public Lazy<MapLoadController> mymapsServiceProvider;
  @Inject
  public PageViewFactory toolbarFactory;
  @Inject
  public MapsEngineFeatureCall requestManager;
  @Inject
  public SheetController scrollManager;
  @Inject
  public ClockProvider taskRunner;
  @Inject
  public PopupLifecycleListener sheetManager;
  @Inject
  public Binder2 viewBinder;
  /**
   * Created once on the first e and reused afterwards; it stays null until then, so f needs e to
   * have run when the feature is open.
   */
  @Nullable
  private MyLocationUiController locationSubscription;
  /**
   * Fetch state for the feature: load-state listener, pending request, cached feature data and the
   * location controller.
   */
  private SharingDetails mymapsState;
  private NamedFeature clickable;
  private MyMapsPlaceCard placeViewModel;
  public PageView toolbarController;
  public MyMapsPageDelegate placePageDelegate;
  @Inject
  public MyLocationControllerFactory locationProvider;
  /**
   * Footer binding taken from the view pool in b and shown by PlacePageSetup as the sheet footer.
   */
  public ViewModelHolder<DetailsModel> placeBinding;
  /**
   * Holds the sheet's expanding state across PlacePageSetup runs; PlacePageDismissListener clears
   * it.
   */
  public ExpandingStateHolder pageFragmentHelper;
  private final MapTapListener mapListener = new MapTouchListener(this);

  /**
   * The feature is stored under the same key that onSaveInstanceState uses, so b reads either
   * source the same way.
   */
  public static Bundle createArguments(NamedFeature feature) {
    Bundle base = new Bundle();
    base.putSerializable("clickable", feature);
    return base;
  }

  @Override
  protected final void injectDependencies() {
    ((MyMapsPlaceComponent) FragmentInjectUtil.getComponent(this)).inject(this);
  }

  @Override
  public final void b(@Nullable Bundle savedState) {
    super.b(savedState);
    // Saved state wins over the arguments. If neither holds the key, clickable is null and the
    // isOpen call below throws, so the fragment must be created with createArguments.
    this.clickable =
        (NamedFeature) ((savedState == null) ? mArguments : savedState).getSerializable("clickable");
    // The place card is built from the factory's providers, each checked for null with its
    // position as the second argument; the open flag later decides whether the location controller
    // is attached and shown.
    MyMapsPlaceCardFactory cardFactory = placeViewFactory;
    boolean isOpen = this.clickable.isOpen();
    Activity activity = MyMapsPlaceCardFactory.checkNotNull(cardFactory.activityProvider.get(), 1);
    HeroImageHolder heroImageHolder =
        MyMapsPlaceCardFactory.checkNotNull(cardFactory.heroImageHolderProvider.get(), 2);
    MyMapsDetailPageModel detailPageModel =
        MyMapsPlaceCardFactory.checkNotNull(cardFactory.detailPageModelProvider.get(), 3);
    SheetController sheetController =
        MyMapsPlaceCardFactory.checkNotNull(cardFactory.sheetControllerProvider.get(), 4);
    PlaceCardList placeCardList =
        MyMapsPlaceCardFactory.checkNotNull(cardFactory.placeCardListProvider.get(), 5);
    PlaceAnnotationControllerFactory annotationControllerFactory =
        MyMapsPlaceCardFactory.checkNotNull(cardFactory.annotationControllerFactoryProvider.get(), 6);
    PlaceSheetViewModelFactory sheetViewModelFactory =
        MyMapsPlaceCardFactory.checkNotNull(cardFactory.sheetViewModelFactoryProvider.get(), 7);
    MyMapsPlaceCardFactory.checkNotNull(cardFactory.argument9Provider.get(), 9);
    this.placeViewModel =
        new MyMapsPlaceCard(
            activity,
            heroImageHolder,
            detailPageModel,
            sheetController,
            placeCardList,
            annotationControllerFactory,
            sheetViewModelFactory,
            isOpen);
    // The map load state comes from the lazily created load controller; e subscribes
    // SharingDetails' listener to it and f removes it.
    ResultCallback<MapLoadState> loadStateCallback = mymapsServiceProvider.get().getLoadState();
    FragmentHostCallback hostActivity = this.mHost;
    FragmentActivity actualActivity =
        hostActivity != null ? (FragmentActivity) hostActivity.mActivity : null;
    ClockProvider taskRunner = this.taskRunner;
    MapsEngineFeatureCall requestManager = this.requestManager;
    NamedFeature clickable = this.clickable;
    MyMapsPlaceCard placeViewModel = this.placeViewModel;
    this.mymapsState =
        new SharingDetails(
            actualActivity,
            taskRunner,
            requestManager,
            clickable,
            placeViewModel,
            loadStateCallback);
    // Restores feature data cached before recreation, under the per-feature key that
    // onSaveInstanceState writes only when data was present, so e can skip the fetch.
    if (savedState != null) {
      SharingDetails mymapsState = this.mymapsState;
      mymapsState.featureData =
          (MyMapsFeatureEntity) savedState.getSerializable(SharingDetails.stateKey(mymapsState.feature));
    }
    Binder2 viewBinder = this.viewBinder;
    FooterWithPromoLayout footerLayout = new FooterWithPromoLayout();
    // A pooled holder is reused after its view goes through reparent with a null parent; when the
    // pool has none, a new node is created and linked to its holder.
    ViewModelHolder holder = viewBinder.viewPool.obtain(footerLayout);
    if (holder != null) {
      viewBinder.attachController.reparent(null, holder.node.view, true);
    }
    if (holder == null) {
      ViewNode node = viewBinder.factory.create(footerLayout, null, true, true, null);
      holder = new ViewModelHolder<>(node);
      node.setHolder(holder);
    }
    placeBinding = holder;
    FragmentHostCallback helperHost = this.mHost;
    FragmentActivity helperActivity =
        helperHost != null ? (FragmentActivity) helperHost.mActivity : null;
    SheetController scrollManager = this.scrollManager;
    pageFragmentHelper = new ExpandingStateHolder(helperActivity, this, scrollManager);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    FragmentHostCallback hostActivity;
    this.placePageView =
        new PlacePageView(
            (hostActivity = this.mHost) != null ? (FragmentActivity) hostActivity.mActivity : null,
            placeViewModel,
            PlaceKind.MY_MAPS_FEATURE);
    // The same view model feeds the page content, the footer binding and, through its toolbar view
    // model, the toolbar.
    this.placePageView.contentBinder.setViewModel(placeViewModel);
    placeBinding.setViewModel(placeViewModel.footerViewModel);
    MyMapsPageDelegateFactory delegateFactory = this.pageDelegateFactory;
    PlacePageView placePageView = this.placePageView;
    // The delegate takes eight injected values, each null-checked with its position, plus the page
    // view; e reads its view state and f clears its feature.
    placePageDelegate =
        new MyMapsPageDelegate(
            MyMapsPageDelegateFactory.checkNotNull(delegateFactory.argument1Provider.get(), 1),
            MyMapsPageDelegateFactory.checkNotNull(delegateFactory.argument2Provider.get(), 2),
            MyMapsPageDelegateFactory.checkNotNull(delegateFactory.argument3Provider.get(), 3),
            MyMapsPageDelegateFactory.checkNotNull(delegateFactory.argument4Provider.get(), 4),
            MyMapsPageDelegateFactory.checkNotNull(delegateFactory.argument5Provider.get(), 5),
            MyMapsPageDelegateFactory.checkNotNull(delegateFactory.argument6Provider.get(), 6),
            MyMapsPageDelegateFactory.checkNotNull(delegateFactory.argument7Provider.get(), 7),
            MyMapsPageDelegateFactory.checkNotNull(delegateFactory.argument8Provider.get(), 8),
            MyMapsPageDelegateFactory.checkNotNull(placePageView, 9));
    // Toolbar tinted with the mymaps_toolbar_red color resource; g resets it.
    toolbarController =
        toolbarFactory.createView(
            AndroidResource.fromColorRes(com.google.android.apps.maps.R.color.mymaps_toolbar_red));
    toolbarController.bind(placeViewModel.toolbarViewModel);
    // No view goes back to the fragment manager; PlacePageView reaches the screen through the
    // sheet that PlacePageSetup shows.
    return null;
  }

  @Override
  public final void e() {
    super.e();
    // Creates the location controller only once. For an open feature it is attached to a place at
    // the feature's location and to the card's location event, and SharingDetails receives it
    // either way.
    if (locationSubscription == null) {
      locationSubscription =
          this.locationProvider.createLocationController(
              true,
              null,
              false,
              LocationSearchMode.DEFAULT,
              null);
      if (clickable.isOpen()) {
        locationSubscription.attachPlace(new MyMapsFeatureEntity(clickable.getLocation(), null));
        locationSubscription.setEvent(placeViewModel.locationEvent);
      }
      this.mymapsState.locationController = locationSubscription;
    }
    // Shown on every e for an open feature, and hidden again in f.
    if (clickable.isOpen()) {
      locationSubscription.show();
    }
    SharingDetails mymapsState = this.mymapsState;
    ClockProvider clockProvider = mymapsState.clockProvider;
    ResultCallback<MapLoadState> loadState = mymapsState.loadState;
    Listener<MapLoadState> loadStateListener = mymapsState.loadStateListener;
    // Load state and listener must be non-null before subscribing; the listener runs on the
    // executor from the clock provider and is removed in f.
    if (loadState == null) {
      throw new NullPointerException();
    }
    if (loadStateListener == null) {
      throw new NullPointerException();
    }
    loadState.addListener(loadStateListener, clockProvider.executorProvider.get());
    if (!mymapsState.isFeatureAvailable()) {
      mymapsState.activity.mFragments.mHost.c.c();
    }
    SharingDetails currentState = this.mymapsState;
    Runnable pageSetup = new PlacePageSetup(this);
    // For an unavailable feature the page is never set up. Otherwise cached data goes straight to
    // the place card; without cached data, any earlier fetch is cancelled and a new one is sent
    // with currentState as the callback on the UI thread. PlacePageSetup runs in both cases, right
    // after the fetch is sent when one is needed.
    if (!currentState.isFeatureAvailable()) {
      currentState.activity.mFragments.mHost.c.c();
    } else {
      MyMapsFeatureEntity featureData = currentState.featureData;
      if (featureData == null) {
        PendingRequest pendingRequest = currentState.pendingRequest;
        if (pendingRequest != null) {
          pendingRequest.cancel();
        }
        currentState.pendingRequest =
            currentState.featureCall.send(currentState.feature, currentState, ThreadType.UI_THREAD);
      } else {
        currentState.placeCard.setFeatureData(featureData);
      }
      pageSetup.run();
    }
    // The page view takes the delegate's view state, then the delegate gets the feature; map taps
    // go to MapTouchListener until f.
    placePageView.setViewState(placePageDelegate.viewState);
    placePageDelegate.setFeature(clickable);
    mapEventManager.addListener(mapListener);
  }

  @Override
  public final void f() {
    // Undoes e in reverse order: map taps first, then the load-state listener, the delegate's
    // feature and, for an open feature, the location display.
    mapEventManager.removeListener(mapListener);
    SharingDetails mymapsState = this.mymapsState;
    ResultCallback<MapLoadState> loadState = mymapsState.loadState;
    Listener<MapLoadState> loadStateListener = mymapsState.loadStateListener;
    if (loadState == null) {
      throw new NullPointerException();
    }
    if (loadStateListener == null) {
      throw new NullPointerException();
    }
    loadState.removeListener(loadStateListener);
    placePageDelegate.setFeature(null);
    if (clickable.isOpen()) {
      locationSubscription.hide();
    }
    super.f();
  }

  @Override
  public final void g() {
    // Detaches the toolbar, footer and content from their view models before super.g().
    toolbarController.reset();
    ViewModelHolder<DetailsModel> binding = placeBinding;
    if (binding != null) {
      binding.setViewModel((DetailsModel) null);
    }
    placePageView.contentBinder.setViewModel((AdPageModel) null);
    super.g();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The feature is saved every time, but its data only once it has been fetched, so a restore
    // without data triggers a new fetch in e.
    outState.putSerializable("clickable", clickable);
    SharingDetails mymapsState = this.mymapsState;
    if (mymapsState.featureData != null) {
      outState.putSerializable(SharingDetails.stateKey(mymapsState.feature), mymapsState.featureData);
    }
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.MY_MAPS_FEATURE_PAGE;
  }

  @Override
  public final UiElementValue getUiElementValue() {
    return getEventCode();
  }

  @Override
  public final boolean isReversible() {
    return true;
  }
}
