/*
 * Undoes an unfollow when the toast's Undo button is clicked. It reports onSucceeded to the
 * callback, asks sharingService to delete the list, and registers an AddFutureCallback for the
 * returned future on the background executor.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.view.View;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

final class UndoClickListener implements View.OnClickListener {
    private final ListActionController controller;
    private final AddCompletionListener callback;
    private final PlaceList2 list;

    UndoClickListener(ListActionController controller, AddCompletionListener callback, PlaceList2 list) {
        this.controller = controller;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        ListActionController controller = this.controller;
        AddCompletionListener completionListener = this.callback;
        PlaceList2 list = this.list;

        // Called before the delete request starts; when the callback is a SavingProgressListener,
        // this opens its SAVING dialog.
        completionListener.onSucceeded();

        PersonalPlacesManager sharingService = controller.sharingService;
        cc future = sharingService.deletePlace(list);

        AddFutureCallback futureCallback = new AddFutureCallback(controller, completionListener);
        Executor executor = controller.backgroundExecutorProvider.getExecutor();

        future.a(new bl<>(future, futureCallback), executor);
    }
}
