/*
 * Activity listener bound to a PersonalScoreContent: the two-argument navigation update refreshes
 * the home places card from the content's home cards provider, and the one-argument update posts a
 * failure toast through the content's executor.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ActivityListener;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

final class HistoryEditListener implements ActivityListener {
    public final PersonalScoreContent sheet;


    HistoryEditListener(PersonalScoreContent personalScoreContent) {
        this.sheet = personalScoreContent;
    }

    @Override
    public final void onNavigationUpdate(NavigationUpdate update, LocationQuery2 query) {
        sheet.homePlacesCardProvider.get().update(sheet.homeCardsProvider);
    }

    @Override
    public final void onNavigationUpdate(NavigationUpdate update) {
        // The toast is handed to the executor instead of being shown directly inside the callback.
        sheet.executor.execute(new HistoryFailureToast(this));
    }

    @Override
    public final void onActivityDataChanged(ActivityData data) {

    }

    @Override
    public final void onActivityData(ActivityData data) {

    }
}
