/*
 * Supplies the gRPC descriptors for two unary calls of MobileMapsRiddlerService:
 * ListFollowOnQuestions, which takes a ListFollowOnQuestionsRequest and returns a
 * ListFollowOnQuestionsResponse, and WriteAnswer, which takes a TransitInfo and returns a
 * ScheduleInfo. Each descriptor is created on the first call to its getter, stored in a volatile
 * static field and returned unchanged afterwards. Both getters synchronize on RiddlerMethods.class
 * only while their field is still null.
 */
package com.google.u.c.a.a.riddler;

import com.google.mobilemaps.proto.messages.ListFollowOnQuestionsRequest;
import com.google.mobilemaps.proto.messages.ListFollowOnQuestionsResponse;
import com.google.au.proto.ScheduleInfo;
import com.google.au.proto.TransitInfo;

import d.a.bz;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Lazily built gRPC method descriptors of MobileMapsRiddlerService.
 */
public final class RiddlerMethods {

  /**
   * Private so the class serves only as a holder of static getters.
   */
  private RiddlerMethods() {
  } // Disallow instantiation.

  private static volatile bz<ListFollowOnQuestionsRequest, ListFollowOnQuestionsResponse> listFollowOnQuestionsMethod;

  public static bz<ListFollowOnQuestionsRequest, ListFollowOnQuestionsResponse> getListFollowOnQuestionsMethod() {
    bz<ListFollowOnQuestionsRequest, ListFollowOnQuestionsResponse> listFollowOnQuestionsMethod;
    // The first read takes no lock, and once the descriptor is stored this read is the only work a
    // call does.
    if ((listFollowOnQuestionsMethod = RiddlerMethods.listFollowOnQuestionsMethod) == null) {
      synchronized (RiddlerMethods.class) {
        // Read again inside the lock so that when two threads race on first use, exactly one
        // builds and both return the same instance.
        if ((listFollowOnQuestionsMethod = RiddlerMethods.listFollowOnQuestionsMethod) == null) {
          RiddlerMethods.listFollowOnQuestionsMethod = listFollowOnQuestionsMethod =
              MethodDescriptor
                  .<ListFollowOnQuestionsRequest, ListFollowOnQuestionsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.riddler.v1.MobileMapsRiddlerService",
                          "ListFollowOnQuestions"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(ListFollowOnQuestionsRequest.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(ListFollowOnQuestionsResponse.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return listFollowOnQuestionsMethod;
  }

  private static volatile bz<TransitInfo, ScheduleInfo> writeAnswerMethod;

  public static bz<TransitInfo, ScheduleInfo> getWriteAnswerMethod() {
    bz<TransitInfo, ScheduleInfo> writeAnswerMethod;
    if ((writeAnswerMethod = RiddlerMethods.writeAnswerMethod) == null) {
      synchronized (RiddlerMethods.class) {
        if ((writeAnswerMethod = RiddlerMethods.writeAnswerMethod) == null) {
          // Assigns the field and the local in one expression. The volatile write happens only
          // after build has returned a complete descriptor, so readers never see a half-configured
          // one.
          RiddlerMethods.writeAnswerMethod = writeAnswerMethod =
              MethodDescriptor
                  .<TransitInfo, ScheduleInfo>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.riddler.v1.MobileMapsRiddlerService",
                          "WriteAnswer"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(TransitInfo.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(ScheduleInfo.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    // Every call after the first returns this same instance.
    return writeAnswerMethod;
  }
}
