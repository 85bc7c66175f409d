/*
 * Builds a notice card that asks the user to add a home and/or work place, and chooses its text,
 * flags and severity from which of those two places are still missing. The constructor reads the
 * places store once to fill homeAddress and workAddress. AliasSettingCallback later overwrites
 * them when a search started by getViewForType sets an alias, then unbinds the card so the new
 * values are in place. getDetailView and getSeverity share the PreferenceStore: a stored dismissal
 * time makes getSeverity return LEVEL_HIGH, and getSeverity's first qualifying call stores the
 * creation count at which the promo appeared.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;
import android.content.Context;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.api.PlaceSearchRequest;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel;
import com.google.android.apps.gmm.traffic.hub.model.NoticeLevel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.time.Clock;
import com.google.maps.proto.OptionTypes;

import dagger.Lazy;

import javax.annotation.Nullable;

public final class AddHomeWorkPromoCard implements NoticeCardModel {
    private final Context context;
    @Nullable
    private final PromoDismissListener dismissListener;
    /**
     * False only when isSigningIn() is true and hasPlaces() is false. Then every "place missing"
     * check in this class is false and both address fields stay null.
     */
    private final boolean hasPlacesStore;
    private final Lazy<AccountManager2> loginProvider;
    private final Lazy<PersonalPlacesStore4> personalPlacesProvider;
    private final Clock preferencesClock;
    private final PreferenceStore preferencesStore;
    /**
     * Public so AliasSettingCallback can write it. Null means no work place is known, either from
     * the constructor's scan or from a later alias result.
     */
    @Nullable
    public PersonalPlace workAddress;
    @Nullable
    public PersonalPlace homeAddress;

    public AddHomeWorkPromoCard(Activity activity, DefaultBase defaultBase, Lazy<AccountManager2> lazy, Lazy<PersonalPlacesStore2> lazy2, Lazy<PersonalPlacesStore4> lazy3, PreferenceStore preferenceStore, Clock clock, @Nullable PromoDismissListener promoDismissListener) {
        dismissListener = promoDismissListener;
        this.context = activity;
        loginProvider = lazy;
        this.personalPlacesProvider = lazy3;
        preferencesStore = preferenceStore;
        preferencesClock = clock;
        // When this branch is taken, getPlaces() is never read.
        if (lazy.get().isSigningIn() && !lazy2.get().hasPlaces()) {
            this.hasPlacesStore = false;
        } else {
            this.hasPlacesStore = true;
            // If the list has several places of the same type, the last one wins.
            for (PersonalPlace personalPlace : lazy2.get().getPlaces()) {
                if (personalPlace.type.equals(OptionTypes.HOME)) {
                    this.homeAddress = personalPlace;
                } else if (personalPlace.type.equals(OptionTypes.WORK)) {
                    this.workAddress = personalPlace;
                }
            }
        }
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel
    public final String getName() {
        // The combined title needs both places missing. Example: with hasPlacesStore true, home
        // null and work set, this test fails and the next check picks the home-only title. With
        // both fields null it picks this one.
        if (Boolean.valueOf(this.hasPlacesStore ? this.homeAddress == null : false).booleanValue() && Boolean.valueOf(this.hasPlacesStore ? this.workAddress == null : false).booleanValue()) {
            return this.context.getResources().getString(R.string.TRAFFIC_HUB_ADD_HOME_WORK_PROMO_HOME_AND_WORK_TITLE);
        }
        if (Boolean.valueOf(this.hasPlacesStore && this.homeAddress == null).booleanValue()) {
            return this.context.getResources().getString(R.string.TRAFFIC_HUB_ADD_HOME_WORK_PROMO_HOME_TITLE);
        }
        // Reached when home is known, and also when hasPlacesStore is false, even if work is known
        // too.
        return this.context.getResources().getString(R.string.TRAFFIC_HUB_ADD_HOME_WORK_PROMO_WORK_TITLE);
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel
    public final String getDescription() {
        int i;
        // Passes quantity 2 to getQuantityString only when both places are missing, otherwise 1.
        if (Boolean.valueOf(this.hasPlacesStore ? this.homeAddress == null : false).booleanValue() && Boolean.valueOf(this.hasPlacesStore && this.workAddress == null).booleanValue()) {
            i = 2;
        } else {
            i = 1;
        }
        return this.context.getResources().getQuantityString(R.plurals.TRAFFIC_HUB_ADD_HOME_WORK_PROMO_SUBTITLE, i);
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel
    public final String getLabel() {
        // Always returns the add-home text, whatever places are known.
        return this.context.getResources().getString(R.string.TRAFFIC_HUB_ADD_HOME_WORK_PROMO_ADD_HOME);
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel
    public final String getSummary() {
        // Always returns the add-work text.
        return this.context.getResources().getString(R.string.TRAFFIC_HUB_ADD_HOME_WORK_PROMO_ADD_WORK);
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel
    public final Boolean isOpen() {
        // True only when the store was read and no home place is known.
        return Boolean.valueOf(this.hasPlacesStore && this.homeAddress == null);
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel
    public final Boolean isEnabled() {
        // True only when the store was read and no work place is known.
        return Boolean.valueOf(this.hasPlacesStore && this.workAddress == null);
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel
    public final DefaultInstanceHolder getDetailView() {
        // Stores the dismissal timestamp first, so every later getSeverity call reads a value
        // other than -1 and returns LEVEL_HIGH.
        this.preferencesStore.putLong(SettingKey.trafficHubAddHomeWorkPromoDismissalTimeMs, this.preferencesClock.currentTimeMillis());
        // Unbinds this model before the optional listener is notified.
        CurvularViews.unbind(this);
        PromoDismissListener promoDismissListener = this.dismissListener;
        if (promoDismissListener != null) {
            promoDismissListener.onDismiss();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel
    public final DefaultInstanceHolder getViewForType(OptionTypes optionTypes) {
        // Starts a place search for the requested type only when isSigningIn() is true. Its result
        // reaches AliasSettingCallback through a new PromoAliasSettingListenerFactory bound to
        // this card. Otherwise any running search is cancelled.
        if (loginProvider.get().isSigningIn()) {
            PlaceSearchRequest request = PlaceSearchRequest.builder().setType(optionTypes).setCallback(new PromoAliasSettingListenerFactory(this)).build();
            this.personalPlacesProvider.get().search(request);
        } else {
            this.personalPlacesProvider.get().cancelSearch();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.traffic.hub.model.NoticeCardModel
    public final int getSeverity() {
        PreferenceStore preferenceStore = this.preferencesStore;
        SettingKey obj = SettingKey.trafficHubAddHomeWorkPromoDismissalTimeMs;
        // An invalid key reads as -1, which counts as not dismissed. LEVEL_HIGH is returned if a
        // dismissal time is stored, or if neither place is missing (which includes hasPlacesStore
        // being false).
        if ((obj.isValid() ? preferenceStore.getLong(obj.toString(), -1L) : -1L) != -1 || !(Boolean.valueOf(this.hasPlacesStore ? this.homeAddress == null : false).booleanValue() || Boolean.valueOf(this.hasPlacesStore && this.workAddress == null).booleanValue())) {
            return NoticeLevel.LEVEL_HIGH;
        }
        PreferenceStore preferenceStore2 = this.preferencesStore;
        SettingKey obj2 = SettingKey.trafficHubAddHomeWorkPromoFirstCreateCount;
        // Remember the launch count at which the promo first appeared.
        if ((obj2.isValid() ? preferenceStore2.getLong(obj2.toString(), -1L) : -1L) == -1) {
            PreferenceStore preferenceStore3 = this.preferencesStore;
            SettingKey obj3 = SettingKey.trafficHubAddHomeWorkPromoFirstCreateCount;
            PreferenceStore preferenceStore4 = this.preferencesStore;
            SettingKey obj4 = SettingKey.trafficHubCreateCount;
            // Copies the current trafficHubCreateCount, or 0 if it is absent or the key is
            // invalid. Later calls measure how many creations have passed since this point.
            preferenceStore3.putLong(obj3, obj4.isValid() ? preferenceStore4.getLong(obj4.toString(), 0L) : 0L);
        }
        PreferenceStore preferenceStore5 = this.preferencesStore;
        SettingKey obj5 = SettingKey.trafficHubCreateCount;
        long j = obj5.isValid() ? preferenceStore5.getLong(obj5.toString(), 0L) : 0L;
        PreferenceStore preferenceStore6 = this.preferencesStore;
        SettingKey obj6 = SettingKey.trafficHubAddHomeWorkPromoFirstCreateCount;
        long j2 = obj6.isValid() ? preferenceStore6.getLong(obj6.toString(), 0L) : 0L;
        // Example: a first-seen count of 3 and a current count of 7 give 7 - 3 = 4, so
        // LEVEL_MEDIUM. With a current count of 6 the result is LEVEL_LOW, unless the
        // configuration orientation is 2 (landscape).
        if (j - j2 >= 4 || this.context.getResources().getConfiguration().orientation == 2) {
            return NoticeLevel.LEVEL_MEDIUM;
        }
        return NoticeLevel.LEVEL_LOW;
    }
}
