/*
 * Returns a Runnable that opens the labeled-places screen. The factory only stores the lazy
 * PersonalPlacesStore, and the store is obtained when the task calls get().
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.LabeledPlacesCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import dagger.Lazy;
import javax.inject.Inject;

public final class PersonalPlacesActionFactory implements LabeledPlacesCallback {

  public final Lazy<PersonalPlacesStore> personalPlacesProvider;

  @Inject
  public PersonalPlacesActionFactory(Lazy<PersonalPlacesStore> personalPlacesProvider) {
    this.personalPlacesProvider = personalPlacesProvider;
  }

  @Override
  public Runnable openLabeledPlaces() {
    return new PersonalPlacesActionTask(this);
  }
}
