/*
 * Lazily builds and caches the bz objects for the RegisterDevice and UnregisterDevice methods of
 * one notification service, each in its own volatile field. Each getter tries a lock-free read
 * first. On a null value it takes the class-wide lock, re-checks, fills a ca builder with the
 * service and method names, cc.UNARY, the flag d and the default instances of its message types,
 * and publishes the result. The two getters share the lock but not their fields, so either can be
 * called first.
 */
package com.google.notification.rpc;

import com.google.au.proto.Annotation;
import com.google.au.proto.BookingJustification;
import com.google.au.proto.EmptyRequest2;
import com.google.au.proto.EmptyResponse;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class NotificationMethods {
    private static volatile bz<Annotation, BookingJustification> registerDeviceDescriptor = null;
    private static volatile bz<EmptyRequest2, EmptyResponse> unregisterDeviceDescriptor = null;

    private NotificationMethods() {
    }

    public static bz<Annotation, BookingJustification> registerDevice() {
        bz<Annotation, BookingJustification> registerDeviceDescriptor = NotificationMethods.registerDeviceDescriptor;
        if (registerDeviceDescriptor == null) {
            synchronized (NotificationMethods.class) {
                registerDeviceDescriptor = NotificationMethods.registerDeviceDescriptor;
                if (registerDeviceDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    // In every getter here, b gets the default instance of the first type argument
                    // and c that of the second. Because builder is a raw ca, the compiler would
                    // not flag a swap against the bz<Annotation, BookingJustification> return
                    // type.
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.notification.v1.MobileMapsNotificationService", "RegisterDevice");
                    builder.d = true;
                    builder.b = b_2.a(Annotation.DEFAULT_INSTANCE);
                    builder.c = b_2.a(BookingJustification.DEFAULT_INSTANCE);
                    registerDeviceDescriptor = builder.a();
                    NotificationMethods.registerDeviceDescriptor = registerDeviceDescriptor;
                }
            }
        }
        return registerDeviceDescriptor;
    }

    public static bz<EmptyRequest2, EmptyResponse> unregisterDevice() {
        bz<EmptyRequest2, EmptyResponse> unregisterDeviceDescriptor = NotificationMethods.unregisterDeviceDescriptor;
        if (unregisterDeviceDescriptor == null) {
            synchronized (NotificationMethods.class) {
                unregisterDeviceDescriptor = NotificationMethods.unregisterDeviceDescriptor;
                if (unregisterDeviceDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.notification.v1.MobileMapsNotificationService", "UnregisterDevice");
                    builder.d = true;
                    // EmptyRequest2 goes to b and EmptyResponse to c, matching the order of
                    // bz<EmptyRequest2, EmptyResponse> returned below.
                    builder.b = b_2.a(EmptyRequest2.DEFAULT_INSTANCE);
                    builder.c = b_2.a(EmptyResponse.DEFAULT_INSTANCE);
                    unregisterDeviceDescriptor = builder.a();
                    NotificationMethods.unregisterDeviceDescriptor = unregisterDeviceDescriptor;
                }
            }
        }
        return unregisterDeviceDescriptor;
    }
}
