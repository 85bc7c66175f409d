/*
 * Supplies lazily created, cached gRPC method descriptors for six unary calls of
 * MobileMapsUgcTaskService. Each accessor checks its own volatile static field, and on null takes
 * the lock of the class object, checks again and builds the descriptor. As a result, each
 * descriptor is created at most once and then shared by every caller. A descriptor carries the
 * full method name, the UNARY call type, a local-tracing sampling flag and proto-lite marshallers
 * made from the default instances of the request and response classes.
 */
package com.google.u.c.a.a.ugctask;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** Lazily built unary gRPC method descriptors of MobileMapsUgcTaskService. */
public final class UgcTaskServiceMethods {
  /**
   * Cached descriptors, one per accessor, all null when the class loads. volatile lets the
   * unlocked read in each accessor return a fully built descriptor; without it, a thread could see
   * the reference before the object's state.
   */
  private static volatile MethodDescriptor<com.google.protos.mobilemaps.messages.ListTasksRequest, com.google.protos.mobilemaps.messages.ListTasksResponse> getListTasksMethod;
  private static volatile MethodDescriptor<com.google.au.proto.Detail, com.google.au.proto.AddressRequest> getDismissTaskMethod;
  private static volatile MethodDescriptor<com.google.maps.fuel.MapDataRequest, com.google.maps.fuel.TrafficLayerUpdate> getCreateAnswerMethod;
  private static volatile MethodDescriptor<com.google.maps.fuel.TaggedPayload, com.google.maps.fuel.PayloadMessage> getDeletePlaceReminderMethod;
  private static volatile MethodDescriptor<com.google.maps.fuel.ContentToken, com.google.maps.fuel.ExperimentRecord> getGetPlaceRemindersMethod;
  private static volatile MethodDescriptor<com.google.maps.fuel.RouteInfo, com.google.maps.fuel.DetailInfo> getCreatePlaceReminderMethod;

  /**
   * No instances: the class only groups the static accessors.
   */
  private UgcTaskServiceMethods() {
  }

