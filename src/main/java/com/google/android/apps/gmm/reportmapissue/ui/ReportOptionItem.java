/*
 * A single radio-style choice among report options. All items share one SelectionHolder, and an
 * item counts as checked when the holder's selectedIndex equals the optionValue it was given.
 * Selecting an item writes that value, which unchecks whichever item was chosen before, and then
 * calls ed.a on itself. The label is loaded once from string resource i.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.reportmapissue.model2.IssueItemModel;
import com.google.android.apps.gmm.reportmapissue.model2.IssueTypes;
import com.google.android.apps.gmm.reportmapissue.model.SelectionHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.aq;

public class ReportOptionItem implements IssueItemModel {

    private final SelectionHolder option;

    private final String label;

    /**
     * Taken from i2; ReportOptionsModel passes the SelectionTable ordinal.
     */
    private final int optionValue;

    private final Ue3LoggingParams ue3Params;

    public ReportOptionItem(Context context, SelectionHolder selectionHolder, int i, int i2,
            aq event) {
        this.option = selectionHolder;
        this.optionValue = i2;
        ParamsBuilder2 a = Ue3LoggingParams.builder();
        a.clientLeafVe = event;
        this.ue3Params = a.build();
        // An error is logged, but the params are kept, when clientLeafVe is null and both server
        // fields pass the bf.a check; a non-null event never triggers this.
        if (com.google.common.a.bf.a(this.ue3Params.serverEi)
                && com.google.common.a.bf.a(ue3Params.serverVed)
                && this.ue3Params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.label = context.getResources().getString(i);
    }

    @Override
    public final String getName() {
        return this.label;
    }

    @Override
    public final Boolean isChecked() {
        return option.selectedIndex.intValue() == optionValue;
    }

    @Override
    public final dk getBinding() {
        this.option.selectedIndex = optionValue;
        com.google.android.libraries.curvular.ed.a(this);
        return dk.a;
    }

    @Override
    public final Ue3LoggingParams getItemVisualElement() {
        return ue3Params;
    }

    @Override
    public int getViewType() {
        // PlaceMovedOptionItem overrides this with TYPE_SECOND.
        return IssueTypes.TYPE_FIRST;
    }
}
