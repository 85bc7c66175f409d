/*
 * Follow-up work handed to SaveCallback.onPlaceChangedThen. With no list it schedules
 * presenter.subscribe on the UI thread. With a list it schedules ItemSelectTask on the background
 * pool, which adds the place back into that list.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ItemChangeTask implements Runnable {
    private final SavePresenter presenter;
    /** List to add the place back to, or null to subscribe to starring events instead. */
    private final PlaceList2 place;

    ItemChangeTask(SavePresenter presenter, PlaceList2 place){
        this.presenter = presenter;
        this.place = place;
    }

    @Override
    public final void run() {
            SavePresenter presenter = this.presenter;
            PlaceList2 list = this.place;
            // The null case comes from StarringEventSubscriber and the list case from
            // DispatchResultTask.
            if (list == null) {
                presenter.taskScheduler.execute(() -> presenter.subscribe(), ThreadType.UI_THREAD);
            } else {
                presenter.taskScheduler.execute(
                        new ItemSelectTask(presenter, list),
                        ThreadType.BACKGROUND_THREADPOOL);
            }
    }
}
