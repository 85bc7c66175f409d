/*
 * Performs field injection into a UgcTasksFragment: a(Object) pulls each dependency from the
 * activity component, from its app component, or from the parent component reached through that,
 * and writes it onto the fragment. Required values are null-checked, and a NullPointerException
 * aborts the pass, leaving the fields already set in place. Providers follow one pattern: read a
 * cached field, create and store it when null, then reuse it. Activity-scoped ones live on the
 * ActivityComponentImpl, app-scoped ones on the AppComponentImpl, and TaskProviderFactory ones on
 * this injector. Several factories and controllers are assembled here from those providers rather
 * than obtained ready-made.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.gmm.map.MarkerManager;

import java.util.concurrent.Executor;

final class UgcTaskMembersInjector implements dagger.a.b_2 {
    /**
     * Cached per injector: a(Object) creates it on the first injection and reuses it on later
     * calls to this instance, so every fragment injected through the same injector shares it.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.UgcTaskCardFactory> cardFactoryProvider;
    public volatile com.google.android.apps.gmm.shared.net.v2.rpc.TaskStatusClient taskStatusClient;
    public volatile com.google.android.apps.gmm.shared.net.v2.rpc.NearbyTasksClient nearbyTasksClient;
    public volatile com.google.android.apps.gmm.shared.net.v2.rpc.TaskListClient taskListClient;
    public volatile com.google.android.apps.gmm.shared.net.v2.rpc.NearbyTaskCountClient nearbyTaskCountClient;
    public volatile com.google.android.apps.gmm.shared.net.v2.rpc.TaskUpdateClient taskUpdateClient;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.photos.TaskPhotoUploader> taskPhotoUploaderProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.TaskStatusClient> taskStatusClientProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.TaskUpdateClient> taskUpdateClientProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.CardHeaderFactory> cardHeaderFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.CardFooterFactory> cardFooterFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.CardActionsFactory> cardActionsFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.CardImageFactory> cardImageFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.CardQuestionFactory> cardQuestionFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.CardAnswerFactory> cardAnswerFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.CardPlaceFactory> cardPlaceFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.CardProgressFactory> cardProgressFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.CardFeedbackFactory> cardFeedbackFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.CardDismissFactory> cardDismissFactoryProvider;
    public volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.factory.senders.SubmitSender> submitSenderProvider;
    /**
     * Like cardFactoryProvider, these six caches are private to this injector and are filled on
     * first use with TaskProviderFactory instances that receive this injector.
     */
    private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.NearbyTasksClient> nearbyTasksClientProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.TaskListClient> taskListClientProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.NearbyTaskCountClient> nearbyTaskCountClientProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.TaskFactoryProviders> factoryProvidersProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.TaskSetFactory> taskSetFactoryProvider;
    private volatile f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.TaskCardListFactory> taskCardListFactoryProvider;
    /**
     * Despite its name, this holds the activity-level component. Its own appComponent field leads
     * to the application component, and from there to parentComponent, which a(Object) uses for
     * process-wide services.
     */
    public final ActivityComponentImpl appComponent;

    @Override
    public final void a(Object instance) {
        // The cast limits this injector to UgcTasksFragment, and any other argument fails here
        // with ClassCastException before anything is written. A null argument passes the cast and
        // fails at the first field write.
        com.google.android.apps.gmm.ugc.tasks.UgcTasksFragment target = (com.google.android.apps.gmm.ugc.tasks.UgcTasksFragment) instance;
        com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.appComponent.parentComponent.eventLogger();
        // Each component method result below is checked the same way; the message describes the
        // component contract that was broken, not anything about the fragment.
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.eventLogger = eventLogger;
        com.google.android.apps.gmm.map.MapController mapController = appComponent.mapComponent().mapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        // Optional.of also rejects null, but the checks above have already ruled that out, so the
        // field always holds a present Optional.
        target.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = appComponent.appComponent.parentComponent.executor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.executor = executor;
        // Providers are created on first use and cached on the component that owns them.
        ActivityComponentImpl reminderComponent = appComponent;
        f.b.b_2 reminderTaskFactoryProvider = reminderComponent.reminderTaskFactoryProvider;
        if (reminderTaskFactoryProvider == null) {
            // The new provider is written back onto the component, so the next injection, and any
            // other code reading this field, finds it instead of creating another.
            reminderTaskFactoryProvider = new ActivityScopedProvider<>(reminderComponent, 1);
            reminderComponent.reminderTaskFactoryProvider = reminderTaskFactoryProvider;
        }
        target.reminderTaskFactory = dagger.internal.a_2.a(reminderTaskFactoryProvider);
        com.google.android.apps.gmm.shared.events.EventBus eventBus = appComponent.appComponent.parentComponent.eventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.eventBus = eventBus;
        // The activity is cast to BaseFragmentActivity, so a component holding any other activity
        // type fails here with ClassCastException. The null test covers only a missing activity.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity fragmentActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) appComponent.activity;
        if (fragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        target.fragmentActivity = fragmentActivity;
        com.google.android.apps.gmm.cache.ClockProvider clockProvider = appComponent.appComponent.parentComponent.clockProvider();
        if (clockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.clock = clockProvider;
        // appTracker, and the other values below that are fetched through component accessors
        // without a test, are assigned exactly as returned, null included.
        target.appTracker = appComponent.appComponent.appTracker();
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverParameters = appComponent.appComponent.parentComponent.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.serverParameters = serverParameters;
        // defaultBase and viewBinder are new objects on every injection and are not shared through
        // any component.
        target.defaultBase = new com.google.android.libraries.curvular.az();
        target.viewBinder = new com.google.android.libraries.curvular.bg();
        com.google.android.apps.gmm.login.api.AccountManager2 accountManager = appComponent.appComponent.parentComponent.accountManager();
        if (accountManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.accountManager = accountManager;
        target.viewBinderProvider = appComponent.viewBinderProvider();
        target.appServices = appComponent.appServices();
        target.analytics = appComponent.analytics();
        target.viewHelper = appComponent.viewHelper();
        android.support.v7.app.p activity = appComponent.activity;
        // ActivityUtils is also built fresh around the raw activity field, with no cast or null
        // test, unlike fragmentActivity above.
        target.utilProvider = new com.google.android.apps.gmm.util.ActivityUtils(activity);
        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = appComponent.appComponent.parentComponent.executorProvider();
        if (executorProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.executorProvider = executorProvider;
        target.locationProvider = appComponent.locationProvider();
        target.networkProvider = appComponent.networkProvider();
        // The application and clock are fetched only to construct a LocalTaskStatusStore, so each
        // injected fragment gets its own store instance. If either value is null, injection stops
        // before the store exists.
        Application application = appComponent.appComponent.parentComponent.application();
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        com.google.android.libraries.d.a_2 clock = appComponent.appComponent.parentComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.taskStatusStore = new com.google.android.apps.gmm.ugc.tasks.storage.LocalTaskStatusStore(application, clock);
        // activityProvider is read as is, without the create-if-missing step used for the other
        // providers. It is passed straight into TaskCardDependencies and the sender factories
        // below.
        f.b.b_2 activityProvider = appComponent.activityProvider;
        f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.UgcTaskCardFactory> cardFactory = cardFactoryProvider;
        // The four card-related providers are cached on this injector, not on the component. Each
        // is a TaskProviderFactory given this injector and its own number (0, 14, 15, 16).
        if (cardFactory == null) {
            cardFactory = new TaskProviderFactory<>(this, 0);
            cardFactoryProvider = cardFactory;
        }
        f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.TaskFactoryProviders> factoryProviders = factoryProvidersProvider;
        if (factoryProviders == null) {
            factoryProviders = new TaskProviderFactory<>(this, 14);
            factoryProvidersProvider = factoryProviders;
        }
        f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.TaskSetFactory> taskSetFactory = taskSetFactoryProvider;
        if (taskSetFactory == null) {
            taskSetFactory = new TaskProviderFactory<>(this, 15);
            taskSetFactoryProvider = taskSetFactory;
        }
        f.b.b_2<com.google.android.apps.gmm.ugc.tasks.cards.TaskCardListFactory> taskCardListFactory = taskCardListFactoryProvider;
        if (taskCardListFactory == null) {
            taskCardListFactory = new TaskProviderFactory<>(this, 16);
            taskCardListFactoryProvider = taskCardListFactory;
        }
        ActivityComponentImpl taskLoaderComponent = appComponent;
        f.b.b_2 taskLoaderProvider = taskLoaderComponent.taskLoaderProvider;
        if (taskLoaderProvider == null) {
            // The task loader, task list loader and map controller providers are stored on the
            // ActivityComponentImpl. The server parameters, location service and event logger
            // providers go on the AppComponentImpl, so any activity component sharing that
            // AppComponentImpl object reads the same ones.
            taskLoaderProvider = new ActivityScopedProvider<com.google.android.apps.gmm.ugc.tasks.loader.TaskLoader>(taskLoaderComponent, 808);
            taskLoaderComponent.taskLoaderProvider = taskLoaderProvider;
        }
        ActivityComponentImpl taskListLoaderComponent = appComponent;
        f.b.b_2 taskListLoaderProvider = taskListLoaderComponent.taskListLoaderProvider;
        if (taskListLoaderProvider == null) {
            taskListLoaderProvider = new ActivityScopedProvider<com.google.android.apps.gmm.ugc.tasks.loader.TaskListLoader>(taskListLoaderComponent, 868);
            taskListLoaderComponent.taskListLoaderProvider = taskListLoaderProvider;
        }
        AppComponentImpl serverParametersComponent = appComponent.appComponent;
        f.b.b_2 serverParametersProvider = serverParametersComponent.serverParametersProvider;
        if (serverParametersProvider == null) {
            serverParametersProvider = new AppScopedProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters>(serverParametersComponent, 72);
            serverParametersComponent.serverParametersProvider = serverParametersProvider;
        }
        ActivityComponentImpl mapControllerComponent = appComponent;
        f.b.b_2 mapControllerProvider = mapControllerComponent.mapControllerProvider;
        if (mapControllerProvider == null) {
            mapControllerProvider = new ActivityScopedProvider<com.google.android.apps.gmm.map.MapController>(mapControllerComponent, 36);
            mapControllerComponent.mapControllerProvider = mapControllerProvider;
        }
        // actionPopupMenuFactoryProvider comes from a component accessor instead of a cached
        // field, so any reuse of it is up to that accessor.
        f.b.b_2<com.google.android.apps.gmm.base.support.ActionPopupMenuFactory> actionPopupMenuFactoryProvider = appComponent.actionPopupMenuFactoryProvider();
        AppComponentImpl locationServiceComponent = appComponent.appComponent;
        f.b.b_2 locationServiceProvider = locationServiceComponent.locationServiceProvider;
        if (locationServiceProvider == null) {
            locationServiceProvider = new AppScopedProvider<com.google.android.apps.gmm.location.api.LocationService>(locationServiceComponent, 3);
            locationServiceComponent.locationServiceProvider = locationServiceProvider;
        }
        AppComponentImpl eventLoggerComponent = appComponent.appComponent;
        f.b.b_2 eventLoggerProvider = eventLoggerComponent.eventLoggerProvider;
        if (eventLoggerProvider == null) {
            eventLoggerProvider = new AppScopedProvider<com.google.android.apps.gmm.ai.events.EventLogger>(eventLoggerComponent, 56);
            eventLoggerComponent.eventLoggerProvider = eventLoggerProvider;
        }
        // Most arguments are raw providers of the same type, so the compiler cannot catch two
        // swapped arguments. Keep this order in step with the TaskCardDependencies constructor.
        target.taskCardDependencies = new com.google.android.apps.gmm.ugc.tasks.cards.TaskCardDependencies(activityProvider, cardFactory,
                factoryProviders, taskSetFactory, taskCardListFactory, taskLoaderProvider, taskListLoaderProvider,
                serverParametersProvider, mapControllerProvider, actionPopupMenuFactoryProvider, locationServiceProvider,
                eventLoggerProvider);
        // The plain, scalable and plain-submit sender factories each repeat the same environment
        // and submit-client lookups. Only the first lookup to find a field empty creates the
        // provider, so all three factories receive the same environment provider and the same
        // TaskSubmitClient provider.
        AppComponentImpl plainSenderApp = appComponent.appComponent;
        f.b.b_2 plainEnvironmentProvider = plainSenderApp.environmentProvider;
        if (plainEnvironmentProvider == null) {
            // Every site that creates environmentProvider passes the same component and number,
            // and the instance stored first is the one every later site reads.
            plainEnvironmentProvider = new AppScopedProvider<com.google.android.apps.gmm.shared.settings.PreferenceStore>(plainSenderApp, 100);
            plainSenderApp.environmentProvider = plainEnvironmentProvider;
        }
        ActivityComponentImpl plainSenderComponent = appComponent;
        f.b.b_2 plainActivityProvider = plainSenderComponent.activityProvider;
        f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.TaskSubmitClient> plainSubmitClientProvider = plainSenderComponent.taskSubmitClientProvider;
        if (plainSubmitClientProvider == null) {
            plainSubmitClientProvider = new ActivityScopedProvider<>(plainSenderComponent, 869);
            plainSenderComponent.taskSubmitClientProvider = plainSubmitClientProvider;
        }
        target.plainSubmitSenderFactory = new com.google.android.apps.gmm.ugc.tasks.factory.PlainSubmitSenderFactory(
                plainEnvironmentProvider, plainActivityProvider, plainSubmitClientProvider);
        AppComponentImpl scalableSenderApp = appComponent.appComponent;
        f.b.b_2 scalableEnvironmentProvider = scalableSenderApp.environmentProvider;
        if (scalableEnvironmentProvider == null) {
            scalableEnvironmentProvider = new AppScopedProvider<com.google.android.apps.gmm.shared.settings.PreferenceStore>(scalableSenderApp, 100);
            scalableSenderApp.environmentProvider = scalableEnvironmentProvider;
        }
        ActivityComponentImpl scalableSenderComponent = appComponent;
        f.b.b_2 scalableActivityProvider = scalableSenderComponent.activityProvider;
        f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.TaskSubmitClient> scalableSubmitClientProvider = scalableSenderComponent.taskSubmitClientProvider;
        if (scalableSubmitClientProvider == null) {
            scalableSubmitClientProvider = new ActivityScopedProvider<>(scalableSenderComponent, 869);
            scalableSenderComponent.taskSubmitClientProvider = scalableSubmitClientProvider;
        }
        target.scalableSubmitSenderFactory = new com.google.android.apps.gmm.ugc.tasks.factory.ScalableSubmitSenderFactory(
                scalableEnvironmentProvider, scalableActivityProvider, scalableSubmitClientProvider);
        AppComponentImpl submitSenderApp = appComponent.appComponent;
        f.b.b_2 submitEnvironmentProvider = submitSenderApp.environmentProvider;
        if (submitEnvironmentProvider == null) {
            submitEnvironmentProvider = new AppScopedProvider<com.google.android.apps.gmm.shared.settings.PreferenceStore>(submitSenderApp, 100);
            submitSenderApp.environmentProvider = submitEnvironmentProvider;
        }
        ActivityComponentImpl submitSenderComponent = appComponent;
        f.b.b_2 submitActivityProvider = submitSenderComponent.activityProvider;
        f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.TaskSubmitClient> submitClientProvider = submitSenderComponent.taskSubmitClientProvider;
        if (submitClientProvider == null) {
            submitClientProvider = new ActivityScopedProvider<>(submitSenderComponent, 869);
            submitSenderComponent.taskSubmitClientProvider = submitClientProvider;
        }
        target.submitSenderFactory = new com.google.android.apps.gmm.ugc.tasks.factory.SubmitSenderFactory(
                submitEnvironmentProvider, submitActivityProvider, submitClientProvider);
        // The response listener factory shares the environment and activity providers with the
        // senders. Its client provider, however, comes from responseSubmitClientProvider, a
        // separate field created with its own number (870 rather than 869).
        AppComponentImpl responseListenerApp = appComponent.appComponent;
        f.b.b_2 responseEnvironmentProvider = responseListenerApp.environmentProvider;
        if (responseEnvironmentProvider == null) {
            responseEnvironmentProvider = new AppScopedProvider<com.google.android.apps.gmm.shared.settings.PreferenceStore>(responseListenerApp, 100);
            responseListenerApp.environmentProvider = responseEnvironmentProvider;
        }
        ActivityComponentImpl responseListenerComponent = appComponent;
        f.b.b_2 responseActivityProvider = responseListenerComponent.activityProvider;
        f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.ResponseSubmitClient> responseSubmitClientProvider = responseListenerComponent.responseSubmitClientProvider;
        if (responseSubmitClientProvider == null) {
            responseSubmitClientProvider = new ActivityScopedProvider<>(responseListenerComponent, 870);
            responseListenerComponent.responseSubmitClientProvider = responseSubmitClientProvider;
        }
        target.submitResponseListenerFactory = new com.google.android.apps.gmm.ugc.tasks.factory.SubmitResponseListenerFactory(
                responseEnvironmentProvider, responseActivityProvider, responseSubmitClientProvider);
        // UgcTasksModule is instantiated directly on each injection rather than taken from a
        // component.
        target.tasksModule = new com.google.android.apps.gmm.ugc.tasks.UgcTasksModule();
        target.tasksConfig = appComponent.appComponent.tasksConfig();
        // The nearby-task, nearby-count and task-list client providers are injector-local
        // TaskProviderFactory instances (18, 19, 20). Each one is passed into its loader or
        // factory, and the fragment holds that object, not the provider.
        f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.NearbyTasksClient> nearbyTasksClients = nearbyTasksClientProvider;
        if (nearbyTasksClients == null) {
            nearbyTasksClients = new TaskProviderFactory<>(this, 18);
            nearbyTasksClientProvider = nearbyTasksClients;
        }
        target.nearbyTasksLoader = new com.google.android.apps.gmm.ugc.tasks.nearby.api.NearbyTasksLoader(nearbyTasksClients);
        f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.NearbyTaskCountClient> nearbyTaskCountClients = this.nearbyTaskCountClientProvider;
        if (nearbyTaskCountClients == null) {
            nearbyTaskCountClients = new TaskProviderFactory<>(this, 19);
            this.nearbyTaskCountClientProvider = nearbyTaskCountClients;
        }
        target.nearbyTaskCountLoader = new com.google.android.apps.gmm.ugc.tasks.nearby.api.NearbyTaskCountLoader(nearbyTaskCountClients);
        f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.TaskListClient> taskListClients = this.taskListClientProvider;
        if (taskListClients == null) {
            taskListClients = new TaskProviderFactory<>(this, 20);
            this.taskListClientProvider = taskListClients;
        }
        target.taskListFactory = new com.google.android.apps.gmm.ugc.tasks.factory.tasks.TaskListFactory(taskListClients);
        ActivityComponentImpl nearbyComponent = appComponent;
        f.b.b_2 nearbyActivityProvider = nearbyComponent.activityProvider;
        AppComponentImpl nearbyApp = nearbyComponent.appComponent;
        // Here environmentProvider is typed with generics rather than raw, but it is the same
        // app-component field the sender factories use, so the controller shares their provider.
        f.b.b_2<com.google.android.apps.gmm.shared.settings.PreferenceStore> nearbyEnvironmentProvider = nearbyApp.environmentProvider;
        if (nearbyEnvironmentProvider == null) {
            nearbyEnvironmentProvider = new AppScopedProvider<>(nearbyApp, 100);
            nearbyApp.environmentProvider = nearbyEnvironmentProvider;
        }
        // tasksApiProvider comes from an accessor, while the TasksApi assigned further down is
        // looked up in the feature registry; this method keeps the two paths separate.
        f.b.b_2<com.google.android.apps.gmm.ugc.tasks.api.TasksApi> tasksApiProvider = appComponent.tasksApiProvider();
        target.nearbyTasksController = new com.google.android.apps.gmm.ugc.tasks.nearby.api.NearbyTasksController(nearbyActivityProvider,
                nearbyEnvironmentProvider, tasksApiProvider);
        ActivityComponentImpl taskFactoryComponent = appComponent;
        f.b.b_2 taskActivityProvider = taskFactoryComponent.activityProvider;
        AppComponentImpl taskFactoryApp = taskFactoryComponent.appComponent;
        f.b.b_2 taskEnvironmentProvider = taskFactoryApp.environmentProvider;
        if (taskEnvironmentProvider == null) {
            taskEnvironmentProvider = new AppScopedProvider<com.google.android.apps.gmm.shared.settings.PreferenceStore>(taskFactoryApp, 100);
            taskFactoryApp.environmentProvider = taskEnvironmentProvider;
        }
        // settingsStoreProvider feeds TaskFactory, whereas target.settingsStore below is a
        // resolved SettingsStore from the parent component, checked for null.
        AppComponentImpl settingsApp = appComponent.appComponent;
        f.b.b_2 settingsStoreProvider = settingsApp.settingsStoreProvider;
        if (settingsStoreProvider == null) {
            settingsStoreProvider = new AppScopedProvider<com.google.android.apps.gmm.shared.settings.SettingsStore>(settingsApp, 7);
            settingsApp.settingsStoreProvider = settingsStoreProvider;
        }
        ActivityComponentImpl passiveAssistComponent = appComponent;
        f.b.b_2<com.google.android.apps.gmm.passiveassist.api.PassiveAssistController> passiveAssistControllerProvider = passiveAssistComponent.passiveAssistControllerProvider;
        if (passiveAssistControllerProvider == null) {
            passiveAssistControllerProvider = new ActivityScopedProvider<>(passiveAssistComponent, 105);
            passiveAssistComponent.passiveAssistControllerProvider = passiveAssistControllerProvider;
        }
        target.taskFactory = new com.google.android.apps.gmm.ugc.tasks.factory.tasks.TaskFactory(taskActivityProvider,
                taskEnvironmentProvider, settingsStoreProvider, passiveAssistControllerProvider);
        ActivityComponentImpl fragmentFactoryComponent = appComponent;
        // Unlike the provider fields, fragmentFactory caches a finished object on the activity
        // component. It is built from the raw activity only the first time, and every later
        // injection on that component reuses it.
        com.google.android.apps.gmm.base.fragments.host.FragmentFactory fragmentFactory = fragmentFactoryComponent.fragmentFactory;
        if (fragmentFactory == null) {
            android.support.v7.app.p factoryActivity = fragmentFactoryComponent.activity;
            fragmentFactory = new com.google.android.apps.gmm.base.fragments.host.FragmentFactory(factoryActivity);
            fragmentFactoryComponent.fragmentFactory = fragmentFactory;
        }
        target.fragmentFactory = fragmentFactory;
        com.google.android.apps.gmm.shared.settings.SettingsStore settingsStore = appComponent.appComponent.parentComponent.settingsStore();
        if (settingsStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.settingsStore = settingsStore;
        // A null result from the registry lookup by class aborts injection with the
        // NullPointerException below.
        com.google.android.apps.gmm.ugc.tasks.api.TasksApi tasksApi = appComponent.featureRegistry().get(com.google.android.apps.gmm.ugc.tasks.api.TasksApi.class);
        if (tasksApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        target.tasksApi = tasksApi;
        // The share controller is assembled here. shareActivity and shareClockProvider repeat the
        // cast and null checks used for fragmentActivity and clock, and are fetched again rather
        // than reused.
        ActivityComponentImpl shareComponent = appComponent;
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity shareActivity = (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) shareComponent.activity;
        if (shareActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        com.google.android.apps.gmm.cache.ClockProvider shareClockProvider = shareComponent.appComponent.parentComponent.clockProvider();
        if (shareClockProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // fragmentActivityProvider is read twice. The intent launcher's read may create it, and
        // the dialog launcher's later read finds the stored one, so both launchers get the same
        // provider.
        f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> intentActivityProvider = shareComponent.fragmentActivityProvider;
        if (intentActivityProvider == null) {
            intentActivityProvider = new ActivityScopedProvider<>(shareComponent, 21);
            shareComponent.fragmentActivityProvider = intentActivityProvider;
        }
        com.google.android.apps.gmm.sharing.ShareIntentLauncher shareIntentLauncher = new com.google.android.apps.gmm.sharing.ShareIntentLauncher(intentActivityProvider);
        f.b.b_2<Resources> resourcesProvider = shareComponent.appComponent.resourcesProvider();
        // ShareTextFormatter gets the app component's resources provider. It and ShareTargetFilter
        // are new objects on every injection.
        com.google.android.apps.gmm.sharing.ShareTextFormatter shareTextFormatter = new com.google.android.apps.gmm.sharing.ShareTextFormatter(resourcesProvider);
        com.google.android.apps.gmm.sharing.ShareTargetFilter shareTargetFilter = new com.google.android.apps.gmm.sharing.ShareTargetFilter();
        f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> dialogActivityProvider = shareComponent.fragmentActivityProvider;
        if (dialogActivityProvider == null) {
            dialogActivityProvider = new ActivityScopedProvider<>(shareComponent, 21);
            shareComponent.fragmentActivityProvider = dialogActivityProvider;
        }
        com.google.android.apps.gmm.sharing.ShareDialogLauncher shareDialogLauncher = new com.google.android.apps.gmm.sharing.ShareDialogLauncher(dialogActivityProvider);
        com.google.android.apps.gmm.shared.net.parameters.ServerParameters shareServerParameters = shareComponent.appComponent.parentComponent.serverParameters();
        if (shareServerParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.shareController = (com.google.android.apps.gmm.sharing.api.ShareController) new com.google.android.apps.gmm.sharing.ShareControllerImpl(
                shareActivity, shareClockProvider, shareIntentLauncher, shareTextFormatter, shareTargetFilter, shareDialogLauncher,
                shareServerParameters);
        target.screenManager = appComponent.screenManager();
        MarkerManager markerManager = appComponent.mapComponent().markerManager();
        if (markerManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        target.markerManager = markerManager;
        // This reads the same locationServiceProvider field filled while building
        // TaskCardDependencies, so target.locationService is derived from that shared provider.
        AppComponentImpl lazyLocationApp = appComponent.appComponent;
        f.b.b_2 lazyLocationServiceProvider = lazyLocationApp.locationServiceProvider;
        if (lazyLocationServiceProvider == null) {
            lazyLocationServiceProvider = new AppScopedProvider<>(lazyLocationApp, 3);
            lazyLocationApp.locationServiceProvider = lazyLocationServiceProvider;
        }
        target.locationService = dagger.internal.a_2.a(lazyLocationServiceProvider);
        ActivityComponentImpl navigatorComponent = appComponent;
        f.b.b_2 navigatorProvider = navigatorComponent.navigatorProvider;
        if (navigatorProvider == null) {
            navigatorProvider = new ActivityScopedProvider<>(navigatorComponent, 100);
            navigatorComponent.navigatorProvider = navigatorProvider;
        }
        target.navigator = dagger.internal.a_2.a(navigatorProvider);
        AppComponentImpl uploadQueueApp = appComponent.appComponent;
        f.b.b_2 uploadQueueProvider = uploadQueueApp.uploadQueueProvider;
        if (uploadQueueProvider == null) {
            uploadQueueProvider = new AppScopedProvider<>(uploadQueueApp, 290);
            uploadQueueApp.uploadQueueProvider = uploadQueueProvider;
        }
        target.uploadQueue = dagger.internal.a_2.a(uploadQueueProvider);
        target.impressionLogger = appComponent.impressionLogger();
        // The parent component's eventLogger() is called a second time for tasksEventLogger, with
        // its own null check. Whether both fields end up holding the same object depends on that
        // method.
        com.google.android.apps.gmm.ai.events.EventLogger tasksEventLogger = appComponent.appComponent.parentComponent.eventLogger();
        if (tasksEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.tasksEventLogger = tasksEventLogger;
        target.permissionChecker = appComponent.appComponent.permissionChecker();
        target.cameraHelper = new com.google.android.apps.gmm.map.camera.CameraHelper();
        // TaskComponents is filled field by field and only then assigned to target, so a failure
        // partway leaves target.taskComponents unset.
        com.google.android.apps.gmm.ugc.tasks.inject.TaskComponents taskComponents = new com.google.android.apps.gmm.ugc.tasks.inject.TaskComponents();
        ActivityComponentImpl cameraComponent = appComponent;
        f.b.b_2 cameraControllerProvider = cameraComponent.cameraControllerProvider;
        if (cameraControllerProvider == null) {
            cameraControllerProvider = new ActivityScopedProvider<>(cameraComponent, 39);
            cameraComponent.cameraControllerProvider = cameraControllerProvider;
        }
        taskComponents.cameraController = dagger.internal.a_2.a(cameraControllerProvider);
        ActivityComponentImpl searchComponent = appComponent;
        f.b.b_2 searchControllerProvider = searchComponent.searchControllerProvider;
        if (searchControllerProvider == null) {
            searchControllerProvider = new ActivityScopedProvider<>(searchComponent, 78);
            searchComponent.searchControllerProvider = searchControllerProvider;
        }
        taskComponents.searchController = dagger.internal.a_2.a(searchControllerProvider);
        taskComponents.placeLoader = appComponent.placeLoader();
        // The map controller is fetched again here and stored directly, without the Optional
        // wrapper used for target.mapController.
        com.google.android.apps.gmm.map.MapController taskMapController = appComponent.mapComponent().mapController();
        if (taskMapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        taskComponents.mapController = taskMapController;
        taskComponents.screenManager = appComponent.screenManager();
        target.taskComponents = taskComponents;
        com.google.android.libraries.view.toast.g_2 toaster = appComponent.appComponent.parentComponent.toaster();
        if (toaster == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        target.toaster = toaster;
        // snackbarManager is the last assignment and has no null check, so a null from the
        // accessor is stored as is.
        target.snackbarManager = appComponent.appComponent.snackbarManager();
    }

    /**
     * Keeps only the component; every provider cache on this injector starts null and is filled by
     * the first a(Object) call.
     */
    UgcTaskMembersInjector(ActivityComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
