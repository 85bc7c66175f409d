/*
 * Provides the unary GetViewportMetadata descriptor of the viewport service, which sends
 * GetViewportMetadataRequest and receives GetViewportMetadataResponse. It is built on first use
 * under the class lock and cached in a volatile static field typed as bz, so every later call
 * returns the same value.
 */
package com.google.internal.mothership.maps.mobilemaps.viewport.v1;

import com.google.protos.mobilemaps.messages.GetViewportMetadataRequest;
import com.google.protos.mobilemaps.messages.GetViewportMetadataResponse;

import d.a.bz;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** gRPC method descriptor of the viewport service, built once on first use. */
public final class ViewportMethods {

    /**
     * Null until getViewportMetadataMethod first completes; then it holds the shared value.
     */
    private static volatile bz<GetViewportMetadataRequest, GetViewportMetadataResponse> viewportMetadataMethod;

    private ViewportMethods() {
    }

    public static bz<GetViewportMetadataRequest, GetViewportMetadataResponse> getViewportMetadataMethod() {
        // The local shadows the field's name, so the explicit ViewportMethods qualifier is what
        // reads the static field.
        bz<GetViewportMetadataRequest, GetViewportMetadataResponse> viewportMetadataMethod = ViewportMethods.viewportMetadataMethod;
        if (viewportMetadataMethod == null) {
            synchronized (ViewportMethods.class) {
                // This second check while holding the monitor stops a waiting thread from
                // rebuilding a value that another thread has already published.
                viewportMetadataMethod = ViewportMethods.viewportMetadataMethod;
                if (viewportMetadataMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    // Method name GetViewportMetadata under MobileMapsViewportService, joined with
                    // a slash.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.viewport.v1.MobileMapsViewportService", "GetViewportMetadata");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(GetViewportMetadataRequest.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(GetViewportMetadataResponse.DEFAULT_INSTANCE);
                    viewportMetadataMethod = builder.build();
                    // The field is stored only after the builder is fully configured and built, so
                    // unsynchronized readers never see partial state.
                    ViewportMethods.viewportMetadataMethod = viewportMetadataMethod;
                }
            }
        }
        return viewportMetadataMethod;
    }
}
