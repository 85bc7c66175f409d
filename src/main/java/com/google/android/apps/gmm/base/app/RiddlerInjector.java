/*
 * Injects the RiddlerModule given to a(Object). It supplies loggers, the map controller and
 * executor, the layout, a question loader, the panel and card factories, an action handler, review
 * and controller values, the activity and an image loader. Most inputs are f.b.b_2 values fetched
 * lazily: if the slot on the app or activity component is null, a SwitchingProvider32 or
 * SwitchingProvider27 with a numeric id is made and stored there, so later injections reuse it.
 * Five values bound to this injector are ComponentProvider3 instances cached in volatile fields
 * here. Direct values are null-checked, so a failure throws NullPointerException with earlier
 * fields already set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityManager;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.place.riddler.RiddlerModule;
import com.google.android.apps.gmm.place.riddler.a.ReviewListener;
import com.google.android.apps.gmm.place.riddler.a.RiddlerController;
import com.google.android.apps.gmm.place.riddler.questions.loader.QuestionHolderFactory;
import com.google.android.apps.gmm.place.riddler.impl.ReportingHolder;
import com.google.android.apps.gmm.place.riddler.ui.ExpandCollapseAnimator;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerActionHandler;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerCardFactory;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerCardModel;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerDataHolder;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerPanelFactory;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.riddler.AnswerRequestSpec;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.time.Clock;
import java.util.concurrent.Executor;

final class RiddlerInjector implements dagger.a.b_2 {
    public volatile AnswerRequestSpec cachedRequestClient;
    /**
     * These five volatile fields each cache a ComponentProvider3 over this injector, made on first
     * use with a fixed id. By type: AnswerRequestSpec uses 2, ReportingHolder 3, RiddlerCardModel
     * 1, RiddlerActionHandler 4 and ExpandCollapseAnimator 0.
     */
    private volatile f.b.b_2<AnswerRequestSpec> cachedRequestFactory;
    private volatile f.b.b_2<ReportingHolder> cachedRiddlerFactory;
    private volatile f.b.b_2<RiddlerCardModel> cachedQuestionFactory;
    private volatile f.b.b_2<RiddlerActionHandler> cachedAnswerFactory;
    private volatile f.b.b_2<ExpandCollapseAnimator> cachedPlaceFactory;
    public final ActivityComponentImpl component;
    public final RiddlerModule module;

    RiddlerInjector(ActivityComponentImpl activityComponentImpl, RiddlerBuilder riddlerBuilder) {
        this.component = activityComponentImpl;
        // Only the reference is copied at construction, so reassigning the builder's public field
        // afterwards does not change this injector's module.
        this.module = riddlerBuilder.module;
    }

    @Override
    public final void a(Object o1) {
        // The argument is filled directly. Like the other injectors, the event logger, map
        // controller and executor come first, and each is null-checked before assignment.
        RiddlerModule riddlerModule = (RiddlerModule) o1;
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        riddlerModule.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // The Optional is always present, because null was rejected just above.
        riddlerModule.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        riddlerModule.executor = executor;
        ActivityComponentImpl component1 = this.component;
        // This uses the same activity-level layout slot and id 87 as ReportMapIssueInjector2, so
        // the two injectors end up holding one shared value.
        f.b.b_2 riddlerCardLayoutProvider = component1.layoutProvider3;
        if (riddlerCardLayoutProvider == null) {
            riddlerCardLayoutProvider = new SwitchingProvider27<>(component1, 87);
            component1.layoutProvider3 = (f.b.b_2) riddlerCardLayoutProvider;
        }
        riddlerModule.layout = dagger.internal.a_2.a(riddlerCardLayoutProvider);
        // The question holder needs three app-level values, ids 466, 9 and 5. Each is read from
        // its slot or created and stored there if still null.
        AppComponentImpl appComponent = this.component.appComponent;
        f.b.b_2 riddlerProvider2 = appComponent.riddlerProvider;
        if (riddlerProvider2 == null) {
            riddlerProvider2 = new SwitchingProvider32<ReviewListener>(appComponent, 466);
            appComponent.riddlerProvider = (f.b.b_2) riddlerProvider2;
        }
        AppComponentImpl appComponent1 = this.component.appComponent;
        f.b.b_2 loginProviderProvider2 = appComponent1.loginProvider;
        if (loginProviderProvider2 == null) {
            loginProviderProvider2 = new SwitchingProvider32<AccountManager2>(appComponent1, 9);
            appComponent1.loginProvider = (f.b.b_2) loginProviderProvider2;
        }
        AppComponentImpl appComponent2 = this.component.appComponent;
        f.b.b_2<ExecutorProvider> executorsProvider2 = appComponent2.executorsProvider;
        if (executorsProvider2 == null) {
            executorsProvider2 = new SwitchingProvider32<>(appComponent2, 5);
            appComponent2.executorsProvider = (f.b.b_2) executorsProvider2;
        }
        // The question factory is rebuilt per injection and receives only f.b.b_2 values, not
        // built objects.
        riddlerModule.questionHolderFactory = new QuestionHolderFactory(riddlerProvider2, loginProviderProvider2, executorsProvider2);
        // Each injection gets a fresh, empty data holder, so nothing carries over from a module
        // injected earlier.
        riddlerModule.dataHolder = new RiddlerDataHolder();
        // Panel inputs start here. The activity value is read without a null check, so whatever
        // the component holds, null included, goes into the factory.
        f.b.b_2 activityProvider = this.component.activityProvider;
        // The first time through, each of these two checks creates a ComponentProvider3 (ids 0 and
        // 1) and keeps it on this injector.
        f.b.b_2 placeModel2 = this.cachedPlaceFactory;
        if (placeModel2 == null) {
            placeModel2 = new ComponentProvider3<ExpandCollapseAnimator>(this, 0);
            this.cachedPlaceFactory = (f.b.b_2) placeModel2;
        }
        f.b.b_2 questionListFactoryProvider2 = this.cachedQuestionFactory;
        if (questionListFactoryProvider2 == null) {
            questionListFactoryProvider2 = new ComponentProvider3<RiddlerCardModel>(this, 1);
            this.cachedQuestionFactory = (f.b.b_2) questionListFactoryProvider2;
        }
        f.b.b_2<MapsActivityManager> mapsActivityProvider = this.component.appComponent.getMapsActivityProvider();
        f.b.b_2 requestSpecFactoryProvider2 = this.cachedRequestFactory;
        if (requestSpecFactoryProvider2 == null) {
            requestSpecFactoryProvider2 = new ComponentProvider3<AnswerRequestSpec>(this, 2);
            this.cachedRequestFactory = (f.b.b_2) requestSpecFactoryProvider2;
        }
        // These app-level slots were already filled above with the same ids. On one thread,
        // riddlerProvider4 is therefore the same object as riddlerProvider2, and
        // loginProviderProvider4 the same as loginProviderProvider2.
        AppComponentImpl appComponent3 = this.component.appComponent;
        f.b.b_2 riddlerProvider4 = appComponent3.riddlerProvider;
        if (riddlerProvider4 == null) {
            riddlerProvider4 = new SwitchingProvider32<ReviewListener>(appComponent3, 466);
            appComponent3.riddlerProvider = (f.b.b_2) riddlerProvider4;
        }
        AppComponentImpl appComponent4 = this.component.appComponent;
        f.b.b_2 loginProviderProvider4 = appComponent4.loginProvider;
        if (loginProviderProvider4 == null) {
            loginProviderProvider4 = new SwitchingProvider32<AccountManager2>(appComponent4, 9);
            appComponent4.loginProvider = (f.b.b_2) loginProviderProvider4;
        }
        AppComponentImpl appComponent5 = this.component.appComponent;
        f.b.b_2 assistantProvider = appComponent5.assistantProvider;
        if (assistantProvider == null) {
            assistantProvider = new SwitchingProvider32<EventLogger>(appComponent5, 56);
            appComponent5.assistantProvider = (f.b.b_2) assistantProvider;
        }
        AppComponentImpl appComponent6 = this.component.appComponent;
        f.b.b_2 executorsProvider4 = appComponent6.executorsProvider;
        if (executorsProvider4 == null) {
            executorsProvider4 = new SwitchingProvider32<ExecutorProvider>(appComponent6, 5);
            appComponent6.executorsProvider = (f.b.b_2) executorsProvider4;
        }
        // This value is taken from a getter on each call, with no lazy check here. The method
        // calls that getter three times.
        f.b.b_2<RiddlerController> riddlerControllerProvider2 = this.component.getRiddlerControllerProvider();
        AppComponentImpl appComponent7 = this.component.appComponent;
        f.b.b_2 clockProvider2 = appComponent7.clockProvider2;
        if (clockProvider2 == null) {
            clockProvider2 = new SwitchingProvider32<Clock>(appComponent7, 1);
            appComponent7.clockProvider2 = (f.b.b_2) clockProvider2;
        }
        // The activity-level slot for id 42 is filled here if empty. The module's own review field
        // later reads the same slot, so both see one object.
        ActivityComponentImpl component2 = this.component;
        f.b.b_2 reviewProvider2 = component2.reviewProvider;
        if (reviewProvider2 == null) {
            reviewProvider2 = new SwitchingProvider27<ReviewSubmitter>(component2, 42);
            component2.reviewProvider = (f.b.b_2) reviewProvider2;
        }
        // The argument order must match the RiddlerPanelFactory constructor. All twelve arguments
        // are f.b.b_2 values, and none is a built object.
        riddlerModule.riddlerPanelFactory = new RiddlerPanelFactory(activityProvider, placeModel2, questionListFactoryProvider2,
                mapsActivityProvider, requestSpecFactoryProvider2, riddlerProvider4, loginProviderProvider4, assistantProvider,
                executorsProvider4, riddlerControllerProvider2, clockProvider2, reviewProvider2);
        // Card-factory inputs start here. The ReportingHolder value (id 3) is cached on this
        // injector, and the rest come from the app and activity component slots.
        f.b.b_2 activityProvider2 = this.component.activityProvider;
        f.b.b_2 riddlerFactoryProvider2 = this.cachedRiddlerFactory;
        if (riddlerFactoryProvider2 == null) {
            riddlerFactoryProvider2 = new ComponentProvider3<ReportingHolder>(this, 3);
            this.cachedRiddlerFactory = (f.b.b_2) riddlerFactoryProvider2;
        }
        AppComponentImpl appComponent8 = this.component.appComponent;
        f.b.b_2 eventBusProvider = appComponent8.eventBusProvider;
        if (eventBusProvider == null) {
            eventBusProvider = new SwitchingProvider32<EventBus>(appComponent8, 2);
            appComponent8.eventBusProvider = (f.b.b_2) eventBusProvider;
        }
        AppComponentImpl appComponent9 = this.component.appComponent;
        f.b.b_2 networkConfigProviderProvider2 = appComponent9.networkConfigProvider2;
        if (networkConfigProviderProvider2 == null) {
            networkConfigProviderProvider2 = new SwitchingProvider32<ServerParameters>(appComponent9, 72);
            appComponent9.networkConfigProvider2 = (f.b.b_2) networkConfigProviderProvider2;
        }
        AppComponentImpl appComponent10 = this.component.appComponent;
        f.b.b_2 clientConfigProviderProvider2 = appComponent10.clientConfigProvider2;
        if (clientConfigProviderProvider2 == null) {
            clientConfigProviderProvider2 = new SwitchingProvider32<PreferenceStore>(appComponent10, 7);
            appComponent10.clientConfigProvider2 = (f.b.b_2) clientConfigProviderProvider2;
        }
        ActivityComponentImpl component3 = this.component;
        f.b.b_2 timelineActionListenerProvider2 = component3.timelineActionListenerProvider;
        if (timelineActionListenerProvider2 == null) {
            timelineActionListenerProvider2 = new SwitchingProvider27<TimelineActionListener>(component3, 52);
            component3.timelineActionListenerProvider = (f.b.b_2) timelineActionListenerProvider2;
        }
        AppComponentImpl appComponent11 = this.component.appComponent;
        f.b.b_2 executorsProvider5 = appComponent11.executorsProvider;
        if (executorsProvider5 == null) {
            executorsProvider5 = new SwitchingProvider32<ExecutorProvider>(appComponent11, 5);
            appComponent11.executorsProvider = (f.b.b_2) executorsProvider5;
        }
        AppComponentImpl appComponent12 = this.component.appComponent;
        f.b.b_2 assistantProvider2 = appComponent12.assistantProvider;
        if (assistantProvider2 == null) {
            assistantProvider2 = new SwitchingProvider32<EventLogger>(appComponent12, 56);
            appComponent12.assistantProvider = (f.b.b_2) assistantProvider2;
        }
        f.b.b_2<RiddlerController> riddlerControllerProvider3 = this.component.getRiddlerControllerProvider();
        ActivityComponentImpl component4 = this.component;
        // This slot is filled with id 53, and its SwitchingProvider27 is created without a type
        // argument.
        f.b.b_2 navAutoProvider2 = component4.navAutoProvider;
        if (navAutoProvider2 == null) {
            navAutoProvider2 = new SwitchingProvider27(component4, 53);
            component4.navAutoProvider = (f.b.b_2) navAutoProvider2;
        }
        AppComponentImpl appComponent13 = this.component.appComponent;
        f.b.b_2 clockProvider22 = appComponent13.clockProvider2;
        if (clockProvider22 == null) {
            clockProvider22 = new SwitchingProvider32<Clock>(appComponent13, 1);
            appComponent13.clockProvider2 = (f.b.b_2) clockProvider22;
        }
        // The card factory takes eleven f.b.b_2 arguments in constructor order. Its executor,
        // assistant and clock values are the same slot objects the panel factory received.
        riddlerModule.cardFactory = new RiddlerCardFactory(activityProvider2, riddlerFactoryProvider2, eventBusProvider,
                networkConfigProviderProvider2, clientConfigProviderProvider2, timelineActionListenerProvider2, executorsProvider5,
                assistantProvider2, riddlerControllerProvider3, navAutoProvider2, clockProvider22);
        f.b.b_2<RiddlerActionHandler> riddlerActionHandlerProvider = this.cachedAnswerFactory;
        if (riddlerActionHandlerProvider == null) {
            riddlerActionHandlerProvider = new ComponentProvider3<>(this, 4);
            this.cachedAnswerFactory = (f.b.b_2) riddlerActionHandlerProvider;
        }
        // The module receives the cached ComponentProvider3 with id 4 itself, not a
        // RiddlerActionHandler instance.
        riddlerModule.actionHandler = riddlerActionHandlerProvider;
        riddlerModule.viewBinder = this.component.getViewBinder();
        // This ClockProvider comes from the parent component. It is a separate lookup from the
        // id-1 Clock value given to both factories.
        ClockProvider clock = this.component.appComponent.parentComponent.getClock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        riddlerModule.clock = clock;
        ActivityComponentImpl component5 = this.component;
        f.b.b_2<ReviewSubmitter> reviewProvider = component5.reviewProvider;
        if (reviewProvider == null) {
            reviewProvider = new SwitchingProvider27<>(component5, 42);
            component5.reviewProvider = (f.b.b_2) reviewProvider;
        }
        // Once the slot is filled, this is the same id-42 object the panel factory received.
        riddlerModule.reviewSubmitterProvider = reviewProvider;
        AnalyticsLogger analyticsLogger = this.component.appComponent.parentComponent.getAnalyticsLogger();
        if (analyticsLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        riddlerModule.analytics = analyticsLogger;
        // This is the third separate call to the getter in this method. The module stores the
        // returned value directly.
        riddlerModule.riddlerController = this.component.getRiddlerControllerProvider();
        // The activity is cast to BaseFragmentActivity, so any other activity type throws
        // ClassCastException before the null check runs.
        BaseFragmentActivity fragmentActivity = (BaseFragmentActivity) this.component.activity;
        if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        riddlerModule.fragmentActivity = fragmentActivity;
        // The image loader is fetched last. If it is missing, every other module field is already
        // set when the NullPointerException is thrown.
        ImageLoader imageLoader = this.component.appComponent.parentComponent.getImageLoader();
        if (imageLoader == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        riddlerModule.imageLoader = imageLoader;
    }
}
