/*
 * Hosts the dropped-pin screen: a carousel of place cards as content and a toolbar as header,
 * shown in a bottom sheet over the map. Creation reads the placemark reference from the arguments
 * and restores the saved animation flag and camera. It then builds the carousel controller and a
 * list data model that shares this fragment's controller. View creation reuses or builds the card
 * and toolbar views. Resume starts the carousel, reapplies the camera, and either shows the pin
 * through the controller or rebinds the cards, then hands a built sheet to the bottom-sheet
 * provider. Pause undoes these steps and captures the camera, which the save step writes to the
 * bundle.
 */
package com.google.android.apps.gmm.droppedpin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.dp;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placecarousel.CarouselHost;
import com.google.android.apps.gmm.base.placecarousel.CarouselScrollListener;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselController;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselControllerFactory;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselPresenter;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarousel;
import com.google.android.apps.gmm.base.placecarousel.view.RecyclerViewWithOverScroll;
import com.google.android.apps.gmm.droppedpin.impl.DroppedPinListFactory;
import com.google.android.apps.gmm.droppedpin.viewmodelimpl.DroppedPinListViewModel;
import com.google.android.apps.gmm.droppedpin.layout.DroppedPinCarouselLayout;
import com.google.android.apps.gmm.droppedpin.layout.DroppedPinToolbarLayout;
import com.google.android.apps.gmm.droppedpin.services.DroppedPinService;
import com.google.android.apps.gmm.droppedpin.viewmodel.DroppedPinViewModel;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.camera2.CameraUpdate;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;

