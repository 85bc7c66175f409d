/*
 * Holds the search request proto for one network suggest query and turns local guide responses
 * into alias suggestions. The constructor fills a SearchRequestBuilder2 field by field from the
 * query, cursor, segment, flags, optional render state and location config, request code and
 * search type, then freezes the result in proto. createNetworkRequest hands proto to the fetch.
 * SuggestResponseListener passes each delivered response to handleResponse, which can run more
 * than once for a request as partial deliveries precede the complete one.
 */
package com.google.android.apps.gmm.suggest;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.suggest.query.SuggestQuery;
import com.google.android.apps.gmm.suggest.input.SuggestType;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.model.AliasSuggestionBuilder;
import com.google.android.apps.gmm.suggest.session.SuggestContext2;
import com.google.android.libraries.clock.Clock;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.ck;
import com.google.ah.search.result.Config;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.rendering.model.RenderState;
import com.google.au.proto.LocalGuideInfo;
import com.google.au.proto.LocalGuideResponse;
import com.google.protos.maps.client.LocalGuideSuggestion;
import com.google.protos.maps.client.LocalGuideSuggestionBuilder;
import com.google.au.proto.RequestType2;
import com.google.au.proto.SearchRequest2;
import com.google.au.proto.SearchRequestBuilder2;
import com.google.au.proto.SearchType;
import com.google.au.a.a.messages.NearbySearchRequest;
import com.google.au.a.a.messages.NearbySearchRequestBuilder;

final class SuggestRequest extends SuggestRequest2<SearchRequest2, LocalGuideResponse> {
  public final SearchRequest2 proto;

  // Copies the response language into every entry's search request and collects the entries as suggestions.
  @f.a.a_2
  public final synchronized NetworkError handleResponse(
      LocalGuideResponse localGuideResponse, boolean isComplete) {
    // A response without localGuideInfo is read through the default instance instead of failing.
    LocalGuideInfo localGuideInfo = localGuideResponse.localGuideInfo;
    if (localGuideInfo == null) {
      localGuideInfo = LocalGuideInfo.DEFAULT_INSTANCE;
    }
    eh suggestionsBuilder = en.g();
    if (localGuideInfo != null) {
      int size = localGuideInfo.entries.size();
      for (int index = 0; index < size; index++) {
        LocalGuideSuggestion entry = localGuideInfo.entries.get(index);
        // Entries without bit 1 in bitField0 are dropped. It is the same bit this loop sets when
        // it stores the rewritten search request on an entry.
        if ((entry.bitField0 & 1) != 0) {
          bl entryBuilder = (bl) entry.a(br.e, null);
          entryBuilder.G();
          bk entryInstance = entryBuilder.b_3;
          ds.a.a(entryInstance.getClass()).b(entryInstance, entry);
          LocalGuideSuggestionBuilder suggestionBuilder = (LocalGuideSuggestionBuilder) entryBuilder;
          // A missing search request is rebuilt from the default NearbySearchRequest, so every
          // kept entry ends up carrying one.
          bk searchRequest = entry.searchRequest;
          if (searchRequest == null) {
            searchRequest = NearbySearchRequest.DEFAULT_INSTANCE;
          }
          bl searchRequestBuilder = (bl) searchRequest.a(br.e, null);
          searchRequestBuilder.G();
          bk searchRequestInstance = searchRequestBuilder.b_3;
          ds.a.a(searchRequestInstance.getClass()).b(searchRequestInstance, searchRequest);
          NearbySearchRequestBuilder nearbySearchRequestBuilder =
              (NearbySearchRequestBuilder) searchRequestBuilder;
          String language = localGuideInfo.language;
          nearbySearchRequestBuilder.G();
          NearbySearchRequest nearbySearchRequest = (NearbySearchRequest) nearbySearchRequestBuilder.b_3;
          // A null response language throws out of handleResponse on the first kept entry, before
          // suggestions, selectedIndex or stats are touched.
          if (language == null) {
            throw new NullPointerException();
          }
          nearbySearchRequest.bitField0 |= 0x80000;
          nearbySearchRequest.language = language;
          suggestionBuilder.G();
          LocalGuideSuggestion updatedEntry = (LocalGuideSuggestion) suggestionBuilder.b_3;
          updatedEntry.searchRequest = (NearbySearchRequest) (bk) nearbySearchRequestBuilder.L();
          updatedEntry.bitField0 |= 1;
          LocalGuideSuggestion builtEntry = (LocalGuideSuggestion) (bk) suggestionBuilder.L();
          // Each kept entry becomes the feature of a new AliasSuggestion with bit 1 of kind set,
          // in the order the entries arrived.
          AliasSuggestionBuilder aliasBuilder =
              (AliasSuggestionBuilder) (bl) AliasSuggestion.DEFAULT_INSTANCE.a(br.e, null);
          aliasBuilder.G();
          AliasSuggestion alias = (AliasSuggestion) aliasBuilder.b_3;
          if (builtEntry == null) {
            throw new NullPointerException();
          }
          alias.feature = builtEntry;
          alias.kind |= 1;
          suggestionsBuilder.b((AliasSuggestion) (bk) aliasBuilder.L());
        }
      }
    }
    // The list is replaced on every call, so a later partial or complete delivery supersedes what
    // an earlier one stored.
    this.suggestions = (en) suggestionsBuilder.a();
    // Example: status 3 gives 3 & 2 == 2, so selectedIndex becomes resultCount. Status 1 gives 0,
    // so selectedIndex is -1.
    selectedIndex = (localGuideResponse.status & 2) == 2 ? localGuideResponse.resultCount : -1;
    // Only a complete delivery records the suggestions with the payload and client info (ck.a when
    // absent); other deliveries are recorded as partial.
    if (isComplete) {
      com.google.ag.q payload = localGuideResponse.payload;
      ck clientInfo = localGuideResponse.clientInfo;
      ck contactAction = clientInfo == null ? ck.a : clientInfo;
      requestStats.recordResponse(suggestContext, this.suggestions, payload, contactAction);
    } else {
      requestStats.recordPartialResponse();
    }
    // Always returns null; failures surface only as thrown exceptions.
    return null;
  }