  /**
   * ListTasks descriptor. A first call that finds the field null goes through the locked build,
   * and every later call returns after one volatile read.
   */
  public static MethodDescriptor<com.google.protos.mobilemaps.messages.ListTasksRequest, com.google.protos.mobilemaps.messages.ListTasksResponse> listTasksMethod() {
    // Held in a local so that the null test and the return use one read of the field.
    MethodDescriptor<com.google.protos.mobilemaps.messages.ListTasksRequest, com.google.protos.mobilemaps.messages.ListTasksResponse> getListTasksMethod;
    if ((getListTasksMethod = UgcTaskServiceMethods.getListTasksMethod) == null) {
      synchronized (UgcTaskServiceMethods.class) {
        // Second check under the class lock; a thread that lost the race to build finds the field
        // set here and reuses it instead of making a second descriptor.
        if ((getListTasksMethod = UgcTaskServiceMethods.getListTasksMethod) == null) {
          // The full name joins
          // google.internal.mothership.maps.mobilemaps.ugctask.v1.MobileMapsUgcTaskService and
          // ListTasks with a slash. The request and response marshallers are made from the two
          // message classes' DEFAULT_INSTANCE objects.
          UgcTaskServiceMethods.getListTasksMethod 
              = getListTasksMethod 
              = MethodDescriptor.<com.google.protos.mobilemaps.messages.ListTasksRequest, com.google.protos.mobilemaps.messages.ListTasksResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugctask.v1.MobileMapsUgcTaskService", 
                  "ListTasks"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.protos.mobilemaps.messages.ListTasksRequest.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.protos.mobilemaps.messages.ListTasksResponse.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    // Non-null here: either the fast-path value or the one built or found while holding the lock.
    return getListTasksMethod;
  }

  /**
   * DismissTask descriptor, with Detail requests and AddressRequest responses as declared. The
   * builder's marshallers must use these same classes for the typed builder to accept them.
   */
  public static MethodDescriptor<com.google.au.proto.Detail, com.google.au.proto.AddressRequest> dismissTaskMethod() {
    MethodDescriptor<com.google.au.proto.Detail, com.google.au.proto.AddressRequest> getDismissTaskMethod;
    if ((getDismissTaskMethod = UgcTaskServiceMethods.getDismissTaskMethod) == null) {
      // Shares the class monitor with the other five accessors, so first builds in this class
      // never overlap.
      synchronized (UgcTaskServiceMethods.class) {
        if ((getDismissTaskMethod = UgcTaskServiceMethods.getDismissTaskMethod) == null) {
          UgcTaskServiceMethods.getDismissTaskMethod 
              = getDismissTaskMethod 
              = MethodDescriptor.<com.google.au.proto.Detail, com.google.au.proto.AddressRequest>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugctask.v1.MobileMapsUgcTaskService", 
                  "DismissTask"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.au.proto.Detail.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.au.proto.AddressRequest.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    return getDismissTaskMethod;
  }

  /**
   * CreateAnswer descriptor, with MapDataRequest requests and TrafficLayerUpdate responses. Its
   * full name ends in MobileMapsUgcTaskService/CreateAnswer.
   */
  public static MethodDescriptor<com.google.maps.fuel.MapDataRequest,
      com.google.maps.fuel.TrafficLayerUpdate> createAnswerMethod() {
    MethodDescriptor<com.google.maps.fuel.MapDataRequest, com.google.maps.fuel.TrafficLayerUpdate> getCreateAnswerMethod;
    if ((getCreateAnswerMethod = UgcTaskServiceMethods.getCreateAnswerMethod) == null) {
      synchronized (UgcTaskServiceMethods.class) {
        if ((getCreateAnswerMethod = UgcTaskServiceMethods.getCreateAnswerMethod) == null) {
          // setSampledToLocalTracing(true) marks the method for inclusion in gRPC's local trace
          // sampling, as in every accessor here.
          UgcTaskServiceMethods.getCreateAnswerMethod 
              = getCreateAnswerMethod 
              = MethodDescriptor.<com.google.maps.fuel.MapDataRequest, com.google.maps.fuel.TrafficLayerUpdate>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugctask.v1.MobileMapsUgcTaskService", 
                  "CreateAnswer"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.MapDataRequest.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.TrafficLayerUpdate.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    return getCreateAnswerMethod;
  }

  /**
   * DeletePlaceReminder descriptor, with TaggedPayload requests and PayloadMessage responses. It
   * is cached in its own volatile field like the rest.
   */
  public static MethodDescriptor<com.google.maps.fuel.TaggedPayload,
      com.google.maps.fuel.PayloadMessage> deletePlaceReminderMethod() {
    MethodDescriptor<com.google.maps.fuel.TaggedPayload, com.google.maps.fuel.PayloadMessage> getDeletePlaceReminderMethod;
    if ((getDeletePlaceReminderMethod = UgcTaskServiceMethods.getDeletePlaceReminderMethod) == null) {
      synchronized (UgcTaskServiceMethods.class) {
        if ((getDeletePlaceReminderMethod = UgcTaskServiceMethods.getDeletePlaceReminderMethod) == null) {
          UgcTaskServiceMethods.getDeletePlaceReminderMethod 
              = getDeletePlaceReminderMethod 
              = MethodDescriptor.<com.google.maps.fuel.TaggedPayload, com.google.maps.fuel.PayloadMessage>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugctask.v1.MobileMapsUgcTaskService", 
                  "DeletePlaceReminder"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.TaggedPayload.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.PayloadMessage.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    return getDeletePlaceReminderMethod;
  }

  /**
   * Descriptor of the RPC named GetPlaceReminders, with ContentToken requests and ExperimentRecord
   * responses. Its cache field carries a doubled "getGet" prefix because the RPC name itself
   * starts with Get.
   */
  public static MethodDescriptor<com.google.maps.fuel.ContentToken,
      com.google.maps.fuel.ExperimentRecord> getPlaceRemindersMethod() {
    MethodDescriptor<com.google.maps.fuel.ContentToken, com.google.maps.fuel.ExperimentRecord> getGetPlaceRemindersMethod;
    if ((getGetPlaceRemindersMethod = UgcTaskServiceMethods.getGetPlaceRemindersMethod) == null) {
      synchronized (UgcTaskServiceMethods.class) {
        if ((getGetPlaceRemindersMethod = UgcTaskServiceMethods.getGetPlaceRemindersMethod) == null) {
          UgcTaskServiceMethods.getGetPlaceRemindersMethod 
              = getGetPlaceRemindersMethod 
              = MethodDescriptor.<com.google.maps.fuel.ContentToken, com.google.maps.fuel.ExperimentRecord>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugctask.v1.MobileMapsUgcTaskService", 
                  "GetPlaceReminders"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.ContentToken.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.ExperimentRecord.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    return getGetPlaceRemindersMethod;
  }

  /**
   * CreatePlaceReminder descriptor, with RouteInfo requests and DetailInfo responses. Its full
   * name is the shared service name plus "/CreatePlaceReminder".
   */
  public static MethodDescriptor<com.google.maps.fuel.RouteInfo, com.google.maps.fuel.DetailInfo> createPlaceReminderMethod() {
    MethodDescriptor<com.google.maps.fuel.RouteInfo, com.google.maps.fuel.DetailInfo> getCreatePlaceReminderMethod;
    if ((getCreatePlaceReminderMethod = UgcTaskServiceMethods.getCreatePlaceReminderMethod) == null) {
      synchronized (UgcTaskServiceMethods.class) {
        if ((getCreatePlaceReminderMethod = UgcTaskServiceMethods.getCreatePlaceReminderMethod) == null) {
          UgcTaskServiceMethods.getCreatePlaceReminderMethod 
              = getCreatePlaceReminderMethod 
              = MethodDescriptor.<com.google.maps.fuel.RouteInfo, com.google.maps.fuel.DetailInfo>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.ugctask.v1.MobileMapsUgcTaskService", 
                  "CreatePlaceReminder"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.RouteInfo.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.DetailInfo.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    // Returns the single cached instance; once the field is set, concurrent callers all receive
    // this same object.
    return getCreatePlaceReminderMethod;
  }
}
