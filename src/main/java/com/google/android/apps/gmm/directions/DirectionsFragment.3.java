package com.google.android.apps.gmm.directions;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.android.apps.gmm.base.fragments.api.HostActivity;
import com.google.android.apps.gmm.directions.api.DirectionsHost;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.LaunchMode;
import com.google.android.apps.gmm.directions.commute.board.api.CommuteBoardController;
import com.google.android.apps.gmm.directions.journey.api.JourneyController;
import com.google.android.apps.gmm.directions.layout.DirectionsFooterLayout;
import com.google.android.apps.gmm.directions.layout.DirectionsHeaderLayout;
import com.google.android.apps.gmm.directions.layout.DirectionsLayouts;
import com.google.android.apps.gmm.directions.models.DirectionsFooter;
import com.google.android.apps.gmm.directions.models.DirectionsHeader;
import com.google.android.apps.gmm.directions.models.DirectionsPanel;
import com.google.android.apps.gmm.directions.models.DirectionsSheet;
import com.google.android.apps.gmm.directions.models.TransitTracking;
import com.google.android.apps.gmm.directions.models.TripSummary;
import com.google.android.apps.gmm.directions.realtime.impl.RealtimeUpdater;
import com.google.android.apps.gmm.directions.realtime.impl.RealtimeUpdaterFactory;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.state.StateBinder;
import com.google.android.apps.gmm.directions.state.StateChangeTracker;
import com.google.android.apps.gmm.directions.state.StateRestorer;
import com.google.android.apps.gmm.directions.state.StateSaver;
import com.google.android.apps.gmm.directions.viewmodels.DirectionsEditViewModel;
import com.google.android.apps.gmm.directions.viewmodels.DirectionsOptionsViewModel;
import com.google.android.apps.gmm.directions.viewmodels.DirectionsSheetViewModel;
import com.google.android.apps.gmm.directions.viewmodels.TransitTrackingViewModel;
import com.google.android.apps.gmm.directions.viewmodels.TransitTrackingViewModelFactory;
import com.google.android.apps.gmm.directions.viewmodels.TripCardsViewModel;
import com.google.android.apps.gmm.directions.viewmodels.TripListViewModel;
import com.google.android.apps.gmm.directions.viewmodels.TripSummaryViewModel;
import com.google.android.apps.gmm.gsashared.common.views.slidingtab.model.SlidingTabsModel;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.routes.model.RouteResult;
import com.google.android.apps.gmm.map.ui.MapViewListener;
import com.google.android.apps.gmm.pages.api.PageHost;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesService;
import com.google.android.apps.gmm.personalplaces.lists.PlaceListTypes;
import com.google.android.apps.gmm.shared.net.params.ClientParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadExecutor;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.data.CardListRequest;
import com.google.android.apps.gmm.startpage.viewmodels.CardListViewModel;
import com.google.android.apps.gmm.transit.go.TransitGoService;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.tracking.TransitTrackingSettings;
import com.google.android.apps.gmm.util.cardui.DefaultCardActionHandler;
import com.google.android.libraries.curvular.Layout;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewHolder;
import com.google.android.libraries.curvular.ViewHolderFactory;
import com.google.config.proto.params.DirectionsPageParameters;
import com.google.config.proto.params.PageMode;
import com.google.maps.protos.directions.ResponseStatus;
import com.google.maps.protos.directions.TransitOptions;
import com.google.maps.protos.transit.mode.TripMode;
import java.util.List;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Directions page fragment. onCreateView builds the view holders first, then the controllers in
 * dependency order, all around the one shared DirectionsState.
 */
