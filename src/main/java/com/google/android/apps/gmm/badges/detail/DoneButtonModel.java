/*
 * Done button for the badge levels dialog. It is always enabled, takes its label from the
 * DONE_BUTTON string through the model's fragmentManager, and on click runs the model's onDone,
 * which closes the dialog. Its logging params pair aq.bH with the badge title.
 */
package com.google.android.apps.gmm.badges.detail;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickResult;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class DoneButtonModel implements IndexedItem {
    private final BadgeListModel model;

    DoneButtonModel(BadgeListModel model) {
        this.model = model;
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(true);
    }

    @Override
    public final CharSequence getLabel() {
        return this.model.fragmentManager.getString(R.string.DONE_BUTTON);
    }

    @Override
    public final ClickResult getColor4() {
        // Runs the dismiss action first, then reports the click as handled.
        model.onDone.run();
        return ClickResult.HANDLED;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.bH;
        builder.serverVed = this.model.badge.title;
        Ue3LoggingParams build = builder.build();
        // This only logs a message; the params are returned either way.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }
}
