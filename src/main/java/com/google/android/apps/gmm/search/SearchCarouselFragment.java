/*
 * Shows search results as a place carousel, with a pinned search box on the map page. b restores
 * the request and result references and builds the carousel controller. If either reference or the
 * results are missing, b logs a warning, may show an error toast and returns with hasValidRequest
 * false, so onCreateView, t, e and f skip their carousel work. onCreateView binds the carousel
 * layout to a presenter whose selection listener is showPlaceDetails. e starts the controller,
 * shows the page and registers for sharing; f stops and unregisters. getShareUri builds a link
 * from the camera position and the query.
 */
package com.google.android.apps.gmm.search;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.defaults.DefaultSearchBoxModel;
import com.google.android.apps.gmm.base.defaults.SearchBoxModel;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentRequest;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placecarousel.CarouselHost;
import com.google.android.apps.gmm.base.placecarousel.CarouselScrollListener;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselController;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselControllerFactory;
import com.google.android.apps.gmm.base.placecarousel.PlaceCarouselHelper;
import com.google.android.apps.gmm.base.placecarousel.layout.PlaceCarousel;
import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.apps.gmm.base.placecarousel.view.RecyclerViewWithOverScroll;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.intent.util.IntentUriBuilder;
import com.google.android.apps.gmm.layers.state.LayerPanel;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.nfc.provider.NfcProviderRegistry;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.place.api.PlaceLaunchParamsBuilder;
import com.google.android.apps.gmm.search.api.SearchCallbacks;
import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.layouts.SearchCarouselLayout;
import com.google.android.apps.gmm.search.panel.CarouselItemFactory;
import com.google.android.apps.gmm.search.panel.PlaceSelectionListener;
import com.google.android.apps.gmm.search.panel.SearchCarouselPresenter;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.ShowToastRunnable;
import com.google.android.libraries.curvular.LayoutBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import dagger.Lazy;

import java.io.IOException;

