/*
 * Fills the dependency fields of an AfterNavShortcutDialog handed to a(Object), taking each value
 * from the activity component, its app component or that component's parent component. The fields
 * are set in a fixed sequence, and each getter result is checked for null as it is read. A null
 * result throws NullPointerException at that point, so the fields assigned earlier stay set and
 * the later ones stay untouched. Per-activity objects such as the layout provider are created on
 * first use and stored back on the activity component, so later injections through the same
 * component reuse them.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.navigation.ui.drivingmode.DrivingModeShortcutManager;
import com.google.android.apps.gmm.navigation.ui.freenav.shortcut.AfterNavShortcutDialog;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.common.base.Optional;

import java.util.concurrent.Executor;

final class GuidedNavShortcutInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object obj) {
        injectAfterNavShortcutDialog((AfterNavShortcutDialog)obj);
    }

    GuidedNavShortcutInjector(ActivityComponentImpl activitycomponentimpl) {
        activityComponent = activitycomponentimpl;
    }

    /**
     * Returns the same dialog it was given, after the assignments below.
     */
    private final AfterNavShortcutDialog injectAfterNavShortcutDialog(AfterNavShortcutDialog afternavshortcutdialog) {
        EventLogger eventlogger = activityComponent.appComponent.parentComponent.getEventLogger();
        if(eventlogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        afternavshortcutdialog.eventLogger = eventlogger;
        MapController mapcontroller = activityComponent.getMapComponent().getMapController();
        if(mapcontroller == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        if(mapcontroller == null)
            throw new NullPointerException();
        // mapcontroller has already been checked non-null, so the Optional built here is present
        // rather than absent.
        afternavshortcutdialog.mapOptional = Optional.of(mapcontroller);
        Executor executor = activityComponent.appComponent.parentComponent.getBackgroundExecutor();
        if(executor == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        afternavshortcutdialog.uiExecutor = executor;
        ActivityComponentImpl activitycomponent = activityComponent;
        f.b.b_2 layoutprovider = activitycomponent.layoutProvider;
        // Lazily creates the layout provider and caches it on the activity component; the second
        // and later injections find the field set and skip creation. The argument 87 is passed
        // through unchanged.
        if(layoutprovider == null) {
            layoutprovider = new ActivitySwitchingProvider<>(activitycomponent, 87);
            activitycomponent.layoutProvider = layoutprovider;
        }
        afternavshortcutdialog.layoutLazy = dagger.internal.a_2.a(layoutprovider);
        afternavshortcutdialog.viewBinder = activityComponent.getViewBinder();
        afternavshortcutdialog.tutorialManager = activityComponent.appComponent.createTutorialSession();
        android.support.v7.app.p activity = activityComponent.activity;
        PreferenceStore preferencestore = activityComponent.appComponent.parentComponent.getPreferenceStore();
        if(preferencestore == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // A new DrivingModeShortcutManager is built for each injection from the activity and the
        // preference store, so dialogs do not share one instance.
        DrivingModeShortcutManager drivingmodeshortcutmanager = new DrivingModeShortcutManager(activity, preferencestore);
        afternavshortcutdialog.freeNavController = drivingmodeshortcutmanager;
        ServerParameters serverparameters = activityComponent.appComponent.parentComponent.getServerParameters();
        // Last null check; the dialog is returned only after every assignment above has succeeded.
        if(serverparameters == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        else
            afternavshortcutdialog.navigationSession = serverparameters;
        return afternavshortcutdialog;
    }
}
