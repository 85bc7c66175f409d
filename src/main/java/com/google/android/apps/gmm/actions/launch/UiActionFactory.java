/*
 * Returns a Runnable that opens a shared place list from a GmmResponse through the
 * PersonalPlacesStore. The constructor only stores the Lazy, and the task obtains the store when
 * it runs.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.PlaceListSharedUrlCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.maps.fuel.GmmResponse;
import dagger.Lazy;
import javax.inject.Inject;

public final class UiActionFactory implements PlaceListSharedUrlCallback {

  public final Lazy<PersonalPlacesStore> personalPlacesProvider;

  @Inject
  public UiActionFactory(Lazy<PersonalPlacesStore> personalPlacesProvider) {
    this.personalPlacesProvider = personalPlacesProvider;
  }

  @Override
  public Runnable showPlaceListSharedUrl(GmmResponse model) {
    return new UiActionTask(this, model);
  }
}
