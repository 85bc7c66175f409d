/*
 * Adapts an error message and an optional retry callback to the two-line item interface used for
 * card rows. The message is the helper text, the title, subtitle and both icons are null, and all
 * three logging actions are empty. The item reports itself enabled but not visible. When a
 * callback is present it runs each time getColor is read, and isChecked reports whether one was
 * supplied.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

final class ErrorRetryButton implements TwoLineItem {

    private final String message;

    /**
     * Null means no retry is offered: isChecked then returns false, and getColor only returns the
     * shared instance.
     */
    @Nullable
    private final Runnable retryAction;

    ErrorRetryButton(String message, @Nullable Runnable retryAction) {
        this.message = message;
        this.retryAction = retryAction;
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    @Nullable
    @Override
    public final CharSequence getHelperText() {
        return message;
    }

    @Override
    public final Boolean isChecked() {
        return retryAction != null;
    }

    @Override
    public final CharSequence getSubtitle() {
        return null;
    }

    @Override
    public final DrawableValue getLeadingIcon() {
        return null;
    }

    @Nullable
    @Override
    public final CharSequence getTitle() {
        return null;
    }

    @Override
    public final DrawableValue getTrailingIcon() {
        return null;
    }

    /**
     * Runs the retry callback as a side effect of reading this property, so each read triggers one
     * retry; the returned shared instance carries no data.
     */
    @Override
    public final DefaultInstanceHolder getColor() {
        if (retryAction != null) {
            retryAction.run();
        }
        return DefaultInstanceHolder.INSTANCE;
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
    public final Boolean isVisible() {
        return Boolean.FALSE;
    }

    @Override
    public final DefaultInstanceHolder getTint() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getTapAction() {
        return Ue3LoggingParams.EMPTY;
    }
}
