/*
 * Hands out gRPC method descriptors for six unary calls of MobileMapsUgcEditService, each built on
 * first request and then reused while the class stays loaded. Every accessor uses the same
 * double-checked locking scheme. It reads its volatile static field without a lock, and only on
 * null enters a block synchronized on the class object, reads the field again and builds the
 * descriptor. A built descriptor joins the full method name to proto-lite marshallers for its
 * request and response types, which gRPC uses to encode and decode the call on the wire.
 */
package com.google.u.c.a.a.ugcedit;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** Lazily built unary gRPC method descriptors of MobileMapsUgcEditService. */
public final class UgcEditServiceMethods {
  /**
   * One cache slot per RPC, null until its accessor first runs and written at most once, inside
   * the class lock. The fields are volatile so that a thread reading a non-null reference outside
   * the lock also sees the descriptor as fully built, not a partly published object.
   */
  private static volatile MethodDescriptor<com.google.au.proto.PlaceListResponse, com.google.au.proto.ConfigResponse> getVoteOnEditMethod;
  private static volatile MethodDescriptor<com.google.au.proto.TextToken, com.google.au.proto.PingRequest2> getDismissNotificationMethod;
  private static volatile MethodDescriptor<com.google.protos.mobilemaps.messages.ReportProblemRequest, com.google.protos.mobilemaps.messages.ReportProblemResponse> getReportProblemMethod;
  private static volatile MethodDescriptor<com.google.maps.fuel.GmmProfileWrapper, com.google.maps.fuel.ArrivalEstimate> getGetAddressFeedbackMethod;
  private static volatile MethodDescriptor<com.google.maps.fuel.ListEditableFeaturesRequest, com.google.maps.fuel.ListEditableFeaturesResponse> getListEditableFeaturesMethod;
  private static volatile MethodDescriptor<com.google.maps.fuel.ListUserFactualEditsRequest, com.google.maps.fuel.ListUserFactualEditsResponse> getListUserFactualEditsMethod;

  /**
   * Private and empty, so other classes cannot create instances; the class only holds static
   * accessors.
   */
  private UgcEditServiceMethods() {
  }

