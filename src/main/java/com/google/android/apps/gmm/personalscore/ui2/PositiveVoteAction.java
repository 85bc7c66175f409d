/*
 * Runnable kept as the sheet's positiveAction: it first has the controller handle dismissal for
 * the place supplier, then calls requestEnable for the captured place, with the sheet's
 * scoreAction as listener.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalscore.api.PersonalScoreController;

import dagger.Lazy;

final class PositiveVoteAction implements Runnable {
    private final FeedbackSheetModel sheet;
    private final Lazy personalScoreController;
    private final ResultCallback placeSupplier;
    private final Place place;


    @Override
    public final void run() {
        FeedbackSheetModel model = this.sheet;
        // Dagger's Lazy returns the same controller on each get, so both calls reach one instance.
        Lazy controller =  this.personalScoreController;
        ResultCallback callback = this.placeSupplier;
        // The place captured at construction is used, not a fresh read from the supplier.
        Place place = this.place;
        ((PersonalScoreController)controller.get()).handleDismiss(callback);
        ((PersonalScoreController)controller.get()).requestEnable(place,
                model.scoreAction);
    }

    PositiveVoteAction(FeedbackSheetModel fragment2,
            Lazy personalScoreController2,
            ResultCallback placeCallback, Place place2) {
        this.sheet = fragment2;
        this.personalScoreController = personalScoreController2;
        this.placeSupplier = placeCallback;
        this.place = place2;
    }

}
