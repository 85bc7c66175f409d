/*
 * Maps a SavedListItem to the id of its details field parsed as an Event message, for callers that
 * expect a Guava Function.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.SavedListItem;
import com.google.common.base.Function;
import com.google.maps.proto.Event;

final class PlaceDetailsFunction implements Function {
  @Override
  public final Object apply(Object item) {
    return ((SavedListItem) item).details
        .parseValue((dp) Event.DEFAULT_INSTANCE.a(br.d, null), Event.DEFAULT_INSTANCE).id;
  }
}