public class SearchCarouselFragment extends BaseFragment
    implements SearchCallbacks, ShareUriProvider {

    private static final String TAG = SearchCarouselFragment.class.getName();

    /**
     * Read from the bundle in b and handed once to CarouselAttachListener in onCreateView. It is
     * then reset to false, so a recreated view does not animate again.
     */
    private boolean animateOnCreate = false;
    /**
     * Set true only when b restored both references and the results. While it is false,
     * onCreateView returns null and t, e and f skip their carousel steps.
     */
    private boolean hasValidRequest;

    /**
     * Search box model shown as the page's pinned section. It is fetched from placeCardProvider on
     * the first onCreateView and reused afterwards.
     */
    private DefaultSearchBoxModel placeCardViewModel;

    /**
     * Registry that this fragment joins as a ShareUriProvider in e and leaves in f.
     */
    @f.b.a_2
    public Lazy<NfcProviderRegistry> visibilityProvider;

    @f.b.a_2
    public SearchManager searchMetricsProvider;

    @f.b.a_2
    public LayoutBounds layoutUtil;

    /**
     * Receives the finished page that showCard builds.
     */
    @f.b.a_2
    public PopupLifecycleListener cardManager;

    @f.b.a_2
    public Lazy<MapCamera> mapViewProvider;

    @f.b.a_2
    public CarouselItemFactory carouselItemFactory;

    @f.b.a_2
    public f.b.b_2<DefaultSearchBoxModel> placeCardProvider;

    @f.b.a_2
    public SearchCarouselLayout searchLayout;

    /**
     * Loads both search references from the bundle in b.
     */
    @f.b.a_2
    public ClockProvider eventBus;

    @f.b.a_2
    public SearchService searchPresenter;

    @f.b.a_2
    public MapController mapCamera;

    /**
     * Created in the first onCreateView and kept across view recreation. CarouselModelSupplier
     * reads its carouselItems, and onCreateView reads its placeList.
     */
    public SearchCarouselPresenter carouselModel;

    /**
     * Reference to the original request, set in b. It supplies the query text, the viewport check
     * in showCard, the share link and the search box suggestions.
     */
    private ResultCallback<SearchResult> searchRequestRef;

    /**
     * Reference to the results, set in b. onCreateView and showPlaceDetails throw if it yields
     * null.
     */
    public ResultCallback<SearchResults> searchResultRef;

    /**
     * Holder for the carousel layout. Its view is what onCreateView returns and what showCard uses
     * as page content.
     */
    public ViewModelHolder<PlaceCarouselModel> carouselBinding;

    @f.b.a_2
    public Lazy<LayerPanel> layersProvider;

    /* package */ static final String ANIMATE_ON_CREATE_ARG = "animate_on_create";

    /* package */ static final String SEARCH_REQUEST_ARG =
        "SearchCarouselFragment.searchRequestRef";

    /* package */ static final String SEARCH_RESULT_ARG =
        "SearchCarouselFragment.searchResultRef";

    /**
     * Finds the selected item for CarouselModelSupplier, sets up and observes the carousel view,
     * and owns the scroll coordinator that f unregisters from.
     */
    @f.b.a_2
    public PlaceCarouselHelper carouselPresenter;

    /**
     * Built in b only on the valid path; started in e and stopped in f.
     */
    public PlaceCarouselController carouselController;

    @f.b.a_2
    public PlaceCarouselControllerFactory carouselLayoutFactory;

    /**
     * Only its UI thread executor is used, to post the error toast from b.
     */
    @f.b.a_2
    public ExecutorProvider backgroundExecutor;

    /**
     * Source of the cached or newly inflated carousel binding in onCreateView.
     */
    @f.b.a_2
    public LayoutBinder carouselBinder;

    /**
     * Bound to this fragment and handed to the controller factory in b.
     */
    private final CarouselHost carouselListener =
        new SearchCarouselListener(this);

    @Override
    public final void b(@f.a.a_2 Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Uses the saved state when there is one and this.k otherwise, so both reference keys must
        // be present in whichever bundle is chosen.
        Bundle bundle = savedInstanceState == null ? this.k : savedInstanceState;
        try {
            // loadRef may throw IOException. That exception and each null check below land in the
            // same catch, so any missing piece aborts setup.
            ResultCallback<SearchResult> ref1 = this.eventBus.loadRef(
                    SearchResult.class, bundle, SEARCH_REQUEST_ARG);
            if (ref1 == null) {
                throw new NullPointerException();
            }
            this.searchRequestRef = ref1;
            ResultCallback<SearchResults> ref2 = this.eventBus.loadRef(
                    SearchResults.class, bundle, SEARCH_RESULT_ARG);
            if (ref2 == null) {
                throw new NullPointerException();
            }
            this.searchResultRef = ref2;
            this.animateOnCreate = bundle.getBoolean(ANIMATE_ON_CREATE_ARG);
            // The results must be readable now, since onCreateView and showPlaceDetails throw on
            // null results rather than recovering.
            SearchResults searchResults = this.searchResultRef.get();
            if (searchResults == null) {
                throw new NullPointerException();
            }
        } catch (IOException | NullPointerException e) {
            // Left false so the later lifecycle methods and onCreateView skip the carousel, which
            // is never built on this path.
            this.hasValidRequest = false;
            SearchCarouselFragment.class.getName();
            Logger.logWarning("Corrupt storage data: %s", e);
            BaseFragmentActivity hostActivity = this.hostActivity;
            // The toast is shown only while a host activity is attached, and it is posted through
            // the UI thread executor.
            if (hostActivity != null) {
                String message = this.i().getString(
                        com.google.android.apps.maps.R.string.UNKNOWN_ERROR);
                this.backgroundExecutor.getUiThreadExecutor().execute(
                        new ShowToastRunnable(hostActivity, message, 0));
            }
            // The fragment's FragmentRequest tag is then passed to u_3, and b returns without
            // building the carousel controller.
            android.support.v4.app.ad fm = this.u_3;
            if (fm == null) {
                throw new NullPointerException();
            } else {
                ((android.support.v4.app.z) fm).a(FragmentRequest.getTag(getClass(), this.I()), 1);
            }
            return;
        }
        // The controller gets the carousel listener, a CarouselModelSupplier over this fragment,
        // and the carousel's card, scroll and pin event codes. The supplier reads carouselModel
        // and carouselBinding, which exist only after onCreateView.
        this.carouselController =
            carouselLayoutFactory.create(true, carouselListener, new CarouselModelSupplier(this),
                      EventCode.SEARCH_CAROUSEL_CARD, EventCode.SEARCH_CAROUSEL_SCROLL,
                      EventCode.SEARCH_CAROUSEL_PIN);
        // Set last, so it becomes true only after every reference loaded and the controller
        // exists.
        this.hasValidRequest = true;
    }

    /**
     * Selection listener for the carousel. It marks the place selected in the current results,
     * then opens its details with the header shown and the sheet expanded. A null place does
     * nothing, but null results throw first.
     */
    final void showPlaceDetails(Place place1) {
        PlacemarkList searchResults;

        searchResults = this.searchResultRef.get();
        if (searchResults == null) {
            throw new NullPointerException();
        }
        if (place1 != null && searchResults != null) {
            searchResults.selectPlacemark(place1);
            PlaceLaunchParamsBuilder placeParamsBuilder =
                    new PlaceLaunchParamsBuilder();
            placeParamsBuilder.showHeader = true;
            placeParamsBuilder.headerAction = SheetState.EXPANDED;
            searchPresenter.showPlace(place1, placeParamsBuilder, null);
        }
    }

    @f.a.a_2
    @Override
    public final View onCreateView(
            LayoutInflater inflater, @f.a.a_2 ViewGroup container,
            @f.a.a_2 Bundle savedInstanceState) {
        View view;

        view = null;
        // Without a valid request, no view is built and null is returned.
        if (this.hasValidRequest) {
            // Reuse a cached binding for the layout, or inflate a new one.
            LayoutBinder binder = this.carouselBinder;
            SearchCarouselLayout layout = this.searchLayout;
            // A cached binding is first detached from its previous parent so its view can be
            // returned again. Only a cache miss inflates the layout and links the new holder back
            // to its properties.
            ViewModelHolder binding = binder.cache.get(layout);
            if (binding != null) {
                binder.recycler.detach(null, binding.properties.view, true);
            }
            if (binding == null) {
                ViewProperties properties = binder.inflater.inflate(layout, null, true, true, null);
                binding = new ViewModelHolder<>(properties);
                properties.setHolder(binding);
            }
            this.carouselBinding = binding;
            // Captured before the field is reset below, so only the first view built after b may
            // animate.
            boolean animateOnCreate = this.animateOnCreate;
            SearchResults results = this.searchResultRef.get();
            if (results == null) {
                throw new NullPointerException();
            }
            // The presenter survives view recreation. The first time, it is built from the current
            // activity, showPlaceDetails as selection listener, a scroll listener on the
            // controller, and the current results.
            SearchCarouselPresenter presenter = this.carouselModel;
            if (presenter == null) {
                CarouselItemFactory factory = this.carouselItemFactory;
                PlaceSelectionListener selectionListener = this::showPlaceDetails;
                PlaceCarouselController controller = this.carouselController;
                CarouselScrollListener scrollListener = new CarouselScrollListener(controller);
                presenter = new SearchCarouselPresenter(
                        CarouselItemFactory.checkNotNull(factory.activityProvider.a(), 1),
                        CarouselItemFactory.checkNotNull(selectionListener, 2),
                        CarouselItemFactory.checkNotNull(scrollListener, 3),
                        CarouselItemFactory.checkNotNull(results, 4));
            }
            this.carouselModel = presenter;
            if (this.placeCardViewModel == null) {
                this.placeCardViewModel = this.placeCardProvider.a();
            }
            SearchResults currentResults = this.searchResultRef.get();
            if (currentResults == null) {
                throw new NullPointerException();
            }
            String description;

            description = currentResults.displayQuery;
            SearchBoxModel searchBoxModel = this.placeCardViewModel;
            // Prefers the results' display query and falls back to the request's query. Example:
            // displayQuery null and request query "pizza" puts "pizza" in the search box.
            if (description == null) {
                SearchResult request = this.searchRequestRef.get();
                if (request == null) {
                    throw new NullPointerException();
                }
                description = request.getQuery();
            }
            searchBoxModel.setDescription(description);
            // The search box receives the request reference itself, so it reads the request
            // through that reference.
            this.placeCardViewModel.suggestions = this.searchRequestRef;
            PlaceCarouselController carousel = this.carouselController;
            en<Place> places = this.carouselModel.placeList;
            // The controller is marked not ready and given the presenter's place list before the
            // model is bound to the view.
            carousel.ready = false;
            carousel.places = en.a((Iterable<Place>) places);
            this.carouselBinding.setViewModel(this.carouselModel);
            PlaceCarouselHelper presenter1 = this.carouselPresenter;
            View rootView = this.carouselBinding.properties.view;
            // When z_3 is null, the carousel is set up with a null context.
            android.support.v4.app.y host = this.z_3;
            Context context = host == null ? null : host.b;
            presenter1.setUpCarousel(rootView, context);
            // The layout listener receives the captured flag, so the reset on the next line does
            // not change what it sees.
            this.carouselPresenter.setOnLayoutListener(this.carouselBinding.properties.view,
                    new CarouselAttachListener(this, animateOnCreate));
            this.animateOnCreate = false;
            view = this.carouselBinding.properties.view;
        }
        return view;
    }

    @Override
    public final void g() {
        // Unbinds the carousel model from the view before the superclass method runs.
        this.carouselBinding.setViewModel((PlaceCarouselModel) null);
        super.g();
    }

    @Override
    public final void t() {
        super.t();
        // Search metrics are reset only when the fragment set up a valid request.
        if (this.hasValidRequest) {
            searchMetricsProvider.reset();
        }
    }

    @Override
    public final void e() {
        super.e();

        if (!this.hasValidRequest) {
            return;
        }

        // Starts the controller, shows the page, then registers as a share URI provider. f stops
        // the same controller and removes the same registration.
        this.carouselController.start();

        showCard();

        visibilityProvider.get().addProvider(this);
    }


    /* package */ final void showCard() {
        PageBuilder pageBuilder = new PageBuilder();
        BottomSheetState sheetState = pageBuilder.state;
        sheetState.headerView = null;
        sheetState.headerEnabled = true;
        if (false) {
            sheetState.fullWidthHeader = true;
        }
        pageBuilder.state.layoutMode = 2;
        MapViewOptions mapOptions = MapViewOptions.createDefault();
        mapOptions.trackingEnabled = true;
        // The cast holds because getUiElementValue returns getEventCode.
        mapOptions.pageType = (EventCode) getUiElementValue();
        SearchResult searchParams = this.searchRequestRef.get();
        if (searchParams == null) {
            throw new NullPointerException();
        }
        // flat is true exactly when the request has no map viewport. For example, a request that
        // carries a viewport gives false.
        mapOptions.flat = !(searchParams.mapViewport != null);
        mapOptions.animating = true;
        mapOptions.interactive = true;
        BottomSheetState bottomSheetState = pageBuilder.state;
        bottomSheetState.mapOptions = mapOptions;
        bottomSheetState.statusBarView = null;
        bottomSheetState.isAnimating = true;
        bottomSheetState.isVisible = false;
        PageBuilder contentBuilder =
            pageBuilder.setContent(this.carouselBinding.properties.view, false, null);
        DefaultSearchBoxModel searchBoxModel = this.placeCardViewModel;
        contentBuilder.state.pinnedSection = searchBoxModel;
        if (this.layersProvider.get().isVisible()) {
            View overlayView;
            overlayView = this.layersProvider.get().getView();
            // Transient views are replaced, not appended, and stay empty when the visible panel
            // returns no view.
            contentBuilder.state.transientViews.clear();
            if (overlayView != null) {
                contentBuilder.state.transientViews.add(overlayView);
            }
        }
        this.cardManager.removePopup(contentBuilder.build());
    }


    @Override
    public final void f() {
        RecyclerViewWithOverScroll rv;

        // An invalid fragment only runs the superclass method, because nothing was started or
        // registered in e.
        if (!this.hasValidRequest) {
            super.f();
            return;
        }

        this.carouselController.stop();

        visibilityProvider.get().removeProvider(this);

        rv = PlaceCarousel.findRecyclerView(this.carouselBinding.properties.view);
        // A missing recycler view is logged and the unregister step is skipped instead of failing.
        if (rv == null) {
            Logger.logMessage("Couldn't find scroll view");
        }
        if (rv != null) {
            this.carouselPresenter.scrollCoordinator.unregister(rv);
        }
        super.f();
    }


    @Override
    @f.a.a_2
    public final Pair<ResultCallback<SearchResult>, ResultCallback<SearchResults>> getSearchRefs() {
        ResultCallback<SearchResult> requestRef;
        ResultCallback<SearchResults> resultRef1;

        requestRef = this.searchRequestRef;
        if (requestRef == null) {
            throw new NullPointerException();
        }
        resultRef1 = this.searchResultRef;
        if (resultRef1 == null) {
            throw new NullPointerException();
        }
        return Pair.create(requestRef, resultRef1);
    }


    @Override
    public final EventCode getEventCode() {
        return EventCode.SEARCH_CAROUSEL;
    }

    /**
     * Returns the URL that should be shared.
     */
    @Override
    public final Uri getShareUri() {
        // Builds the link from the current camera. q is the request's query, setCenter adds the
        // target latitude and longitude, and z is the zoom as a float string. For example, zoom 15
        // becomes "15.0".
        CameraPosition cameraPosition = this.mapViewProvider.get().position;
        float zoomLevel = cameraPosition.zoom;
        WorldPoint latLng = cameraPosition.target;
        double lat = latLng.latitude;
        double lon = latLng.longitude;
        IntentUriBuilder builder = new IntentUriBuilder();
        SearchResult searchParams = this.searchRequestRef.get();
        if (searchParams == null) {
            throw new NullPointerException();
        } else {
            String description = searchParams.getQuery();
            builder.uriBuilder.appendQueryParameter("q", description);
            IntentUriBuilder center = builder.setCenter(lat, lon);
            center.uriBuilder.appendQueryParameter("z", Float.toString(zoomLevel));
            return center.uriBuilder.build();
        }
    }

    @Override
    public final UiElementValue getUiElementValue() {
        // Delegates to getEventCode, so the value is always SEARCH_CAROUSEL.
        return getEventCode();
    }
}
