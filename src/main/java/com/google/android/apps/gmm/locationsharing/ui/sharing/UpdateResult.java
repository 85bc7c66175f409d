/*
 * Abstract value for one loading update: finished loads as an en, ids still loading as a gb, and
 * whether everyone is loading.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.common.c.en;
import com.google.common.c.gb;

public abstract class UpdateResult {

  public abstract en<FinishedLoading> getFinishedLoading();

  public abstract gb<PersonId> getStillLoading();

  public abstract boolean isEveryoneLoading();
}
