/*
 * Runs after the personal places reload started by a successful alias write. It looks up the
 * current aliases for the place's feature id and stores a rebuilt place with those aliases back
 * into placeRef. It then fires the completion callback and queues PostAliasEventRunnable on the UI
 * thread, which reads placeRef only after the update.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.personalplaces.api.PlaceStateListener;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.util.List;

final class PlacesReloadListener implements PlaceStateListener {

    public final AliasPresenter presenter;

    PlacesReloadListener(AliasPresenter aliasPresenter) {
        this.presenter = aliasPresenter;
    }

    @Override
    public final void onStateChanged(boolean changed) {
        List<AddressItem> aliases = this.presenter.personalPlaces.aliases().lookup(this.presenter.placeRef.get().getFeatureId());
        PlaceMarkBuilder builder = this.presenter.placeRef.get().toBuilder();
        builder.aliases = aliases;
        this.presenter.placeRef.set(builder.build());
        this.presenter.completionCallback.onComplete();
        this.presenter.executor.execute(new PostAliasEventRunnable(this), ThreadType.UI_THREAD);
    }
}
