/*
 * Creates and caches gRPC descriptors for five unary calls of MobileMapsReviewService:
 * ListEntityReviews, DeleteReview, ListUserReviews, WriteReview and ThumbVote. Each getter follows
 * the same double-checked pattern: it reads its volatile static field into a local and, only if
 * that is null, enters a block locked on ReviewMethods.class, reads again, then builds and stores.
 * All five share that one lock, so first-time builds run one at a time, while calls made after a
 * descriptor exists take no lock. The getters are independent and may be called in any order.
 */
package com.google.u.c.a.a.review;

import com.google.au.proto.Event;
import com.google.mobilemaps.proto.messages.ListEntityReviewsRequest;
import com.google.mobilemaps.proto.messages.ListEntityReviewsResponse;
import com.google.mobilemaps.proto.messages.ListUserReviewsResponse;
import com.google.au.proto.MessageEnvelope;
import com.google.au.proto.ProfileRequest;
import com.google.au.proto.Status2;
import com.google.au.proto.UploadRequest2;
import com.google.maps.fuel.ThumbVoteRequest;
import com.google.maps.fuel.ThumbVoteResponse;

import d.a.bz;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/**
 * Lazily built gRPC method descriptors of MobileMapsReviewService.
 */
public final class ReviewMethods {

  private ReviewMethods() {
  } // Disallow instantiation.

  /**
   * Null until the first getListEntityReviewsMethod call finishes a build; volatile so the
   * descriptor is published safely to threads that skip the lock.
   */
  private static volatile bz<ListEntityReviewsRequest, ListEntityReviewsResponse> listEntityReviewsMethod;

  public static bz<ListEntityReviewsRequest, ListEntityReviewsResponse> getListEntityReviewsMethod() {
    bz<ListEntityReviewsRequest, ListEntityReviewsResponse> listEntityReviewsMethod;
    // Fast path: this class only ever assigns a built descriptor to the field, so a non-null read
    // is final and no lock is needed.
    if ((listEntityReviewsMethod = ReviewMethods.listEntityReviewsMethod) == null) {
      synchronized (ReviewMethods.class) {
        // Second check under the lock: two threads can both see null above, but only the first to
        // lock builds, and the other picks up its result here instead of building a duplicate.
        if ((listEntityReviewsMethod = ReviewMethods.listEntityReviewsMethod) == null) {
          // Declared UNARY, so each call sends one ListEntityReviewsRequest and gets one
          // ListEntityReviewsResponse, under the name
          // google.internal.mothership.maps.mobilemaps.review.v1.MobileMapsReviewService/ListEntityReviews.
          ReviewMethods.listEntityReviewsMethod = listEntityReviewsMethod =
              MethodDescriptor
                  .<ListEntityReviewsRequest, ListEntityReviewsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.review.v1.MobileMapsReviewService",
                          "ListEntityReviews"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(ListEntityReviewsRequest.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(ListEntityReviewsResponse.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    // Returns the local rather than rereading the volatile field. It is non-null here because a
    // throw from build leaves the method before anything is stored.
    return listEntityReviewsMethod;
  }

  /**
   * Each call has its own field, so building one descriptor does not force the others to be built.
   */
  private static volatile bz<Event, Status2> deleteReviewMethod;

  public static bz<Event, Status2> getDeleteReviewMethod() {
    bz<Event, Status2> deleteReviewMethod;
    if ((deleteReviewMethod = ReviewMethods.deleteReviewMethod) == null) {
      synchronized (ReviewMethods.class) {
        if ((deleteReviewMethod = ReviewMethods.deleteReviewMethod) == null) {
          // DeleteReview pairs an Event request with a Status2 response, and the descriptor is
          // marked for sampling into local tracing like the others in this class.
          ReviewMethods.deleteReviewMethod = deleteReviewMethod =
              MethodDescriptor
                  .<Event, Status2>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.review.v1.MobileMapsReviewService",
                          "DeleteReview"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(Event.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(Status2.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return deleteReviewMethod;
  }

  private static volatile bz<MessageEnvelope, ListUserReviewsResponse> listUserReviewsMethod;

  public static bz<MessageEnvelope, ListUserReviewsResponse> getListUserReviewsMethod() {
    bz<MessageEnvelope, ListUserReviewsResponse> listUserReviewsMethod;
    if ((listUserReviewsMethod = ReviewMethods.listUserReviewsMethod) == null) {
      synchronized (ReviewMethods.class) {
        if ((listUserReviewsMethod = ReviewMethods.listUserReviewsMethod) == null) {
          // ListUserReviews takes a MessageEnvelope and answers with a ListUserReviewsResponse,
          // each marshalled through ProtoLiteUtils from its type's default instance.
          ReviewMethods.listUserReviewsMethod = listUserReviewsMethod =
              MethodDescriptor
                  .<MessageEnvelope, ListUserReviewsResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.review.v1.MobileMapsReviewService",
                          "ListUserReviews"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(MessageEnvelope.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(ListUserReviewsResponse.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return listUserReviewsMethod;
  }

  private static volatile bz<UploadRequest2, ProfileRequest> writeReviewMethod;

  public static bz<UploadRequest2, ProfileRequest> getWriteReviewMethod() {
    bz<UploadRequest2, ProfileRequest> writeReviewMethod;
    if ((writeReviewMethod = ReviewMethods.writeReviewMethod) == null) {
      synchronized (ReviewMethods.class) {
        if ((writeReviewMethod = ReviewMethods.writeReviewMethod) == null) {
          // WriteReview sends an UploadRequest2 and expects a ProfileRequest back. Swapping the
          // two marshaller arguments would make the client read replies as the wrong message type.
          ReviewMethods.writeReviewMethod = writeReviewMethod =
              MethodDescriptor
                  .<UploadRequest2, ProfileRequest>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.review.v1.MobileMapsReviewService",
                          "WriteReview"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(UploadRequest2.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(ProfileRequest.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return writeReviewMethod;
  }

  private static volatile bz<ThumbVoteRequest, ThumbVoteResponse> thumbVoteMethod;

  public static bz<ThumbVoteRequest, ThumbVoteResponse> getThumbVoteMethod() {
    bz<ThumbVoteRequest, ThumbVoteResponse> thumbVoteMethod;
    if ((thumbVoteMethod = ReviewMethods.thumbVoteMethod) == null) {
      synchronized (ReviewMethods.class) {
        if ((thumbVoteMethod = ReviewMethods.thumbVoteMethod) == null) {
          // ThumbVote uses ThumbVoteRequest and ThumbVoteResponse. Like every descriptor here, it
          // is built under the shared class lock, and only on the first call that finds the field
          // null.
          ReviewMethods.thumbVoteMethod = thumbVoteMethod =
              MethodDescriptor
                  .<ThumbVoteRequest, ThumbVoteResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(
                      MethodDescriptor.generateFullMethodName(
                          "google.internal.mothership.maps.mobilemaps.review.v1.MobileMapsReviewService",
                          "ThumbVote"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(ThumbVoteRequest.DEFAULT_INSTANCE))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(ThumbVoteResponse.DEFAULT_INSTANCE))
                  .build();
        }
      }
    }
    return thumbVoteMethod;
  }
}
