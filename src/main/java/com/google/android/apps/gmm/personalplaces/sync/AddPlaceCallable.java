/*
 * Adds one place to a corpus when called. It first hands a PlacesSessionTask for the provider's
 * PlacesSession to that session's executor on the background thread pool. It then calls
 * onPlaceAdded and returns whatever placesRepository.savePlace yields for the category and place.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.concurrent.Callable;

/** Stores a place. */
final class AddPlaceCallable implements Callable {

    private final PersonalPlacesManager manager;
    private final ListItem place;
    private final Corpus category;

    @Override
    public final Object call() throws PlaceException {
        PlacesSession placesSession = manager.sessionProvider.a();
        placesSession.executor.execute(new PlacesSessionTask(placesSession),
                ThreadType.BACKGROUND_THREADPOOL);
        // The listener hears of the place before the save runs, so it has been told even when
        // savePlace throws PlaceException.
        manager.dataProvider.a().onPlaceAdded(place);
        return manager.placesRepository.savePlace(category, place);
    }

    AddPlaceCallable(PersonalPlacesManager manager, ListItem place, Corpus category) {
        this.manager = manager;
        this.place = place;
        this.category = category;
    }
}
