/*
 * Holds lazily created gRPC descriptors for two unary calls of MobileMapsRestaurantService:
 * CreateReservation, which sends an Envelope and returns a RouteList3, and SearchAvailability,
 * which sends a Token and returns a Batch. Each getter builds its descriptor once and caches it in
 * its own volatile static field. Both getters lock on the same class object, so a first call to
 * one can briefly block a first call to the other. Callers may ask for them in any order.
 */
package com.google.u.c.a.a.restaurant;

import com.google.mobilemaps.proto.messages.Batch;
import com.google.au.proto.Envelope;
import com.google.au.proto.RouteList3;
import com.google.au.proto.Token;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Lazily built gRPC method descriptors of MobileMapsRestaurantService.
 */
public final class RestaurantMethods {

  private RestaurantMethods() {
  } // Disallow instantiation.

  private static volatile MethodDescriptor<Envelope, RouteList3> createReservationMethod;

  public static MethodDescriptor<Envelope, RouteList3> getCreateReservationMethod() {
    // Copying the field into a local means the usual, already-built path does one volatile read,
    // and the method returns that local rather than reading the field again.
    MethodDescriptor<Envelope, RouteList3> createReservationMethod;
    if ((createReservationMethod = RestaurantMethods.createReservationMethod) == null) {
      synchronized (RestaurantMethods.class) {
        if ((createReservationMethod = RestaurantMethods.createReservationMethod) == null) {
          // The full name joins service and method with a slash, giving
          // google.internal.mothership.maps.mobilemaps.restaurant.v1.MobileMapsRestaurantService/CreateReservation.
          // If build throws, the field stays null and the next call tries again under the lock.
          RestaurantMethods.createReservationMethod = createReservationMethod =
              MethodDescriptor
                  .<Envelope, RouteList3>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.restaurant.v1.MobileMapsRestaurantService",
                          "CreateReservation"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Envelope.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(RouteList3.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return createReservationMethod;
  }

  private static volatile MethodDescriptor<Token, Batch> searchAvailabilityMethod;

  public static MethodDescriptor<Token, Batch> getSearchAvailabilityMethod() {
    MethodDescriptor<Token, Batch> searchAvailabilityMethod;
    if ((searchAvailabilityMethod = RestaurantMethods.searchAvailabilityMethod) == null) {
      synchronized (RestaurantMethods.class) {
        if ((searchAvailabilityMethod = RestaurantMethods.searchAvailabilityMethod) == null) {
          RestaurantMethods.searchAvailabilityMethod = searchAvailabilityMethod =
              MethodDescriptor
                  .<Token, Batch>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.restaurant.v1.MobileMapsRestaurantService",
                          "SearchAvailability"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Token.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(Batch.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return searchAvailabilityMethod;
  }
}
