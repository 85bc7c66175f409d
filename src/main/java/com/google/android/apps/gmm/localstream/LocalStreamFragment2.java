/*
 * Shows a bottom-sheet page with a header view and a scrolling list view, each bound to a model
 * built from injected factories. b() creates one FollowTabsModel and shares it between the
 * FollowsRowAction presenter and the CarouselModel. It then registers a RefreshHandler for
 * PersonalPlacesController events under fragmentRef and refreshes every carousel item. a() obtains
 * or inflates the two views, e() binds the models to them and hands the page to sheetManager, f()
 * unbinds them, and t() drops the event registration. e() needs b() and a() to have run first,
 * since it reads presenter, listeners and both holders.
 */
package com.google.android.apps.gmm.localstream;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.localstream.cards.CardModuleFactory;
import com.google.android.apps.gmm.localstream.cards.CarouselModel;
import com.google.android.apps.gmm.localstream.cards.CarouselModelFactory;
import com.google.android.apps.gmm.localstream.cards.FollowTabsModel;
import com.google.android.apps.gmm.localstream.cards.FollowsRowAction;
import com.google.android.apps.gmm.localstream.cards.FollowsRowFactory;
import com.google.android.apps.gmm.localstream.layout.FollowManagementHeaderLayout;
import com.google.android.apps.gmm.localstream.layout.PhotoPagerBinder;
import com.google.android.apps.gmm.localstream.model.ContentModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamCallback;
import com.google.android.apps.gmm.localstream.model.LocalStreamCarousel;
import com.google.android.apps.gmm.localstream.model.Refreshable;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

public class LocalStreamFragment2 extends BaseFragment implements LocalStreamCallback {

  @f.b.a_2 public DefaultBase viewFactory;

  @f.b.a_2 public CardModuleFactory cardModuleFactory;
  @f.b.a_2 public CarouselModelFactory feedModuleFactory;
  /**
   * Header view model, built in b(), bound to headerHolder in e() and unbound in onDestroyView
   * when aF is set.
   */
  private FollowsRowAction presenter;
  /**
   * List view model; its items are the Refreshable cards that b() and refreshCards() refresh.
   */
  private CarouselModel listeners;

  @f.b.a_2 public EventBus eventBus;
  /**
   * Created along with the fragment and reused as the key for both registering and unregistering
   * the event handler; RefreshHandler reaches this fragment through a FragmentRef.
   */
  private final FragmentRef fragmentRef = new FragmentRef(this);

  @f.b.a_2 public FollowsRowFactory dataModule;
  /**
   * Set in a() and null until then, so e() and f() must not run before a().
   */
  private ViewModelHolder<ContentModel> headerHolder;
  @f.b.a_2 public PopupLifecycleListener sheetManager;

  @f.b.a_2 public Binder2 viewRenderer;
  private ViewModelHolder<LocalStreamCarousel> listHolder;

