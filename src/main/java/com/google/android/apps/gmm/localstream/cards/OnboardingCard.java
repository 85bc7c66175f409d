/*
 * Holds the fixed content of one onboarding carousel card and exposes it through the
 * LocalStreamRow getters. The headline serves as the id, the body as the text, and the two flags
 * as isSelected and isEnabled. The two action getters forward to the OnboardingListener, getAction
 * to onDismiss and getSubAction to onComplete, and return the shared DefaultInstanceHolder.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.model.LocalStreamRow;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class OnboardingCard implements LocalStreamRow {

    private final OnboardingListener callbacks;
    private final String headline;
    private final String body;
    private final DrawableValue image;
    private final Ue3LoggingParams loggingParams;
    private final Boolean isDismissible;
    private final Boolean isPrimary;
    /**
     * OnboardingCardsPresenter passes a View visibility constant here, such as View.GONE, rather
     * than a page index.
     */
    private final int position;

    OnboardingCard(OnboardingListener onboardingListener,
                   String headline,
                   String body,
                   DrawableValue image,
                   Ue3LoggingParams loggingParams,
                   boolean isDismissible,
                   boolean isPrimary,
                   int position) {
        this.callbacks = onboardingListener;
        this.headline = headline;
        this.body = body;
        this.image = image;
        this.loggingParams = loggingParams;
        // The boolean arguments are autoboxed into the Boolean fields, so isSelected and isEnabled
        // never return null.
        this.isDismissible = isDismissible;
        this.isPrimary = isPrimary;
        this.position = position;
    }

    @Override
    public final String getId() {
        return headline;
    }

    @Override
    public final String getText() {
        return body;
    }

    @Override
    public final DrawableValue getIcon() {
        return image;
    }

    @Override
    public final Boolean isSelected() {
        return isDismissible;
    }

    @Override
    public final Boolean isEnabled() {
        return isPrimary;
    }

    @Override
    public final DefaultInstanceHolder getAction() {
        // Each call of this getter runs the dismiss handling, not just a read.
        callbacks.onDismiss();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        return loggingParams;
    }

    @Override
    public final Integer getPosition() {
        return position;
    }

    /**
     * Notifies the listener that the card's task is complete.
     */
    @Override
    public final DefaultInstanceHolder getSubAction() {
        callbacks.onComplete();
        return DefaultInstanceHolder.INSTANCE;
    }
}
