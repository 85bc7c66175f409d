/*
 * Provides the unary GetDirections descriptor of the directions service, which sends RouteLeg and
 * receives RouteSegment2. The descriptor is built once under the class lock and cached in a
 * volatile static field.
 */
package com.google.internal.mothership.maps.mobilemaps.directions.v1;

import com.google.au.proto.RouteLeg;
import com.google.au.proto.RouteSegment2;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** gRPC method descriptor of the directions service, built once on first use. */
public final class DirectionsMethods {

    /**
     * Null until the first call of getGetDirectionsMethod; after that it holds the shared
     * descriptor.
     */
    private static volatile MethodDescriptor<RouteLeg, RouteSegment2> getDirectionsMethod;

    private DirectionsMethods() {
    }

    public static MethodDescriptor<RouteLeg, RouteSegment2> getGetDirectionsMethod() {
        // The local named getGetDirectionsMethod is a snapshot of the field, so the fast path
        // needs only one volatile read.
        MethodDescriptor<RouteLeg, RouteSegment2> getGetDirectionsMethod = getDirectionsMethod;
        if (getGetDirectionsMethod == null) {
            synchronized (DirectionsMethods.class) {
                // Re-reading under the lock stops a thread that waited on the monitor from
                // building a second descriptor.
                getGetDirectionsMethod = getDirectionsMethod;
                if (getGetDirectionsMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.directions.v1.MobileMapsDirectionsService", "GetDirections");
                    builder.sampledToLocalTracing = true;
                    // Unlike most of the other descriptors, these marshallers take the messages'
                    // defaultInstance fields; those instances decide the types that are parsed and
                    // serialized.
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(RouteLeg.defaultInstance);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(RouteSegment2.defaultInstance);
                    getGetDirectionsMethod = builder.build();
                    // The field is written after build(), which publishes a fully configured
                    // descriptor through the volatile write.
                    getDirectionsMethod = getGetDirectionsMethod;
                }
            }
        }
        return getGetDirectionsMethod;
    }
}
