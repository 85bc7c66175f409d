/*
 * Deletes a place through placesRepository.deletePlace and returns its boolean result. Only when
 * that result is true does it schedule a PlacesSessionTask on the background thread pool and call
 * onPlaceRemoved. A place that was not deleted triggers neither, and the notification follows the
 * store change.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Callable;

/** Deletes a place. */
final class RemovePlaceCallable implements Callable {

    private final PersonalPlacesManager manager;
    private final ListItem place;

    @Override
    public final Object call() throws PlaceException {
        boolean result = manager.placesRepository.deletePlace(place);
        if (result) {
            PlacesSession placesSession = manager.sessionProvider.a();
            placesSession.executor.execute(new PlacesSessionTask(placesSession),
                    ThreadType.BACKGROUND_THREADPOOL);
            manager.dataProvider.a().onPlaceRemoved(place);
        }
        return result;
    }

    RemovePlaceCallable(PersonalPlacesManager manager, ListItem place) {
        this.manager = manager;
        this.place = place;
    }
}
