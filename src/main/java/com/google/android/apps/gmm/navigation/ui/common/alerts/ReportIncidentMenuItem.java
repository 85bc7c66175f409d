/*
 * Backs the report-incident button built on FabButtonBase. isHighlighted checks whether the device
 * is online and not navigating, and stores the result in visible. When that result changes, it
 * records the mid-trip metric if navigating and unbinds the view. getAlpha and isDialogShown read
 * visible, so they reflect the last isHighlighted call. onClick repeats the connectivity check and
 * posts a report event. A ReportIncidentListener built in the constructor calls refreshTint to
 * switch between the day and night tint styles.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import android.content.Context;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.ButtonStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.navigation.service.model.ReportIncidentWithoutLocationEvent;
import com.google.android.apps.gmm.navigation.session.NavigationSessionStatus;
import com.google.android.apps.gmm.navigation.settings.NavigationSettings;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationDialogViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.api.GuidedNavListener;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.device.NetworkState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.observable.api.ChangeListener;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import javax.inject.Inject;

import java.util.concurrent.Executor;

public final class ReportIncidentMenuItem extends FabButtonBase
        implements NavigationDialogViewModel {

    private final EventBus eventBus;

    private final PreferenceStore settings;

    private final GuidedNavListener guidedNavControls;

    public final Executor executor;

    public final NightModeManager navigationState;

    public final ChangeListener<DayNightState> navigationListener;
    private final AnalyticsLogger statsRecorder;
    private final NetworkState connectivity;
    private final NavigationSessionStatus navigationSession;

    /**
     * Result of the last isHighlighted check. It starts true, so a first check that finds the
     * button unusable counts as a change.
     */
    private boolean visible = true;

    public boolean clicked = false;

    @Inject
    public ReportIncidentMenuItem(
            Context context, EventBus eventBus,
            PreferenceStore settings,
            GuidedNavListener guidedNavControls,
            Executor executor,
            NightModeManager navigationState,
            AnalyticsLogger statsRecorder,
            NavigationSessionStatus navigationSession,
            NetworkState connectivity) {
        // The base button starts with the day tint, a grey-tinted report icon, the localized
        // label, the logging params built below and the report button id.
        super(
                TintStyle.NO_TINT_ON_WHITE_WITH_GREY_SHADOW,
                AndroidResource.tintedDrawableSrcIn(
                        new IconDrawable(
                                new Object[] {Integer.valueOf(R.raw.ic_mod_report_incident_32dp), DefaultOptions.ALPHA_MASK},
                                R.raw.ic_mod_report_incident_32dp,
                                DefaultOptions.ALPHA_MASK),
                        AndroidResource.cachedColor(R.color.google_grey800)),
                context.getString(R.string.MENU_SHOW_REPORT_INCIDENT),
                reportIncidentLoggingParams(),
                true,
                R.id.nav_report_incident_fab_button,
                ButtonStyle.DEFAULT);
        this.eventBus = eventBus;
        this.settings = settings;
        this.guidedNavControls = guidedNavControls;
        this.executor = executor;
        this.navigationState = navigationState;
        // The listener refers back to this item, so each day/night event it receives calls
        // refreshTint.
        this.navigationListener = new ReportIncidentListener(this);
        this.statsRecorder = statsRecorder;
        this.navigationSession = navigationSession;
        this.connectivity = connectivity;
    }

    // Builds the logging params handed to the button base class.
    private static Ue3LoggingParams reportIncidentLoggingParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.REPORT_INCIDENT_BUTTON;
        Ue3LoggingParams params = builder.build();
        // Reports an error, without throwing, when the params have no server ids and no client
        // leaf. The params are returned either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Boolean isVisible() {
        // Always false, whatever the computed state.
        return false;
    }

    // The button is usable only while online and not navigating; a change is counted when it happens mid-trip.
    @Override
    public Boolean isHighlighted() {
        boolean b = false;
        // The session state is read fresh from its provider on each call.
        boolean navigating = navigationSession.isNavigating(navigationSession.stateProvider.get());
        if (!navigating) {
            boolean connected;
            // Offline mode counts as disconnected without looking at the network. Otherwise a null
            // NetworkInfo also counts as disconnected.
            if (!connectivity.offlineModeSetting.isEnabled()) {
                NetworkInfo networkInfo = connectivity.networkInfo;
                connected = networkInfo != null ? networkInfo.isConnected() : false;
            } else {
                connected = false;
            }
            if (connected) {
                b = true;
            }
        }

        // Side effects run only on a transition. Example: going offline while not navigating flips
        // visible from true to false and unbinds the view, while repeated calls with the same
        // result do nothing.
        if (this.visible != b) {
            this.visible = b;

            if (navigating) {
                com.google.android.gms.clearcut.i_2 counter =
                        ((ClearcutEventBuilder) statsRecorder.getMetric(NavigationMetrics.navigationMidtripFabCooloffTriggered)).builder;
                // When the builder is null, the call on it is skipped.
                if (counter != null) {
                    counter.a(0L, 1L);
                }
            }

            CurvularViews.unbind(this);
        }

        // Returns the base class's highlight state, not b. The computed result only affects
        // visible.
        return super.isHighlighted();
    }

    @Override
    public Float getAlpha() {
        // Dims to 0.25 when the last isHighlighted call found the button unusable; otherwise uses
        // the base alpha.
        return this.visible ?
                super.getAlpha() : 0.25F;
    }

    public void refreshTint() {
        TintStyle style;
        if (navigationState.isNight()) {
            style = TintStyle.MOD_GREY_ON_NIGHTBLACK_WITH_WHITE_SHADOW;
        } else {
            style = TintStyle.NO_TINT_ON_WHITE_WITH_GREY_SHADOW;
        }
        // Property listeners are notified only on a real style change, but the unbind below runs
        // on every call.
        if (style != tintStyle) {
            tintStyle = style;
            super.notifyPropertiesChanged();
        }
        CurvularViews.unbind(this);
    }

    @Override
    public Boolean isDialogShown() {
        // True only if the last isHighlighted call found the button usable and the navigation
        // setting is enabled.
        return this.visible && NavigationSettings.isEnabled(settings);
    }

    @Override
    public DefaultInstanceHolder onClick() {
        // Applies the same connectivity rule as isHighlighted, computed again rather than read
        // from visible, so a click while offline posts nothing.
        boolean connected = false;
        if (!connectivity.offlineModeSetting.isEnabled()) {
            NetworkInfo networkInfo = connectivity.networkInfo;
            if (networkInfo != null) {
                connected = networkInfo.isConnected();
            }
        }
        if (connected) {
            boolean b = navigationSession.isNavigating(navigationSession.stateProvider.get());
            // The event carries no location (Optional.absent()) and the navigating flag just read.
            eventBus.post(new ReportIncidentWithoutLocationEvent(Optional.absent(), b));
        }

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public void setSelected(boolean flag) {
        // Calls isHighlighted, which may update visible and unbind. It then acts only when the
        // requested flag differs from the result, passing the flag to the base class and asking
        // the guided-nav controls to show steps.
        if (isHighlighted().booleanValue() != flag) {
            super.setSelected(flag);
            guidedNavControls.onShowSteps();
        }
    }
}
