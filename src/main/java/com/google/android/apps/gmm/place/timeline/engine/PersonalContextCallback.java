/*
 * Receives a Runnable as its result, pairs it with the owning TimelinePresenter in a
 * ProximityCallback, and passes that to a register call keyed by
 * HereTrigger.PLACE_SHEET_PERSONAL_CONTEXT_BLOCK; a result that is not a Runnable makes the cast
 * throw.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.iamhere.api.HereStateHolder;
import com.google.android.apps.gmm.iamhere.api.HereTrigger;
import com.google.common.a.ca;

final class PersonalContextCallback implements ca {
  private final TimelinePresenter owner;

  PersonalContextCallback(TimelinePresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void a(Object result) {
    TimelinePresenter owner = this.owner;
    Runnable task = (Runnable) result;
    ProximityCallback accountChangeCallback = new ProximityCallback(owner, task);
    ((HereStateHolder) null)
        .register(HereTrigger.PLACE_SHEET_PERSONAL_CONTEXT_BLOCK, accountChangeCallback);
  }
}
