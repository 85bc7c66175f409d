/*
 * Background step that puts the place back into a list after a removal. It adds the entry in
 * memory, persists the list, stores the list the store returns in presenter.removedPlace, then
 * schedules NotifyListenerTask on the UI thread to report it.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ItemSelectTask implements Runnable{
    private final SavePresenter presenter;
    private final PlaceList2 place;

    ItemSelectTask(SavePresenter presenter, PlaceList2 place){
        this.presenter = presenter;
        this.place = place;
    }

    @Override
    public final void run() {
            SavePresenter presenter = this.presenter;
            PlaceList2 list = this.place;
            {
                if (list == null) {
                    throw new NullPointerException();
                }
                // updatePlace only changes the list object and the next call persists it, so this
                // order is needed.
                presenter.updatePlace(list);
                PersonalPlacesManager placesStore = presenter.placesStore;
                if (list == null) {
                    throw new NullPointerException();
                }
                presenter.removedPlace = placesStore.updatePlace(list);
                presenter.taskScheduler.execute(new NotifyListenerTask(presenter), ThreadType.UI_THREAD);
            }
    }
}
