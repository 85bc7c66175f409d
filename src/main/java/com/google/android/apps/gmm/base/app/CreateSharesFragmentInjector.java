/*
 * Fills the injectable fields of a CreateSharesFragment in one pass of a(Object). Most values come
 * from the base component behind the activity's app component. A DefaultBase, a SpannableHelper
 * over the app Resources, a WarningDialogFactoryImpl given an event logger, and a WarningsProvider
 * are created new for each fragment; every other field gets whatever instance the components
 * return. Any required value that is null stops injection with a NullPointerException, leaving
 * later fields unset.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.ui.WarningsProvider;
import com.google.android.apps.gmm.locationsharing.ui.createshares.CreateSharesFragment;
import com.google.android.apps.gmm.locationsharing.ui.warnings.WarningDialogFactoryImpl;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;

import dagger.a.b_2;

final class CreateSharesFragmentInjector implements b_2 {
    private final ActivityComponentImpl activityComponent;

    @Override
    public final void a(Object obj) {
        // The cast throws ClassCastException for any object that is not a CreateSharesFragment.
        CreateSharesFragment createSharesFragment = (CreateSharesFragment) obj;
        createSharesFragment.defaultBase = new DefaultBase();
        Clock clock = this.activityComponent.appComponent.baseComponent.clock();
        if (clock == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        createSharesFragment.clock = clock;
        createSharesFragment.viewBinder = this.activityComponent.viewBinder();
        // The component's own activity field is cast, so this throws ClassCastException if the
        // activity is not a BaseFragmentActivity, and NullPointerException if the field is null.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.activityComponent.activity;
        if (baseFragmentActivity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        createSharesFragment.activity = baseFragmentActivity;
        ToastManager toastManager = this.activityComponent.appComponent.baseComponent.toastManager();
        if (toastManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        createSharesFragment.toastManager = toastManager;
        AccountManager2 accountManager2 = this.activityComponent.appComponent.baseComponent.accountManager();
        if (accountManager2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        createSharesFragment.accountManager = accountManager2;
        // locationSharingManager() is stored without a null check, and so is settingsPrefs()
        // below.
        createSharesFragment.locationSharingManager = this.activityComponent.locationSharingManager();
        EventLogger eventLogger = this.activityComponent.appComponent.baseComponent.eventLogger();
        if (eventLogger == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        createSharesFragment.eventLogger = eventLogger;
        ActivityComponentImpl activityComponentImpl = this.activityComponent;
        Object spannableHelperDefault = SpannableHelper.DEFAULT;
        Resources resources = activityComponentImpl.appComponent.baseComponent.resources();
        if (resources == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The helper is built from the base component's Resources, not from anything taken from
        // the activity.
        createSharesFragment.spannableHelper = new SpannableHelper(resources);
        createSharesFragment.settingsPrefs = this.activityComponent.appComponent.settingsPrefs();
        ServerParameters serverParameters = this.activityComponent.appComponent.baseComponent.serverParameters();
        if (serverParameters == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        createSharesFragment.serverParameters = serverParameters;
        AppComponentImpl appComponentImpl = this.activityComponent.appComponent;
        WarningDialogFactoryImpl warningDialogFactoryImpl = new WarningDialogFactoryImpl();
        EventLogger eventLogger2 = appComponentImpl.baseComponent.eventLogger();
        if (eventLogger2 == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // The logger is assigned before the factory is handed to the fragment, so the fragment
        // never sees a factory without one.
        warningDialogFactoryImpl.eventLogger = eventLogger2;
        createSharesFragment.warningDialogFactory = warningDialogFactoryImpl;
        // A new WarningsProvider is made for each injection, so fragments do not share one.
        createSharesFragment.warningsProvider = new WarningsProvider();
        PreferenceStore preferenceStore = this.activityComponent.appComponent.baseComponent.preferenceStore();
        if (preferenceStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        // preferenceStore is set last, so a non-null value here means every earlier step
        // succeeded.
        createSharesFragment.preferenceStore = preferenceStore;
    }

    /**
     * Stores only the component; every lookup happens when a(Object) runs.
     */
    CreateSharesFragmentInjector(ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }
}
