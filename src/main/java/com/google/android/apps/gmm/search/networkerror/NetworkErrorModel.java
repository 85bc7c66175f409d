/*
 * Supplies fixed content for the network error card as a TwoLineItem: both text lines are read
 * from string resources through the stored Context, and every other getter returns a constant
 * (false, FALSE, EMPTY logging params, the shared DefaultInstanceHolder, or null). Only enabled is
 * mutable; NetworkErrorCardFactory sets it true, and NetworkErrorRetryModel overrides isChecked
 * and getClickListener to show and drive the retry text.
 */
package com.google.android.apps.gmm.search.networkerror;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public class NetworkErrorModel implements TwoLineItem {

    /**
     * Public and mutable with a false default; isEnabled returns whatever was last assigned, and
     * NetworkErrorCardFactory sets it true right after construction.
     */
    public Boolean enabled = false;

    /**
     * Used only for the two string lookups; each getter call reads the resources again instead of
     * caching the text.
     */
    private final Context context;

    public NetworkErrorModel(Context context) {
        this.context = context;
    }

    @Override
    public final Boolean isEnabled() {
        return enabled;
    }

    @Override
    public final CharSequence getHelperText() {
        // Helper text reads the NO_CONNECTIVITY_TITLE resource, while getTitle below reads the
        // NO_CONNECTIVITY_SUBTITLE one.
        return context.getResources().getString(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY_TITLE);
    }

    @Override
    public Boolean isChecked() {
        // Returning false keeps NetworkErrorLayout's TRY_AGAIN text hidden for the base model.
        return false;
    }

    @Override
    public DefaultInstanceHolder getClickListener() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CharSequence getTitle() {
        return context.getResources().getString(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY_SUBTITLE);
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

    @Override
    public final CharSequence getSubtitle() {
        // The subtitle and both icons return null, not empty values.
        return null;
    }

    @Override
    public final DrawableValue getLeadingIcon() {
        return null;
    }

    @Override
    public final DrawableValue getTrailingIcon() {
        return null;
    }

}
