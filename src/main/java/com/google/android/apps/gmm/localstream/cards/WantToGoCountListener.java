/*
 * Callback that runs when the saved-places store's load future completes. It ignores the result,
 * asks the owner's PersonalPlacesManager for the want-to-go list's count, and posts a
 * SavedPlacesCountUpdater to the owner's executor field to apply that count.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.util.a.cg;
import com.google.maps.proto.ListType;

final class WantToGoCountListener implements ResultCallback {
  private final SavedPlacesModel model;

  @Override
  public final void onResult(Object ignored) {
    SavedPlacesModel model = this.model;
    PersonalPlacesManager plan = model.owner.savedPlacesCounts.get();
    int count = plan.placeFromProto(ListType.WANT_TO_GO).getCount();
    cg executor = model.owner.executor;
    executor.execute(new SavedPlacesCountUpdater(model, count));
  }

  WantToGoCountListener(SavedPlacesModel model) {
    this.model = model;
  }
}
