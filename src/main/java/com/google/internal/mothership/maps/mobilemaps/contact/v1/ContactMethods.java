/*
 * Supplies three unary gRPC descriptors for the contact service. WriteContact sends ViewportProto
 * and receives SizeProto, GetContact sends AddressEntry and receives RequestProto, and
 * AutocompleteContacts sends LabeledValue and receives RouteList2. Each getter lazily builds and
 * caches its own descriptor in a volatile static field, using double-checked locking. All three
 * getters lock the same class object, so first-time construction of one descriptor briefly blocks
 * first-time construction of the others. The getters are independent and can be called in any
 * order.
 */
package com.google.internal.mothership.maps.mobilemaps.contact.v1;

import com.google.au.proto.LabeledValue;
import com.google.au.proto.RouteList2;
import com.google.au.proto.AddressEntry;
import com.google.au.proto.RequestProto;
import com.google.au.proto.ViewportProto;
import com.google.au.proto.SizeProto;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

/** gRPC method descriptors of the contact service, each built once on first use. */
public final class ContactMethods {

    /**
     * Cached AutocompleteContacts descriptor; null until getAutocompleteContactsMethod first runs.
     */
    private static volatile MethodDescriptor<LabeledValue, RouteList2> autocompleteContactsMethod;

    /**
     * Cached GetContact descriptor, assigned once under the class lock.
     */
    private static volatile MethodDescriptor<AddressEntry, RequestProto> getContactMethod;

    /**
     * Cached WriteContact descriptor, assigned once under the class lock.
     */
    private static volatile MethodDescriptor<ViewportProto, SizeProto> writeContactMethod;

    private ContactMethods() {
    }

    public static MethodDescriptor<ViewportProto, SizeProto> getWriteContactMethod() {
        // After the first successful call, this read returns the cached descriptor at once,
        // without synchronizing.
        MethodDescriptor<ViewportProto, SizeProto> writeContactMethod = ContactMethods.writeContactMethod;
        if (writeContactMethod == null) {
            synchronized (ContactMethods.class) {
                // A thread that lost the race for the monitor finds the descriptor here and
                // returns it instead of building a duplicate.
                writeContactMethod = ContactMethods.writeContactMethod;
                if (writeContactMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    // The full name resolves to the service name, a slash, and WriteContact; the
                    // server matches calls against this exact string.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.contact.v1.MobileMapsContactService", "WriteContact");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(ViewportProto.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(SizeProto.DEFAULT_INSTANCE);
                    writeContactMethod = builder.build();
                    // The volatile write comes after build() so the descriptor is complete before
                    // other threads can read it.
                    ContactMethods.writeContactMethod = writeContactMethod;
                }
            }
        }
        return writeContactMethod;
    }

    public static MethodDescriptor<AddressEntry, RequestProto> getGetContactMethod() {
        // Local snapshot of the volatile field; the null test and the return both use this one
        // value.
        MethodDescriptor<AddressEntry, RequestProto> getContactMethod = ContactMethods.getContactMethod;
        if (getContactMethod == null) {
            synchronized (ContactMethods.class) {
                // Rechecked under the shared class lock, since another thread may have finished
                // building it in the meantime.
                getContactMethod = ContactMethods.getContactMethod;
                if (getContactMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.contact.v1.MobileMapsContactService", "GetContact");
                    builder.sampledToLocalTracing = true;
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(AddressEntry.DEFAULT_INSTANCE);
                    // This response marshaller decodes reply bytes as RequestProto, using its
                    // default instance's parser.
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(RequestProto.DEFAULT_INSTANCE);
                    getContactMethod = builder.build();
                    // Assigned last, so the field moves from null to a fully built descriptor in a
                    // single step.
                    ContactMethods.getContactMethod = getContactMethod;
                }
            }
        }
        return getContactMethod;
    }

    public static MethodDescriptor<LabeledValue, RouteList2> getAutocompleteContactsMethod() {
        // Fast path: no lock is needed once the descriptor has been published.
        MethodDescriptor<LabeledValue, RouteList2> autocompleteContactsMethod = ContactMethods.autocompleteContactsMethod;
        if (autocompleteContactsMethod == null) {
            synchronized (ContactMethods.class) {
                // A second null check inside the lock keeps construction to a single instance even
                // when several threads arrive together.
                autocompleteContactsMethod = ContactMethods.autocompleteContactsMethod;
                if (autocompleteContactsMethod == null) {
                    MethodDescriptor.Builder builder = new MethodDescriptor.Builder();
                    builder.requestMarshaller = null;
                    builder.responseMarshaller = null;
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.mothership.maps.mobilemaps.contact.v1.MobileMapsContactService", "AutocompleteContacts");
                    builder.sampledToLocalTracing = true;
                    // The marshallers are built from the default instances of LabeledValue and
                    // RouteList2, which binds those types to the request and response.
                    builder.requestMarshaller = ProtoLiteUtils.marshaller(LabeledValue.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoLiteUtils.marshaller(RouteList2.DEFAULT_INSTANCE);
                    autocompleteContactsMethod = builder.build();
                    // Published only after construction, so unsynchronized readers on the fast
                    // path always see a complete descriptor.
                    ContactMethods.autocompleteContactsMethod = autocompleteContactsMethod;
                }
            }
        }
        return autocompleteContactsMethod;
    }
}
