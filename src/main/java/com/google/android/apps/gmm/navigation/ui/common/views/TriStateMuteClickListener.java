/*
 * Handles taps on the mute icon, but only while no animation is in progress. It hides the static
 * icon and restarts the fade-in from a zeroed state unless the fade-in is already running. It then
 * commits settings and logs the action tag read from the static view.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.api.EventLoggerComponent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.settings.api.SettingsComponent;
import com.google.common.a.ba;

final class TriStateMuteClickListener implements View.OnClickListener {
    private final TriStateMuteIconView view;

    TriStateMuteClickListener(TriStateMuteIconView view2) {
        this.view = view2;
    }

    @Override
    public final void onClick(View view2) {
        // Any nonzero progress means an animation is underway, so the whole tap is ignored,
        // including the logging.
        if (this.view.animationProgress == 0.0f) {
            // 4 is View.INVISIBLE. TriStateMuteFadeInListener makes the icon visible again when
            // the fade-in ends.
            this.view.staticView.setVisibility(4);
            if (!this.view.fadeInAnimator.isStarted()) {
                this.view.animationProgress = 0.0f;
                this.view.offsetX = 0.0f;
                this.view.offsetY = 0.0f;
                this.view.overlayAlpha = 0.0f;
                // Ripple and scale are cancelled before the fade-in starts, so that only the
                // fade-in drives the reset progress, offset and alpha.
                this.view.rippleAnimator.cancel();
                this.view.scaleAnimator.cancel();
                this.view.fadeInAnimator.start();
            }
            EventLogger eventLogger = ComponentFactoryHolder.instance.getComponent(EventLoggerComponent.class).getEventLogger();
            ComponentFactoryHolder.instance.getComponent(SettingsComponent.class).commit();
            Ue3LoggingParams params = ActionTagReader.readFrom(this.view.staticView);
            // Logging is skipped when params is null or when the ba.a check against
            // Ue3LoggingParams.DEFAULT holds.
            if (!ba.a(params, Ue3LoggingParams.DEFAULT) && params != null) {
                eventLogger.logParams(params);
            }
        }
    }
}
