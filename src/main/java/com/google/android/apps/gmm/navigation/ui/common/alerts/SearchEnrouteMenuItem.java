/*
 * Backs the search-along-route button and its tutorial state. The constructor gives the base class
 * a plainly tinted search icon, registers this item with the tutorial model and computes voice
 * availability once. It then swaps in an alpha-masked search icon and notifies listeners. route
 * and routeActive are public fields that this class never assigns. route decides, through
 * TravelModes.isRoutable, which logging params, highlight and eligibility are reported, and
 * routeActive gates onClick. A SearchEnrouteListener calls refreshTint on day/night changes.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.ButtonStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.featureflags.EnableFeatureFlags;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiComponent;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.TutorialViewModel;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.apps.gmm.tutorial.navigation.api.EnrouteFabState;
import com.google.android.apps.gmm.tutorial.navigation.api.EnrouteFabTutorialModel;
import com.google.android.apps.gmm.voice.actions.util.VoiceAvailability;
import com.google.android.apps.gmm.voice.recognition.api.VoiceRecognizer;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.observable.api.ChangeListener;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.entity.route.options.TravelMode;

import javax.inject.Inject;
import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class SearchEnrouteMenuItem extends FabButtonBase
        implements TutorialViewModel, EnrouteFabState {

    public final TutorialManager tutorialManager;
    private final NavigationUiComponent navigationController;
    private final ServerParameters serverParams;
    public final NightModeManager navigationState;
    private final EnableFeatureFlags flags;
    public final Executor executor;
    public final EnrouteFabTutorialModel tutorialStep;
    public final ChangeListener<DayNightState> listener;
    /**
     * Starts false, so onClick does nothing until it is set.
     */
    public boolean routeActive;
    private final boolean voiceEnabled;
    /**
     * Not set in the constructor, so it holds null until assigned. It is the input to every
     * TravelModes.isRoutable call here.
     */
    public TravelMode route;
    public boolean data = false;

    @Inject
    public SearchEnrouteMenuItem(
            NavigationUiComponent navigationController,
            Context context,
            ServerParameters serverParams,
            NightModeManager navigationState,
            Executor executor,
            Provider<VoiceRecognizer> voiceService,
            TutorialManager tutorialManager,
            EnrouteFabTutorialModel tutorialStep,
            EnableFeatureFlags flags) {
        // Initial state: no tint, the search drawable tinted grey, the localized label, no logging
        // params and the search button id. The icon is replaced a few lines below.
        super(
                TintStyle.NO_TINT_ON_WHITE,
                AndroidResource.tintedDrawable(
                        R.drawable.ic_qu_search, AndroidResource.cachedColor(R.color.google_grey800)),
                context.getString(R.string.MENU_SEARCH_ENROUTE),
                null,
                false,
                R.id.nav_search_fab_button,
                ButtonStyle.DEFAULT);
        this.navigationController = navigationController;
        this.tutorialManager = tutorialManager;
        this.serverParams = serverParams;
        this.navigationState = navigationState;
        this.executor = executor;
        this.tutorialStep = tutorialStep;
        // Registers this item with the tutorial model while the constructor is still running;
        // flags, voiceEnabled and listener are assigned after this call.
        tutorialStep.setModel(this);
        this.flags = flags;
        // Availability is queried only when both the tutorial manager and the voice provider are
        // non-null, and the result stays fixed for the item's lifetime.
        this.voiceEnabled = tutorialManager != null && voiceService != null && VoiceAvailability.isAvailable(context, serverParams.getEnableFeatureParameters());
        ColorValue2 iconColor = AndroidResource.cachedColor(R.color.google_grey800);
        DefaultOptions alphaMask = DefaultOptions.ALPHA_MASK;
        DrawableValue searchIcon =
                AndroidResource.tintedDrawableSrcIn(
                        new IconDrawable(
                                new Object[] {Integer.valueOf(R.raw.ic_search_black_32dp), alphaMask},
                                R.raw.ic_search_black_32dp,
                                alphaMask),
                        iconColor);
        // Objects.equal makes the swap and the notification happen only when the new icon differs
        // from the one the base class holds.
        if (!Objects.equal(icon, searchIcon)) {
            icon = searchIcon;
            super.notifyPropertiesChanged();
        }
        this.listener = new SearchEnrouteListener(this);
    }

    @Override
    public Ue3LoggingParams getAction() {
        Ue3LoggingParams params;
        // Example: a non-routable route logs as the navigation action button, and a routable one
        // as the search-enroute button. In each branch an empty result reports an error without
        // throwing.
        if (!TravelModes.isRoutable(route, serverParams)) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.NAVIGATION_ACTION_BUTTON;
            params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
        } else {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = EventCode.SEARCH_ENROUTE_BUTTON;
            params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
        }
        return params;
    }

    @Override
    public Boolean isVoiceSearchEnabled() {
        return voiceEnabled;
    }

    @Override
    public EnrouteFabTutorialModel getTutorialStep() {
        return tutorialStep;
    }

    @Override
    public DefaultInstanceHolder onClick() {
        // Without an active route the click does nothing but return the holder.
        if (!routeActive) {
            return DefaultInstanceHolder.INSTANCE;
        }
        // Deactivates the tutorial step before starting navigation.
        tutorialStep.setActive(false);
        navigationController.onNavigationStart();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Boolean isHighlighted() {
        // Highlight and eligibility use the same routable test, so they agree for any given route.
        return TravelModes.isRoutable(route, serverParams);
    }

    @Override
    public Boolean isEligible() {
        return TravelModes.isRoutable(route, serverParams);
    }

    @Override
    public Boolean isVisible() {
        // Always false.
        return false;
    }

    public void refreshTint() {
        TintStyle style;
        if (navigationState.isNight()) {
            style = TintStyle.MOD_GREY_ON_NIGHTBLACK_WITH_WHITE_SHADOW;
        } else {
            style = TintStyle.NO_TINT_ON_WHITE_WITH_GREY_SHADOW;
        }
        // Notifies only on a real style change; the unbind below runs on every call.
        if (style != tintStyle) {
            tintStyle = style;
            super.notifyPropertiesChanged();
        }

        CurvularViews.unbind(this);
    }

    @Override
    public Boolean isTutorialDismissed() {
        // Dismissal follows the feature flag's enabled field, while isTutorialEnabled is fixed at
        // false.
        return flags.enabled;
    }

    @Override
    public Boolean isTutorialEnabled() {
        return false;
    }

    @Override
    public DefaultInstanceHolder onLongClick() {
        return DefaultInstanceHolder.INSTANCE;
    }
}