public class DirectionsFragment extends BaseFragment implements StatusListener, DirectionsView,
        DirectionsListener, DirectionsHost, PageHost {
    public FragmentHelper fragmentHelper;
    @Inject
    public StateSaver stateSaver;
    @Inject
    public EventLogger eventLogger;
    @Inject
    public DirectionsNavigator navigator;
    @Inject
    public StateBinder stateBinder;
    @Inject
    public ThreadExecutor threadExecutor;
    @Inject
    public TransitTrackingSettings transitTrackingSettings;
    @Inject
    public DirectionsPreferences preferences;
    @Inject
    public TransitGoService transitGoService;
    @Inject
    public Provider<TransitTrackingViewModelFactory> trackingViewModelFactoryProvider;
    @Inject
    public StateRestorer stateRestorer;
    @Inject
    public DirectionsSettings settings;
    public DirectionsOptions options;
    @Inject
    public ViewHolderFactory viewHolderFactory;
    @Inject
    public RealtimeUpdaterFactory realtimeUpdaterFactory;
    private CommuteBoardPresenter commuteBoardPresenter;
    @Inject
    public DirectionsViewControllerFactory viewControllerFactory;
    @Inject
    public DirectionsContentControllerFactory contentControllerFactory;
    @Nullable
    public DirectionsContentController contentController;
    @Inject
    public DirectionsScrollHelper scrollHelper;
    @Inject
    public JourneyControllerImplFactory journeyControllerFactory;
    @Inject
    public PersonalPlacesService personalPlaces;
    @Nullable
    public ViewHolder<DirectionsHeader> headerHolder;
    public boolean directionsLoaded;
    @Nullable
    private ViewHolder<TransitTracking> trackingHolder;
    @Nullable
    private ViewHolder<DirectionsPanel> panelHolder;
    private RealtimeUpdater realtimeUpdater;
    private DirectionsOptionsViewModel optionsViewModel;
    private DirectionsCardsController cardsController;
    @Nullable
    private ViewHolder<DirectionsSheet> sheetHolder;
    private TripListViewModel tripListViewModel;
    @Nullable
    private DirectionsViewController viewController;
    @Nullable
    private ViewHolder<DirectionsFooter> footerHolder;
    private TripCardsViewModel tripCardsViewModel;
    private StateChangeTracker stateTracker;
    private JourneyController journeyController;
    @Nullable
    private FrameLayout container;
    private DirectionsSheetViewModel sheetViewModel;
    private DirectionsEditViewModel editViewModel;
    @Inject
    public CommuteBoardPresenterFactory commuteBoardPresenterFactory;
    @Inject
    public ClientParameters clientParameters;
    /**
     * A single final instance is shared by the state binder, journey controller, realtime updater,
     * content and view controllers, and the action handler. maybeShowRouteDetails also uses it as
     * the lock for consistent reads.
     */
    public final DirectionsState state = new DirectionsState(com.google.common.c.en.c());
    /**
     * Holds the realtime update subscription made in onCreateView.
     */
    private final CancelableList cancelables = new CancelableList();
    @Nullable
    public DirectionsScreen currentScreen = null;
    private final MapViewListener mapListener;

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        super.onCreateView(inflater, group, bundle);
        Context context = inflater.getContext();
        container = new FrameLayout(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height sized to content.
        container.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // Each view holder is taken from the cache and reattached, or inflated when none is cached.
        ViewHolderFactory headerFactory = this.viewHolderFactory;
        DirectionsHeaderLayout headerLayout = new DirectionsHeaderLayout();
        FrameLayout headerParent = container;
        ViewHolder header = headerFactory.cache.get(headerLayout);
        if (header != null) {
            headerFactory.attacher.attach(headerParent, header.binding.root, true);
        }
        if (header == null) {
            ViewBinding binding = headerFactory.inflater.inflate(headerLayout, headerParent, true, true, null);
            header = new ViewHolder<>(binding);
            binding.setHolder(header);
        }
        headerHolder = header;
        // cardsController must already be set here. The card list it builds becomes argument 23 of
        // the content controller.
        CardListViewModel cardList = cardsController.cardListFactory.create(new CardListRequest());
        cardList.cardActionHandler = new DefaultCardActionHandler();
        DirectionsPageParameters directionsPageParameters = clientParameters.getDirectionsPageParameters();
        if (directionsPageParameters != null) {
            int pageMode = PageMode.forNumber(directionsPageParameters.pageMode);
            if ((pageMode == 0 ? PageMode.DEFAULT_VALUE : pageMode) == 0) {}
        }
        // Panel, summary, details and actions are obtained without a parent view, unlike the
        // header, which goes straight into `container`.
        Layout panelLayout = DirectionsLayouts.panel();
        ViewHolderFactory panelFactory = this.viewHolderFactory;
        ViewHolder panel = panelFactory.cache.get(panelLayout);
        if (panel != null) {
            panelFactory.attacher.attach(null, panel.binding.root, false);
        }
        if (panel == null) {
            ViewBinding binding = panelFactory.inflater.inflate(panelLayout, null, false, true, null);
            panel = new ViewHolder<>(binding);
            binding.setHolder(panel);
        }
        this.panelHolder = panel;
        JourneyControllerImplFactory journeyFactory = this.journeyControllerFactory;
        DirectionsState journeyState = this.state;
        journeyController = new JourneyControllerImpl(
                JourneyControllerImplFactory.checkNotNull(journeyFactory.activityProvider.get(), 1),
                JourneyControllerImplFactory.checkNotNull(journeyFactory.resourcesProvider.get(), 2),
                JourneyControllerImplFactory.checkNotNull(this, 3),
                JourneyControllerImplFactory.checkNotNull(journeyState, 4));
        RealtimeUpdaterFactory updaterFactory = this.realtimeUpdaterFactory;
        DirectionsState updaterState = this.state;
        this.realtimeUpdater = new RealtimeUpdater(RealtimeUpdaterFactory.checkNotNull(updaterFactory.activityProvider.get(),
                1), RealtimeUpdaterFactory.checkNotNull(updaterFactory.threadExecutorProvider.get(), 2),
                RealtimeUpdaterFactory.checkNotNull(updaterFactory.clientParametersProvider.get(), 3),
                RealtimeUpdaterFactory.checkNotNull(updaterState, 4));
        RealtimeUpdater updater = this.realtimeUpdater;
        RealtimeUpdateListener updateListener = new RealtimeUpdateListener(this);
        CancelableList updateCancelables = this.cancelables;
        // Listener callbacks run on the updater's own executor, and the subscription is registered
        // in `cancelables`.
        updater.updates.subscribe(updateListener, updateCancelables, updater.executor);
        StateBinder binder = this.stateBinder;
        // The binder must be given the state before start().
        binder.state = this.state;
        binder.start();
        ViewHolder panelForContent = this.panelHolder;
        if (panelForContent == null) {
            throw new NullPointerException();
        }
        DirectionsContentControllerFactory contentFactory = this.contentControllerFactory;
        DirectionsState contentState = this.state;
        ViewHolderFactory summaryFactory = this.viewHolderFactory;
        Layout summaryLayout = DirectionsLayouts.summary();
        ViewHolder summary = summaryFactory.cache.get(summaryLayout);
        if (summary != null) {
            summaryFactory.attacher.attach(null, summary.binding.root, false);
        }
        if (summary == null) {
            ViewBinding binding = summaryFactory.inflater.inflate(summaryLayout, null, false, true, null);
            summary = new ViewHolder<>(binding);
            binding.setHolder(summary);
        }
        ViewHolderFactory detailsFactory = this.viewHolderFactory;
        Layout detailsLayout = DirectionsLayouts.details();
        ViewHolder details = detailsFactory.cache.get(detailsLayout);
        if (details != null) {
            detailsFactory.attacher.attach(null, details.binding.root, false);
        }
        if (details == null) {
            ViewBinding binding = detailsFactory.inflater.inflate(detailsLayout, null, false, true, null);
            details = new ViewHolder<>(binding);
            binding.setHolder(details);
        }
        ViewHolderFactory actionsFactory = this.viewHolderFactory;
        Layout actionsLayout = DirectionsLayouts.actions();
        ViewHolder actions = actionsFactory.cache.get(actionsLayout);
        if (actions != null) {
            actionsFactory.attacher.attach(null, actions.binding.root, false);
        }
        if (actions == null) {
            ViewBinding binding = actionsFactory.inflater.inflate(actionsLayout, null, false, true, null);
            actions = new ViewHolder<>(binding);
            binding.setHolder(actions);
        }
        // sheetViewModel must already carry both tripSummary and slidingTabs. If either is
        // missing, this throws NullPointerException before any controller is built.
        DirectionsSheetViewModel sheet = sheetViewModel;
        TripSummaryViewModel summaryViewModel = sheet.tripSummary;
        if (summaryViewModel == null) {
            throw new NullPointerException();
        }
        TripSummary tripSummary = (TripSummary) summaryViewModel;
        DirectionsOptionsViewModel optionsModel = optionsViewModel;
        StateChangeTracker tracker = stateTracker;
        SlidingTabsModel slidingTabs = sheet.slidingTabs;
        if (slidingTabs == null) {
            throw new NullPointerException();
        }
        android.support.v4.view.au pager = slidingTabs.pager;
        DirectionsCardsController cards = cardsController;
        JourneyController journey = journeyController;
        TripListViewModel tripList = tripListViewModel;
        RealtimeUpdater updaterForContent = this.realtimeUpdater;
        // The second argument to each checkNotNull is the constructor position of that argument.
        // Positions 6 to 8, which are passed as providers, and 25, the trip list, are passed
        // unchecked, which explains the gaps. Keep the numbers matching the positions when
        // arguments are added or moved.
        this.contentController = new DirectionsContentController(
                DirectionsContentControllerFactory.checkNotNull(contentFactory.activityProvider.get(), 1),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.layoutFactoryProvider.get(), 2),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.eventLoggerProvider.get(), 3),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.threadExecutorProvider.get(), 4),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.clientParametersProvider.get(), 5),
                contentFactory.navigatorProvider, contentFactory.settingsProvider, contentFactory.preferencesProvider,
                DirectionsContentControllerFactory.checkNotNull(contentFactory.resourcesProvider.get(), 9),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.transitGoProvider.get(), 10),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.personalPlacesProvider.get(), 11),
                DirectionsContentControllerFactory.checkNotNull(contentFactory.clockProvider.get(), 12),
                DirectionsContentControllerFactory.checkNotNull(contentState, 13),
                DirectionsContentControllerFactory.checkNotNull(panelForContent, 14),
                DirectionsContentControllerFactory.checkNotNull(summary, 15),
                DirectionsContentControllerFactory.checkNotNull(details, 16),
                DirectionsContentControllerFactory.checkNotNull(actions, 17),
                DirectionsContentControllerFactory.checkNotNull(tripSummary, 18),
                DirectionsContentControllerFactory.checkNotNull(optionsModel, 19),
                DirectionsContentControllerFactory.checkNotNull(tracker, 20),
                DirectionsContentControllerFactory.checkNotNull(pager, 21),
                DirectionsContentControllerFactory.checkNotNull(cards, 22),
                DirectionsContentControllerFactory.checkNotNull(cardList, 23),
                DirectionsContentControllerFactory.checkNotNull(journey, 24),
                tripList, DirectionsContentControllerFactory.checkNotNull(updaterForContent, 26));
        ViewHolderFactory sheetFactory = this.viewHolderFactory;
        DirectionsSheetLayout sheetLayout = new DirectionsSheetLayout();
        ViewHolder sheetView = sheetFactory.cache.get(sheetLayout);
        if (sheetView != null) {
            sheetFactory.attacher.attach(null, sheetView.binding.root, true);
        }
        if (sheetView == null) {
            ViewBinding binding = sheetFactory.inflater.inflate(sheetLayout, null, true, true, null);
            sheetView = new ViewHolder<>(binding);
            binding.setHolder(sheetView);
        }
        this.sheetHolder = sheetView;
        ViewHolder<DirectionsSheet> sheetForA11y = this.sheetHolder;
        ViewHolder<DirectionsHeader> headerForA11y = headerHolder;
        if (headerForA11y == null) {
            throw new NullPointerException();
        }
        ViewHolder<DirectionsPanel> panelForA11y = this.panelHolder;
        if (panelForA11y == null) {
            throw new NullPointerException();
        }
        // Orders accessibility traversal between the sheet, the header and the panel.
        if (Build.VERSION.SDK_INT >= 22) {
            View sheetRoot = sheetForA11y.binding.root;
            View headerRoot = headerForA11y.binding.root;
            View panelRoot = panelForA11y.binding.root;
            // If any root is missing, none of the three is reordered, so the ordering is never
            // partly applied.
            if (sheetRoot != null && headerRoot != null && panelRoot != null) {
                sheetRoot.setAccessibilityTraversalAfter(com.google.android.apps.maps.R.id.sheet_header);
                sheetRoot.setAccessibilityTraversalBefore(com.google.android.apps.maps.R.id.header_container);
                headerRoot.setAccessibilityTraversalAfter(com.google.android.apps.maps.R.id.footer_container);
                headerRoot.setAccessibilityTraversalBefore(com.google.android.apps.maps.R.id.qu_mylocation_container);
                panelRoot.setAccessibilityTraversalAfter(com.google.android.apps.maps.R.id.qu_mylocation_container);
                panelRoot.setAccessibilityTraversalBefore(com.google.android.apps.maps.R.id.footer_container);
            }
        }
        ViewHolderFactory footerFactory = this.viewHolderFactory;
        DirectionsFooterLayout footerLayout = new DirectionsFooterLayout();
        ViewHolder footer = footerFactory.cache.get(footerLayout);
        if (footer != null) {
            footerFactory.attacher.attach(null, footer.binding.root, true);
        }
        if (footer == null) {
            ViewBinding binding = footerFactory.inflater.inflate(footerLayout, null, true, true, null);
            footer = new ViewHolder<>(binding);
            binding.setHolder(footer);
        }
        this.footerHolder = footer;
        FragmentHelper helper = this.fragmentHelper;
        // Order matters: the content controller must exist before the action handler, and the
        // action handler is argument 20 of the view controller built below.
        DirectionsContentController contentForHandler = this.contentController;
        if (contentForHandler == null) {
            throw new NullPointerException();
        }
        DirectionsState handlerState = this.state;
        TripListViewModel handlerTripList = tripListViewModel;
        DirectionsNavigator handlerNavigator = this.navigator;
        DirectionsOptions handlerOptions = this.options;
        EventLogger handlerLogger = this.eventLogger;
        DirectionsActionHandler actionHandler = new DirectionsActionHandler(helper, this, contentForHandler, handlerState,
                handlerTripList, handlerNavigator, handlerOptions, handlerLogger);
        // The tracking holder is created only when tracking is enabled. Otherwise trackingHolder
        // stays null and reaches the view controller as a null argument 25.
        if (transitTrackingSettings.clientParameters.getTransitTrackingParameters().trackingEnabled) {
            ViewHolderFactory trackingFactory = this.viewHolderFactory;
            Layout trackingLayout = DirectionsLayouts.tracking();
            ViewHolder tracking = trackingFactory.cache.get(trackingLayout);
            if (tracking != null) {
                trackingFactory.attacher.attach(null, tracking.binding.root, true);
            }
            if (tracking == null) {
                ViewBinding binding = trackingFactory.inflater.inflate(trackingLayout, null, true, true, null);
                tracking = new ViewHolder<>(binding);
                binding.setHolder(tracking);
            }
            this.trackingHolder = tracking;
            bindTransitTracking();
        }
        // The view controller is built last because it needs the container, content controller,
        // action handler, and the header, sheet and footer holders. All of these must be non-null
        // at this point.
        DirectionsViewControllerFactory viewFactory = this.viewControllerFactory;
        DirectionsOptionsViewModel viewOptions = optionsViewModel;
        DirectionsCardsController viewCards = cardsController;
        FrameLayout viewContainer = container;
        if (viewContainer == null) {
            throw new NullPointerException();
        }
        DirectionsContentController viewContent = this.contentController;
        if (viewContent == null) {
            throw new NullPointerException();
        }
        DirectionsState viewState = this.state;
        DirectionsScrollHelper scroll = this.scrollHelper;
        DirectionsSettings viewSettings = this.settings;
        TripListViewModel viewTripList = tripListViewModel;
        TripCardsViewModel viewTripCards = tripCardsViewModel;
        DirectionsPreferences viewPreferences = this.preferences;
        StateRestorer viewRestorer = this.stateRestorer;
        DirectionsOptions viewOptionsConfig = this.options;
        ViewHolder viewHeader = headerHolder;
        if (viewHeader == null) {
            throw new NullPointerException();
        }
        // May be null when tracking is disabled, which is why it is the one holder passed without
        // checkNotNull.
        ViewHolder<TransitTracking> viewTracking = this.trackingHolder;
        ViewHolder viewSheet = this.sheetHolder;
        if (viewSheet == null) {
            throw new NullPointerException();
        }
        ViewHolder viewFooter = this.footerHolder;
        if (viewFooter == null) {
            throw new NullPointerException();
        }
        viewController = new DirectionsViewController(
                DirectionsViewControllerFactory.checkNotNull(viewFactory.activityProvider.get(), 1),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.layoutFactoryProvider.get(), 2),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.eventLoggerProvider.get(), 3),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.threadExecutorProvider.get(), 4),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.clientParametersProvider.get(), 5),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.navigatorProvider.get(), 6),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.resourcesProvider.get(), 7),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.settingsProvider.get(), 8),
                DirectionsViewControllerFactory.checkNotNull(viewFactory.clockProvider.get(), 9),
                DirectionsViewControllerFactory.checkNotNull(viewOptions, 10),
                DirectionsViewControllerFactory.checkNotNull(viewCards, 11),
                DirectionsViewControllerFactory.checkNotNull(viewContainer, 12),
                DirectionsViewControllerFactory.checkNotNull(this, 13),
                DirectionsViewControllerFactory.checkNotNull(viewContent, 14),
                DirectionsViewControllerFactory.checkNotNull(viewState, 15),
                DirectionsViewControllerFactory.checkNotNull(scroll, 16),
                DirectionsViewControllerFactory.checkNotNull(viewSettings, 17),
                DirectionsViewControllerFactory.checkNotNull(viewTripList, 18),
                DirectionsViewControllerFactory.checkNotNull(viewTripCards, 19),
                DirectionsViewControllerFactory.checkNotNull(actionHandler, 20),
                DirectionsViewControllerFactory.checkNotNull(viewPreferences, 21),
                DirectionsViewControllerFactory.checkNotNull(viewRestorer, 22),
                DirectionsViewControllerFactory.checkNotNull(viewOptionsConfig, 23),
                DirectionsViewControllerFactory.checkNotNull(viewHeader, 24), viewTracking,
                DirectionsViewControllerFactory.checkNotNull(viewSheet, 26),
                DirectionsViewControllerFactory.checkNotNull(viewFooter, 27));
        ViewHolder<DirectionsHeader> headerForListener = headerHolder;
        if (headerForListener == null) {
            throw new NullPointerException();
        }
        // The header layout listener is added only after the view controller exists.
        headerForListener.binding.root.addOnLayoutChangeListener(new HeaderLayoutChangeListener(this));
        CommuteBoardPresenterFactory presenterFactory = commuteBoardPresenterFactory;
        CommuteBoardCallback boardCallback = new CommuteBoardCallback(this);
        // The numbers follow the same position rule as the other factories: four arguments, each
        // checked.
        android.support.v4.app.s activity = CommuteBoardPresenterFactory.checkNotNull(presenterFactory.activityProvider.get(), 1);
        ViewHolderFactory boardViewFactory = CommuteBoardPresenterFactory.checkNotNull(presenterFactory.viewHolderFactoryProvider.get(), 2);
        CommuteBoardController boardController = CommuteBoardPresenterFactory.checkNotNull(presenterFactory.boardControllerProvider.get(), 3);
        Runnable runnable = CommuteBoardPresenterFactory.checkNotNull(boardCallback, 4);
        commuteBoardPresenter = new CommuteBoardPresenter(activity, boardViewFactory, boardController, runnable);
        new FragmentObserver(this);
        return null;
    }

    /**
     * Binding happens only when tracking is enabled, the tracking holder exists and the fragment
     * currently has a host activity. Each call builds a new view model and replaces the one on the
     * holder.
     */
    final void bindTransitTracking() {
        // `host` is null while the fragment is detached. activity then stays null and nothing is
        // bound.
        android.support.v4.app.y host = this.z_3;
        android.support.v4.app.s activity;
        if (host != null) {
            activity = (android.support.v4.app.s) host.a;
        } else {
            activity = null;
        }
        if (transitTrackingSettings.clientParameters.getTransitTrackingParameters().trackingEnabled
                && this.trackingHolder != null && activity != null) {
            TransitTrackingViewModelFactory factory = trackingViewModelFactoryProvider.get();
            TransitGoService transitGo = this.transitGoService;
            TrackingActionCallback callback = new TrackingActionCallback(this, activity);
            TransitTrackingViewModel viewModel = new TransitTrackingViewModel(TransitTrackingViewModelFactory.checkNotNull(factory.activityProvider.get(),
                    1), TransitTrackingViewModelFactory.checkNotNull(factory.threadExecutorProvider.get(), 2),
                    TransitTrackingViewModelFactory.checkNotNull(transitGo, 3),
                    TransitTrackingViewModelFactory.checkNotNull(callback, 4));
            ViewHolder<TransitTracking> tracking = this.trackingHolder;
            if (tracking == null) {
                throw new NullPointerException();
            }
            tracking.setViewModel(viewModel);
        }
    }

    /**
     * Returns true only when showRouteDetails reports that it showed something. It returns false
     * when the fragment is inactive, the launch mode is DEFAULT, there is no route, or the status
     * is not SUCCESS. If the fragment is active with no host activity, it throws
     * NullPointerException.
     */
    final boolean maybeShowRouteDetails() {
        boolean shown = false;
        if (isFragmentActive()) {
            HostActivity activity = this.hostActivity;
            if (activity == null) {
                throw new NullPointerException();
            }
            DirectionsState lock = this.state;
            RouteResult routeResult;
            LaunchMode launchMode;
            TripMode tripMode;
            int tripIndex;
            // Leaving this block by `break found` is the only way to reach the switch, and it
            // happens only for a usable route. Every other path returns false from inside the
            // lock, so routeResult, launchMode, tripMode and tripIndex are always assigned below.
            found: {
                // Result, launch mode, request and selection are read together under the `state`
                // lock so they describe the same moment. showRouteDetails runs after the lock is
                // released.
                synchronized (lock) {
                    routeResult = this.state.getRouteResult();
                    launchMode = this.state.getLaunchMode();
                    TransitOptions transitOptions = this.state.getRequest().transitOptions;
                    // Absent transit options fall back to the default instance. An unrecognised
                    // mode number becomes MIXED, so tripMode is never null past this point.
                    tripMode = TripMode.forNumber((transitOptions == null ? TransitOptions.DEFAULT_INSTANCE : transitOptions).mode);
                    if (tripMode == null) {
                        tripMode = TripMode.MIXED;
                    }
                    // A usable route needs a non-DEFAULT launch mode, a result and at least one
                    // route. An empty route list ends in false.
                    if (launchMode != LaunchMode.DEFAULT && routeResult != null && routeResult.response.routes.size() != 0) {
                        ResponseStatus status = ResponseStatus.forNumber(routeResult.response.status);
                        // A status number that does not map to a known ResponseStatus is treated
                        // as SUCCESS.
                        if ((status == null ? ResponseStatus.SUCCESS : status) == ResponseStatus.SUCCESS) {
                            tripIndex = this.state.getSelection().getTrip().getIndex();
                            break found;
                        }
                    }
                    return shown;
                }
            }
            // This switch matches on LaunchMode ordinals, that is, declaration positions.
            // Reordering or inserting LaunchMode constants changes which branch runs. Case 1
            // always shows details. Case 2 shows them only for transit trips not already on
            // TRANSIT_DETAILS, passing false. Case 3 shows them only for transit trips.
            switch (launchMode.ordinal()) {
                case 1:
                    shown = showRouteDetails(activity, routeResult, tripIndex, true);
                    break;
                case 2:
                    if (tripMode == TripMode.TRANSIT && currentScreen != DirectionsScreen.TRANSIT_DETAILS) {
                        shown = showRouteDetails(activity, routeResult, tripIndex, false);
                    }
                    break;
                case 3:
                    if (tripMode == TripMode.TRANSIT) {
                        shown = showRouteDetails(activity, routeResult, tripIndex, true);
                    }
                    break;
                default:
                    break;
            }
        }
        return shown;
    }

    /**
     * Must run on the background thread pool; checkThread(true) enforces this. It does nothing
     * unless the state is still awaiting personal places, so a repeated call after the wait has
     * ended is a no-op. Follow-up work is always posted to the UI thread inside a GuardedRunnable.
     */
    final void loadPersonalPlaces() {
        ThreadType.BACKGROUND_THREADPOOL.checkThread(true);
        if (state.isAwaitingPersonalPlaces()) {
            List list = com.google.common.util.a.bk.a(personalPlaces.load(PlaceListTypes.ALL));
            state.setPersonalPlaces(list);
            // Storing the places does not necessarily end the wait. If it does, a refresh is
            // posted; if not, restoreDirections is posted instead.
            if (!state.isAwaitingPersonalPlaces()) {
                DirectionsRefreshRunnable refresh = new DirectionsRefreshRunnable(this);
                threadExecutor.execute(new GuardedRunnable(this, refresh), ThreadType.UI_THREAD);
            } else {
                Runnable runnable = this::restoreDirections;
                threadExecutor.execute(new GuardedRunnable(this, runnable), ThreadType.UI_THREAD);
            }
        }
    }
}
