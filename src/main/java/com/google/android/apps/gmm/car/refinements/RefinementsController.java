/*
 * Runs the refinements screen, which lists an original place followed by up to eight transit-step
 * places and shows matching hidden marks on the map. The constructor wires four listeners back to
 * this controller. onPush builds the list models, the map marks, the list view and its observers.
 * createScreen shows the panel and card list and reports the visible range, and onRemoved undoes
 * what onPush registered. onPush must run before createScreen, setTransitionListener and any
 * scroll callback, because they read listView and viewModelHolder.
 */
package com.google.android.apps.gmm.car.refinements;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.auto.sdk.ui.PagedLayoutManager;
import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.car.base.PanelAnimator;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.navigation.search.CarSearchResultsController;
import com.google.android.apps.gmm.car.refinements.model.LabelModel;
import com.google.android.apps.gmm.car.refinements.impl.IndexListener;
import com.google.android.apps.gmm.car.refinements.impl.RefinementModelImpl;
import com.google.android.apps.gmm.car.refinements.impl.StaticLabelModel;
import com.google.android.apps.gmm.car.refinements.layout.RefinementCardLayout;
import com.google.android.apps.gmm.car.refinements.layout.RefinementFocusLayout;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.views.PagedLayoutAdapter;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.ui.search.SearchState;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.reactive.core.Observer;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.proto.routing.TransitStep;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class RefinementsController implements CarScreen {

    /**
     * Logged through keyFor each time createScreen runs.
     */
    private static final VisualElementRef VISUAL_ELEMENT = new VisualElementRef(EventCode.CAR_REFINEMENTS_PAGE);

    /**
     * The place being refined, shown as row A and as the first hidden mark.
     */
    public final PlaceListItem item;
    /**
     * Passed to every refinement card and read by ItemSelectionListener's isEmpty check; stored
     * without a null check.
     */
    public final en<PlaceListItem> items;
    public final ViewStackDrainer stackDrainer;
    public final CarUiFactory uiFactory;
    public final CarSearchResultsController navigator;
    public final EventLogger logger;
    private final Binder2 binder;
    private final TitleView titleView;
    private final PanelAnimator panelAnimator;
    private final CarContext carContext;
    private final CarScreenRouter screenRouter;
    private final CarComponentManager componentManager;
    private final NightModeManager registry;
    private final Executor executor;
    private final IndexListener itemListener;
    private final RecyclerView.AdapterDataObserver adapterObserver;
    private final RecyclerView.OnScrollListener scrollListener;
    private final Observer<DayNightState> dataObserver;

    @Nullable
    private PagedListView listView;
    private PagedLayoutAdapter adapter;
    private StaticLabelModel query;
    @Nullable
    private ViewModelHolder<LabelModel> viewModelHolder;

    public RefinementsController(
            Binder2 binder,
            PlaceListItem item,
            TitleView titleView,
            PanelAnimator panelAnimator,
            CarContext carContext,
            ViewStackDrainer stackDrainer,
            CarScreenRouter screenRouter,
            CarUiFactory uiFactory,
            CarComponentManager componentManager,
            CarSearchResultsController navigator,
            NightModeManager registry,
            Executor executor,
            EventLogger logger,
            en<PlaceListItem> items) {
        // The listeners are created before any field is assigned; they read the controller only
        // when their callbacks fire.
        this.itemListener = new ItemSelectionListener(this);
        this.adapterObserver = new AdapterObserver(this);
        this.scrollListener = new ScrollStateListener(this);
        this.dataObserver = new ContentChangeListener(this);
        if (binder == null) {
            throw new NullPointerException();
        }
        this.binder = binder;
        if (item == null) {
            throw new NullPointerException();
        }
        this.item = item;
        if (titleView == null) {
            throw new NullPointerException();
        }
        this.titleView = titleView;
        if (panelAnimator == null) {
            throw new NullPointerException();
        }
        this.panelAnimator = panelAnimator;
        if (carContext == null) {
            throw new NullPointerException();
        }
        this.carContext = carContext;
        if (stackDrainer == null) {
            throw new NullPointerException();
        }
        this.stackDrainer = stackDrainer;
        if (screenRouter == null) {
            throw new NullPointerException();
        }
        this.screenRouter = screenRouter;
        if (uiFactory == null) {
            throw new NullPointerException();
        }
        this.uiFactory = uiFactory;
        if (componentManager == null) {
            throw new NullPointerException();
        }
        this.componentManager = componentManager;
        // navigator and items are stored as given; every other argument throws
        // NullPointerException when null.
        this.navigator = navigator;
        if (registry == null) {
            throw new NullPointerException();
        }
        this.registry = registry;
        if (executor == null) {
            throw new NullPointerException();
        }
        this.executor = executor;
        if (logger == null) {
            throw new NullPointerException();
        }
        this.logger = logger;
        this.items = items;
    }

    /**
     * Sends first and last, taken from the layout manager, to the navigator as a half-open range,
     * so first 2 and last 5 give setRange(2, 6); if either is NO_POSITION nothing is sent. Called
     * from createScreen and whenever scrolling settles.
     */
    final void reportVisibleRange() {
        PagedLayoutManager manager = (PagedLayoutManager) listView.f.y;
        int first = RecyclerView.d(manager.j());
        int last = RecyclerView.d(manager.k());
        if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
            navigator.setRange(first, last + 1);
        }
    }

    @Override
    public final void onPush() {
        en<TransitStep> steps = item.getTransitSteps();
        // At most eight steps are shown, and bound adds one slot for the original place: with 12
        // steps, size is 8, bound is 9 and labels run A to I.
        int size = Math.min(steps.size(), 8);
        int bound = size + 1;
        adapter = new PagedLayoutAdapter(binder, bound, 0);
        query = new StaticLabelModel(item.title);
        PlaceListItem item = this.item;
        eh builder = en.a(bound);
        // Row A is the original place at index 0, logged with its placemark's params when it has a
        // placemark.
        RefinementModelImpl model = new RefinementModelImpl(
                item.title,
                0,
                "A",
                itemListener,
                false,
                null == item.placemark ? null : item.placemark.getLoggingParams());
        builder.b(model);
        for (int index = 0; index < size; ++index) {
            TransitStep step = steps.get(index);
            // Each step row is logged under params built from that step's ved; an invalid set only
            // logs an error.
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.serverVed = step.ved;
            Ue3LoggingParams params = paramsBuilder.build();
            if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            // The further places are labelled B, C, ... after the original place A.
            model = new RefinementModelImpl(
                    step.placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE.placeId
                            : step.placeDetails.placeId,
                    index + 1,
                    String.valueOf(Character.toChars(index + 66)),
                    itemListener,
                    index == size - 1,
                    params);
            // Only the last step row is built with the flag true; with no steps, row A is the only
            // row and it has false.
            builder.b(model);
        }
        en models = (en) builder.a();
        PlaceListItem item2 = this.item;
        eh builder2 = en.a(bound);
        // The marks parallel the models position for position: the original waypoint first, then
        // one mark per step, all hidden.
        PlaceMarkBuilder builder3 = new PlaceMarkBuilder().applyMapSearch(item2.waypoint);
        builder3.isHidden = true;
        builder2.b(builder3.build());
        for (int index = 0; index < size; ++index) {
            PlaceMarkBuilder markBuilder = new PlaceMarkBuilder();
            TransitStep step = steps.get(index);
            PlaceDetails details = step.placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE
                    : step.placeDetails;
            markBuilder = markBuilder.applyMapSearch(Waypoint.fromPlaceDetails(details, binder.context));
            markBuilder.isHidden = true;
            builder2.b(markBuilder.build());
        }
        // This local items is the mark list and shadows the field of the same name.
        en items = (en) builder2.a();
        // The positions later passed to setRange index into this same order.
        navigator.showResults(items, false, false, null, SearchState.STATE_IDLE);
        // Paired with the unregister in onRemoved.
        adapter.e.registerObserver(adapterObserver);
        RefinementFocusLayout focusLayout = new RefinementFocusLayout();
        // A cached holder for the focus layout is reused and reattached; only on a cache miss is
        // the layout inflated and a new holder linked to its properties.
        ViewModelHolder holder = binder.cache.get(focusLayout);
        if (holder != null) {
            binder.attachments.set(null, holder.properties.view, true);
        }
        if (holder == null) {
            ViewProperties properties = binder.inflater.inflate(focusLayout, null, true, true, null);
            holder = new ViewModelHolder<>(properties);
            properties.setHolder(holder);
        }
        viewModelHolder = holder;
        listView = (PagedListView) viewModelHolder.properties.view.findViewById(
                RefinementFocusLayout.FOCUS_VIEW_ID);
        listView.setAdapter(adapter);
        // Adds the scroll listener to the list's RecyclerView.
        RecyclerView recyclerView = listView.f;
        // Created on first use when still null.
        if (recyclerView.O == null) {
            recyclerView.O = new ArrayList<>();
        }
        recyclerView.O.add(scrollListener);
        // Rows bind with the card layout, and the holder's view model is the label built from
        // item.title.
        adapter.setItems(new RefinementCardLayout(), models, null, null);
        viewModelHolder.setViewModel(query);
        // Day/night updates arrive on executor and reach ContentChangeListener until onRemoved
        // removes it.
        registry.getStateObservable().addObserver(dataObserver, executor);
    }

    @Override
    @Nullable
    public final CarScreen createScreen() {
        // The title cleared here is restored in onPause.
        titleView.clearTitle();
        // Panel and card list use the same large-card height in pixels.
        panelAnimator.show(CarSizes.largeCardStyle.getPixelSize(carContext.context),
                new LogAndWaitTask(this));
        CarCardListBuilder cardsBuilder = CarCardList.builder()
                .setVisible(true)
                .setCollapsible(false)
                .setHeight(CarSizes.largeCardStyle.getPixelSize(carContext.context));
        componentManager.setCardList(cardsBuilder.build());
        // Sends the initial visible range before any scroll happens.
        reportVisibleRange();
        logger.keyFor(VISUAL_ELEMENT);
        return this;
    }

    @Override
    public final void setTransitionListener(CarTransitionListener carStackTransitionListener) {
        // Throws if called before onPush or after onRemoved, while viewModelHolder is null.
        screenRouter.showView(carStackTransitionListener, viewModelHolder.properties.view);
    }

    @Override
    public final void onPause() {
        // Undoes only createScreen's panel and title changes; observers and marks stay until
        // onRemoved.
        panelAnimator.hide();
        titleView.restoreTitle();
    }

    @Override
    public final void onRemoved() {
        // Tears down what onPush set up: adapter observer, view binding, holder, map results and
        // the day/night observer.
        adapter.e.unregisterObserver(adapterObserver);
        // The binding field is cleared before replaceBinding runs, and replaceBinding is called
        // only when a binding was present.
        ViewProperties<LabelModel> properties = viewModelHolder.properties;
        ViewBinding binding = properties.binding;
        properties.binding = null;
        if (binding != null) {
            properties.replaceBinding(binding, null);
        }
        properties.bindViewModel((LabelModel) null);
        properties.release(null, 4);
        // From here on, setTransitionListener throws until onPush runs again.
        viewModelHolder = null;
        navigator.clearResults();
        navigator.resultsOverlay.hide();
        navigator.mapController.reset();
        registry.getStateObservable().removeObserver(dataObserver);
    }

    @Override
    public final int getState() {
        // Always reports idle, whatever the screen is doing.
        return StackStates.STATE_IDLE;
    }
}
