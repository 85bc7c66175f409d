/*
 * Lazily creates the gRPC descriptors for three unary calls of MobileMapsRidesharingService:
 * GetTripEstimates (Trip to Update), GetUserConsent (Ack to Batch) and UpdateUserConsent (Leg to
 * Heartbeat). Each getter checks its own volatile static field. When the field is null, the getter
 * locks RidesharingMethods.class, checks again, then builds and stores the descriptor. The three
 * getters share that lock but not their fields, so using one call never builds the others.
 */
package com.google.u.c.a.a.ridesharing;

import com.google.maps.gmm.model.Ack;
import com.google.maps.gmm.model.Batch;
import com.google.maps.gmm.model.Heartbeat;
import com.google.maps.gmm.model.Leg;
import com.google.maps.gmm.model.Trip;
import com.google.maps.gmm.model.Update;

import d.a.bz;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Lazily built gRPC method descriptors of MobileMapsRidesharingService.
 */
public final class RidesharingMethods {

  private RidesharingMethods() {
  } // Disallow instantiation.

  /**
   * Null until getTripEstimatesMethod first builds it; written only inside the synchronized block.
   */
  private static volatile bz<Trip, Update> tripEstimatesMethod;

  public static bz<Trip, Update> getTripEstimatesMethod() {
    bz<Trip, Update> tripEstimatesMethod;
    if ((tripEstimatesMethod = RidesharingMethods.tripEstimatesMethod) == null) {
      synchronized (RidesharingMethods.class) {
        if ((tripEstimatesMethod = RidesharingMethods.tripEstimatesMethod) == null) {
          // The remote method name keeps a Get prefix, GetTripEstimates, that the field and getter
          // names leave out. gRPC matches calls on this full service/method string, so the string
          // must stay exactly as written.
          RidesharingMethods.tripEstimatesMethod = tripEstimatesMethod =
              MethodDescriptor
                  .<Trip, Update>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.ridesharing.v1.MobileMapsRidesharingService",
                          "GetTripEstimates"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Trip.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(Update.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return tripEstimatesMethod;
  }

  /**
   * Holds the GetUserConsent descriptor; its Batch response is the com.google.maps.gmm.model type
   * imported here.
   */
  private static volatile bz<Ack, Batch> userConsentMethod;

  public static bz<Ack, Batch> getUserConsentMethod() {
    bz<Ack, Batch> userConsentMethod;
    if ((userConsentMethod = RidesharingMethods.userConsentMethod) == null) {
      synchronized (RidesharingMethods.class) {
        if ((userConsentMethod = RidesharingMethods.userConsentMethod) == null) {
          // Built as UNARY with local-tracing sampling on, matching the other descriptors in this
          // class; the response marshaller reads replies as Batch using its default instance.
          RidesharingMethods.userConsentMethod = userConsentMethod =
              MethodDescriptor
                  .<Ack, Batch>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.ridesharing.v1.MobileMapsRidesharingService",
                          "GetUserConsent"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Ack.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(Batch.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return userConsentMethod;
  }

  private static volatile bz<Leg, Heartbeat> updateUserConsentMethod;

  public static bz<Leg, Heartbeat> getUpdateUserConsentMethod() {
    bz<Leg, Heartbeat> updateUserConsentMethod;
    if ((updateUserConsentMethod = RidesharingMethods.updateUserConsentMethod) == null) {
      synchronized (RidesharingMethods.class) {
        if ((updateUserConsentMethod = RidesharingMethods.updateUserConsentMethod) == null) {
          // UpdateUserConsent sends a Leg and receives a Heartbeat. If building throws, nothing is
          // stored and the next call repeats the attempt under the lock.
          RidesharingMethods.updateUserConsentMethod = updateUserConsentMethod =
              MethodDescriptor
                  .<Leg, Heartbeat>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.ridesharing.v1.MobileMapsRidesharingService",
                          "UpdateUserConsent"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Leg.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(Heartbeat.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return updateUserConsentMethod;
  }
}
