/*
 * Abstract value describing one person's finished load: the person's id, whether the user
 * explicitly refreshed, and whether the update succeeded.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.PersonId;

public abstract class FinishedLoading {

  public abstract PersonId getPersonId();

  public abstract boolean isExplicitlyRefreshedByUser();

  public abstract boolean isSuccessfullyUpdated();
}
