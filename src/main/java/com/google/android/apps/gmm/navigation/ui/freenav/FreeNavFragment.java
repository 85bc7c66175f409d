/*
 * Hosts the free-navigation screen and its map page. b(Bundle) builds header, body and footer view
 * holders, may lock orientation and creates three Clearcut timers; d(Bundle) creates or restores
 * the lifecycle composite once, updates launch preferences and binds the holders to its view
 * model. e() and f() start and stop the composite, assistant, event bus subscription and home
 * sheet listener, and t() unbinds views, destroys the composite and reverses the orientation lock,
 * attach and callback registration. setState and refreshPrompt rebuild the page in updateLayout,
 * which marks layout as pending so runAfterLayout defers actions. User actions are posted to the
 * UI thread only while resumed.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.api.ViewOverlay;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentFactory;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.screen.state.PageConfig;
import com.google.android.apps.gmm.base.animation.SheetAnimator;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.animation.SheetHandles;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.feedback.report.FeedbackSource;
import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.home.views.HomeBottomSheetView;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.util.MapFlags;
import com.google.android.apps.gmm.navigation.service.api.NavigationServiceProvider;
import com.google.android.apps.gmm.navigation.service.events.StartDirectionsEvent;
import com.google.android.apps.gmm.navigation.service.events.StartNavigationEvent;
import com.google.android.apps.gmm.navigation.ui.assistant.api.AssistantHost;
import com.google.android.apps.gmm.navigation.ui.auto.api.StateProvider;
import com.google.android.apps.gmm.navigation.ui.camera.FreeNavCameraController;
import com.google.android.apps.gmm.navigation.ui.camera.api.CameraMode;
import com.google.android.apps.gmm.navigation.ui.common.NavFragmentController;
import com.google.android.apps.gmm.navigation.ui.common.PendingActionHolder;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationViewController;
import com.google.android.apps.gmm.navigation.ui.common.layouts.NavigationControlsLayout;
import com.google.android.apps.gmm.navigation.ui.common.state.NavigationState;
import com.google.android.apps.gmm.navigation.ui.common.state.NavigationUiAction;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationBannerViewModel;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavRouteView;
import com.google.android.apps.gmm.navigation.ui.freenav.view.FreeNavViewHost;
import com.google.android.apps.gmm.navigation.ui.freenav.card.FreeNavCardStub;
import com.google.android.apps.gmm.navigation.ui.freenav.events.FreeNavEvents;
import com.google.android.apps.gmm.navigation.ui.freenav.layouts.FreeNavDestinationBarLayout;
import com.google.android.apps.gmm.navigation.ui.freenav.layouts.FreeNavSimpleLayout;
import com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavBarViewModel;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.RepeatedUseShortcutTutorial;
import com.google.android.apps.gmm.navigation.ui.freenav.state.FreeNavState;
import com.google.android.apps.gmm.navigation.ui.prompts.PromptViewBinder;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.NavPromptModel;
import com.google.android.apps.gmm.shared.environment.ScreenTraits;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.util.ButtonSize;
import com.google.android.apps.gmm.util.OrientationLocker;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.logging.TimingMetric;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.apps.gmm.voice.promo.visibility.PromoVisibility;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.au.proto.params.FreeNavParams;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.dk;
import com.google.maps.proto.common.DirectionsOptions;
import com.google.maps.proto.geo.directions.TravelMode;

public class FreeNavFragment extends BaseFragment implements SheetChangeListener, FreeNavRouteView {

    @f.b.a_2
    public Application application;

    @f.b.a_2
    public TutorialManager tutorialManager;

    @f.b.a_2
    public FreeNavViewHost freeNavController;

    @f.b.a_2
    public PopupLifecycleListener mapController;

    @f.b.a_2
    public StateProvider vanagonMode;

    @f.b.a_2
    public dh viewBinder;

    @f.b.a_2
    public PromoVisibility voicePromoManager;

    @f.b.a_2
    public VoiceRecognizer voiceController;

    /**
     * View holders made in b(Bundle), bound to the composite's view model in d(Bundle) and bound
     * to null in t(); updateLayout reads their views.
     */
    @f.a.a_2
    private dg<FreeNavBarViewModel> footerLayout;

    /**
     * Created from freeNavStateProvider in d(Bundle) only if still null; until then e(Bundle)
     * saves nothing.
     */
    @f.a.a_2
    private FreeNavLifecycleComposite freeNavHelper;

    @f.a.a_2
    private dg<FreeNavBarViewModel> bodyLayout;

    @f.a.a_2
    private dg<NavigationBannerViewModel> headerLayout;
    /**
     * Set by showDirections and cleared by onLeaveFreeNav; while set, updateLayout offers no home
     * bottom sheet.
     */
    private boolean routeRequested;
    /**
     * Holds at most one deferred runnable while a layout is pending; see runAfterLayout and
     * updateLayout.
     */
    private PendingActionHolder pendingActions;
    /**
     * Makes the setup in d(Bundle) run once; e(), f(), t() and onConfigurationChanged skip their
     * composite work until it is set.
     */
    private boolean initialized;

    /**
     * Set through setState and read by updateLayout, handleBackPress and the posted tasks; e()
     * throws if it is still null once initialized.
     */
    @f.a.a_2
    public FreeNavState currentState;
    public FreeNavCardStub navigationModel;

    @f.b.a_2
    public DirectionsApi routeManager;

    @f.b.a_2
    public EventBus eventBus;

    @f.b.a_2
    public FragmentFactory fragmentLauncher;

    @f.b.a_2
    public FragmentStack fragmentManagerHelper;

    @f.b.a_2
    public RepeatedUseShortcutTutorial shortcutManager;
    /**
     * Created in b(Bundle); the inner Clearcut timer of each may be null, so every use checks it
     * first.
     */
    public ClearcutTimingTask routeTimer;
    public ClearcutTimingTask arrivalTimer;
    public ClearcutTimingTask recalcTimer;
    /**
     * Lets e() store start readings once per session; onLeaveFreeNav and exitFreeNav clear it, and
     * updateLayout needs it set before a home sheet can show.
     */
    public boolean timingStarted;

    @f.b.a_2
    public dagger.b_2<PanelListener> overlayProvider;

    @f.b.a_2
    public FreeNavDirectionsParams promptState;

    @f.b.a_2
    public NavFragmentController uiController;

    @f.b.a_2
    public NavigationServiceProvider navigationService;

    @f.b.a_2
    public PromptViewBinder promptManager;

    @f.b.a_2
    public OrientationLocker orientationLock;

    @f.b.a_2
    public PreferenceStore preferences;

    @f.b.a_2
    public ClockProvider eventRegistry;

    @f.b.a_2
    public FreeNavBottomSheetManager bottomSheetProvider;

    @f.b.a_2
    public EventLogger interactionLogger;

    @f.b.a_2
    public ExecutorProvider uiThreadExecutor;

    @f.b.a_2
    public AssistantHost assistantController;

    @f.b.a_2
    public f.b.b_2<FreeNavCameraController> mapStateProvider;

    @f.b.a_2
    public AnalyticsLogger clearcutFactory;

    @f.b.a_2
    public ServerParameters parametersProvider;

    @f.b.a_2
    public com.google.android.libraries.time.Clock clock;

    @f.b.a_2
    public f.b.b_2<FreeNavLifecycleComposite> freeNavStateProvider;
    /**
     * Each listener is one instance for the fragment's life, so the same object that is registered
     * or added can later be unregistered or removed.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new FreeNavActivityLifecycleCallbacks(this);
    private final HomePanelListener bottomSheetListener = new FreeNavHomePanelListener(this);
    private final FreeNavEventSubscriber eventBusSubscriber = new FreeNavEventSubscriber(this);

    @Override
    public final void e(Bundle bundle) {
        super.e(bundle);
        // The composite exists only after d(Bundle) has run, so an earlier save writes nothing.
        FreeNavLifecycleComposite freeNavLifecycleComposite = this.freeNavHelper;
        if (freeNavLifecycleComposite != null) {
            freeNavLifecycleComposite.saveState(bundle);
        }
    }

    @Override
    protected final void injectDependencies() {
        dagger.a.b.a_2.a(this);
    }

    @Override
    public final void b(@f.a.a_2 Bundle bundle) {
        super.b(bundle);
        this.pendingActions = new PendingActionHolder();
        this.navigationModel = new FreeNavCardStub();
        // With rotation enabled the orientation in force is saved only on the first lock, so
        // repeated locking keeps the original for t() to restore; 13 is passed as given.
        if (MapFlags.rotationEnabled) {
            OrientationLocker locker = this.orientationLock;
            if (!locker.locked) {
                locker.savedOrientation = locker.activity.getRequestedOrientation();
                locker.locked = true;
            }
            locker.activity.setRequestedOrientation(13);
        }
        dh headerBinder = this.viewBinder;
        NavigationControlsLayout navigationControlsLayout = new NavigationControlsLayout();
        dg headerHolder = headerBinder.d.a(navigationControlsLayout);
        if (headerHolder != null) {
            headerBinder.c.a(null, headerHolder.a.g, true);
        }
        // When the lookup returns no holder, a new one is built from fresh properties and linked
        // back to them; body and footer repeat these steps.
        if (headerHolder == null) {
            cy headerProperties = headerBinder.b.a(navigationControlsLayout, null, true, true, null);
            headerHolder = new dg<>(headerProperties);
            headerProperties.a(headerHolder);
        }
        this.headerLayout = headerHolder;
        dh bodyBinder = this.viewBinder;
        FreeNavDestinationBarLayout freeNavDestinationBarLayout = new FreeNavDestinationBarLayout();
        dg bodyHolder = bodyBinder.d.a(freeNavDestinationBarLayout);
        if (bodyHolder != null) {
            bodyBinder.c.a(null, bodyHolder.a.g, true);
        }
        if (bodyHolder == null) {
            cy bodyProperties = bodyBinder.b.a(freeNavDestinationBarLayout, null, true, true, null);
            bodyHolder = new dg<>(bodyProperties);
            bodyProperties.a(bodyHolder);
        }
        this.bodyLayout = bodyHolder;
        dh footerBinder = this.viewBinder;
        FreeNavSimpleLayout freeNavSimpleLayout = new FreeNavSimpleLayout();
        dg footerHolder = footerBinder.d.a(freeNavSimpleLayout);
        if (footerHolder != null) {
            footerBinder.c.a(null, footerHolder.a.g, true);
        }
        if (footerHolder == null) {
            cy footerProperties = footerBinder.b.a(freeNavSimpleLayout, null, true, true, null);
            footerHolder = new dg<>(footerProperties);
            footerProperties.a(footerHolder);
        }
        this.footerLayout = footerHolder;
        // Paired with detach in t(), which runs whether or not initialization happened.
        this.uiController.attach();
        // All three timers are made here, before e() can store start readings in them.
        this.routeTimer = ((TimingMetric) this.clearcutFactory.getMetric(NavigationMetrics.ROUTE_TIME)).createTimer();
        this.recalcTimer = ((TimingMetric) this.clearcutFactory.getMetric(NavigationMetrics.RECALCULATION_TIME)).createTimer();
        this.arrivalTimer = ((TimingMetric) this.clearcutFactory.getMetric(NavigationMetrics.ARRIVAL_TIME)).createTimer();
        // Registered on every creation and unregistered unconditionally in t().
        this.application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    @Override
    public final void d(Bundle bundle) {
        super.d(bundle);
        // Later calls skip this block, so preferences are updated and views bound once per
        // fragment instance.
        if (!this.initialized) {
            this.initialized = true;
            if (this.freeNavHelper == null) {
                this.freeNavHelper = this.freeNavStateProvider.a();
            }
            // Restore runs even when the composite was just created from the provider.
            this.freeNavHelper.restoreState(bundle);
            PreferenceStore preferenceStore = this.preferences;
            SettingKey settingKey = SettingKey.freeNavLastPhoneTimestamp;
            long now = this.clock.b();
            // Both preference writes happen only for syncable keys, each stored under the key's
            // string form.
            if (settingKey.isSyncable()) {
                String key = settingKey.toString();
                preferenceStore.sharedPreferences.edit().putLong(key, now).apply();
            }
            // The count defaults to 0, so a first launch writes 1; a stored 4 becomes 5.
            int launchCount = this.preferences.getInt(SettingKey.freeNavLaunchCount, 0);
            PreferenceStore preferenceStore2 = this.preferences;
            int i = launchCount + 1;
            SettingKey settingKey2 = SettingKey.freeNavLaunchCount;
            if (settingKey2.isSyncable()) {
                preferenceStore2.sharedPreferences.edit().putInt(settingKey2.toString(), i).apply();
            }
            this.tutorialManager.register(this.shortcutManager);
            // The header gets the banner sub-model, while body and footer share the bar view model
            // itself.
            FreeNavBarViewModel freeNavBarViewModel = this.freeNavHelper.viewModel;
            this.headerLayout.a(freeNavBarViewModel.getBannerViewModel());
            this.bodyLayout.a(freeNavBarViewModel);
            this.footerLayout.a(freeNavBarViewModel);
        }
    }

    @Override
    public final void e() {
        super.e();
        // Start readings are stored once per session: while timingStarted holds, later calls leave
        // the stored readings alone; a timer whose inner object is null is skipped.
        if (!this.timingStarted) {
            com.google.android.gms.clearcut.t routeClock = this.routeTimer.timer;
            if (routeClock != null) {
                routeClock.a = com.google.android.gms.clearcut.h_2.l(routeClock.c.c).b();
            }
            com.google.android.gms.clearcut.t recalcClock = this.recalcTimer.timer;
            if (recalcClock != null) {
                recalcClock.a = com.google.android.gms.clearcut.h_2.l(recalcClock.c.c).b();
            }
            com.google.android.gms.clearcut.t arrivalClock = this.arrivalTimer.timer;
            if (arrivalClock != null) {
                arrivalClock.a = com.google.android.gms.clearcut.h_2.l(arrivalClock.c.c).b();
            }
            this.timingStarted = true;
        }
        if (this.initialized) {
            // Overlay panel and trip manager are reset before the subscriber and composite start.
            this.overlayProvider.a().reset();
            this.routeManager.getTripManager().reset();
            EventBus bus = this.eventBus;
            FreeNavEventSubscriber subscriber = this.eventBusSubscriber;
            // FreeNavEvents go to the subscriber through a dispatcher bound to the UI thread; f()
            // unregisters the same subscriber.
            fn handlers = new gf<>();
            handlers.a(FreeNavEvents.class,
                    new FreeNavEventDispatcher(FreeNavEvents.class, subscriber, ThreadType.UI_THREAD));
            bus.register(subscriber, (ge) handlers.a());
            this.freeNavHelper.start();
            this.assistantController.start();
            FreeNavParams freeNavParams = this.parametersProvider.getNavigationParameters().config.freeNavParams;
            // The home sheet listener is added only when the server's free-nav params ask for the
            // home bottom sheet; absent params fall back to the default instance, and f() checks
            // the same flag before removing.
            if ((freeNavParams == null ? FreeNavParams.DEFAULT_INSTANCE : freeNavParams).showHomeBottomSheet) {
                HomeBottomSheetView view = this.bottomSheetProvider.getSheetView();
                HomePanelListener listener = this.bottomSheetListener;
                view.panelListeners.add(listener);
            }
            // Precondition: once initialized, currentState must be non-null by the end of e(), or
            // this throws with the message currentState.
            if (this.currentState == null) {
                throw new NullPointerException(String.valueOf("currentState"));
            }
        }
    }

    @Override
    public final void f() {
        if (this.initialized) {
            // Teardown undoes what e() started: the sheet listener goes first and the bus
            // subscription last.
            FreeNavParams freeNavParams = this.parametersProvider.getNavigationParameters().config.freeNavParams;
            if ((freeNavParams == null ? FreeNavParams.DEFAULT_INSTANCE : freeNavParams).showHomeBottomSheet) {
                HomeBottomSheetView view = this.bottomSheetProvider.getSheetView();
                HomePanelListener listener = this.bottomSheetListener;
                view.panelListeners.remove(listener);
            }
            this.freeNavHelper.stop();
            this.assistantController.stop();
            this.eventBus.unregister(this.eventBusSubscriber);
            super.f();
        }
    }

    @Override
    public final void t() {
        super.t();
        if (this.initialized) {
            // Holders are bound to null before the composite is destroyed, so no view keeps its
            // view model bound.
            this.headerLayout.a((NavigationBannerViewModel) null);
            this.bodyLayout.a((FreeNavBarViewModel) null);
            this.footerLayout.a((FreeNavBarViewModel) null);
            FreeNavLifecycleComposite freeNavLifecycleComposite = this.freeNavHelper;
            if (freeNavLifecycleComposite != null) {
                freeNavLifecycleComposite.destroy();
            }
        }
        // Restores the orientation saved in b(Bundle) only if a lock is in place.
        OrientationLocker locker = this.orientationLock;
        if (locker.locked) {
            locker.locked = false;
            locker.activity.setRequestedOrientation(locker.savedOrientation);
        }
        // These run whether or not initialization happened, matching b(Bundle), which always
        // attaches and registers.
        this.uiController.detach();
        this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    @Override
    public final boolean handleBackPress() {
        // Back is handled by the first step that applies: the overlay panel, stopping voice
        // listening, dismissing an active prompt, clearing a selection, recentering if the camera
        // is not following, and finally leaving free navigation. For example, with no overlay
        // handling it, no voice, no prompt and no selection, a FOLLOWING camera exits free nav
        // while any other mode just recenters.
        if (!this.overlayProvider.a().handleBack() && !this.voiceController.stopListening()) {
            NavPromptModel navPromptModel = this.promptManager.activePrompt;
            if (navPromptModel == null) {
                NavigationState navigationState = this.currentState;
                if (navigationState.selection == null) {
                    if (navigationState.cameraState.mode != CameraMode.FOLLOWING) {
                        this.freeNavController.recenter();
                    } else {
                        exitFreeNav();
                        // In vanagonMode leaving free nav also finishes the host activity.
                        if (this.vanagonMode.isEnabled()) {
                            this.hostActivity.finish();
                        }
                    }
                } else {
                    this.freeNavController.clearSelection();
                }
            } else {
                navPromptModel.dismiss();
            }
        }
        // True in every case, so back presses never pass beyond this fragment.
        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Forwarded only once the composite exists.
        if (this.initialized) {
            this.freeNavHelper.onConfigurationChanged(configuration);
        }
    }

    @Override
    public final com.google.common.logging.aq getUiElementType() {
        return com.google.common.logging.aq.sb;
    }

    @Override
    public final FeedbackSource getFeedbackSource() {
        return FeedbackSource.DIRECTION_PAGE;
    }

    @Override
    public final void showDestinationSearch() {
        // Posted rather than run directly, so the card opens only if the fragment is resumed when
        // posting; onSearchRequested posts the same task.
        postIfResumed(new DestinationSearchTask(this));
    }

    @Override
    public final void startDirections() {
        // Runs PromptUpdateTask under the same resumed-only posting.
        postIfResumed(new PromptUpdateTask(this));
    }

    @Override
    public final void onSearchRequested() {
        postIfResumed(new DestinationSearchTask(this));
    }

    @Override
    public final void onLeaveFreeNav() {
        // Clearing both flags lets the next e() take fresh start readings and lets updateLayout
        // offer the home sheet again.
        this.timingStarted = false;
        this.routeRequested = false;
        // Route and recalculation timers each get the difference between a fresh reading and their
        // stored start; the arrival timer is left for FreeNavStopListener.
        com.google.android.gms.clearcut.t routeClock = this.routeTimer.timer;
        if (routeClock != null) {
            routeClock.b.b(com.google.android.gms.clearcut.h_2.l(routeClock.c.c).b() - routeClock.a);
        }
        com.google.android.gms.clearcut.t recalcClock = this.recalcTimer.timer;
        if (recalcClock != null) {
            recalcClock.b.b(com.google.android.gms.clearcut.h_2.l(recalcClock.c.c).b() - recalcClock.a);
        }
        PromptViewBinder promptViewBinder = this.promptManager;
        // Any prompt is dismissed and voice stopped before the leave task is posted.
        if (promptViewBinder.activePrompt != null) {
            promptViewBinder.dismissPrompt();
        }
        this.voiceController.stopListening();
        postIfResumed(new LeaveFreeNavTask(this));
    }

    @Override
    public final void navigateTo(Waypoint waypoint) {
        // FreeNavStopListener is passed so the arrival timer gets its elapsed difference when
        // navigation stops.
        this.eventBus.post(new StartNavigationEvent(waypoint, null, true, new FreeNavStopListener(this)));
    }

    @Override
    public final void showDirections(Waypoint waypoint, RouteDetails routeDetails, @f.a.a_2 DirectionsOptions options) {
        // Set before posting so a layout rebuilt afterwards already leaves out the home sheet.
        this.routeRequested = true;
        this.eventBus.post(new StartDirectionsEvent(waypoint, routeDetails, options));
    }

    @Override
    public final void exitFreeNav() {
        // timingStarted is cleared even when not resumed, but the route timer reading and the
        // navigation service stop happen only while resumed.
        this.timingStarted = false;
        if (this.resumed) {
            com.google.android.gms.clearcut.t routeClock = this.routeTimer.timer;
            if (routeClock != null) {
                routeClock.b.b(com.google.android.gms.clearcut.h_2.l(routeClock.c.c).b() - routeClock.a);
            }
            this.voiceController.stopListening();
            this.navigationService.stop(true);
        }
    }

    @Override
    public final void onPromptAction() {
        // The prompt is dismissed at once, before the posted PromptActionTask runs.
        PromptViewBinder promptViewBinder = this.promptManager;
        if (promptViewBinder.activePrompt != null) {
            promptViewBinder.dismissPrompt();
        }
        postIfResumed(new PromptActionTask(this));
    }

    @Override
    public final void runAfterLayout(Runnable runnable) {
        // Calls made while not resumed are dropped, and the UI-thread check runs before the holder
        // is touched.
        if (this.resumed) {
            PendingActionHolder holder = this.pendingActions;
            ThreadType.UI_THREAD.verifyThread(true);
            // While a layout is in progress the action waits for it to finish.
            if (holder.awaitingLayout) {
                // The holder keeps a single runnable, so a later call before the layout lands
                // replaces the earlier one.
                holder.pendingRunnable = runnable;
            } else {
                runnable.run();
            }
        }
    }

    @Override
    public final void setState(FreeNavState freeNavState) {
        // Every new state rebuilds the page at once.
        this.currentState = freeNavState;
        updateLayout();
    }

    @Override
    public final void refreshPrompt() {
        this.promptManager.refresh();
        updateLayout();
    }

    @Override
    public final void onUiAction(NavigationUiAction action) {
        this.freeNavController.onUiAction(action);
    }

    @Override
    public final void clearSelection() {
        this.freeNavController.clearSelection();
    }

    @Override
    public final void updateLayout() {
        HomeBottomSheetView homeSheetView = null;
        // Nothing is built while not resumed.
        if (this.resumed) {
            BaseFragmentActivity activity = this.hostActivity;
            // Screen traits are computed once from the first activity and kept in a static cache;
            // a true value hides the status bar.
            if (ScreenTraits.cachedValue == null) {
                ScreenTraits.cachedValue = ScreenTraits.forActivity(activity).value;
            }
            boolean booleanValue = ScreenTraits.cachedValue;
            PageBuilder pageBuilder = new PageBuilder(this);
            PageConfig expandingConfig = pageBuilder.config;
            expandingConfig.expandingView = null;
            expandingConfig.expandingViewVisible = true;
            if (0 != 0) {
                expandingConfig.expandingViewScrollable = true;
            }
            getClass();
            PageConfig mainConfig = pageBuilder.config;
            mainConfig.headerMode = 1;
            mainConfig.showStatusBar = !booleanValue;
            mainConfig.showShadow = false;
            // The body holder's view is the main view; the header view and the prompt manager's
            // overlay are set next.
            mainConfig.mainView = this.bodyLayout.a.g;
            mainConfig.enterAnimation = AnimationStates.STATE_IDLE;
            PageConfig listenerConfig = pageBuilder.config;
            listenerConfig.sheetListener = this;
            listenerConfig.auxiliaryView = null;
            listenerConfig.hideAuxiliaryView = true;
            View headerView = this.headerLayout.a.g;
            PageConfig headerConfig = pageBuilder.config;
            headerConfig.headerView = headerView;
            headerConfig.headerViewVisible = true;
            ViewOverlay overlay = this.promptManager.overlay;
            pageBuilder.config.overlay = overlay;
            NavigationState navigationState = this.currentState;
            // With free navigation active the page gets sheet handles on the body view, the footer
            // as its only footer view, a large button size, the prompt as bottom view and traffic
            // map options; otherwise it uses DRIVE options with a false flag and no animator.
            if (navigationState != null && navigationState.isFreeNavActive()) {
                SheetHandles sheetHandles = new SheetHandles();
                sheetHandles.view = this.bodyLayout.a.g;
                // The handle's callback, if one is already set, runs right after the view is
                // assigned.
                Runnable onViewSet = sheetHandles.onViewSet;
                if (onViewSet != null) {
                    onViewSet.run();
                }
                dg promptHolder = this.promptManager.promptView;
                View promptView;
                if (promptHolder != null) {
                    promptView = promptHolder.a.g;
                } else {
                    promptView = null;
                }
                View footerView = this.footerLayout.a.g;
                // Footer views are cleared first, so only the footer view remains, and only when
                // it is not null.
                pageBuilder.config.footerViews.clear();
                if (footerView != null) {
                    pageBuilder.config.footerViews.add(footerView);
                }
                pageBuilder.config.sheetHandles = sheetHandles;
                ButtonSize buttonSize = ButtonSize.LARGE;
                pageBuilder.config.buttonSize = buttonSize;
                PageBuilder promptBuilder = pageBuilder.withBottomView(promptView, false, null);
                // The home sheet shows only when timing has started, no route was requested, the
                // server flag is on, no prompt view exists and the sheet has items. For example,
                // right after showDirections routeRequested is true, so homeSheetView stays null.
                if (this.timingStarted && !this.routeRequested) {
                    FreeNavParams freeNavParams = this.parametersProvider.getNavigationParameters().config.freeNavParams;
                    if ((freeNavParams == null ? FreeNavParams.DEFAULT_INSTANCE : freeNavParams).showHomeBottomSheet
                            && promptView == null && !this.bottomSheetProvider.sheetItemsProvider.a().items.isEmpty()) {
                        homeSheetView = this.bottomSheetProvider.getSheetView();
                    }
                }
                promptBuilder.config.homeSheetView = homeSheetView;
                TravelMode travelMode = this.currentState.routeState.travelMode;
                // True only with no active prompt and the voice promo neither showing nor queued;
                // it goes to the map options with the travel mode and the view model's sheet
                // animator.
                boolean z = this.promptManager.activePrompt == null
                        ? !this.voicePromoManager.isShowing() ? !this.voicePromoManager.isQueued() : false
                        : false;
                SheetAnimator sheetAnimator = this.freeNavHelper.viewModel.sheetAnimator;
                this.parametersProvider.getVectorMapsParameters();
                MapViewOptions forTravelModeTraffic = MapViewOptions.forTravelModeTraffic(travelMode, z, sheetAnimator);
                promptBuilder.config.mapViewOptions = forTravelModeTraffic;
            } else {
                // In vanagonMode the inactive page is built in auto mode.
                if (this.vanagonMode.isEnabled()) {
                    pageBuilder.config.autoMode = true;
                }
                TravelMode travelMode2 = TravelMode.DRIVE;
                this.parametersProvider.getVectorMapsParameters();
                MapViewOptions forTravelModeTraffic2 = MapViewOptions.forTravelModeTraffic(travelMode2, false,
                        null);
                pageBuilder.config.mapViewOptions = forTravelModeTraffic2;
            }
            // After applying, the holder is marked as awaiting layout, so runAfterLayout calls
            // from here on are stored in it rather than run at once.
            this.mapController.apply(pageBuilder.build());
            PendingActionHolder holder = this.pendingActions;
            ThreadType.UI_THREAD.verifyThread(true);
            holder.awaitingLayout = true;
        }
    }

    @Override
    public final void onLayoutApplied(PageConfig pageConfig) {
        // Passes the applied config to the holder, tells the voice promo the layout changed, and
        // sets the camera controller from mapStateProvider inactive.
        this.pendingActions.onLayoutApplied(pageConfig);
        this.voicePromoManager.onLayoutChanged();
        this.mapStateProvider.a().setActive(false);
    }

    private final void postIfResumed(Runnable runnable) {
        // Runnables are dropped when not resumed; otherwise each is wrapped with this fragment in
        // ResumedOnlyRunnable and run through the UI-thread executor.
        if (this.resumed) {
            this.uiThreadExecutor.execute(new ResumedOnlyRunnable(this, runnable), ThreadType.UI_THREAD);
        }
    }

    @Override
    public final dk getVisualElementType() {
        // Reports the same element type as getUiElementType.
        return getUiElementType();
    }

    @Override
    public final NavigationViewController getViewController() {
        return this.freeNavController;
    }

    @Override
    public final void onModeChanged(int mode) {}
}
