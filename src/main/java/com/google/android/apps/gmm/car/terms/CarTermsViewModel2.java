/*
 * Backs the car terms-of-service screen. Two mutable fields drive it: restricted, which
 * CarTermsStateBinding writes through stateHolder, and state, which the accept path sets to
 * TermsState.ACCEPTED. The two visibility getters combine these fields so the lockout text and the
 * terms are never both visible. getLegalText builds the legal paragraph with one TermsLinkSpan per
 * document. Both click handlers act on the shared CarTermsFlow, which opens documents, shows
 * toasts and ends the flow.
 */
package com.google.android.apps.gmm.car.terms;

import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.text.SpannableString;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.views.DefaultFocusingFrameLayout;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.base.Strings;

import java.util.Locale;

public final class CarTermsViewModel2 implements CarTermsViewModel {
    public final CarTermsFlow flow;
    /**
     * CarTermsStateBinding reaches this model through this holder. onAcceptClicked unregisters the
     * holder from CarTermsFlow's event bus, so later restriction events no longer update the
     * model.
     */
    public final TermsViewModelHolder stateHolder = new TermsViewModelHolder(this);
    public final TitleView titleView;
    public final TermsStateListener listener;
    public final EventLogger eventLogger;
    private final PreferenceStore preferences;
    private final CarApi carApi;
    private final Resources resources;
    /**
     * The last configRestricted value applied. While true, the terms are hidden and, until
     * acceptance, the lockout text is shown.
     */
    public boolean restricted;
    /**
     * Compared against TermsState constants; a value of 0 counts as unset and makes
     * onAcceptClicked throw.
     */
    public int state;

    public CarTermsViewModel2(CarTermsFlow carTermsFlow, TitleView titleView, PreferenceStore preferenceStore, EventLogger eventLogger, CarApi carApi, Resources resources, TermsStateListener listener) {
        this.flow = carTermsFlow;
        // Five of the seven arguments are null-checked; flow and listener are stored as given.
        if (titleView == null) {
            throw new NullPointerException();
        }
        this.titleView = titleView;
        if (preferenceStore == null) {
            throw new NullPointerException();
        }
        this.preferences = preferenceStore;
        if (eventLogger == null) {
            throw new NullPointerException();
        }
        this.eventLogger = eventLogger;
        if (carApi == null) {
            throw new NullPointerException();
        }
        this.carApi = carApi;
        if (resources == null) {
            throw new NullPointerException();
        }
        this.resources = resources;
        this.listener = listener;
    }

    @Override
    public final CharSequence getLockoutText() {
        return this.resources.getString(R.string.CAR_MAPS_TERMS_LOCKOUT);
    }

    @Override
    public final CharSequence getTitle() {
        return this.resources.getString(R.string.WELCOME_TO_GOOGLE_MAPS);
    }

    @Override
    public final CharSequence getLegalText() {
        CharSequence legalText;
        String termsText = this.resources.getString(R.string.TERMS_OF_SERVICE);
        String koreanTermsText = this.resources.getString(R.string.KOREAN_LOCATION_TERMS_OF_SERVICE);
        String privacyText = this.resources.getString(R.string.PRIVACY_POLICY_IN_FULL_LEGAL_TEXT);
        // The Korea template takes three link texts and the default template takes two. The link
        // texts are formatted into the template so that their positions can be found below.
        if (CarTermsFlow.isKorea(this.preferences)) {
            legalText = this.resources.getString(R.string.KOREA_LEGAL_TEXT, new Object[]{termsText, koreanTermsText, privacyText});
        } else {
            legalText = this.resources.getString(R.string.LEGAL_TEXT, new Object[]{termsText, privacyText});
        }
        SpannableString spannableString = new SpannableString(legalText);
        String country = Locale.GERMANY.getCountry();
        PreferenceStore preferenceStore = this.preferences;
        // The country comes from the first non-empty source in this order: the COUNTRY_OVERRIDE
        // preference (read only when that setting is enabled), the network country ISO (skipped
        // when getPhoneType() returns 2), the SIM country ISO, then the default locale's country.
        String userCountry = SettingKey.COUNTRY_OVERRIDE.isEnabled() ? preferenceStore.getString(SettingKey.COUNTRY_OVERRIDE.toString(), null) : null;
        if (Strings.isNullOrEmpty(userCountry)) {
            TelephonyManager telephonyManager = (TelephonyManager) preferenceStore.context.getSystemService("phone");
            userCountry = telephonyManager.getPhoneType() != 2 ? telephonyManager.getNetworkCountryIso() : null;
            if (Strings.isNullOrEmpty(userCountry)) {
                userCountry = telephonyManager.getSimCountryIso();
            }
            if (Strings.isNullOrEmpty(userCountry)) {
                userCountry = Locale.getDefault().getCountry();
            }
        }
        // Only an exact match with Locale.GERMANY's country code selects TERMS_OF_SERVICE_DE;
        // every other value selects TERMS_OF_SERVICE.
        TermsLinkSpan termsSpan = new TermsLinkSpan(this, country.equals(userCountry) ? TermsDocument.TERMS_OF_SERVICE_DE : TermsDocument.TERMS_OF_SERVICE);
        // Each span covers the first occurrence of its link text, so that text must appear in the
        // formatted string; otherwise indexOf returns -1 and setSpan throws. For example, link
        // text of length 16 found at index 9 gets a span from 9 to 25.
        spannableString.setSpan(termsSpan, spannableString.toString().indexOf(termsText), spannableString.toString().indexOf(termsText) + termsText.length(), 33);
        // This matches the template choice above, since only the Korea template was given the
        // Korean terms text.
        if (CarTermsFlow.isKorea(this.preferences)) {
            TermsLinkSpan koreanTermsSpan = new TermsLinkSpan(this, TermsDocument.KOREAN_LOCATION_TERMS_OF_SERVICE);
            spannableString.setSpan(koreanTermsSpan, spannableString.toString().indexOf(koreanTermsText), spannableString.toString().indexOf(koreanTermsText) + koreanTermsText.length(), 33);
        }
        TermsLinkSpan privacySpan = new TermsLinkSpan(this, TermsDocument.PRIVACY_POLICY_IN_FULL_LEGAL_TEXT);
        spannableString.setSpan(privacySpan, spannableString.toString().indexOf(privacyText), spannableString.toString().indexOf(privacyText) + privacyText.length(), 33);
        return spannableString;
    }

