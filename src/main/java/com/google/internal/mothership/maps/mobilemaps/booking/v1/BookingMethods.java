/*
 * Provides the unary GetUserStream descriptor of the booking service, which sends TileRequest4 and
 * receives UserStreamResponse. The descriptor is built lazily under the class lock and cached in a
 * volatile static field, so all callers share one instance.
 */
package com.google.internal.mothership.maps.mobilemaps.booking.v1;

import com.google.maps.fuel.TileRequest4;
import com.google.maps.fuel.UserStreamResponse;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** gRPC method descriptor of the booking service, built once on first use. */
public final class BookingMethods {

    /**
     * Null until getUserStreamMethod first completes; after that it is never reassigned.
     */
    private static volatile MethodDescriptor<TileRequest4, UserStreamResponse> userStreamMethod;

    private BookingMethods() {
    }

    public static MethodDescriptor<TileRequest4, UserStreamResponse> getUserStreamMethod() {
        // Fast path: a single volatile read returns the cached descriptor without taking the lock.
        MethodDescriptor<TileRequest4, UserStreamResponse> userStreamMethod = BookingMethods.userStreamMethod;
        if (userStreamMethod == null) {
            synchronized (BookingMethods.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // building and publishing a descriptor.
                userStreamMethod = BookingMethods.userStreamMethod;
                if (userStreamMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.booking.v1.MobileMapsBookingService", "GetUserStream");
                    builder.sampledToLocalTracing = true;
                    // The request and response marshallers are built from the default instances;
                    // these fix which message types are serialized and parsed on the wire.
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(TileRequest4.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(UserStreamResponse.DEFAULT_INSTANCE);
                    userStreamMethod = builder.build();
                    // The field is published last, after every builder setting is applied.
                    BookingMethods.userStreamMethod = userStreamMethod;
                }
            }
        }
        return userStreamMethod;
    }
}
