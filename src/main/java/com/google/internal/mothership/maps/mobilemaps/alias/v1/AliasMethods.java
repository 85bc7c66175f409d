/*
 * Supplies the two unary gRPC method descriptors for the alias service: ListAliasSticker sends
 * AppModule and receives AppComponent2, and UpdateAlias sends AliasUpdate and receives
 * AliasAccount. Each getter uses double-checked locking on the class object and caches its
 * descriptor in a volatile static field. Because of that, every caller after the first gets the
 * same instance. The two getters share only that lock and can be called in any order.
 */
package com.google.internal.mothership.maps.mobilemaps.alias.v1;

import com.google.au.proto.AliasUpdate;
import com.google.au.proto.AliasAccount;
import com.google.protos.mobilemaps.messages.AppModule;
import com.google.protos.mobilemaps.messages.AppComponent2;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** gRPC method descriptors of the alias service, each built once on first use. */
public final class AliasMethods {

    /**
     * Holds the ListAliasSticker descriptor; it stays null until getListAliasStickerMethod first
     * runs and is then assigned exactly once.
     */
    private static volatile MethodDescriptor<AppModule, AppComponent2> listAliasStickerMethod;

    /**
     * Holds the UpdateAlias descriptor; it is written only inside the synchronized block of
     * getUpdateAliasMethod.
     */
    private static volatile MethodDescriptor<AliasUpdate, AliasAccount> updateAliasMethod;

    private AliasMethods() {
    }

    public static MethodDescriptor<AppModule, AppComponent2> getListAliasStickerMethod() {
        // Copying the volatile field into a local means the usual path, where the descriptor
        // already exists, costs one volatile read and takes no lock.
        MethodDescriptor<AppModule, AppComponent2> listAliasStickerMethod = AliasMethods.listAliasStickerMethod;
        if (listAliasStickerMethod == null) {
            synchronized (AliasMethods.class) {
                // The field is read again under the lock because another thread may have built and
                // published the descriptor after the first check; without this, a second instance
                // could replace the first.
                listAliasStickerMethod = AliasMethods.listAliasStickerMethod;
                if (listAliasStickerMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    // generateFullMethodName joins the service and method names with a slash; the
                    // resulting string is the path the call is routed on.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.alias.v1.MobileMapsAliasService", "ListAliasSticker");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(AppModule.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(AppComponent2.DEFAULT_INSTANCE);
                    listAliasStickerMethod = builder.build();
                    // The field is assigned only after build() returns, so any thread that sees a
                    // non-null value through the volatile read sees a fully configured descriptor.
                    AliasMethods.listAliasStickerMethod = listAliasStickerMethod;
                }
            }
        }
        return listAliasStickerMethod;
    }

    public static MethodDescriptor<AliasUpdate, AliasAccount> getUpdateAliasMethod() {
        MethodDescriptor<AliasUpdate, AliasAccount> updateAliasMethod = AliasMethods.updateAliasMethod;
        if (updateAliasMethod == null) {
            synchronized (AliasMethods.class) {
                updateAliasMethod = AliasMethods.updateAliasMethod;
                if (updateAliasMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.alias.v1.MobileMapsAliasService", "UpdateAlias");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(AliasUpdate.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(AliasAccount.DEFAULT_INSTANCE);
                    updateAliasMethod = builder.build();
                    AliasMethods.updateAliasMethod = updateAliasMethod;
                }
            }
        }
        return updateAliasMethod;
    }
}