import dagger.Lazy;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public class DroppedPinFragment extends BaseFragment {
    @f.b.a_2
    public Lazy<PlaceSubmitter> addAPlaceProvider;

    @f.b.a_2
    public PlacePresenter placeNavigator;

    @f.b.a_2
    public PlaceCarouselPresenter carouselPresenter;

    @f.b.a_2
    public DroppedPinDependencies dependencies;

    /**
     * Read in b() from the argument key dropped_pin_placemarkref; a missing entry throws
     * NullPointerException.
     */
    public ResultCallback<Place> placemarkRef;

    /**
     * Future of the delayed hide task scheduled by DroppedPinShowCardsTask; f() cancels it if it
     * has not finished.
     */
    @f.a.a_2
    public ScheduledFuture<?> pendingHide = null;

    /**
     * Saved under animate_on_create and restored in b() whenever saved state exists.
     */
    public boolean animateOnCreate = true;

    /**
     * Captured in f() and reapplied without animation in e(); it survives recreation through the
     * camera_position_on_active bundle entry.
     */
    @f.a.a_2
    private CameraPosition cameraPosition = null;

    /**
     * When true, e() rebinds the cards instead of asking the controller to show the pin on the
     * map.
     */
    public boolean isHidden = false;
    /**
     * Created in the field initializer so it exists before b() hands it to the carousel
     * controller.
     */
    private final CarouselHost carouselListener = new DroppedPinCarouselListener(this);

    public PlaceCarouselController carousel;

    /**
     * Also serves as the DroppedPinViewModel bound to both views in showCards. Its places list
     * drives focus lookups and camera fitting.
     */
    public DroppedPinListViewModel dataModel;
    private DroppedPinController controller;

    private DroppedPinCarouselLayout layout;

    /**
     * The root of this holder (a.g) is the fragment's content view and the anchor for carousel
     * scrolling and positioning.
     */
    public dg<DroppedPinViewModel> cardView;

    /**
     * The root of this holder becomes the bottom sheet's header view.
     */
    private dg<DroppedPinViewModel> infoView;

    @f.b.a_2
    public Lazy<PopupLifecycleListener> bottomSheetProvider;

    @f.b.a_2
    public DroppedPinService droppedPinService;

    public static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/droppedpin/d");

    @f.b.a_2
    public cg scheduledExecutor;

    @f.b.a_2
    public Executor executor;

    @f.b.a_2
    public Lazy<MapController> mapEngineProvider;

    @f.b.a_2
    public Lazy<SearchService> searchProvider;
    @f.b.a_2
    public FragmentStack fragmentHelper;

    @Override
    protected final void injectDependencies() {
        FragmentInjectUtil.findFragmentComponent(this);
    }

    @Override
    public final void b(@f.a.a_2 Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // The controller is made first because the data model built below takes it as an argument.
        this.controller = new DroppedPinController(this);
        try {
            if (false) {
                throw (IOException) null;
            }
            ResultCallback resultCallback = ((ClockProvider) null).getFromBundle(ResultCallback.class, k, "dropped_pin_placemarkref");
            if (resultCallback == null) {
                throw new NullPointerException();
            }
            placemarkRef = resultCallback;
            // Saved state only exists on recreation; on a first create, animateOnCreate stays true
            // and cameraPosition stays null.
            if (savedInstanceState != null) {
                this.animateOnCreate = savedInstanceState.getBoolean("animate_on_create");
                // Parses the bytes written by e(Bundle); a null result leaves cameraPosition
                // unset.
                com.google.maps.c.a_2 cameraProto = ProtoParsers.parseFromBundle(savedInstanceState,
                        "camera_position_on_active", (dp) com.google.maps.c.a_2.a.a(com.google.ag.br.d, null), null);
                if (cameraProto != null) {
                    this.cameraPosition = CameraPosition.fromProto(cameraProto);
                }
            }
        } catch (IOException e) {
            com.google.j.a.a.a.a.a_2.a.a(e);
        }

        // The listener and data supplier given here read dataModel and cardView, which are set
        // later in b() and a(), so the carousel can only call them back once view creation has
        // run.
        this.carousel = ((PlaceCarouselControllerFactory) null).create(false, this.carouselListener,
                new DroppedPinDataSupplier(this), aq.Yx, aq.Yt, aq.Yv);
        ResultCallback<Place> placemarkRef = this.placemarkRef;
        DroppedPinController controller = this.controller;
        PlaceCarouselController placeCarouselController = this.carousel;
        // The scroll listener is tied to the carousel controller just built and is handed to the
        // data model below.
        CarouselScrollListener scrollListener = new CarouselScrollListener(placeCarouselController);
        // Each argument goes through checkNotNull with its position, 1 to 5, so a null fails here
        // tagged with which argument it was.
        this.dataModel = new DroppedPinListViewModel(
                DroppedPinListFactory.checkNotNull(((DroppedPinListFactory) null).firstArgumentProvider.a(), 1),
                DroppedPinListFactory.checkNotNull(((DroppedPinListFactory) null).secondArgumentProvider.a(), 2),
                DroppedPinListFactory.checkNotNull(placemarkRef, 3),
                DroppedPinListFactory.checkNotNull(controller, 4),
                DroppedPinListFactory.checkNotNull(scrollListener, 5));

        this.layout = new DroppedPinCarouselLayout();
    }

    @Override
    @f.a.a_2
    public final View a(LayoutInflater layoutInflater,
            @f.a.a_2 ViewGroup viewGroup,
            @f.a.a_2 Bundle savedInstanceState) {
        DroppedPinCarouselLayout layout = this.layout;
        // A holder found by the first lookup is reused; only when it is null is a new dg built
        // from fresh properties, which are then given the holder.
        dg cardHolder = ((dh) null).d.a(layout);
        if (cardHolder != null) {
            ((dh) null).c.a(null, cardHolder.a.g, true);
        }
        if (cardHolder == null) {
            cy cardProperties = ((dh) null).b.a(layout, null, true, true, null);
            cardHolder = new dg<>(cardProperties);
            cardProperties.a(cardHolder);
        }
        cardView = cardHolder;
        DroppedPinToolbarLayout droppedPinToolbarLayout = new DroppedPinToolbarLayout();
        // The same reuse-or-build steps, applied to the toolbar layout.
        dg infoHolder = ((dh) null).d.a(droppedPinToolbarLayout);
        if (infoHolder != null) {
            ((dh) null).c.a(null, infoHolder.a.g, true);
        }
        if (infoHolder == null) {
            cy infoProperties = ((dh) null).b.a(droppedPinToolbarLayout, null, true, true, null);
            infoHolder = new dg<>(infoProperties);
            infoProperties.a(infoHolder);
        }
        this.infoView = infoHolder;
        // Only the card root is returned as the fragment view; the toolbar root reaches the screen
        // as the sheet header in buildBottomSheet.
        return this.cardView.a.g;
    }

    @Override
    public final void e() {
        super.e();
        // Paired with carousel.stop() in f().
        this.carousel.start();

        // A camera captured by f() or restored from the bundle is applied with duration 0, so
        // returning to the screen jumps straight back to it.
        if (cameraPosition != null) {
            MapController mapController = dependencies.mapController;
            CameraUpdate cameraUpdate = CameraUpdateFactory.setCamera(cameraPosition);
            cameraUpdate.durationMillis = 0;
            mapController.moveCamera(cameraUpdate);
        }

        // On the hidden path, showCards(false) leads DroppedPinShowCardsTask to run the hide task
        // at once, with no camera fit and no delay.
        if (!isHidden) {
            controller.onShowOnMap();
        } else {
            showCards(false);
        }

        // Built with isHidden false, which gives the sheet pendingState 1.
        this.bottomSheetProvider.get().removePopup(buildBottomSheet(false));

        // The same call DroppedPinSheetListener makes on each sheet change, so the carousel is
        // placed once on resume as well.
        this.carouselPresenter.refreshPosition(this.cardView.a.g, this.z_3 != null ? this.z_3.b : null);
    }

    @Override
    public final void f() {
        // The teardown mirrors e(): stop the carousel, cancel controller work, unbind the views
        // and unregister scrolling.
        this.carousel.stop();

        DroppedPinController controller = this.controller;
        // A pending controller task is cancelled with interruption and cleared, so a later resume
        // starts without it.
        if (controller.pendingTask != null) {
            controller.pendingTask.cancel(true);
            controller.pendingTask = null;
        }

        // Binding null detaches both views from the data model until showCards binds it again.
        this.cardView.a((DroppedPinViewModel) null);
        this.infoView.a((DroppedPinViewModel) null);

        RecyclerViewWithOverScroll scrollView = PlaceCarousel.findRecyclerView(this.cardView.a.g);
        // A missing recycler view is only logged, and unregistering is then skipped.
        if (scrollView == null) {
            Logger.logMessage("Couldn't find scroll view");
        }
        if (scrollView != null) {
            this.carouselPresenter.scrollListenerRegistry.unregister(scrollView);
        }

        // Captured here so e() can restore the camera after the pause and e(Bundle) can save it.
        this.cameraPosition = this.mapEngineProvider.get().getLegacyCurrentTile();

        ScheduledFuture<?> pendingHide = this.pendingHide;
        // A hide task still waiting out its 800 ms delay is cancelled so it does not run after the
        // pause.
        if (pendingHide != null && !pendingHide.isDone()) {
            pendingHide.cancel(true);
        }
        super.f();
    }

    @Override
    public final void e(Bundle bundle) {
        super.e(bundle);
        bundle.putBoolean("animate_on_create", this.animateOnCreate);
        // Written only when a camera was captured. The position goes through the map engine and is
        // serialized to bytes that b() parses back as a proto.
        if (this.cameraPosition != null) {
            CameraPosition cameraPosition = this.cameraPosition;
            bundle.putByteArray("camera_position_on_active",
                    this.mapEngineProvider.get().getTileInfoFor(cameraPosition).G());
        }
    }

    /**
     * Builds the sheet with the toolbar as header, the card view as content, a
     * DroppedPinSheetListener, and map options with indoor, compass and pinned on and background
     * off. isHidden picks pendingState: false gives 1 and true gives 2. e() passes false and
     * DroppedPinHideCardsTask passes true.
     */
    final BottomSheetState buildBottomSheet(boolean isHidden) {
        PageBuilder pageBuilder = new PageBuilder(this);

        {
            BottomSheetState bottomSheetState = pageBuilder.state;
            bottomSheetState.statusBarView = null;
            bottomSheetState.isAnimating = true;
        }
        {
            BottomSheetState bottomSheetState2 = pageBuilder.state;
            bottomSheetState2.overlayView = null;
            bottomSheetState2.hasStateChanged = true;
            if (0 != 0) {
                bottomSheetState2.isScrollable = true;
            }
        }
        {
            View containerView = this.infoView.a.g;
            BottomSheetState bottomSheetState4 = pageBuilder.state;
            bottomSheetState4.headerView = containerView;
            bottomSheetState4.peekHeight = AnimationStates.STATE_IDLE;
        }
        // withContentView returns the builder to continue with, so the steps below use the
        // reassigned pageBuilder.
        pageBuilder = pageBuilder.withContentView(this.cardView.a.g, false, null);
        {
            BottomSheetState bottomSheetState5 = pageBuilder.state;
            bottomSheetState5.isVisible = false;
            bottomSheetState5.pendingState = !isHidden ? 1 : 2;
        }

        // On each sheet change this listener repositions the carousel.
        pageBuilder.state.stateListener = new DroppedPinSheetListener(this);

        MapViewOptions mOptions = MapViewOptions.createDefault();
        mOptions.showIndoor = true;
        mOptions.showCompass = true;
        mOptions.pinned = true;
        mOptions.backgroundEnabled = false;
        pageBuilder.state.mapOptions = mOptions;

        return pageBuilder.build();
    }

    /**
     * Binds the data model to both views, then defers DroppedPinShowCardsTask until the card view
     * has laid out, so the task works on the laid-out view.
     */
    final void showCards(boolean initiatedByMapMovement) {
        DroppedPinViewModel viewModel = this.dataModel;
        this.cardView.a(viewModel);
        this.infoView.a(viewModel);

        this.carouselPresenter.runAfterLayout(this.cardView.a.g, new DroppedPinShowCardsTask(this, initiatedByMapMovement));
    }
}
