/*
 * Provides cached gRPC method descriptors for the two unary calls CreateShareableUrl and
 * CreateShortUrl of MobileMapsUrlService. Each is created on first use under double-checked
 * locking on the class object and returned as the same instance afterwards.
 */
package com.google.u.c.a.a.url;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** Lazily built unary gRPC method descriptors of MobileMapsUrlService. */
public final class UrlServiceMethods {
  /**
   * Volatile cache fields, null until built; the volatile write publishes the complete descriptor
   * to threads that read it without the lock.
   */
  private static volatile MethodDescriptor<com.google.maps.fuel.Settings2, com.google.maps.fuel.NameMessage> getCreateShareableUrlMethod;
  private static volatile MethodDescriptor<com.google.au.proto.SearchRequest, com.google.au.proto.TileRequest2> getCreateShortUrlMethod;

  private UrlServiceMethods() {
  }

  /**
   * The full name resolves to
   * google.internal.mothership.maps.mobilemaps.url.v1.MobileMapsUrlService/CreateShareableUrl. The
   * marshallers come from the Settings2 and NameMessage default instances.
   */
  public static MethodDescriptor<com.google.maps.fuel.Settings2, com.google.maps.fuel.NameMessage> createShareableUrlMethod() {
    MethodDescriptor<com.google.maps.fuel.Settings2, com.google.maps.fuel.NameMessage> getCreateShareableUrlMethod;
    if ((getCreateShareableUrlMethod = UrlServiceMethods.getCreateShareableUrlMethod) == null) {
      synchronized (UrlServiceMethods.class) {
        // Rechecked inside the lock, so two threads that both pass the first null test still
        // produce one descriptor.
        if ((getCreateShareableUrlMethod = UrlServiceMethods.getCreateShareableUrlMethod) == null) {
          UrlServiceMethods.getCreateShareableUrlMethod 
              = getCreateShareableUrlMethod 
              = MethodDescriptor.<com.google.maps.fuel.Settings2, com.google.maps.fuel.NameMessage>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.url.v1.MobileMapsUrlService", 
                  "CreateShareableUrl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.Settings2.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.maps.fuel.NameMessage.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    return getCreateShareableUrlMethod;
  }

  /**
   * Same pattern for CreateShortUrl, with SearchRequest requests and TileRequest2 responses; both
   * accessors share one monitor.
   */
  public static MethodDescriptor<com.google.au.proto.SearchRequest, com.google.au.proto.TileRequest2> createShortUrlMethod() {
    MethodDescriptor<com.google.au.proto.SearchRequest, com.google.au.proto.TileRequest2> getCreateShortUrlMethod;
    if ((getCreateShortUrlMethod = UrlServiceMethods.getCreateShortUrlMethod) == null) {
      synchronized (UrlServiceMethods.class) {
        if ((getCreateShortUrlMethod = UrlServiceMethods.getCreateShortUrlMethod) == null) {
          UrlServiceMethods.getCreateShortUrlMethod 
              = getCreateShortUrlMethod 
              = MethodDescriptor.<com.google.au.proto.SearchRequest, com.google.au.proto.TileRequest2>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "google.internal.mothership.maps.mobilemaps.url.v1.MobileMapsUrlService", 
                  "CreateShortUrl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(com.google.au.proto.SearchRequest.DEFAULT_INSTANCE))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(com.google.au.proto.TileRequest2.DEFAULT_INSTANCE))
              .build();
        }
      }
    }
    // Never null here: either the fast-path read or the value set or found inside the lock.
    return getCreateShortUrlMethod;
  }
}
