/*
 * Creates Runnables for two place actions that share this factory's lazy dependencies.
 * fetchPlaceDetails sends a place-details RPC through TactilePlaceDetailsRpc. openPlaceCard shows
 * an already loaded PlaceModel through PlacePresenter. Creating a task resolves neither
 * dependency.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.actions.api.PlaceCardCallback;
import com.google.android.apps.gmm.base.model.PlaceModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePlaceDetailsRpc;
import com.google.mobile.proto.client.TransitRequest;
import dagger.Lazy;
import javax.inject.Inject;

public class PlaceCardActionFactory implements PlaceCardCallback {

  public final Lazy<TactilePlaceDetailsRpc> networkProvider;
  public final Lazy<PlacePresenter> placeProvider;

  @Inject
  public PlaceCardActionFactory(Lazy<TactilePlaceDetailsRpc> networkProvider,
      Lazy<PlacePresenter> placeProvider) {
    this.networkProvider = networkProvider;
    this.placeProvider = placeProvider;
  }

  @Override
  public Runnable fetchPlaceDetails(TransitRequest request) {
    return new PlaceDetailsActionTask(this, request);
  }

  @Override
  public Runnable openPlaceCard(PlaceModel mPlace) {
    return new PlaceCardActionTask(this, mPlace);
  }
}