  /**
   * Required inputs are a non-null query, segmentInfo and searchType and a non-zero requestCode,
   * each enforced with a NullPointerException. renderState and locationFix may be null, and their
   * fields are then left unset.
   */
  public SuggestRequest(SuggestType suggestType, SuggestQuery suggestCache,
      SegmentInfo segmentInfo, @f.a.a_2 RenderState renderState, boolean detailedRequest,
      SuggestContext2 suggestContext, Clock clock, @f.a.a_2 LocationFix locationFix,
      @f.a.a_2 LatLngBounds2 latLngBounds, int requestCode, SearchType searchType, boolean allowLookups,
      boolean findOffline, boolean allowEmptyQuery, ServerParameters configParameters) {
    super(RequestType2.TACTILE_SUGGEST_REQUEST, suggestType, suggestCache, null, suggestContext, clock);
    SearchRequestBuilder2 type = (SearchRequestBuilder2) (bl) SearchRequest2.DEFAULT_INSTANCE.a(br.e, null);
    String query = suggestCache.getQuery();
    type.G();
    SearchRequest2 withQuery = (SearchRequest2) type.b_3;
    if (query == null) {
      throw new NullPointerException();
    }
    // Each field write below is paired with setting its own bit in bitField0; handleResponse
    // follows the same pattern.
    withQuery.bitField0 |= 1;
    withQuery.query = query;
    int cursorPosition = suggestCache.getCursorPosition();
    type.G();
    SearchRequest2 withCursor = (SearchRequest2) type.b_3;
    withCursor.bitField0 |= 4;
    withCursor.cursorPosition = cursorPosition;
    type.G();
    SearchRequest2 withSegment = (SearchRequest2) type.b_3;
    if (segmentInfo == null) {
      throw new NullPointerException();
    }
    withSegment.segmentInfo = segmentInfo;
    withSegment.bitField0 |= 8;
    type.G();
    SearchRequest2 withEmptyQuery = (SearchRequest2) type.b_3;
    withEmptyQuery.bitField0 |= 2;
    withEmptyQuery.allowEmptyQuery = allowEmptyQuery;
    type.G();
    SearchRequest2 withOffline = (SearchRequest2) type.b_3;
    withOffline.bitField0 |= 0x8000;
    withOffline.findOffline = findOffline;
    // Lookups are written only when the server's suggest parameters enable them and the caller
    // allows them. Otherwise the field stays unset rather than being set to false.
    if (configParameters.getSuggestParameters().enableLookups && allowLookups) {
      type.G();
      SearchRequest2 withLookups = (SearchRequest2) type.b_3;
      withLookups.bitField0 |= 0x1000;
      withLookups.allowLookups = true;
    }
    if (renderState != null) {
      type.G();
      SearchRequest2 withRenderState = (SearchRequest2) type.b_3;
      if (renderState == null) {
        throw new NullPointerException();
      }
      withRenderState.renderState = renderState;
      withRenderState.bitField0 |= 0x10;
    }
    type.G();
    SearchRequest2 withDetails = (SearchRequest2) type.b_3;
    withDetails.bitField0 |= 0x800;
    withDetails.detailedRequest = detailedRequest;
    // The config comes from the location fix, which createNetworkRequest fills with the provider's
    // last location. It is copied only when both the fix and its config are present.
    if (locationFix != null && locationFix.getConfig() != null) {
      Config config = locationFix.getConfig();
      type.G();
      SearchRequest2 withConfig = (SearchRequest2) type.b_3;
      if (config == null) {
        throw new NullPointerException();
      }
      withConfig.config = config;
      withConfig.bitField0 |= 0x100;
    }
    type.G();
    SearchRequest2 withRequestCode = (SearchRequest2) type.b_3;
    // The code is stored minus one, so a requestCode of 3 stores 2. A code of 0 is rejected before
    // the subtraction.
    if (requestCode == 0) {
      throw new NullPointerException();
    }
    withRequestCode.bitField0 |= 0x80;
    int storedRequestCode = requestCode - 1;
    if (requestCode == 0) {
      throw null;
    }
    withRequestCode.requestCode = storedRequestCode;
    type.G();
    SearchRequest2 withSearchType = (SearchRequest2) type.b_3;
    if (searchType == null) {
      throw new NullPointerException();
    }
    withSearchType.bitField0 |= 0x4000;
    // The enum's numeric value is stored, not the constant.
    withSearchType.searchType = searchType.value;
    type.G();
    SearchRequest2 withClientCapability = (SearchRequest2) type.b_3;
    withClientCapability.bitField0 |= 0x40000;
    // clientCapability is set to true on every request.
    withClientCapability.clientCapability = true;
    // proto is built once here, and handleResponse never changes it.
    this.proto = (SearchRequest2) (bk) type.L();
  }
}
