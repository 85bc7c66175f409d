/*
 * Confirm-area badge whose only behavior is to dismiss its Dismissable when its action is taken.
 * Its text and label come from the same string resource, read through the held s instance, and it
 * has no icon. Its logging params are built once in the constructor and the same object is
 * returned on every getLoggingParams call.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class LocalStreamConfirmAreaEntryPoint implements LocalStreamBadge {
    private final s fragmentManager;
    private final Dismissable actionHandler;
    private final Ue3LoggingParams logParams;
    
    public LocalStreamConfirmAreaEntryPoint(s fragmentManager, Dismissable actionHandler) {
        this.fragmentManager = fragmentManager;
        this.actionHandler = actionHandler;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.LOCALSTREAM_CONFIRM_AREA_BUTTON;
        Ue3LoggingParams params = builder.build();
        // Logged rather than thrown, so construction still succeeds with the params as built.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.logParams = params;
    }

    @Override
    public Boolean isPromoted() {
        // Never promoted or shown as visible; only isEnabled reports true.
        return Boolean.valueOf(false);
    }

    @Override
    public Boolean isVisible() {
        return Boolean.valueOf(false);
    }

    @Override
    public CharSequence getText() {
        return this.fragmentManager.getString(R.string.LOCALSTREAM_CONFIRM_AREA_SECTION_BUTTON_TEXT_V2);
    }

    @Override
    public Boolean isEnabled() {
        return Boolean.valueOf(true);
    }

    @Override
    public CharSequence getLabel() {
        return this.fragmentManager.getString(R.string.LOCALSTREAM_CONFIRM_AREA_SECTION_BUTTON_TEXT_V2);
    }

    @Override
    public DefaultInstanceHolder getAction() {
        this.actionHandler.dismiss();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Ue3LoggingParams getLoggingParams() {
        return this.logParams;
    }

    @Override
    @Nullable
    public DrawableValue getIcon() {
        // No icon; callers receive null.
        return null;
    }
}
