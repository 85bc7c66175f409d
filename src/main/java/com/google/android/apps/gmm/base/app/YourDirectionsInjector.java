/*
 * Fills the fields of a YourDirectionsFragment from an ActivityComponentImpl and its app and
 * parent components. Parent-component services are null-checked and throw NullPointerException on
 * null, leaving earlier assignments in place. The view binder, app services, card provider and
 * interaction helper come straight from activity component methods without checks. The map is
 * wrapped with Optional.of after its null check, and a new view factory is created on every call.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

final class YourDirectionsInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl activityComponent;

    YourDirectionsInjector(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final void a(Object obj) {
        // A wrong argument type fails here with ClassCastException before any field is set.
        com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsFragment yourDirectionsFragment = (com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsFragment) obj;
        com.google.android.apps.gmm.ai.api.LoggingService loggingService = this.activityComponent.appComponent.parentComponent.loggingService();
        if (loggingService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        yourDirectionsFragment.baseLoggingService = loggingService;
        com.google.android.apps.gmm.map.MapController map = this.activityComponent.getMapComponentCache().getMap();
        if (map == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (map == null) {
            throw new NullPointerException();
        }
        // The map was checked non-null just above, so optionalMap is always present.
        yourDirectionsFragment.optionalMap = com.google.common.base.Optional.of(map);
        Executor executor = this.activityComponent.appComponent.parentComponent.uiThreadExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        yourDirectionsFragment.uiExecutor = executor;
        yourDirectionsFragment.viewBinder = this.activityComponent.getViewBinder();
        yourDirectionsFragment.appServices = this.activityComponent.appServices();
        yourDirectionsFragment.lazyYourDirectionsCard = dagger.internal.a_2.a(this.activityComponent.getYourDirectionsCardProvider());
        yourDirectionsFragment.interactionHelper = this.activityComponent.provideInteractionHelper();
        // Built fresh for each fragment rather than taken from a component.
        yourDirectionsFragment.viewFactory = new com.google.android.libraries.curvular.az();
        com.google.android.apps.gmm.shared.settings.SettingsProvider settingsProvider = this.activityComponent.appComponent.parentComponent.settingsProvider();
        if (settingsProvider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        yourDirectionsFragment.settingsProvider = settingsProvider;
    }
}
