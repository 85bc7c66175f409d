/*
 * Backs a two-line list item whose text, visibility and activation are fixed at construction. In
 * onClick, a UE3 visual-element log is built with a fixed leaf element and the optional log tag.
 * The logger's result is turned into a UserActionEvent through
 * RequestParamsFactory.buildPrimaryRequest and handed to directionsHost. setSummary separately
 * runs the optional Runnable. Icons are always null and the start, end and tap actions are always
 * Ue3LoggingParams.EMPTY, so only the logging done in onClick identifies this item.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.maps.proto.UserActionEvent;

import javax.annotation.Nullable;

final class ClickableCard implements TwoLineItem {
    @Nullable
    private final Runnable clickAction;
    @Nullable
    private final String logTag;
    private final com.google.android.apps.gmm.ai.events.EventLogger veLogger;
    private final CharSequence title;
    @Nullable
    private final CharSequence subtitle;
    private final com.google.android.apps.gmm.directions.routing.ExtendedDirectionsCallback directionsHost;
    @Nullable
    private final CharSequence summary;
    private final boolean enabled;
    private final boolean visible;

    /**
     * messageText is stored as title and returned by getHelperText, while summary is returned by
     * getTitle; keep this mapping in mind when passing arguments.
     */
    public ClickableCard(com.google.android.apps.gmm.directions.routing.ExtendedDirectionsCallback directionsHost,
                         com.google.android.apps.gmm.ai.events.EventLogger veLogger,
                         RequestParamsFactory eventFactory,
                         CharSequence messageText, @Nullable CharSequence summary, boolean visible, boolean enabled, @Nullable CharSequence subtitle, @Nullable Runnable clickAction, @Nullable String logTag) {
        this.veLogger = veLogger;
        this.title = messageText;
        this.directionsHost = directionsHost;
        this.visible = visible;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.clickAction = clickAction;
        this.summary = summary;
        this.logTag = logTag;
    }

    @Override
    public final CharSequence getHelperText() {
        return this.title;
    }

    /**
     * Reflects the enabled constructor flag, unlike isEnabled, which always answers TRUE.
     */
    @Override
    public final Boolean isActivated() {
        return Boolean.valueOf(this.enabled);
    }

    @Override
    public final com.google.android.libraries.curvular.dk onClick() {
        EventLogger veLogger = this.veLogger;
        // The builder carries the fixed leaf element aq.lO and this card's logTag, which may be
        // null.
        ParamsBuilder2 params = Ue3LoggingParams.builder();
        params.clientLeafVe = com.google.common.logging.aq.lO;
        params.logTag = this.logTag;
        Ue3LoggingParams loggingParams = params.build();
        // This check only logs; the built params are used whether or not it fires.
        if (com.google.common.a.bf.a(loggingParams.serverEi) && com.google.common.a.bf.a(loggingParams.serverVed)
                && loggingParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // Logging comes first because the value veLogger.logParams returns is the input that
        // buildPrimaryRequest turns into the event directionsHost receives.
        UserActionEvent event = RequestParamsFactory.buildPrimaryRequest(veLogger.logParams(loggingParams));
        this.directionsHost.onEvent(event);
        return com.google.android.libraries.curvular.dk.a;
    }

    @Override
    public final Boolean isVisible() {
        return Boolean.valueOf(this.visible);
    }

    @Override
    public final com.google.android.libraries.curvular.dk setSummary() {
        // With no clickAction supplied, this call does nothing beyond returning dk.a.
        Runnable clickAction = this.clickAction;
        if (clickAction != null) {
            clickAction.run();
        }
        return com.google.android.libraries.curvular.dk.a;
    }

    @Override
    @Nullable
    public final CharSequence getSubtitle() {
        return this.subtitle;
    }

    @Override
    @Nullable
    public final CharSequence getTitle() {
        return this.summary;
    }

    @Override
    public final Boolean isEnabled() {
        return (Boolean)Boolean.TRUE;
    }

    @Override
    public final com.google.android.libraries.curvular.j.ag getLeadingIcon() {
        return null;
    }

    @Override
    public final Ue3LoggingParams getStartAction() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Ue3LoggingParams getEndAction() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final com.google.android.libraries.curvular.j.ag getTrailingIcon() {
        return null;
    }

    @Override
    public final Ue3LoggingParams getTapAction() {
        return Ue3LoggingParams.EMPTY;
    }
}
