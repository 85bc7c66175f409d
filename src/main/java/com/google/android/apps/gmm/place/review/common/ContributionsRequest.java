/*
 * Holds one contributions query: the origin name, the raw and normalized search text, and the sort
 * option. `toProto` turns it into a server request at a given offset. `matches` compares two
 * queries by normalized text, sort option and origin, which the controller uses to skip duplicate
 * loads.
 */
package com.google.android.apps.gmm.place.review.common;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.apps.gmm.proto.RequestInfoWrapper;
import com.google.apps.gmm.proto.RequestInfoWrapperBuilder;
import com.google.maps.proto.LocationOptions;
import com.google.maps.proto.LocationOptionsBuilder;
import com.google.maps.proto.request.RequestCriterion;
import com.google.maps.request.RequestInfo;
import com.google.maps.request.RequestInfoBuilder;

import java.util.Locale;

import javax.annotation.Nullable;

public final class ContributionsRequest {

  public final String origin;
  public final String searchText;
  public final String normalizedText;
  public final SortOption sortOption;

  public ContributionsRequest(String origin, String searchText, SortOption sortOption) {
    this.origin = origin;
    this.searchText = searchText;
    // Lowercased and trimmed so that "Pizza " and "pizza" match. The controller's local-path test
    // also reads this value.
    this.normalizedText = searchText.toLowerCase(Locale.getDefault()).trim();
    this.sortOption = sortOption;
  }

  /**
   * Each field assignment is paired with setting its bit in `flags`: bit 0 for the name, 1 for the
   * offset, 2 for the priority, 3 for the limit, 5 for the location and 7 for the label.
   */
  public final RequestInfoWrapper toProto(int offset) {
    RequestInfoBuilder requestBuilder =
        (RequestInfoBuilder)
            RequestInfo.DEFAULT_INSTANCE.a(br.e, null);

    requestBuilder.G();
    RequestInfo request = (RequestInfo) requestBuilder.b_3;
    if (origin == null) {
      throw new NullPointerException();
    }
    request.flags |= 1;
    request.name = origin;

    requestBuilder.G();
    request = (RequestInfo) requestBuilder.b_3;
    request.flags |= 1<<1;
    request.offset = offset;

    requestBuilder.G();
    request = (RequestInfo) requestBuilder.b_3;
    request.flags |= 1<<2;
    // Priority is fixed at 10 whatever the query.
    request.priority = 10;

    // Asks for the summary, media and author of each result, under bits 0, 3 and 4.
    LocationOptionsBuilder locationBuilder =
        (LocationOptionsBuilder) LocationOptions.DEFAULT_INSTANCE.a(br.e, null);
    locationBuilder.G();
    LocationOptions location = (LocationOptions) locationBuilder.b_3;
    location.flags |= 1;
    location.includeSummary = true;
    locationBuilder.G();
    location = (LocationOptions) locationBuilder.b_3;
    location.flags |= 1<<3;
    location.includeMedia = true;
    locationBuilder.G();
    location = (LocationOptions) locationBuilder.b_3;
    location.flags |= 1<<4;
    location.includeAuthor = true;

    requestBuilder.G();
    request = (RequestInfo) requestBuilder.b_3;
    request.location = (LocationOptions) (bk) locationBuilder.L();
    request.flags |= 1<<5;

    RequestCriterion requestCriterion = sortOption.getRequestCriterion();
    requestBuilder.G();
    request = (RequestInfo) requestBuilder.b_3;
    if (requestCriterion == null) {
      throw new NullPointerException();
    }
    request.flags |= 1<<3;
    // The limit field carries the sort criterion's number.
    request.limit = requestCriterion.number;
    // Whitespace-only text sends no label; otherwise the raw, untrimmed text is sent, not the
    // normalized form.
    if (!normalizedText.isEmpty()) {
      requestBuilder.G();
      request = (RequestInfo) requestBuilder.b_3;
      if (searchText == null) {
        throw new NullPointerException();
      }
      request.flags |= 1<<7;
      request.label = searchText;
    }

    RequestInfoWrapperBuilder wrapperBuilder =
        (RequestInfoWrapperBuilder) RequestInfoWrapper.DEFAULT_INSTANCE.a(br.e, null);
    wrapperBuilder.G();
    RequestInfoWrapper wrapper = (RequestInfoWrapper) wrapperBuilder.b_3;
    wrapper.requestInfo = (RequestInfo) (bk) requestBuilder.L();
    wrapper.flags |= 1<<0;
    return (RequestInfoWrapper) (bk) wrapperBuilder.L();
  }

  /**
   * Null gives false, so a null `loadedQuery` or `pendingQuery` never blocks a load. The raw text
   * is ignored, and sort options compare by value.
   */
  public final boolean matches(@Nullable ContributionsRequest that) {
    return that != null
        && this.normalizedText.equals(that.normalizedText)
        && this.sortOption.equals(that.sortOption)
        && this.origin.equals(that.origin);
  }
}
