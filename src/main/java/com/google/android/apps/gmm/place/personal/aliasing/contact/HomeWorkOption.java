/*
 * Models a home or work choice on the alias page. Construction starts a background
 * ContactQueryTask, and the option stays disabled until ContactStateUpdater finds no existing
 * alias of that type. Clicking records the type on the page and shows the replace dialog, whose
 * texts and buttons AliasDialogHandler supplies.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingContentModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.proto.OptionTypes;

final class HomeWorkOption implements AliasingContentModel {
    public final AliasEditFragment page;
    /**
     * Written by ContactStateUpdater on the UI thread, and false until the background check
     * finishes.
     */
    public boolean selected;
    private final OptionTypes type;

    public HomeWorkOption(AliasEditFragment page, OptionTypes type) {
        this.page = page;
        // Only HOME and WORK are accepted. Any other type throws IllegalArgumentException before a
        // query is started.
        if (type == OptionTypes.HOME || type == OptionTypes.WORK) {
            this.type = type;
            this.selected = false;
            // Queued after selected is set to false, so that assignment cannot overwrite the
            // result the task later writes back.
            page.executor.execute(new ContactQueryTask(this, type), ThreadType.BACKGROUND_THREADPOOL);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Boolean isEnabled() {
        return this.selected;
    }

    @Override
    public final CharSequence getLabel() {
        return this.page.getLabelForType(this.type);
    }

    @Override
    public final dk onClick() {
        AliasEditFragment page = this.page;
        // The page type is set before the dialog opens, because AliasDialogHandler reads page.type
        // for its texts and for the save.
        page.type = this.type;
        page.dialog.showWithLoggingElement(aq.aF);
        return dk.a;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        aq eventCode;
        if (this.type == OptionTypes.HOME) {
            eventCode = aq.aE;
        } else {
            eventCode = aq.aH;
        }
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    @Override
    public final ag getTrailingIcon() {
        return b_2.c(this.type == OptionTypes.HOME ? R.drawable.quantum_ic_home_white_24 : R.drawable.quantum_ic_work_white_24);
    }
}
