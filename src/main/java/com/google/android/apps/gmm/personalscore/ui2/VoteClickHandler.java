/*
 * Handles a tap on one vote chip: it runs the chip's select runnable, then updates the sheet's
 * single selection and taps the chips involved. The index must lie in [0, options.size());
 * otherwise an IllegalStateException is thrown, after the select runnable has already run.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.personalscore.ratings.RatingChip;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.ct;

import java.util.List;

final class VoteClickHandler implements Runnable {
    private final FeedbackSheetModel sheet;
    private final Runnable onSelect;
    private final int index;


    @Override
    public final void run() {
        FeedbackSheetModel model = this.sheet;
        Runnable onSelect = this.onSelect;
        int index = this.index;
        onSelect.run();

        List<RatingChip> options = model.sheet.options;
        String valueOf = String.valueOf(index);
        boolean checkedIndex;
        if (index < options.size()) {
            checkedIndex = index >= 0;
        } else {
            checkedIndex = false;
        }
        if (!checkedIndex) {
            throw new IllegalStateException(
                    ct.a("(personal-score): Invalid index: %s", valueOf));
        } else {
            // Example: with chip 0 selected, tapping chip 2 taps 0 again, selects 2 and taps 2;
            // tapping 2 once more clears the pending action, sets -1 and taps 2.
            int selected = model.selectedIndex;
            if (selected == -1) {
                model.selectedIndex = index;
            } else if (selected >= 0 && selected != index) {
                options.get(selected).onTap();
                model.selectedIndex = index;
            } else if (selected >= 0 && selected == index) {
                // Deselecting overrides the pending action that onSelect just set, so confirm then
                // does nothing.
                model.pendingAction = FeedbackSheetModel.NO_OP;
                model.selectedIndex = -1;
            }
            options.get(index).onTap();
            CurvularViews.unbind(model);
        }
    }

    VoteClickHandler(FeedbackSheetModel feedbackSheetModel, Runnable runnable, int i) {
        this.sheet = feedbackSheetModel;
        this.onSelect = runnable;
        this.index = i;
    }
}
