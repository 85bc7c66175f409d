/*
 * Background write for one list item. It compares the item's check state with whether the list
 * already holds the place, and writes only when they differ. The list the store returns is
 * recorded in presenter.addedPlace or removedPlace. Either way, it then schedules
 * DispatchResultTask on the UI thread.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListItemModel;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class ToggleItemTask implements Runnable {
    private final SavePresenter presenter;
    private final SaveListItemModel item;

    ToggleItemTask(SavePresenter presenter, SaveListItemModel item){
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void run() {
            SavePresenter presenter = this.presenter;
            SaveListItemModel item = this.item;
            // Store writes happen here, so this must run on the background pool, as onItemClicked
            // schedules it.
            ThreadType.BACKGROUND_THREADPOOL.checkCurrentThread(true);
            PlaceList2 updatedPlace = item.getPlace();
            // onItemClicked never sends an item without a list here; a null one throws.
            if (updatedPlace == null) {
                throw new NullPointerException();
            }
            Place placemark = presenter.placeHolder.get();
            if (placemark == null) {
                throw new NullPointerException();
            }
            FeatureId featureId = placemark.getFeatureId();
            placemark = presenter.placeHolder.get();
            if (placemark == null) {
                throw new NullPointerException();
            }
            boolean contained = ((PlaceList2)updatedPlace).containsEntry(featureId, placemark.getLatLng());
            // Example: checked and not contained adds the place; unchecked and contained removes
            // it; checked and already contained writes nothing.
            if (item.getChecked().booleanValue() != contained) {
                if (item.getChecked()) {
                    // The entry is added to the list object first, then the whole list is
                    // persisted.
                    presenter.updatePlace(updatedPlace);
                    presenter.addedPlace = presenter.placesStore.updatePlace(updatedPlace);
                } else {
                    placemark = presenter.placeHolder.get();
                    if (placemark == null) {
                        throw new NullPointerException();
                    }
                    // Removal matches the entry by feature id and position, edits the list in
                    // memory, then persists it.
                    FeatureId removedFeatureId = placemark.getFeatureId();
                    placemark = presenter.placeHolder.get();
                    if (placemark == null) {
                        throw new NullPointerException();
                    }
                    ((PlaceList2)updatedPlace).removeEntry(removedFeatureId, placemark.getLatLng());
                    presenter.removedPlace = presenter.placesStore.updatePlace(updatedPlace);
                }
            }
            presenter = this.presenter;
            ExecutorProvider scheduler = presenter.taskScheduler;
            ThreadType threadType = ThreadType.UI_THREAD;
            SavePresenter savePresenter = presenter;
            // Scheduled even when nothing was written.
            Runnable runnable = new DispatchResultTask(savePresenter);
            scheduler.execute(runnable, threadType);
    }
}