  public LocalStreamFragment2() {}

  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);

    CardModuleFactory cardModuleFactory = this.cardModuleFactory;
    // One tabs model instance goes to both the presenter (argument 8) and the carousel model
    // (argument 3), so the two share it. Each constructor argument passes through the factory's
    // checkNotNull together with its position.
    FollowTabsModel tabs =
        new FollowTabsModel(
            CardModuleFactory.checkNotNull(cardModuleFactory.firstArgProvider.a(), 1),
            CardModuleFactory.checkNotNull(this, 2));

    FollowsRowFactory dataModule = this.dataModule;
    // The first seven arguments come from the factory's providers; the tabs model and this
    // fragment fill the last two.
    presenter =
        new FollowsRowAction(
            FollowsRowFactory.checkNotNull(dataModule.firstArgProvider.a(), 1),
            FollowsRowFactory.checkNotNull(dataModule.secondArgProvider.a(), 2),
            FollowsRowFactory.checkNotNull(dataModule.thirdArgProvider.a(), 3),
            FollowsRowFactory.checkNotNull(dataModule.fourthArgProvider.a(), 4),
            FollowsRowFactory.checkNotNull(dataModule.fifthArgProvider.a(), 5),
            FollowsRowFactory.checkNotNull(dataModule.sixthArgProvider.a(), 6),
            FollowsRowFactory.checkNotNull(dataModule.seventhArgProvider.a(), 7),
            FollowsRowFactory.checkNotNull(tabs, 8),
            FollowsRowFactory.checkNotNull(this, 9));

    CarouselModelFactory feedModuleFactory = this.feedModuleFactory;
    // Built after tabs exists; this same instance is what e() binds to the list and what
    // refreshCards() walks.
    listeners =
        new CarouselModel(
            CarouselModelFactory.checkNotNull(feedModuleFactory.firstArgProvider.a(), 1),
            CarouselModelFactory.checkNotNull(feedModuleFactory.secondArgProvider.a(), 2),
            CarouselModelFactory.checkNotNull(tabs, 3));
    EventBus eventBus = this.eventBus;
    FragmentRef fragmentRef = this.fragmentRef;
    fn builder = new gf<>();
    // RefreshHandler's onEvent calls refreshCards on the fragment held by its FragmentRef; it is
    // created here with the UI thread type.
    builder.a(PersonalPlacesController.class, new RefreshHandler(PersonalPlacesController.class, fragmentRef, ThreadType.UI_THREAD));
    // Registered under fragmentRef, the same key that t() unregisters, so the handler stays active
    // from b() until t().
    eventBus.registerHandlers(fragmentRef, (ge) builder.a());
    // Loads every card once at creation without waiting for an event; an empty items list does
    // nothing.
    for (Refreshable listener : listeners.items) {
      listener.refresh();
    }
  }

  @Override
  public final View a(
      LayoutInflater inflater,
      @f.a.a_2 ViewGroup container,
      @f.a.a_2 Bundle savedInstanceState) {

    super.a(inflater, container, savedInstanceState);

    Binder2 binder = viewRenderer;

    FollowManagementHeaderLayout layout = new FollowManagementHeaderLayout();

    // Reuses a holder from the registry when one exists and prepares its view again; otherwise the
    // next block inflates a fresh view and attaches a new holder to it.
    ViewModelHolder holder = binder.registry.obtain(layout);

    if (holder != null) {
      binder.viewFactory.prepare(null, holder.properties.view, true);
    }

    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
      holder = new ViewModelHolder(properties);
      properties.onHolderAttached(holder);
    }

    // The header view is not returned from this method; e() gives it to the bottom sheet as its
    // header instead.
    headerHolder = holder;
    Binder2 binder_2 = viewRenderer;

    PhotoPagerBinder layout_2 = new PhotoPagerBinder();

    ViewModelHolder holder_2 = binder_2.registry.obtain(layout_2);

    if (holder_2 != null) {
      binder_2.viewFactory.prepare(null, holder_2.properties.view, true);
    }

    if (holder_2 == null) {
      ViewProperties properties_2 = binder_2.inflater.inflate(layout_2, null, true, true, null);
      holder_2 = new ViewModelHolder(properties_2);
      properties_2.onHolderAttached(holder_2);
    }

    listHolder = holder_2;
    // The list view becomes the fragment's own view.
    return listHolder.properties.view;
  }

  @Override
  protected final void injectDependencies() {
    ((LocalStreamFragmentComponent) FragmentInjectUtil.findFragmentComponent(this))
        .inject(LocalStreamFragment2.this);
  }

  @Override
  public final void onDestroyView() {
    // Both models are unbound only when aF is set.
    if (aF) {
      CurvularViews.unbind(presenter);
      CurvularViews.unbind(listeners);
    }
  }

  @Override
  public final void e() {
    super.e();
    // Binding waits until e() so that the models attach to the views created in a(); f() reverses
    // this.
    headerHolder.setViewModel(presenter);
    listHolder.setViewModel(listeners);

    PopupLifecycleListener sheetManager = this.sheetManager;

    PageBuilder pageBuilder = new PageBuilder(this);
    View view = headerHolder.properties.view;
    int i = AnimationStates.STATE_CANCELLED;
    BottomSheetState bottomSheetState = pageBuilder.state;
    bottomSheetState.headerView = view;
    bottomSheetState.peekHeight = i;

    View view_2 = listHolder.properties.view;
    BottomSheetState bottomSheetState_2 = pageBuilder.state;
    bottomSheetState_2.overlayView = view_2;
    // The list view becomes the overlay, and it is marked scrollable only when a() produced a
    // non-null view.
    bottomSheetState_2.hasStateChanged = true;
    if (view_2 != null) {
      bottomSheetState_2.isScrollable = true;
    }
    BottomSheetState bottomSheetState_3 = pageBuilder.state;
    bottomSheetState_3.statusBarView = null;
    bottomSheetState_3.isAnimating = true;
    // The built page goes to sheetManager.removePopup with isAnimating set and isVisible cleared;
    // LocalStreamListFragment builds the same shape of page but does not set isVisible.
    bottomSheetState_3.isVisible = false;
    sheetManager.removePopup(pageBuilder.build());
  }

  @Override
  public final void f() {
    super.f();
    // Detaches both models from their views, undoing the bindings made in e().
    headerHolder.setViewModel(null);
    listHolder.setViewModel(null);
  }

  @Override
  public final void t() {
    super.t();
    // Uses the same key as the registration in b(); after this, PersonalPlacesController events no
    // longer refresh this fragment.
    eventBus.unregister(fragmentRef);
  }

  @Override
  public final aq getVisualElementType() {
    return aq.xJ;
  }

  /**
   * Called by RefreshHandler, by LocalStreamManager.showMapWithLayers and by refreshCurrentCards.
   * It requires b() to have run, since listeners is only set there.
   */
  public final void refreshCards() {
    for (Refreshable lifecycleListener : listeners.items) {
      lifecycleListener.refresh();
    }
  }

  @Override
  public final dk getLoggingElementType() {
    // Returns the same value as getVisualElementType, so both logging hooks report a single
    // element type.
    return getVisualElementType();
  }
}
