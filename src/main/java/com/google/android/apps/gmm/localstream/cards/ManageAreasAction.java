/*
 * Action model for the manage-areas entry. A click asks the injected LocalStreamModel to open area
 * management, and logging builds UE3 params tagged with the manage-areas event code.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.model.ActionModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.inject.Inject;

public final class ManageAreasAction implements ActionModel {
    private final LocalStreamModel areaModel;

    @Inject
    public ManageAreasAction(LocalStreamModel areaModel) {
        this.areaModel = areaModel;
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        LocalStreamModel areaModel = this.areaModel;
        areaModel.openAreaManagement();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        EventCode value = EventCode.LOCALSTREAM_MANAGE_AREAS;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = value;
        Ue3LoggingParams params = builder.build();
        // Same check as the area picker's select button: it only logs when bf.a holds for both
        // server fields and clientLeafVe is null. The params are still returned.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