    @Override
    public final dk onAcceptClicked() {
        CarTermsFlow carTermsFlow = this.flow;
        // The switch works on state - 1, so case 1 runs only when state is 2; any other nonzero
        // state returns with nothing changed.
        int current = this.state;
        int index = current - 1;
        if (current == 0) {
            throw new NullPointerException();
        }
        switch (index) {
            case 1: {
                // The steps run in this order: acceptance is saved to preferences, the accept
                // handler runs, and the holder leaves the event bus. Then the state becomes
                // ACCEPTED and the completion listener runs, and only after that is the holder
                // emptied.
                TermsAcceptance.markAccepted(carTermsFlow.prefs);
                // The layout is read here, before the holder's view model is set to null at the
                // end.
                DefaultFocusingFrameLayout layout = (DefaultFocusingFrameLayout) carTermsFlow.viewModelHolder.a.g;
                carTermsFlow.acceptHandler.handleAccept();
                CarTermsViewModel2 registeredViewModel = carTermsFlow.viewModel;
                carTermsFlow.eventBus.unregister(registeredViewModel.stateHolder);
                CarTermsViewModel2 acceptedViewModel = carTermsFlow.viewModel;
                acceptedViewModel.state = TermsState.ACCEPTED;
                ed.a(acceptedViewModel);
                layout.defaultFocusView = null;
                carTermsFlow.completionListener.onComplete();
                carTermsFlow.viewModelHolder.a((CarTermsViewModel) null);
                break;
            }
            default:
                break;
        }
        return dk.a;
    }

    @Override
    public final dk onReadOnPhoneClicked() {
        CarTermsFlow carTermsFlow = this.flow;
        // Uses the same country lookup as getLegalText, but reads the flow's preferences.
        String country = Locale.GERMANY.getCountry();
        PreferenceStore preferenceStore = carTermsFlow.prefs;
        String userCountry = SettingKey.COUNTRY_OVERRIDE.isEnabled() ? preferenceStore.getString(SettingKey.COUNTRY_OVERRIDE.toString(), null) : null;
        if (Strings.isNullOrEmpty(userCountry)) {
            TelephonyManager telephonyManager = (TelephonyManager) preferenceStore.context.getSystemService("phone");
            userCountry = telephonyManager.getPhoneType() != 2 ? telephonyManager.getNetworkCountryIso() : null;
            if (Strings.isNullOrEmpty(userCountry)) {
                userCountry = telephonyManager.getSimCountryIso();
            }
            if (Strings.isNullOrEmpty(userCountry)) {
                userCountry = Locale.getDefault().getCountry();
            }
        }
        carTermsFlow.openDocument(country.equals(userCountry) ? TermsDocument.TERMS_OF_SERVICE_DE : TermsDocument.TERMS_OF_SERVICE);
        carTermsFlow.openDocument(TermsDocument.PRIVACY_POLICY);
        PreferenceStore storedPreferences = carTermsFlow.prefs;
        String overrideCountry = SettingKey.COUNTRY_OVERRIDE.isEnabled() ? storedPreferences.getString(SettingKey.COUNTRY_OVERRIDE.toString(), null) : null;
        // Unlike getLegalText, which asks CarTermsFlow.isKorea, this opens the Korean terms only
        // when the override setting is enabled and holds exactly "KR".
        if ("KR".equals(overrideCountry)) {
            carTermsFlow.openDocument(TermsDocument.KOREAN_LOCATION_TERMS_OF_SERVICE);
        }
        carTermsFlow.toastHost.show(carTermsFlow.resources.getString(R.string.CAR_READ_TERMS_ON_PHONE_TOAST));
        return dk.a;
    }

    @Override
    public final Boolean isLockoutVisible() {
        return Boolean.valueOf(this.state != TermsState.ACCEPTED && this.restricted);
    }

    @Override
    public final Boolean isTermsVisible() {
        // Example: with restricted true and state PENDING, the lockout is visible and the terms
        // are not.
        return Boolean.valueOf(this.state == TermsState.PENDING && !this.restricted);
    }

    @Override
    public final Boolean isTouchMode() {
        return this.carApi.isTouchMode();
    }
}
