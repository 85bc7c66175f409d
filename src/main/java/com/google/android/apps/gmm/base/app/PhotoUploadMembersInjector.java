/*
 * Injects a PhotoUploadFragment in a fixed order: logger, map controller, executor, two composed
 * factory objects, view factory, navigator and a second executor field. Providers it needs are
 * read from fields on the activity or app component. When a field is still null, the provider is
 * created there and stored back, so later injections reuse it. Two providers belong to this
 * injector instead; they are held in volatile fields and backed by UploadProvider ids 0 and 1.
 * Several dependencies are wrapped with DoubleCheck.lazy, so they resolve on first use rather than
 * during injection.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.permission.ApplicationPermissionChecker;
import com.google.android.apps.gmm.photo.media.PhotoTakenNotifier;
import com.google.android.apps.gmm.photo.picker.PhotoPickerController;
import com.google.android.apps.gmm.photo.upload.FeedbackSettingsFactory;
import com.google.android.apps.gmm.photo.upload.PhotoUploadFactory;
import com.google.android.apps.gmm.photo.upload.PhotoUploadFragment;
import com.google.android.apps.gmm.photo.upload.factories.UploadItemFactory;
import java.util.concurrent.Executor;

final class PhotoUploadMembersInjector implements dagger.a.b_2 {

    /**
     * This field is public because UploadProvider reads it to reach the activity component's
     * provider fields.
     */
    public final ActivityComponentImpl c2ShortcutManager;
    /**
     * Filled on the first injection and reused by later calls on this same injector.
     */
    private volatile f.b.b_2<FeedbackSettingsFactory> feedbackSettingsProvider;
    private volatile f.b.b_2<UploadItemFactory> uploadItemFactoryProvider;

    @Override
    public final void a(Object paramObject) {
        // The cast throws ClassCastException if any other type is passed in.
        PhotoUploadFragment instance = ((PhotoUploadFragment) paramObject);
        EventLogger eventLogger =
                this.c2ShortcutManager.appComponent.parentComponent.getAssistantManager();
        if (eventLogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.eventLogger = eventLogger;
        MapController mapController =
                this.c2ShortcutManager.mapComponentCache().isReady();
        if (mapController == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        if (mapController == null) throw new NullPointerException();
        instance.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor2 =
                this.c2ShortcutManager.appComponent.parentComponent.getBackgroundExecutor2();
        if (executor2 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // The superclass declares its own executor field, separate from the one set at the end.
        ((BaseFragment) instance).backgroundExecutor = executor2;

        ActivityComponentImpl c2ShortcutManager1 = this.c2ShortcutManager;
        // activityProvider is used exactly as found, with no null fallback, unlike the providers
        // below.
        f.b.b_2 activityProvider = c2ShortcutManager1.activityProvider;
        f.b.b_2<HereManager> hereManagerProvider = c2ShortcutManager1.iAmHereProvider;
        // This is the create-on-demand step: read the component field, and if it is empty build a
        // SwitchingProvider27 with id 65. The new provider is stored back so the next reader
        // shares it, then used here.
        if (hereManagerProvider == null) {

            SwitchingProvider27<HereManager> switchingProvider1 = new SwitchingProvider27<>(c2ShortcutManager1, 65);
            c2ShortcutManager1.iAmHereProvider = switchingProvider1;
            hereManagerProvider = switchingProvider1;
        }
        AppComponentImpl appComponent1 = this.c2ShortcutManager.appComponent;
        f.b.b_2<ClockProvider> clockProvider = appComponent1.callbackProvider;
        if (clockProvider == null) {

            SwitchingProvider32<ClockProvider> switchingProvider2 = new SwitchingProvider32<>(appComponent1, 101);
            appComponent1.callbackProvider = switchingProvider2;
            clockProvider = switchingProvider2;
        }
        ActivityComponentImpl c2ShortcutManager2 = this.c2ShortcutManager;
        f.b.b_2<PhotoPickerController> photoPickerController = c2ShortcutManager2.photoPickerProvider;
        if (photoPickerController == null) {

            SwitchingProvider27<PhotoPickerController> switchingProvider3 = new SwitchingProvider27<>(c2ShortcutManager2, 764);
            c2ShortcutManager2.photoPickerProvider = switchingProvider3;
            photoPickerController = switchingProvider3;
        }
        // The volatile field is read once into a local, so the null check and the later use see
        // the same value.
        f.b.b_2<FeedbackSettingsFactory> feedbackSettingsProvider1 = feedbackSettingsProvider;
        if (feedbackSettingsProvider1 == null) {

            // Id 0 makes UploadProvider build a FeedbackSettingsFactory, and id 1 below builds an
            // UploadItemFactory.
            UploadProvider<FeedbackSettingsFactory> switchingProvider4 = new UploadProvider<>(this,0);
            feedbackSettingsProvider = switchingProvider4;
            feedbackSettingsProvider1 = switchingProvider4;
        }
        f.b.b_2<UploadItemFactory> uploadItemFactory = this.uploadItemFactoryProvider;
        if (uploadItemFactory == null) {

            UploadProvider<UploadItemFactory> switchingProvider5 = new UploadProvider<>(this,1);
            this.uploadItemFactoryProvider = switchingProvider5;
            uploadItemFactory = switchingProvider5;
        }
        // All six arguments are providers rather than values, so this line resolves none of the
        // underlying dependencies itself.
        instance.dependencies = new PhotoUploadFactory(activityProvider, hereManagerProvider, clockProvider, photoPickerController, feedbackSettingsProvider1, uploadItemFactory);

        // A ClockProvider from the parent component is stored in eventBus, and a null result stops
        // the injection.
        ClockProvider accountManager =
                this.c2ShortcutManager.appComponent.parentComponent.getAccountManager();
        if (accountManager == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.eventBus = accountManager;

        // DoubleCheck.lazy wraps the provider so the value is fetched at most once, on the first
        // get().
        dagger.Lazy eventSerializerLazy =
                dagger.internal.DoubleCheck.lazy(this.c2ShortcutManager.eventSerializerProvider());

        ApplicationPermissionChecker applicationPermissionChecker =
                this.c2ShortcutManager.appComponent.getPermissionChecker();

        AppComponentImpl appComponent2 = this.c2ShortcutManager.appComponent;
        f.b.b_2 ugcTasksProvider = appComponent2.ugcTasksProvider;
        // This follows the same store-back pattern with the SwitchingProvider32 built inline. Ids
        // 7, 9, 14 and 72 select the app-level providers.
        if (ugcTasksProvider == null) {
            ugcTasksProvider = new SwitchingProvider32<>(appComponent2, 7);
            appComponent2.ugcTasksProvider = ugcTasksProvider;
        }
        dagger.Lazy ugcTasksProvider1 = dagger.internal.DoubleCheck.lazy(ugcTasksProvider);

        AppComponentImpl appComponent3 = this.c2ShortcutManager.appComponent;
        f.b.b_2 loginProvider = appComponent3.loginProvider;
        if (loginProvider == null) {
            loginProvider = new SwitchingProvider32<>(appComponent3, 9);
            appComponent3.loginProvider = loginProvider;
        }
        dagger.Lazy loginProvider1 = dagger.internal.DoubleCheck.lazy(loginProvider);

        AppComponentImpl appComponent4 = this.c2ShortcutManager.appComponent;
        f.b.b_2 analyticsProvider = appComponent4.analyticsProvider;
        if (analyticsProvider == null) {
            analyticsProvider = new SwitchingProvider32<>(appComponent4, 14);
            appComponent4.analyticsProvider = analyticsProvider;
        }
        dagger.Lazy analyticsProvider1 = dagger.internal.DoubleCheck.lazy(analyticsProvider);

        AppComponentImpl appComponent5 = this.c2ShortcutManager.appComponent;
        f.b.b_2 networkConfigProvider = appComponent5.networkConfigProvider2;
        if (networkConfigProvider == null) {
            networkConfigProvider = new SwitchingProvider32<>(appComponent5, 72);
            appComponent5.networkConfigProvider2 = networkConfigProvider;
        }
        dagger.Lazy networkConfigProvider2 = dagger.internal.DoubleCheck.lazy(networkConfigProvider);

        dagger.Lazy photoTakenLazy = dagger.internal.DoubleCheck.lazy(this.c2ShortcutManager.photoTakenProvider());

        // The activity is passed in directly, not through a provider.
        android.support.v7.app.p activity = this.c2ShortcutManager.activity;

        instance.photoUploadManager = new PhotoTakenNotifier(eventSerializerLazy, applicationPermissionChecker, ugcTasksProvider1, loginProvider1, analyticsProvider1, networkConfigProvider2, photoTakenLazy, activity);

        // viewFactory and navigator come straight from the activity component with no null check.
        instance.viewFactory = this.c2ShortcutManager.getViewFactory();
        instance.navigator = this.c2ShortcutManager.getNavigator();
        // The executor is fetched again rather than reusing executor2. The subclass field gets it
        // here, after the superclass field was set earlier.
        Executor backgroundExecutor3 =
                this.c2ShortcutManager.appComponent.parentComponent.getBackgroundExecutor2();
        if (backgroundExecutor3 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.executor = backgroundExecutor3;

    }

    /**
     * Only the component is stored; no provider is created until a(Object) runs.
     */
    PhotoUploadMembersInjector(ActivityComponentImpl paramAppComponent) {
        this.c2ShortcutManager = paramAppComponent;
    }
}
