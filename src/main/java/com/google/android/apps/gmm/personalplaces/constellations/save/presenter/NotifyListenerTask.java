/*
 * UI-thread end of the re-add path started by ItemSelectTask. It reports removedPlace to the
 * listener, which must be set or NullPointerException is thrown, then writes the holder's current
 * place back into the holder.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

final class NotifyListenerTask implements Runnable {
    private final SavePresenter presenter;

    NotifyListenerTask(SavePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        SavePresenter presenter = this.presenter;
        if (presenter.listener == null) {
            throw new NullPointerException();
        }
        presenter.listener.onPlaceChanged(presenter.removedPlace);
        ResultCallback<Place> placeHolder = this.presenter.placeHolder;
        // An empty holder throws here, after the listener has already been notified.
        Place place = placeHolder.get();
        if (place == null) {
            throw new NullPointerException();
        }
        placeHolder.set(place);
    }

}
