/*
 * Makes the option at its index the only selected one in the presenter's list, then marks the
 * sheet dismissed and unbinds both view models.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * A runnable that changes the state of the model.
 */
final class SelectOptionRunnable implements Runnable {

    private final FeedbackListPresenter owner;
    private final int index;


    SelectOptionRunnable(FeedbackListPresenter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        // Valid indexes run from 0 to size minus one, so with 3 options, index 3 or -1 throws.
        if (index < 0 || index > owner.contributions.size() - 1) {
            throw new IllegalArgumentException("Index supplied outside of bounds.");
        }

        for (int i = 0; i < owner.getOptions().size(); i++) {
            // With 3 options and index 1, the flags become false, true, false.
            owner.getOptions().get(i).setSelected(i == index);
        }

        CurvularViews.unbind(owner);
        owner.sheetController.dismiss();
        CurvularViews.unbind(owner.sheetController);
    }

}
