/*
 * Provides the unary ListCategories descriptor of the categories service, which sends Event2 and
 * receives Capabilities2. The descriptor is created on the first call under the class monitor and
 * then cached in a volatile field, so later calls skip locking.
 */
package com.google.internal.mothership.maps.mobilemaps.categories.v1;

import com.google.au.proto.Event2;
import com.google.au.proto.Capabilities2;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** gRPC method descriptor of the categories service, built once on first use. */
public final class CategoriesMethods {

    /**
     * Null until the first call of getListCategoriesMethod; it is set once and then shared by all
     * callers.
     */
    private static volatile MethodDescriptor<Event2, Capabilities2> listCategoriesMethod;

    private CategoriesMethods() {
    }

    public static MethodDescriptor<Event2, Capabilities2> getListCategoriesMethod() {
        // Copying the field to a local avoids a second volatile read when the descriptor is
        // already present.
        MethodDescriptor<Event2, Capabilities2> listCategoriesMethod = CategoriesMethods.listCategoriesMethod;
        if (listCategoriesMethod == null) {
            synchronized (CategoriesMethods.class) {
                // The field is rechecked under the lock because a thread waiting on the monitor
                // may find the descriptor already built by the thread ahead of it.
                listCategoriesMethod = CategoriesMethods.listCategoriesMethod;
                if (listCategoriesMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    // Marked UNARY: one request message and one response message per call.
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.categories.v1.MobileMapsCategoriesService", "ListCategories");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(Event2.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(Capabilities2.DEFAULT_INSTANCE);
                    listCategoriesMethod = builder.build();
                    // The field is assigned only once the descriptor is fully built, so readers
                    // never see a partial one.
                    CategoriesMethods.listCategoriesMethod = listCategoriesMethod;
                }
            }
        }
        return listCategoriesMethod;
    }
}
