/*
 * Builds a medium-sized welcome card for a border crossing taken from the prompt state, shown for
 * a fixed ten seconds. The title is the crossing's country name and the header a fixed localized
 * string. For country crossings the constructor picks a flag or default icon, then installs a
 * standard dismiss button and stores the impression logging params. createAlertMessage later turns
 * the crossing's announcement into an alert, and logAction logs a separate action element. Every
 * later call reads the crossing data held in the final borderCrossing field.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.android.apps.gmm.navigation.icons.NavigationIcons;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.state.BorderCrossingPromptState;
import com.google.android.apps.gmm.navigation.ui.prompts.style.ButtonStyle;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptSize;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.preferences.UserPreferences;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.util.a.cg;
import com.google.maps.proto.directions.BorderCrossingInfo;
import com.google.maps.proto.directions.BorderCrossingType;
import com.google.maps.proto.directions.FlagIcon;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class BorderCrossingWelcomePrompt extends BasePrompt2<BorderCrossingPromptState> {
    /**
     * Fallback for country crossings whose flag is absent or fails to load.
     */
    private static final DrawableValue DEFAULT_ICON = NavigationIcons.DEFAULT_BORDER_ICON;
    /**
     * 10 seconds becomes 10,000 ms, passed to BasePrompt2 as the display duration.
     */
    private static final long DISPLAY_DURATION_MS = TimeUnit.SECONDS.toMillis(10L);

    private final BorderCrossingInfo borderCrossing;

    public BorderCrossingWelcomePrompt(BorderCrossingPromptState promptState, UserPreferences userPreferences, ServerParameters networkClient, AlertManager alertController, Context context, Clock timeSource, EventLogger ue3Logger, OverlayManager directionsSource, cg listeningExecutor, Executor executor, PromptCallback promptCallback, boolean enabled) {
        super(promptState, context, userPreferences, networkClient, alertController, context.getResources(), timeSource, ue3Logger, listeningExecutor, executor, promptCallback, enabled, DISPLAY_DURATION_MS);
        this.borderCrossing = promptState.borderCrossing;
        BorderCrossingInfo info = this.borderCrossing;
        this.title = info.countryName;
        int type = BorderCrossingType.forNumber(info.type);
        DrawableValue drawable;
        // A type number of 0 is treated as UNKNOWN before the comparison; only COUNTRY crossings
        // get an icon, and any other type leaves the icon null.
        if ((type == 0 ? BorderCrossingType.UNKNOWN : type) == BorderCrossingType.COUNTRY) {
            BorderCrossingInfo info2 = this.borderCrossing;
            int iconCase = info2.iconCase;
            // Only the flag icon case (6) carries an image to load.
            if (iconCase != 6) {
                drawable = DEFAULT_ICON;
            } else {
                // The flag's imageRef is mapped through IconMapper and loaded via the
                // OverlayManager; a null result falls back to DEFAULT_ICON, so a country crossing
                // always ends with a non-null icon.
                drawable = directionsSource.loadIcon(IconMapper.fromProto((iconCase == 6 ? (FlagIcon) info2.icon : FlagIcon.DEFAULT_INSTANCE).imageRef), DefaultOptions.STANDARD);
                if (drawable == null) {
                    drawable = DEFAULT_ICON;
                }
            }
        } else {
            drawable = null;
        }
        this.icon = drawable;
        // Runs after both title and icon are assigned, the same order PlaceInfoPrompt uses after
        // it changes its icon.
        CurvularViews.unbind(this);
        PromptBuilder builder = createPromptBuilder(true);
        // Dismiss text and style are set on the builder before the button is constructed from it.
        builder.dismissText = PromptButton.CARD_DISMISS_TEXT;
        builder.buttonStyle = ButtonStyle.STANDARD;
        // A SecondaryPromptButton is used only when the builder already carries a secondary
        // button.
        setPrimaryButton(builder.secondaryButton != null ? new SecondaryPromptButton(builder) : new PromptButton(builder));
        aq veType = aq.ER;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams params = paramsBuilder.build();
        // An invalid params object is only logged, not rejected; the params are still stored for
        // impression logging under aq.ER.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
    }

    @Override
    protected final AlertMessage createAlertMessage() {
        // The alert carries the crossing's announcement alone, with -1 and null passed for the
        // factory's other arguments.
        return this.alertManager.getAlertFactory().createAlert(-1, this.borderCrossing.announcement, -1, null);
    }

    @Override
    protected final void logAction() {
        EventLogger logger = this.ue3Logger;
        // Action logging uses aq.ES, distinct from the aq.ER impression element, with the same
        // log-only validity check.
        aq veType = aq.ES;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams params = paramsBuilder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        logger.logParams(params);
    }

    @Override
    public final CharSequence getHeaderText() {
        // The header is fixed; the per-crossing country name appears as the title set in the
        // constructor.
        return this.resources.getString(R.string.BORDER_CROSSING_WELCOME_TO);
    }

    @Override
    public final int getPromptSize() {
        return PromptSize.MEDIUM;
    }
}
