/*
 * Supplies two unary descriptors for the user contributions service. GetPostContributionThanksPage
 * sends Directions and receives LocationDescriptor, and ListUserContributions sends
 * TransitDirections and receives LocationDetails. Each is created on first request with
 * double-checked locking on the class object and then cached in its own volatile static field. The
 * getters share nothing except that lock and do not depend on call order.
 */
package com.google.internal.mothership.maps.mobilemaps.usercontributions.v1;

import com.google.au.proto.TransitDirections;
import com.google.au.proto.LocationDetails;
import com.google.maps.fuel.Directions;
import com.google.maps.fuel.LocationDescriptor;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** gRPC method descriptors of the user contributions service, each built once on first use. */
public final class UserContributionsMethods {

    /**
     * Cached GetPostContributionThanksPage descriptor; null until its getter first completes.
     */
    private static volatile MethodDescriptor<Directions, LocationDescriptor> postContributionThanksPageMethod;

    /**
     * Cached ListUserContributions descriptor, assigned once inside the synchronized block.
     */
    private static volatile MethodDescriptor<TransitDirections, LocationDetails> listUserContributionsMethod;

    private UserContributionsMethods() {
    }

    public static MethodDescriptor<Directions, LocationDescriptor> getPostContributionThanksPageMethod() {
        // The local copy lets the method test and return one consistent value with a single
        // volatile read.
        MethodDescriptor<Directions, LocationDescriptor> getPostContributionThanksPageMethod = postContributionThanksPageMethod;
        if (getPostContributionThanksPageMethod == null) {
            synchronized (UserContributionsMethods.class) {
                // This check runs again while holding the monitor, because another thread may have
                // built the descriptor since the first read.
                getPostContributionThanksPageMethod = postContributionThanksPageMethod;
                if (getPostContributionThanksPageMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    // The method name is GetPostContributionThanksPage, not the field's name; only
                    // this string is sent to identify the call.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.usercontributions.v1.MobileMapsUserContributionsService", "GetPostContributionThanksPage");
                    // Flags the method for sampling into local tracing.
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(Directions.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(LocationDescriptor.DEFAULT_INSTANCE);
                    getPostContributionThanksPageMethod = builder.build();
                    // The cache is filled only after construction finishes, so the fast path never
                    // returns a half-built descriptor.
                    postContributionThanksPageMethod = getPostContributionThanksPageMethod;
                }
            }
        }
        return getPostContributionThanksPageMethod;
    }

    public static MethodDescriptor<TransitDirections, LocationDetails> getListUserContributionsMethod() {
        // Fast path: once the field is set, the method returns it without locking.
        MethodDescriptor<TransitDirections, LocationDetails> getListUserContributionsMethod = listUserContributionsMethod;
        if (getListUserContributionsMethod == null) {
            synchronized (UserContributionsMethods.class) {
                // The check inside the lock ensures that only the first thread to hold the monitor
                // builds the descriptor.
                getListUserContributionsMethod = listUserContributionsMethod;
                if (getListUserContributionsMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.usercontributions.v1.MobileMapsUserContributionsService", "ListUserContributions");
                    builder.sampledToLocalTracing = true;
                    // These marshallers take the defaultInstance fields of TransitDirections and
                    // LocationDetails, which fixes the request and response types.
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(TransitDirections.defaultInstance);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(LocationDetails.defaultInstance);
                    getListUserContributionsMethod = builder.build();
                    // Written after build() so that the volatile store publishes a complete
                    // object.
                    listUserContributionsMethod = getListUserContributionsMethod;
                }
            }
        }
        return getListUserContributionsMethod;
    }
}
