/*
 * Reacts to presenter notifications by walking the controller's cards for a reservable place sheet
 * and binding that sheet's place into a target view. Place card base models are first unwrapped to
 * their layout state, and entries that are not reservable sheets are skipped. For a matching
 * sheet, each bound view is searched for PlaceSheetModel.TARGET_VIEW, and the first hit is passed
 * to the personal score provider with the place and true. Both loops stop after that single bind.
 */
package com.google.android.apps.gmm.search.panel;

import android.view.View;

import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ed;

import java.util.Iterator;

final class SearchResultsScroller implements c_2 {

    private final SearchResultsController controller;

    SearchResultsScroller(SearchResultsController innerListeener) {
        this.controller = innerListeener;
    }

    @Override
    public void a(View view, boolean visible) {
        for (di inner : controller.cards) {
            if (inner instanceof PlaceCardBaseModel) {
                // Replacing the loop variable affects only this iteration; controller.cards itself
                // is not modified.
                inner = ((PlaceCardBaseModel)inner).getLayoutState();
                }
            if (!(inner instanceof PlaceSheetModel)) {
                continue;
            } else if (!((PlaceSheetModel) inner).isReservable()) {
                continue;
            }
            boolean isDone = false;
            Iterator<View> veIt = ed.c((PlaceSheetModel) inner)
                .iterator();
            while (veIt.hasNext()) {
                    View veInner = veIt.next();
                    bg viewBinder = (((PlaceSheetModel)inner).viewBinder);
                    View inclutionCard = ed.a(veInner, 
                        PlaceSheetModel.TARGET_VIEW, View.class);
                    if (inclutionCard != null) {
                        ((((PlaceSheetModel)inner).personalScoreProvider).a()).a(inclutionCard, 
                            ((((PlaceSheetModel)inner).place)), true);
                        isDone = true;
                        break;
                    }
            }
            // isDone carries the inner break outward, so each call binds at most one view across
            // all cards.
            if (isDone) {
                break;
            }
        }
    }
}
