/*
 * Builds, on first request, the one gRPC descriptor for the unary ListRecommendedPlaces call of
 * MobileMapsRecommendedPlaceService, which sends an ApplicationComponent and receives an
 * AppModule, and caches it in a static volatile field. The getter uses double-checked locking on
 * the class object, so concurrent first callers share one instance and later callers skip the
 * lock.
 */
package com.google.u.c.a.a.recommendedplace;

import com.google.maps.gmm.recommendedplace.ApplicationComponent;
import com.google.maps.gmm.recommendedplace.AppModule;

import d.a.bz;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Lazily built gRPC method descriptors of MobileMapsRecommendedPlaceService.
 */
public final class RecommendedPlaceMethods {

  private RecommendedPlaceMethods() {
  } // Disallow instantiation.

  /**
   * Stays null until the first successful build; volatile so a thread that reads it as non-null
   * also sees the fully built descriptor.
   */
  private static volatile bz<ApplicationComponent, AppModule> listRecommendedPlacesMethod;

  public static bz<ApplicationComponent, AppModule> getListRecommendedPlacesMethod() {
    bz<ApplicationComponent, AppModule> listRecommendedPlacesMethod;
    if ((listRecommendedPlacesMethod = RecommendedPlaceMethods.listRecommendedPlacesMethod) == null) {
      synchronized (RecommendedPlaceMethods.class) {
        // Rechecked under the lock because another thread may have built and stored the descriptor
        // between the first read and this thread getting the lock.
        if ((listRecommendedPlacesMethod = RecommendedPlaceMethods.listRecommendedPlacesMethod) == null) {
          RecommendedPlaceMethods.listRecommendedPlacesMethod = listRecommendedPlacesMethod =
              MethodDescriptor
                  .<ApplicationComponent, AppModule>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.recommendedplace.v1.MobileMapsRecommendedPlaceService",
                          "ListRecommendedPlaces"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(ApplicationComponent.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(AppModule.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return listRecommendedPlacesMethod;
  }
}
