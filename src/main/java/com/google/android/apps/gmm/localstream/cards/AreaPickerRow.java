/*
 * Presents a follow-area picker's select button as a LocalStreamBadge. Text and label both come
 * from the same select-button string, and the enabled flag is read from the shared
 * FollowAreaPicker state. A tap hands the picker's area name, or a default name when none is set,
 * to LocalStreamModel.editName. The badge reports itself as neither promoted nor visible and uses
 * a zero-dimension drawable.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto.TravelModeKind;

public final class AreaPickerRow implements LocalStreamBadge {
    private final Activity activity;
    private final LocalStreamModel areaModel;
    /**
     * Shared picker state: its editing, pending-request, picker-state and enabled values decide
     * whether the button is enabled, and its area name is what a tap submits.
     */
    private final FollowAreaPicker actions;

    public AreaPickerRow(Activity activity, LocalStreamModel areaModel, FollowAreaPicker actions) {
        this.activity = activity;
        this.areaModel = areaModel;
        this.actions = actions;
    }

    @Override
    public final Boolean isPromoted() {
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isVisible() {
        return Boolean.valueOf(false);
    }

    @Override
    public final DrawableValue getDrawable() {
        return StreamCardUtils.ZERO_DIMENSION;
    }

    @Override
    public final CharSequence getText() {
        return this.activity.getString(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_AREA_PICKER_SELECT_BUTTON_TEXT);
    }

    @Override
    public final Boolean isButtonEnabled() {
        FollowAreaPicker followAreaPicker = this.actions;
        // Enabled only when every blocking condition is false: not editing, no pending request,
        // picker state not TYPE_ONE, and actions.isEnabled() false. The ternary binds after the
        // ||, so any one true condition yields false. For example, hasPendingRequest true gives
        // false even when the rest are false.
        return Boolean.valueOf(followAreaPicker.isEditing ? true : (followAreaPicker.hasPendingRequest || followAreaPicker.pickerState == TravelModeKind.TYPE_ONE) ? true : false).booleanValue() || this.actions.isEnabled() ? Boolean.valueOf(false) : Boolean.valueOf(true);
    }

    @Override
    public final CharSequence getLabel() {
        return this.activity.getString(R.string.LOCALSTREAM_FOLLOW_MANAGEMENT_AREA_PICKER_SELECT_BUTTON_TEXT);
    }

    @Override
    public final DefaultInstanceHolder getPrimaryAction() {
        String name = this.actions.areaName;
        LocalStreamModel localStreamModel = this.areaModel;
        // A null area name falls back to the default area-name string, so editName gets that text
        // instead of null.
        if (name == null) {
            name = this.activity.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_AREA_NAME_DEFAULT);
        }
        localStreamModel.editName(name, this.actions);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        Ue3LoggingParams params;
        EventCode value = EventCode.LOCALSTREAM_AREA_PICKER_SELECT_BUTTON;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = value;
        params = builder.build();
        // Logs a message when bf.a holds for both server fields and no client leaf VE is set. The
        // params are returned either way, without throwing.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
