/*
 * Supplies the unary GetUserPrefs and WriteUserPrefs descriptors of the user preferences service,
 * with request and response types matching each method's name. Each getter uses double-checked
 * locking on the class object and caches its result in a volatile static field typed as bz. The
 * two getters are independent and share only that lock.
 */
package com.google.internal.mothership.maps.mobilemaps.userprefs.v1;

import com.google.protos.mobilemaps.messages.GetUserPrefsRequest;
import com.google.protos.mobilemaps.messages.GetUserPrefsResponse;
import com.google.protos.mobilemaps.messages.WriteUserPrefsRequest;
import com.google.protos.mobilemaps.messages.WriteUserPrefsResponse;

import d.a.bz;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** gRPC method descriptors of the user preferences service, each built once on first use. */
public final class UserPrefsMethods {

    /**
     * Holds the result built by getGetUserPrefsMethod; null until that first call, then never
     * reassigned.
     */
    private static volatile bz<GetUserPrefsRequest, GetUserPrefsResponse> getUserPrefsMethod;

    /**
     * Holds the result built by getWriteUserPrefsMethod; null until that first call, then never
     * reassigned.
     */
    private static volatile bz<WriteUserPrefsRequest, WriteUserPrefsResponse> writeUserPrefsMethod;

    private UserPrefsMethods() {
    }

    public static bz<GetUserPrefsRequest, GetUserPrefsResponse> getGetUserPrefsMethod() {
        // One volatile read; if the value is non-null, it is returned without entering the
        // synchronized block.
        bz<GetUserPrefsRequest, GetUserPrefsResponse> getGetUserPrefsMethod = getUserPrefsMethod;
        if (getGetUserPrefsMethod == null) {
            synchronized (UserPrefsMethods.class) {
                // Re-read under the lock so that threads which raced past the first check do not
                // each build a value.
                getGetUserPrefsMethod = getUserPrefsMethod;
                if (getGetUserPrefsMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    // The full name is the service name, a slash, and GetUserPrefs; calls are
                    // routed on this string.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.userprefs.v1.MobileMapsUserPrefsService", "GetUserPrefs");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(GetUserPrefsRequest.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(GetUserPrefsResponse.DEFAULT_INSTANCE);
                    getGetUserPrefsMethod = builder.build();
                    // The shared field is assigned only after build() completes.
                    getUserPrefsMethod = getGetUserPrefsMethod;
                }
            }
        }
        return getGetUserPrefsMethod;
    }

    public static bz<WriteUserPrefsRequest, WriteUserPrefsResponse> getWriteUserPrefsMethod() {
        // Snapshot of the cached value; the fast path returns it directly once it is set.
        bz<WriteUserPrefsRequest, WriteUserPrefsResponse> getWriteUserPrefsMethod = writeUserPrefsMethod;
        if (getWriteUserPrefsMethod == null) {
            synchronized (UserPrefsMethods.class) {
                // The second check inside the monitor keeps construction to a single instance.
                getWriteUserPrefsMethod = writeUserPrefsMethod;
                if (getWriteUserPrefsMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.userprefs.v1.MobileMapsUserPrefsService", "WriteUserPrefs");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(WriteUserPrefsRequest.DEFAULT_INSTANCE);
                    // The response marshaller parses reply bytes into WriteUserPrefsResponse
                    // through its default instance.
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(WriteUserPrefsResponse.DEFAULT_INSTANCE);
                    getWriteUserPrefsMethod = builder.build();
                    // Published last, so readers outside the lock see either null or a finished
                    // value.
                    writeUserPrefsMethod = getWriteUserPrefsMethod;
                }
            }
        }
        return getWriteUserPrefsMethod;
    }
}
