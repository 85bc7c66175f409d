package com.google.android.apps.gmm.suggest.api;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.net.NetRequest;
import com.google.android.apps.gmm.suggest.input.SuggestType;
import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.android.apps.gmm.suggest.session.SuggestContext2;
import com.google.au.proto.SearchType;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.rendering.model.RenderState;

/** Sends suggest requests; com.google.android.apps.gmm.suggest.SuggestManager implements it. */
public interface SuggestManager {
  /** Returns null when no request is sent. */
  @f.a.a_2
  NetRequest requestSuggestions(SuggestType suggestType, SuggestQuery query, SegmentInfo segmentInfo,
      @f.a.a_2 LatLngBounds2 bounds, @f.a.a_2 RenderState renderState, boolean detailedRequest,
      boolean allowEmptyQuery, SuggestContext2 suggestContext, SearchType type, boolean allowLookups,
      boolean findOffline);
}
