/*
 * Decides whether the home/work side-menu attention promo shows, using two per-account
 * preferences: a "showing" flag and a "followed" flag. tryShow sets the showing flag and notifies
 * the promo's view model. isVisibleNow keeps that flag only while the timeline is enabled and
 * getVisibility says VISIBLE. getVisibility hides the promo once it was followed, while places are
 * still loading, or once both HOME and WORK are saved. getEligibilityAsync waits for startup to
 * complete before its first check, which PromoEligibilityTask runs on the UI thread. markShown
 * records the follow, which hides the promo afterwards.
 */
package com.google.android.apps.gmm.personalplaces.promo;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.promo.api.SideMenuPromo;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.execution.BackgroundExecutor;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.maps.entity.TutorialType;
import com.google.maps.proto.OptionTypes;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class SideMenuPromoController implements SideMenuPromo {

    /**
     * Set once the startup-complete check has run; afterwards eligibility is answered immediately.
     */
    public boolean promoShown;
    /**
     * Each Lazy is resolved through get() at the point of use, so the account manager, binder,
     * timeline state and places store are not obtained until a method needs them.
     */
    private final Lazy<AccountManager2> loginManager;
    private final BaseFragmentActivity fragment;
    private final PreferenceStore appPreferences;
    private final BackgroundExecutor executor;
    private final Lazy<Binder2> viewManager;
    private final Lazy<TimelineState> mapsActivityStore;
    private final Lazy<PersonalPlacesStore2> personalPlacesManager;
    private final ViewBinder viewFactory;

    @Inject
    public SideMenuPromoController(BaseFragmentActivity fragment, DefaultBase base, ViewBinder newViewFactory,
                                   PreferenceStore appPreferences, BackgroundExecutor executor,
                                   Lazy<AccountManager2> loginManager, Lazy<Binder2> viewManager,
                                   Lazy<TimelineState> mapsActivityStore,
                                   Lazy<PersonalPlacesStore2> personalPlacesManager) {

        viewFactory = newViewFactory;
        promoShown = false;
        this.executor = executor;
        this.loginManager = loginManager;
        this.viewManager = viewManager;
        this.fragment = fragment;
        this.appPreferences = appPreferences;
        this.mapsActivityStore = mapsActivityStore;
        this.personalPlacesManager = personalPlacesManager;
    }

    /**
     * Writes the followed flag only while the promo is currently visible. Once the flag is set,
     * getVisibility returns NONE for that account, so the next isVisibleNow returns false and
     * clears the showing flag.
     */
    public void markShown() {
        if (isVisibleNow()) {
            PreferenceStore preferenceStore = appPreferences;
            SettingKey setting = SettingKey.homeWorkSideMenuAttentionPromoFollowed;
            AccountId account = loginManager.get().getSelectedAccount();
            // Preferences are read and written only for syncable keys. apply() persists the write
            // asynchronously.
            if (setting.isSyncable())
                preferenceStore.sharedPreferences.edit().putBoolean(PreferenceStore.getKey(setting, account), true).apply();
        }
    }

    @Override
    public void refreshView() {
        // Nothing happens when the promo's view model cannot be found, for example when the
        // omnibox container is absent from the activity.
        PlaceModel promoView = findPromoView();
        if (promoView != null)
            CurvularViews.onModelChanged(promoView);
    }

    @Override
    public boolean isEligible2() {
        return isVisibleNow();
    }

    @Override
    public ListenableFuture<Boolean> getEligibilityAsync() {
        final ListenableFuture<Boolean> eligibility;
        // Until the first deferred check has run, the answer waits for full startup and is then
        // computed on the UI thread. Each call made before then schedules its own task. Afterwards
        // the check runs synchronously on the calling thread.
        if (promoShown) {
            eligibility = Futures.immediateFuture(isVisibleNow());
        } else {
            SettableFuture<Boolean> eligibilitySettable = SettableFuture.create();
            eligibility = eligibilitySettable;
            Runnable eligibilityRunnable = new PromoEligibilityTask(this, eligibilitySettable);
            executor.executeWhen(eligibilityRunnable, ThreadType.UI_THREAD, StartupEvent.ON_STARTUP_FULLY_COMPLETE);
        }
        return eligibility;
    }

    @Override
    public TutorialType getType() {
        return TutorialType.HOME_WORK_SIDE_MENU_ATTENTION;
    }

    @Override
    public boolean isEligible() {
        // Depends only on the timeline state. The showing flag and saved places are checked
        // separately in isVisibleNow and getVisibility.
        return mapsActivityStore.get().isEnabled();
    }

    @Override
    public TutorialVisibility getVisibility() {
        boolean foundHome = false;
        boolean foundWork = false;
        PreferenceStore preferenceStore = appPreferences;
        SettingKey setting = SettingKey.homeWorkSideMenuAttentionPromoFollowed;
        AccountId account = loginManager.get().getSelectedAccount();
        // A followed promo stays hidden for the selected account. If the key is not syncable, this
        // check is skipped.
        if (setting.isSyncable() && preferenceStore.getBoolean(PreferenceStore.getKey(setting, account), false))
            return TutorialVisibility.NONE;

        // Until the store reports loaded, the places list is not consulted and the result is NONE.
        if (!this.personalPlacesManager.get().isLoaded())
            return TutorialVisibility.NONE;

        // The loop returns NONE as soon as both HOME and WORK have been seen. For example, [HOME]
        // or an empty list yields VISIBLE, while [WORK, NICKNAME, HOME] stops at HOME with NONE.
        for (PersonalPlace personalPlace : this.personalPlacesManager.get().getAllPlaces()) {
            if (personalPlace.type.equals(OptionTypes.HOME)) {
                foundHome = true;
            } else if (personalPlace.type.equals(OptionTypes.WORK)) {
                foundWork = true;
            }
            if (foundHome && foundWork) {
                return TutorialVisibility.NONE;
            }
        }
        return TutorialVisibility.VISIBLE;
    }

    @Override
    public int getVisitType() {
        return TutorialTypeIds.TYPE_THROTTLED;
    }

    @Override
    public boolean isForced() {
        return false;
    }

    @Override
    public boolean tryShow(TutorialVisibility tutorialVisibility) {
        // A REPRESSED request, or a promo that is already visible, returns false without changes.
        // Otherwise, if the view model is found, the showing flag is set and the view notified.
        // isVisibleNow then re-checks the promo and clears the flag again if the timeline is
        // disabled or visibility is NONE.
        if (tutorialVisibility != TutorialVisibility.REPRESSED && !isVisibleNow()) {
            PlaceModel promoView = findPromoView();
            if (promoView != null) {
                PreferenceStore preferenceStore = appPreferences;
                SettingKey setting = SettingKey.homeWorkSideMenuAttentionPromoShowing;
                AccountId account = loginManager.get().getSelectedAccount();
                if (setting.isSyncable())
                    preferenceStore.sharedPreferences.edit().putBoolean(PreferenceStore.getKey(setting, account), true).apply();

                CurvularViews.onModelChanged(promoView);
            }
            return isVisibleNow();
        }
        return false;
    }

    /**
     * Follows the omnibox container to a view bound to the PlaceModel type, then to its
     * ViewProperties tag, then to that tag's view model. It returns null if any step is missing or
     * the model is not a PlaceModel.
     */
    @Nullable
    private PlaceModel findPromoView() {
        View omnibox = this.fragment.findViewById(R.id.search_omnibox_container);
        if (omnibox == null) {
            return null;
        }
        View domView = CurvularViews.findViewOfType(omnibox, PlaceModel.CREATOR, View.class);
        if (domView == null) {
            return null;
        }
        this.viewManager.get();
        ViewProperties properties = (ViewProperties) domView.getTag(R.id.view_properties);
        if (properties == null) {
            return null;
        }
        ViewModel viewModel = properties.viewModel;
        PlaceModel m = viewModel instanceof PlaceModel ? (PlaceModel) viewModel : null;
        return m;
    }

    /**
     * Returns true only when the showing flag is set for the selected account, the timeline is
     * enabled and getVisibility is VISIBLE.
     */
    boolean isVisibleNow() {
        boolean isVisible = false;
        PreferenceStore preferenceStore = appPreferences;
        SettingKey setting = SettingKey.homeWorkSideMenuAttentionPromoShowing;
        AccountId account = loginManager.get().getSelectedAccount();
        if (setting.isSyncable()) {
            if (preferenceStore.getBoolean(PreferenceStore.getKey(setting, account), false)) {
                if (isEligible()) {
                    if (getVisibility() == TutorialVisibility.VISIBLE) {
                        isVisible = true;
                    }
                }
            }
        }

        // Any false result writes the showing flag back to false. So isEligible2, markShown and
        // the async check all carry this side effect.
        if (!isVisible) {
            PreferenceStore preferenceStore2 = appPreferences;
            SettingKey setting2 = SettingKey.homeWorkSideMenuAttentionPromoShowing;
            AccountId account2 = loginManager.get().getSelectedAccount();
            if (setting2.isSyncable())
                preferenceStore2.sharedPreferences.edit().putBoolean(PreferenceStore.getKey(setting2, account2), false).apply();
        }
        return isVisible;
    }
}
