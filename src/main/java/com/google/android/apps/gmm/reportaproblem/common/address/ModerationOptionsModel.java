/*
 * Holds a fixed two-entry list of moderation reasons, inappropriate content then spam, each with a
 * localized label, its reason code and UE3 logging parameters, plus the index of the chosen entry.
 * The list UI reads labels, logging parameters and selection state by index, and onSelect moves
 * the single selection. ModerationDialogPresenter later reads options.get(selectedIndex) to report
 * the chosen code.
 */
package com.google.android.apps.gmm.reportaproblem.common.address;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.IndexedItems;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.proto.ModerationReason;

import java.util.List;

import javax.annotation.Nullable;

public final class ModerationOptionsModel
implements IndexedItems {
    public final List<ModerationOption> options;
    /**
     * Index into options of the chosen entry; it starts at 0, so inappropriate content is
     * preselected.
     */
    public int selectedIndex = 0;

    public ModerationOptionsModel(Activity activity) {
        String contentLabel = activity.getString(R.string.REPORT_EDIT_FOR_MODERATION_INAPPROPRIATE_CONTENT_OPTION);
        int contentReason = ModerationReason.INAPPROPRIATE_CONTENT;
        ParamsBuilder2 contentBuilder = Ue3LoggingParams.builder();
        contentBuilder.clientLeafVe = aq.Cp;
        Ue3LoggingParams contentParams = contentBuilder.build();
        // Logs an error but still builds the option when the check on serverEi and serverVed
        // passes and clientLeafVe is null; nothing is thrown.
        if (bf.a(contentParams.serverEi) && bf.a(contentParams.serverVed) && contentParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        ModerationOption contentOption = new ModerationOption(contentLabel, contentReason, contentParams);
        String spamLabel = activity.getString(R.string.REPORT_EDIT_FOR_MODERATION_INAPPROPRIATE_SPAM_OPTION);
        int spamReason = ModerationReason.SPAM;
        ParamsBuilder2 spamBuilder = Ue3LoggingParams.builder();
        spamBuilder.clientLeafVe = aq.Cq;
        Ue3LoggingParams spamParams = spamBuilder.build();
        if (bf.a(spamParams.serverEi) && bf.a(spamParams.serverVed) && spamParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        // The list order fixes the indexes: 0 is inappropriate content and 1 is spam, matching
        // getLabel, getLoggingParams and isSelected.
        this.options = en.a(contentOption, new ModerationOption(spamLabel, spamReason, spamParams));
    }

    @Override
    public final CharSequence getLabel(int index) {
        return this.options.get(index).label;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLoggingParams(int index) {
        return this.options.get(index).loggingParams;
    }

    @Override
    public final dk onSelect(int index) {
        // Both lookups fail on an index outside the option list.
        this.options.get(this.selectedIndex);
        this.options.get(index);
        this.selectedIndex = index;
        return dk.a;
    }

    @Override
    public final Boolean isSelected(int index) {
        // Exactly one index reports true at a time, since the selection is a single stored index.
        return index == this.selectedIndex;
    }
}