  /**
   * Returns the GetAddressFeedback descriptor, with GmmProfileWrapper requests and ArrivalEstimate
   * responses as declared. The first call builds it, and every later call returns that same
   * instance.
   */
  public static MethodDescriptor<com.google.maps.fuel.GmmProfileWrapper,
      com.google.maps.fuel.ArrivalEstimate> getAddressFeedbackMethod() {
    // Local copy, so the fast path reads the volatile field once and returns exactly the value it
    // tested, not a second read of the field.
    MethodDescriptor<com.google.maps.fuel.GmmProfileWrapper, com.google.maps.fuel.ArrivalEstimate> getGetAddressFeedbackMethod;
    // Fast path: once the descriptor exists, no lock is taken.
    if ((getGetAddressFeedbackMethod = UgcEditServiceMethods.getGetAddressFeedbackMethod) == null) {
      // All six accessors share this class monitor, so first builds in this class run one at a
      // time, and a first build of one descriptor briefly holds up first builds of the others.
      synchronized (UgcEditServiceMethods.class) {
        // Re-read under the lock, because another thread may have built the descriptor between the
        // unlocked check and getting the monitor. Building again would replace the instance that
        // earlier callers already hold.
        if ((getGetAddressFeedbackMethod = UgcEditServiceMethods.getGetAddressFeedbackMethod) == null) {
          // Chained assignment stores the new descriptor in both the local and the field. UNARY
          // means one request message and one response message per call. generateFullMethodName
          // joins service and method with a slash, giving
          // google.internal.mothership.maps.mobilemaps.ugcedit.v1.MobileMapsUgcEditService/GetAddressFeedback.
          // Each marshaller is made from the message class's DEFAULT_INSTANCE, whose parser
          // decodes incoming bytes into that type.
          UgcEditServiceMethods.getGetAddressFeedbackMethod 
              = getGetAddressFeedbackMethod 
              = MethodDescriptor.<com.google.maps.fuel.GmmProfileWrapper, com.google.maps.fuel.ArrivalEstimate>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugcedit.v1.MobileMapsUgcEditService", 
                  "GetAddressFeedback"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.GmmProfileWrapper.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.ArrivalEstimate.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    // Non-null on every path, since it holds either the fast-path read or the value built or found
    // under the lock.
    return getGetAddressFeedbackMethod;
  }

  /**
   * ListEditableFeatures descriptor, built once with the same locking steps as
   * getAddressFeedbackMethod. Its full name ends in MobileMapsUgcEditService/ListEditableFeatures.
   */
  public static MethodDescriptor<com.google.maps.fuel.ListEditableFeaturesRequest, com.google.maps.fuel.ListEditableFeaturesResponse> listEditableFeaturesMethod() {
    MethodDescriptor<com.google.maps.fuel.ListEditableFeaturesRequest, com.google.maps.fuel.ListEditableFeaturesResponse> getListEditableFeaturesMethod;
    if ((getListEditableFeaturesMethod = UgcEditServiceMethods.getListEditableFeaturesMethod) == null) {
      synchronized (UgcEditServiceMethods.class) {
        // A thread that lost the race to build finds the field already set here and returns that
        // instance.
        if ((getListEditableFeaturesMethod = UgcEditServiceMethods.getListEditableFeaturesMethod) == null) {
          UgcEditServiceMethods.getListEditableFeaturesMethod 
              = getListEditableFeaturesMethod 
              = MethodDescriptor.<com.google.maps.fuel.ListEditableFeaturesRequest, com.google.maps.fuel.ListEditableFeaturesResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugcedit.v1.MobileMapsUgcEditService", 
                  "ListEditableFeatures"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.ListEditableFeaturesRequest.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.ListEditableFeaturesResponse.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    return getListEditableFeaturesMethod;
  }

  /**
   * ListUserFactualEdits descriptor, with ListUserFactualEditsRequest and
   * ListUserFactualEditsResponse as its request and response types. It is cached in its own field,
   * so building it has no effect on the other accessors' fields.
   */
  public static MethodDescriptor<com.google.maps.fuel.ListUserFactualEditsRequest, com.google.maps.fuel.ListUserFactualEditsResponse> listUserFactualEditsMethod() {
    MethodDescriptor<com.google.maps.fuel.ListUserFactualEditsRequest, com.google.maps.fuel.ListUserFactualEditsResponse> getListUserFactualEditsMethod;
    if ((getListUserFactualEditsMethod = UgcEditServiceMethods.getListUserFactualEditsMethod) == null) {
      synchronized (UgcEditServiceMethods.class) {
        if ((getListUserFactualEditsMethod = UgcEditServiceMethods.getListUserFactualEditsMethod) == null) {
          UgcEditServiceMethods.getListUserFactualEditsMethod 
              = getListUserFactualEditsMethod 
              = MethodDescriptor.<com.google.maps.fuel.ListUserFactualEditsRequest, com.google.maps.fuel.ListUserFactualEditsResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugcedit.v1.MobileMapsUgcEditService", 
                  "ListUserFactualEdits"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.ListUserFactualEditsRequest.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.ListUserFactualEditsResponse.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    return getListUserFactualEditsMethod;
  }

  /**
   * ReportProblem descriptor, whose message types come from the mobilemaps.messages package. The
   * marshallers passed to the builder must match the declared generic types, because the typed
   * builder accepts only marshallers of those classes.
   */
  public static MethodDescriptor<com.google.protos.mobilemaps.messages.ReportProblemRequest, com.google.protos.mobilemaps.messages.ReportProblemResponse> reportProblemMethod() {
    MethodDescriptor<com.google.protos.mobilemaps.messages.ReportProblemRequest, com.google.protos.mobilemaps.messages.ReportProblemResponse> getReportProblemMethod;
    if ((getReportProblemMethod = UgcEditServiceMethods.getReportProblemMethod) == null) {
      synchronized (UgcEditServiceMethods.class) {
        if ((getReportProblemMethod = UgcEditServiceMethods.getReportProblemMethod) == null) {
          // setSampledToLocalTracing(true) marks this method for inclusion when gRPC samples
          // traces locally. Every descriptor in this class sets the same flag.
          UgcEditServiceMethods.getReportProblemMethod 
              = getReportProblemMethod 
              = MethodDescriptor.<com.google.protos.mobilemaps.messages.ReportProblemRequest, com.google.protos.mobilemaps.messages.ReportProblemResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugcedit.v1.MobileMapsUgcEditService", 
                  "ReportProblem"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.protos.mobilemaps.messages.ReportProblemRequest.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.protos.mobilemaps.messages.ReportProblemResponse.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    return getReportProblemMethod;
  }

  /**
   * DismissNotification descriptor, with TextToken requests and PingRequest2 responses as
   * declared. As in the other accessors, the returned reference is the one stored in the field, so
   * repeated calls compare equal by identity.
   */
  public static MethodDescriptor<com.google.au.proto.TextToken, com.google.au.proto.PingRequest2> dismissNotificationMethod() {
    MethodDescriptor<com.google.au.proto.TextToken, com.google.au.proto.PingRequest2> getDismissNotificationMethod;
    if ((getDismissNotificationMethod = UgcEditServiceMethods.getDismissNotificationMethod) == null) {
      synchronized (UgcEditServiceMethods.class) {
        // The second check is what keeps the descriptor to a single instance when several threads
        // arrive at once.
        if ((getDismissNotificationMethod = UgcEditServiceMethods.getDismissNotificationMethod) == null) {
          UgcEditServiceMethods.getDismissNotificationMethod 
              = getDismissNotificationMethod 
              = MethodDescriptor.<com.google.au.proto.TextToken, com.google.au.proto.PingRequest2>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugcedit.v1.MobileMapsUgcEditService", 
                  "DismissNotification"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.au.proto.TextToken.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.au.proto.PingRequest2.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    return getDismissNotificationMethod;
  }

  /**
   * VoteOnEdit descriptor, with PlaceListResponse requests and ConfigResponse responses. Its full
   * name is the shared service name plus "/VoteOnEdit".
   */
  public static MethodDescriptor<com.google.au.proto.PlaceListResponse, com.google.au.proto.ConfigResponse> voteOnEditMethod() {
    MethodDescriptor<com.google.au.proto.PlaceListResponse, com.google.au.proto.ConfigResponse> getVoteOnEditMethod;
    if ((getVoteOnEditMethod = UgcEditServiceMethods.getVoteOnEditMethod) == null) {
      synchronized (UgcEditServiceMethods.class) {
        if ((getVoteOnEditMethod = UgcEditServiceMethods.getVoteOnEditMethod) == null) {
          UgcEditServiceMethods.getVoteOnEditMethod 
              = getVoteOnEditMethod 
              = MethodDescriptor.<com.google.au.proto.PlaceListResponse, com.google.au.proto.ConfigResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugcedit.v1.MobileMapsUgcEditService", 
                  "VoteOnEdit"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.au.proto.PlaceListResponse.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.au.proto.ConfigResponse.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    // Either the value seen before locking or the one set or found inside the lock; never null.
    return getVoteOnEditMethod;
  }
}
