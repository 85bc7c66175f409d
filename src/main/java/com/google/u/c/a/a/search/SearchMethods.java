/*
 * Creates, once and on demand, the gRPC descriptor for the unary Search call of
 * MobileMapsSearchService, which sends a TripDetails and receives a SearchResponse. The descriptor
 * is cached in a volatile static field guarded by double-checked locking on SearchMethods.class.
 */
package com.google.u.c.a.a.search;

import com.google.mobilemaps.proto.messages.SearchResponse;
import com.google.au.proto.TripDetails;

import d.a.bz;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Lazily built gRPC method descriptor of MobileMapsSearchService.
 */
public final class SearchMethods {

  private SearchMethods() {
  } // Disallow instantiation.

  private static volatile bz<TripDetails, SearchResponse> searchMethod;

  public static bz<TripDetails, SearchResponse> getSearchMethod() {
    bz<TripDetails, SearchResponse> searchMethod;
    if ((searchMethod = SearchMethods.searchMethod) == null) {
      synchronized (SearchMethods.class) {
        if ((searchMethod = SearchMethods.searchMethod) == null) {
          // ProtoLiteUtils takes the message type from the instance it is given. Here the request
          // side reads TripDetails.defaultInstance rather than a DEFAULT_INSTANCE constant like
          // the response side.
          SearchMethods.searchMethod = searchMethod =
              MethodDescriptor
                  .<TripDetails, SearchResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.search.v1.MobileMapsSearchService",
                          "Search"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(TripDetails.defaultInstance))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(SearchResponse.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return searchMethod;
  }
}
