/*
 * Fills a SemanticLocationConsentDialog's fields from the activity, app and parent components.
 * Services are fetched and null-checked in order, so a null throws NullPointerException and keeps
 * the assignments made before it. The layout provider is created once and cached on the activity
 * component. The background executor is fetched twice: once for the base fragment's field and once
 * for the dialog's own executor field.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.semanticlocation.dialog.SemanticLocationConsentDialog;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.concurrent.Executor;

final class SemanticLocationDialogInjector implements dagger.a.b_2 {
    private final ActivityComponentImpl component;

    @Override
    public final void a(Object target) {
        SemanticLocationConsentDialog instance = (SemanticLocationConsentDialog) target;
        // A null from the parent component is rejected with a message instead of being stored.
        EventLogger eventLogger = this.component.appComponent.parentComponent.getEventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.eventLogger = eventLogger;
        MapController mapController = this.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        if (mapController == null) {
            throw new NullPointerException();
        }
        instance.mapOptional = com.google.common.base.Optional.of(mapController);
        Executor executor = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The dialog declares its own executor field, hiding the one of the base fragment.
        ((BaseFragment) instance).backgroundExecutor = executor;
        ActivityComponentImpl activityComponentImpl = this.component;
        f.b.b_2 layoutProvider = activityComponentImpl.layoutProvider3;
        if (layoutProvider == null) {
            // Uses the same number 87 and the same layoutProvider3 field as AliasSettingInjector,
            // so both injections share one cached provider per activity component.
            layoutProvider = new ActivitySwitchingProvider<>(activityComponentImpl, 87);
            activityComponentImpl.layoutProvider3 = layoutProvider;
        }
        instance.layoutProvider = dagger.internal.a_2.a(layoutProvider);
        instance.viewFactory = this.component.getViewBinder();
        // The setup controller is looked up by class in the component's service map, and a null
        // result throws here.
        SetupScreenController setupScreenController = this.component.getServiceMap().getService(SetupScreenController.class);
        if (setupScreenController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        instance.setupScreenController = setupScreenController;
        // A fresh DefaultBase is created for each dialog.
        instance.layoutBinder = new DefaultBase();
        instance.placesHelper = this.component.getPersonalPlacesStore2();
        // This is a second getter call rather than a reuse of executor; whether it returns the
        // same object is up to the parent component.
        Executor executor2 = this.component.appComponent.parentComponent.getBackgroundExecutor();
        if (executor2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        instance.dialogExecutor = executor2;
    }

    SemanticLocationDialogInjector(ActivityComponentImpl component) {
        this.component = component;
    }
}
