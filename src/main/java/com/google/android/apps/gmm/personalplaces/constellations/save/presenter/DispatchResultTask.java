/*
 * Runs on the UI thread after ToggleItemTask to report its write. An added list goes to
 * onPlaceChanged. A removed list goes to onPlaceChangedThen with an ItemChangeTask that puts the
 * place back into that list. It then writes the holder's current place back into the holder and
 * runs doneCallback.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

final class DispatchResultTask implements Runnable{
    private final SavePresenter presenter;

    DispatchResultTask(SavePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        SavePresenter presenter = this.presenter;
        if (presenter.listener != null) {
            // addedPlace is checked first, so it wins when both fields are set.
            if (presenter.addedPlace != null) {
                presenter.listener.onPlaceChanged(presenter.addedPlace);
            } else if (presenter.removedPlace != null) {
                PlaceList2 list = presenter.removedPlace;
                presenter.listener.onPlaceChangedThen(list, new ItemChangeTask(presenter, list));
            }
        }
        ResultCallback<Place> placeHolder = presenter.placeHolder;
        Place place = placeHolder.get();
        if (place == null) {
            throw new NullPointerException();
        }
        placeHolder.set(place);
        if (presenter.doneCallback != null) {
            presenter.doneCallback.run();
        }
    }
}
