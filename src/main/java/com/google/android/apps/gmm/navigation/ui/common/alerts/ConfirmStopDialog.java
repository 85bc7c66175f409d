/*
 * Supplies the text and logging parameters for a yes/no dialog that asks the user to confirm a
 * stop, with the strings read from the given Resources. getHint and getLabel return the yes and no
 * labels, and getDuration exposes the stop id. The two logging getters build separate UE3 params,
 * one for cancel and one for accept. Reading getTextStyle triggers the deny callback and reading
 * either icon getter triggers the confirm callback, so those getters serve as the button actions.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.common.viewmodel.NavigationTextViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

public final class ConfirmStopDialog implements NavigationTextViewModel {
    private final ConfirmStopCallbacks callbacks;
    private final long stopId;
    private final Resources resources;

    public ConfirmStopDialog(Resources resources,
                             ConfirmStopCallbacks callbacks,
                             long stopId) {
        // Both dependencies are checked eagerly, so a null fails at construction rather than at
        // the first string lookup or button action.
        if (resources == null) {
            throw new NullPointerException(String.valueOf("resources"));
        }
        this.resources = resources;
        if (callbacks == null) {
            throw new NullPointerException();
        }
        this.callbacks = callbacks;
        this.stopId = stopId;
    }

    @Override
    public String getTitle() {
        return resources.getString(R.string.DA_CONFIRM_STOP_TEXT);
    }

    @Override
    public String getHint() {
        return resources.getString(R.string.YES_BUTTON);
    }

    @Override
    public String getLabel() {
        return resources.getString(R.string.NO_BUTTON);
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public Boolean isSubtitleVisible() {
        return false;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public Long getDuration() {
        // Returns the stop id unchanged, boxed as a Long.
        return this.stopId;
    }

    @Override
    public Boolean isIconEnabled() {
        return true;
    }

    @Override
    public Ue3LoggingParams getStartLatLng() {
        return null;
    }

    @Override
    public Ue3LoggingParams getEndLatLng() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.CONFIRM_STOP_CANCEL;
        Ue3LoggingParams params = builder.build();
        // The error is reported only when the params carry no server ei, no server ved and no
        // client leaf. The params are returned either way, without throwing.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public Ue3LoggingParams getAnchorLatLng() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.CONFIRM_STOP_ACCEPT;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public DefaultInstanceHolder getTextStyle() {
        // Every call invokes onDeny before returning the shared holder, so reading this property
        // twice denies twice.
        this.callbacks.onDeny();
        return  DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder getLeftIcon() {
        // Both icon getters call onConfirm, so either icon acts as the yes action, and each read
        // confirms once.
        this.callbacks.onConfirm();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public DefaultInstanceHolder getRightIcon() {
        this.callbacks.onConfirm();
        return DefaultInstanceHolder.INSTANCE;
    }

}
