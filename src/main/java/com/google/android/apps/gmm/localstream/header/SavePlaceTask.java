/*
 * Adds a place to or removes it from a personal place list, then passes a boolean outcome to b on
 * the held cx. Work proceeds only when sign-in reports isSigningIn and canSavePlace accepts the
 * place; otherwise a failure toast is shown and false is passed. saveRequested sets the direction:
 * true adds a MyMapsFeature if the list lacks the place, and false removes it if present. Each
 * change is written back through updatePlace and announced to the FeatureId subscribers.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.util.ToastRunnable;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;
import com.google.maps.proto.ListType;

import java.util.concurrent.TimeUnit;

public final class SavePlaceTask implements Runnable {
    private final cx future;
    private final PlaceSaveManager manager;
    private final ListType placeRequest;
    private final Place place;
    private final boolean saveRequested;

    public SavePlaceTask(PlaceSaveManager placeSaveManager, Place place, cx cxVar, ListType listType, boolean z) {
        this.manager = placeSaveManager;
        this.place = place;
        this.future = cxVar;
        this.placeRequest = listType;
        this.saveRequested = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.manager.signIn.get().isSigningIn() && this.manager.canSavePlace(this.place)) {
            // The list is looked up from the ListType given at construction.
            PlaceList2 placeFromProto = this.manager.unsyncedStoreApi.get().placeFromProto(this.placeRequest);
            boolean containsEntry = placeFromProto.containsEntry(this.place.getFeatureId(), this.place.getLatLng());
            // Case table: saveRequested true with the entry absent goes to the add branch below,
            // and false with the entry present removes it. True with the entry present, or false
            // with it absent, changes nothing.
            if (!this.saveRequested || containsEntry) {
                if (!this.saveRequested && containsEntry) {
                    FeatureId featureId = this.place.getFeatureId();
                    LatLng2 latLng = this.place.getLatLng();
                    if (latLng == null) {
                        throw new NullPointerException();
                    }
                    placeFromProto.removeEntry(featureId, latLng);
                    this.manager.unsyncedStoreApi.get().updatePlace(placeFromProto);
                    this.manager.featureIdObservable.notifySubscribers(this.place.getFeatureId());
                }
            } else {
                String title = this.place.getTitle();
                FeatureId featureId = this.place.getFeatureId();
                LatLng2 latLng = this.place.getLatLng();
                if (latLng == null) {
                    throw new NullPointerException();
                }
                // The address is included only when the place has one; otherwise null is passed.
                placeFromProto.addEntry(MyMapsFeature.create(title, featureId, latLng, this.place.hasAddress() ? this.place.getAddress(true) : null));
                this.manager.unsyncedStoreApi.get().updatePlace(placeFromProto);
                // DelayedRefreshRunnable goes to backgroundExecutor with a 300 ms delay argument,
                // and its result is linked to a fresh ResultFuture on uiExecutor. Subscribers are
                // notified right after, without waiting for it.
                cc refreshFuture = this.manager.backgroundExecutor.a(new DelayedRefreshRunnable(this.manager, this.place, placeFromProto), 300L, TimeUnit.MILLISECONDS);
                cg callbackExecutor = this.manager.uiExecutor;
                ResultFuture resultFuture = new ResultFuture<>();
                refreshFuture.a(new bl<>(refreshFuture, resultFuture), callbackExecutor);
                this.manager.featureIdObservable.notifySubscribers(this.place.getFeatureId());
            }
            // Reached for every signed-in, savable place, the no-change cases included, so true
            // means the request was accepted, not that the list changed.
            this.future.b(true);
            return;
        }
        // The FAILED_TO_SAVE_PLACE toast is posted through runOnUiThread, and false is then passed
        // to the cx.
        this.manager.fragment.runOnUiThread(new ToastRunnable(this.manager.fragment, this.manager.fragment.getString(R.string.FAILED_TO_SAVE_PLACE), 0));
        this.future.b(false);
    }
}
