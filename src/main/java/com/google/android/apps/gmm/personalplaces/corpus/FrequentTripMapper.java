/*
 * Turns a frequent-trip edit operation into a SERVER_ID reference under the owning corpus, keyed
 * by the route key in its payload's details.
 */
package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.maps.proto.EditBatch;
import com.google.maps.proto.EditOperation;
import com.google.maps.proto.Route;

final class FrequentTripMapper implements com.google.common.a.ao {
  private final FrequentTripCorpus owner;

  FrequentTripMapper(FrequentTripCorpus frequentTripCorpus) {
    this.owner = frequentTripCorpus;
  }

  @Override
  public final Object a(Object editOperation) {
    EditBatch payload = ((EditOperation) editOperation).payload;
    // A missing payload or missing details fall back to default instances. A bare operation
    // therefore still yields a reference, keyed by the default Route's routeKey.
    Route details = (payload != null ? payload : EditBatch.defaultInstance).details;
    return new ItemReference(
        this.owner,
        ReferenceKind.SERVER_ID,
        (details != null ? details : Route.DEFAULT_INSTANCE).routeKey,
        null);
  }
}
