/*
 * Banner item that PickerPresenter hands out only while it is confirming; it carries the
 * cannot-connect text as helper text and holds a retry callback. Most members return fixed values:
 * null icons, title and subtitle, empty logging parameters, not visible and checked.
 */
package com.google.android.apps.gmm.mappointpicker.viewmodelimpl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.mappointpicker.viewmodel.PickerStates;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class CannotConnectBanner implements TwoLineItem {
    @Override
    public final DrawableValue getLeadingIcon() {
        return null;
    }
    @Override
    public final DefaultInstanceHolder getTint() {
        return DefaultInstanceHolder.INSTANCE;
    }
    @Override
    @f.a.a_2
    public final CharSequence getSubtitle() {
        return null;
    }
    private final PickerPresenter presenter;
    private final Activity activity;
    private final Runnable onRetry;
    /**
     * Reads the presenter's mode on each call, so the banner reports enabled exactly while the
     * presenter is confirming. That is also the only mode in which getBanner returns it.
     */
    @Override
    public final Boolean isEnabled() {
        return this.presenter.mode == PickerStates.STATE_CONFIRMING;
    }
    @Override
    public final Boolean isVisible() {
        return false;
    }
    @Override
    public final Boolean isChecked() {
        return true;
    }
    @Override
    @f.a.a_2
    public final CharSequence getHelperText() {
        return this.activity.getString(R.string.CANNOT_CONNECT);
    }
    @Override
    public final Ue3LoggingParams getStartAction() {
        return Ue3LoggingParams.EMPTY;
    }
    /**
     * Every call runs the retry callback given to the constructor and then returns the shared
     * holder instance, so each call triggers one retry.
     */
    @Override
    public final DefaultInstanceHolder getColor() {
        onRetry.run();
        return DefaultInstanceHolder.INSTANCE;
    }
    @Override
    public final Ue3LoggingParams getEndAction() {
        return Ue3LoggingParams.EMPTY;
    }
    @Override
    public final DrawableValue getTrailingIcon() {
        return null;
    }
    @Override
    public final Ue3LoggingParams getTapAction() {
        return Ue3LoggingParams.EMPTY;
    }
    @Override
    public final CharSequence getTitle() {
        return null;
    }
    /**
     * A reference to the presenter is kept instead of a copy of its mode, so isEnabled follows
     * later mode changes.
     */
    CannotConnectBanner(PickerPresenter presenter,
                        Activity activity,
                        Runnable retry) {
        this.presenter = presenter;
        this.activity = activity;
        this.onRetry = retry;
    }
}
