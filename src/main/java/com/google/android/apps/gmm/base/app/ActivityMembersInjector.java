/*
 * Supplies dependencies to activities and toolbar views of one activity by writing their fields
 * from the shared AppComponentImpl and its parentComponent. Each inject method fetches values from
 * parentComponent, null-checks each one and assigns it straight away. Some objects are built new
 * on every call, such as WarningDialogFactoryImpl, SendKitSession and the fragment provider
 * collection. Toolbar views also get a Binder2 from a lazy chain: provideCurvularRenderer needs
 * provideViewPoolHelper, which needs provideGmmViewPool. Each link is built once per injector and
 * kept in a volatile field guarded by a MemoizedSentinel. Providers that several injectors use are
 * created on demand and stored back on the component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.views.cards.CachingViewFactory;
import com.google.android.apps.gmm.base.views.cards.CardListBinder;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarViewInjector;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.popupbar.api.PopupBarHostComponent;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarDelegateProvider;
import com.google.android.apps.gmm.locationsharing.LocationSharingFragmentInjectorBuilder;
import com.google.android.apps.gmm.locationsharing.prerequisite.EditingReminderFragmentInjectorBuilder;
import com.google.android.apps.gmm.locationsharing.prerequisite.GroupsListFragmentInjectorBuilder;
import com.google.android.apps.gmm.locationsharing.prerequisite.InvitationsListFragmentInjectorBuilder;
import com.google.android.apps.gmm.locationsharing.prerequisite.InviteContactFragmentInjectorBuilder;
import com.google.android.apps.gmm.locationsharing.prerequisite.ReminderListFragmentInjectorBuilder;
import com.google.android.apps.gmm.locationsharing.prerequisite.SendKitSession;
import com.google.android.apps.gmm.locationsharing.prerequisite.ShareRequestFragmentInjectorBuilder;
import com.google.android.apps.gmm.locationsharing.reporting.LocationReportingActivity;
import com.google.android.apps.gmm.locationsharing.reporting.LocationReportingComponent;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.JourneySharingSendKitActivity;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.JourneySharingSendKitInjector;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.SendKitActivity;
import com.google.android.apps.gmm.locationsharing.ui.sendkit.SendKitInjector;
import com.google.android.apps.gmm.locationsharing.ui.warnings.WarningDialogFactoryImpl;
import com.google.android.apps.gmm.locationsharing.widget.LocationSharingActivityComponent;
import com.google.android.apps.gmm.locationsharing.widget.LocationSharingCreateShortcutActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.FreeNavCreateShortcutActivity;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.FreeNavShortcutInjector;
import com.google.android.apps.gmm.navigation.ui.drivingmode.DrivingModeShortcutManager;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.net.config.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.tasks.TaskScheduler;
import com.google.android.apps.gmm.sharing.SharingMembersInjectorBuilder;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BinderFactory;
import com.google.android.libraries.view.toast.ToastManager;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

final class ActivityMembersInjector implements PopupBarHostComponent, ModGmmToolbarViewInjector, ToolbarDelegateProvider, LocationReportingComponent, JourneySharingSendKitInjector, SendKitInjector, LocationSharingActivityComponent, FreeNavShortcutInjector {
    /**
     * Taken from the ActivityModule at construction. It is passed as the first argument to
     * DrivingModeShortcutManager and to CardListBinder.
     */
    private final android.support.v7.app.p activity;
    private final AppComponentImpl component;
    /**
     * Each of these three fields starts as its own MemoizedSentinel and is replaced once by the
     * built value. The type is Object so one field can hold either. volatile lets the unlocked
     * first read in each provide method see the replacement.
     */
    private volatile Object curvularRenderer;
    private volatile Object gmmViewPool;
    private volatile Object viewPoolHelper;

    ActivityMembersInjector(AppComponentImpl appComponentImpl, ActivityModule activityModule) {
        // A separate sentinel per field matters because each provide method locks on the sentinel
        // it reads. The nested provide calls therefore take three distinct locks instead of
        // contending on one.
        this.curvularRenderer = new MemoizedSentinel();
        this.viewPoolHelper = new MemoizedSentinel();
        this.gmmViewPool = new MemoizedSentinel();
        this.component = appComponentImpl;
        this.activity = activityModule.activity;
    }

    /**
     * Fetches three parentComponent values in order and assigns each right after its null check. A
     * null from a later getter throws NullPointerException and leaves the earlier fields already
     * set. DrivingModeShortcutManager is built new on every call from this injector's activity and
     * the PreferenceStore.
     */
    @Override
    public final void inject(FreeNavCreateShortcutActivity freeNavCreateShortcutActivity) {
        ConnectivityMonitor connectivityMonitor = this.component.parentComponent.getConnectivityMonitor();
        if (connectivityMonitor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        freeNavCreateShortcutActivity.navigationSession = connectivityMonitor;
        PreferenceStore preferenceStore = this.component.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        freeNavCreateShortcutActivity.freeNavController = new DrivingModeShortcutManager(this.activity, preferenceStore);
        EventLogger eventLogger = this.component.parentComponent.getAssistantManager();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        freeNavCreateShortcutActivity.ue3Logger = eventLogger;
    }

    /**
     * Always returns Optional.absent(), so callers of this component never receive a PopupBarHost.
     * The cast through the raw Optional only adapts the absent value to Optional<PopupBarHost>.
     */
    @Override
    public final com.google.common.base.Optional<PopupBarHost> getPopupStates() {
        return (com.google.common.base.Optional<PopupBarHost>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
    }

    /**
     * Sets the same four fields as injectModGmmToolbarView, in the same order. binder is the
     * injector's cached Binder2, so every toolbar view injected here shares one instance.
     * actionPopupMenuFactory, by contrast, is a new ActionPopupMenuFactory on each call.
     */
    @Override
    public final void injectGmmToolbarView(GmmToolbarView gmmToolbarView) {
        // The first call builds the whole lazy chain in this order: CachingViewFactory, then
        // CardListBinder, then its binder. Later calls return the cached Binder2 after one
        // volatile read, without locking.
        gmmToolbarView.binder = provideCurvularRenderer();
        EventLogger eventLogger = this.component.parentComponent.getAssistantManager();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        gmmToolbarView.eventLogger = eventLogger;
        PreferenceStore preferenceStore = this.component.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        gmmToolbarView.preferenceStore = preferenceStore;
        gmmToolbarView.actionPopupMenuFactory = provideToolbarDelegate();
    }

    /**
     * Assigns the login manager and task scheduler from parentComponent. If the login manager is
     * null, NullPointerException is thrown before taskRunner is touched.
     */
    @Override
    public final void injectInto(LocationSharingCreateShortcutActivity locationSharingCreateShortcutActivity) {
        AccountManager2 loginManager = this.component.parentComponent.getLoginManager();
        if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        locationSharingCreateShortcutActivity.loginManager = loginManager;
        TaskScheduler taskScheduler = this.component.parentComponent.getTaskScheduler();
        if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        locationSharingCreateShortcutActivity.taskRunner = taskScheduler;
    }

    /**
     * Fills the same services as injectSendKitActivity except locationSharingController,
     * toastManager and session, which this activity does not receive here.
     */
    @Override
    public final void injectJourneySharingSendKitActivity(JourneySharingSendKitActivity journeySharingSendKitActivity) {
        TaskScheduler taskScheduler = this.component.parentComponent.getTaskScheduler();
        if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        journeySharingSendKitActivity.taskScheduler = taskScheduler;
        AccountManager2 loginManager = this.component.parentComponent.getLoginManager();
        if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        journeySharingSendKitActivity.loginManager = loginManager;
        EventLogger eventLogger = this.component.parentComponent.getAssistantManager();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        journeySharingSendKitActivity.eventLogger = eventLogger;
        PreferenceStore preferenceStore = this.component.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        journeySharingSendKitActivity.preferenceStore = preferenceStore;
        // sendKit comes from an AppComponentImpl method and, unlike the parentComponent getters,
        // is not null-checked here.
        journeySharingSendKitActivity.sendKit = this.component.sendKit();
        // A new fragment provider collection is built for each injection. The providers inside it
        // are stored on the component and reused.
        journeySharingSendKitActivity.fragmentProviderMap = createFragmentProviderMap();
        // Each injection gets its own WarningDialogFactoryImpl. Its eventLogger is fetched again
        // and null-checked before the factory is handed over, so a null result leaves
        // warningDialogFactory unset on the activity.
        WarningDialogFactoryImpl warningDialogFactory = new WarningDialogFactoryImpl();
        EventLogger warningEventLogger = this.component.parentComponent.getAssistantManager();
        if (warningEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        warningDialogFactory.eventLogger = warningEventLogger;
        journeySharingSendKitActivity.warningDialogFactory = warningDialogFactory;
    }

    /**
     * Mirrors injectGmmToolbarView for ModGmmToolbarView. It uses the same cached Binder2 and a
     * new ActionPopupMenuFactory per call.
     */
    @Override
    public final void injectModGmmToolbarView(ModGmmToolbarView modGmmToolbarView) {
        modGmmToolbarView.binder = provideCurvularRenderer();
        EventLogger eventLogger = this.component.parentComponent.getAssistantManager();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        modGmmToolbarView.eventLogger = eventLogger;
        PreferenceStore preferenceStore = this.component.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        modGmmToolbarView.preferenceStore = preferenceStore;
        modGmmToolbarView.actionPopupMenuFactory = provideToolbarDelegate();
    }

    /**
     * Sets ten fields. locationSharingController and sendKit come from AppComponentImpl methods
     * and fragmentProviderMap from createFragmentProviderMap. The rest come from parentComponent
     * getters with null checks, except the warning dialog factory and the SendKitSession, which
     * are new objects for each injection.
     */
    @Override
    public final void injectSendKitActivity(SendKitActivity sendKitActivity) {
        sendKitActivity.locationSharingController = this.component.locationSharingController();
        TaskScheduler taskScheduler = this.component.parentComponent.getTaskScheduler();
        if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        sendKitActivity.taskScheduler = taskScheduler;
        AccountManager2 loginManager = this.component.parentComponent.getLoginManager();
        if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        sendKitActivity.loginManager = loginManager;
        EventLogger eventLogger = this.component.parentComponent.getAssistantManager();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        sendKitActivity.eventLogger = eventLogger;
        PreferenceStore preferenceStore = this.component.parentComponent.getPreferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        sendKitActivity.preferenceStore = preferenceStore;
        sendKitActivity.sendKit = this.component.sendKit();
        sendKitActivity.fragmentProviderMap = createFragmentProviderMap();
        ToastManager toastManager = this.component.parentComponent.getLocationProvider3();
        if (toastManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        sendKitActivity.toastManager = toastManager;
        WarningDialogFactoryImpl warningDialogFactory = new WarningDialogFactoryImpl();
        EventLogger warningEventLogger = this.component.parentComponent.getAssistantManager();
        if (warningEventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        warningDialogFactory.eventLogger = warningEventLogger;
        sendKitActivity.warningDialogFactory = warningDialogFactory;
        // Created fresh here, so each injected activity gets its own SendKitSession.
        sendKitActivity.session = new SendKitSession();
    }

    /**
     * Assigns the UI executor and login manager from parentComponent, both null-checked. The
     * reporter then comes from component.locationReportingService(), which is not null-checked
     * here.
     */
    @Override
    public final void inject(LocationReportingActivity locationReportingActivity) {
        Executor executor = this.component.parentComponent.getUiExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        locationReportingActivity.executor = executor;
        AccountManager2 loginManager = this.component.parentComponent.getLoginManager();
        if (loginManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        locationReportingActivity.loginService = loginManager;
        locationReportingActivity.reporter = this.component.locationReportingService();
    }

    /**
     * Builds a new result on every call from eight string-keyed provider entries. Each provider is
     * read from its field on the component. When that field is still null, a SwitchingProvider is
     * made from the component and a fixed number, then written back. Later calls, and other
     * injectors sharing the component, then reuse that same provider. The returned dagger.a.e_2 is
     * made from the value in nw.b and the finished builder result.
     */
    private final dagger.a.e_2<android.support.v4.app.k_2> createFragmentProviderMap() {
        com.google.common.c.ev emptyMap = com.google.common.c.nw.b;
        // The 8 passed here and to the ex constructor matches the eight entries added below. Keep
        // them in step when an entry is added or removed.
        com.google.common.c.bf.a(8, "expectedSize");
        com.google.common.c.ex builder = new com.google.common.c.ex<>(8);
        f.b.b_2<ShareRequestFragmentInjectorBuilder> shareRequestProvider = this.component.shareRequestFragmentInjectorBuilderProvider;
        if (shareRequestProvider == null) {
            // Writing the new provider back to the component means it is created only once. This
            // holds for both this method and any other code that reads the same field.
            shareRequestProvider = new SwitchingProvider<>(this.component, 336);
            this.component.shareRequestFragmentInjectorBuilderProvider = (f.b.b_2) shareRequestProvider;
        }
        builder = builder.a("com.google.android.apps.gmm.locationsharing.j.r", shareRequestProvider);
        f.b.b_2<GroupsListFragmentInjectorBuilder> groupsListProvider = this.component.groupsListFragmentInjectorBuilderProvider;
        if (groupsListProvider == null) {
            groupsListProvider = new SwitchingProvider<>(this.component, 337);
            this.component.groupsListFragmentInjectorBuilderProvider = (f.b.b_2) groupsListProvider;
        }
        builder = builder.a("com.google.android.apps.gmm.locationsharing.j.l", groupsListProvider);
        f.b.b_2<InvitationsListFragmentInjectorBuilder> invitationsListProvider = this.component.invitationsListFragmentInjectorBuilderProvider;
        if (invitationsListProvider == null) {
            invitationsListProvider = new SwitchingProvider<>(this.component, 338);
            this.component.invitationsListFragmentInjectorBuilderProvider = (f.b.b_2) invitationsListProvider;
        }
        builder = builder.a("com.google.android.apps.gmm.locationsharing.j.a", invitationsListProvider);
        f.b.b_2<InviteContactFragmentInjectorBuilder> inviteContactProvider = this.component.inviteContactFragmentInjectorBuilderProvider;
        if (inviteContactProvider == null) {
            inviteContactProvider = new SwitchingProvider<>(this.component, 339);
            this.component.inviteContactFragmentInjectorBuilderProvider = (f.b.b_2) inviteContactProvider;
        }
        builder = builder.a("com.google.android.apps.gmm.locationsharing.j.g", inviteContactProvider);
        f.b.b_2<ReminderListFragmentInjectorBuilder> reminderListProvider = this.component.reminderListFragmentInjectorBuilderProvider;
        if (reminderListProvider == null) {
            reminderListProvider = new SwitchingProvider<>(this.component, 340);
            this.component.reminderListFragmentInjectorBuilderProvider = (f.b.b_2) reminderListProvider;
        }
        builder = builder.a("com.google.android.apps.gmm.locationsharing.j.u", reminderListProvider);
        f.b.b_2<EditingReminderFragmentInjectorBuilder> editingReminderProvider = this.component.editingReminderFragmentInjectorBuilderProvider;
        if (editingReminderProvider == null) {
            editingReminderProvider = new SwitchingProvider<>(this.component, 341);
            this.component.editingReminderFragmentInjectorBuilderProvider = (f.b.b_2) editingReminderProvider;
        }
        builder = builder.a("com.google.android.apps.gmm.locationsharing.j.ax", editingReminderProvider);
        f.b.b_2<LocationSharingFragmentInjectorBuilder> locationSharingProvider = this.component.locationSharingFragmentInjectorBuilderProvider;
        if (locationSharingProvider == null) {
            locationSharingProvider = new SwitchingProvider<>(this.component, 342);
            this.component.locationSharingFragmentInjectorBuilderProvider = (f.b.b_2) locationSharingProvider;
        }
        builder = builder.a("com.google.android.apps.gmm.locationsharing.e.b", locationSharingProvider);
        f.b.b_2<SharingMembersInjectorBuilder> sharingProvider = this.component.sharingMembersInjectorBuilderProvider;
        if (sharingProvider == null) {
            sharingProvider = new SwitchingProvider<>(this.component, 343);
            this.component.sharingMembersInjectorBuilderProvider = (f.b.b_2) sharingProvider;
        }
        // The eighth entry is added and the builder is finished in one chain. Its result becomes
        // the second constructor argument below.
        com.google.common.c.ev injectorFactories = builder.a("com.google.android.apps.gmm.sharing.b.a", sharingProvider).a();
        return new dagger.a.e_2<>(emptyMap, injectorFactories);
    }

    /**
     * Double-checked lazy initialisation. The read outside the lock skips locking once the value
     * exists. Inside the lock the field is read again, because another thread may have built it
     * while this one waited. The Binder2 is the CardListBinder's own binder field, created by
     * createBinder() only when still null, so the factory and this injector hold the same
     * instance. A null binder throws NullPointerException and leaves the sentinel in place, so the
     * next call tries again.
     */
    private final Binder2 provideCurvularRenderer() {
        Object obj = this.curvularRenderer;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.curvularRenderer;
                if (obj instanceof MemoizedSentinel) {
                    BinderFactory binderFactory = provideViewPoolHelper();
                    if (binderFactory.binder == null) {
                        binderFactory.binder = binderFactory.createBinder();
                    }
                    obj = binderFactory.binder;
                    if (obj != null) {
                        // DoubleCheck.reentrantCheck returns obj unless the field already holds a
                        // different non-sentinel value. Such a value would mean a nested call
                        // built a second instance, and in that case it throws instead of silently
                        // keeping two.
                        this.curvularRenderer = DoubleCheck.reentrantCheck(this.curvularRenderer, obj);
                    } else {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                }
            }
        }
        return (Binder2) obj;
    }

    /**
     * Builds one CardListBinder per injector from the activity, the cached CachingViewFactory, and
     * the EventLogger and PreferenceStore from parentComponent. A null getter result throws before
     * the field is assigned, so the sentinel stays and a later call retries.
     */
    private final CardListBinder provideViewPoolHelper() {
        Object obj = this.viewPoolHelper;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.viewPoolHelper;
                if (obj instanceof MemoizedSentinel) {
                    // This takes the gmmViewPool sentinel's lock while holding this one. In this
                    // class the locks are only ever taken in the order renderer, then helper, then
                    // pool.
                    CachingViewFactory viewFactory = provideGmmViewPool();
                    EventLogger eventLogger = this.component.parentComponent.getAssistantManager();
                    if (eventLogger == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    PreferenceStore preferenceStore = this.component.parentComponent.getPreferenceStore();
                    if (preferenceStore == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    obj = new CardListBinder(this.activity, viewFactory, eventLogger, preferenceStore);
                    this.viewPoolHelper = DoubleCheck.reentrantCheck(this.viewPoolHelper, obj);
                }
            }
        }
        return (CardListBinder) obj;
    }

    /**
     * Builds one CachingViewFactory per injector from component.provideCacheStore(). It is
     * registered in the CacheManager before being cached here. If getCacheManager returns null,
     * the new factory is dropped before registration and the sentinel stays, so the next call
     * builds and registers a fresh one.
     */
    private final CachingViewFactory provideGmmViewPool() {
        Object obj = this.gmmViewPool;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.gmmViewPool;
                if (obj instanceof MemoizedSentinel) {
                    obj = new CachingViewFactory(this.component.provideCacheStore());
                    CacheManager cacheManager = this.component.parentComponent.getCacheManager();
                    if (cacheManager == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    // The pool is registered under its name so the cache manager can track it.
                    ((ConcurrentMap) cacheManager.registeredCaches).put(obj, "GmmViewPool");
                    this.gmmViewPool = DoubleCheck.reentrantCheck(this.gmmViewPool, obj);
                }
            }
        }
        return (CachingViewFactory) obj;
    }

    /**
     * Not cached: each call returns a new ActionPopupMenuFactory. The factory is given providers
     * rather than the values themselves. Each provider is created on first need with its fixed
     * number and stored on the component, so later calls and other readers of those fields reuse
     * it.
     */
    private final ActionPopupMenuFactory provideToolbarDelegate() {
        f.b.b_2<EventLogger> assistantManagerProvider = this.component.assistantManagerProvider;
        if (assistantManagerProvider == null) {
            assistantManagerProvider = new SwitchingProvider<>(this.component, 56);
            this.component.assistantManagerProvider = (f.b.b_2) assistantManagerProvider;
        }
        f.b.b_2<PreferenceStore> preferenceStoreProvider = this.component.preferenceStoreProvider;
        if (preferenceStoreProvider == null) {
            preferenceStoreProvider = new SwitchingProvider<>(this.component, 7);
            this.component.preferenceStoreProvider = (f.b.b_2) preferenceStoreProvider;
        }
        return new ActionPopupMenuFactory(assistantManagerProvider, preferenceStoreProvider);
    }
}
