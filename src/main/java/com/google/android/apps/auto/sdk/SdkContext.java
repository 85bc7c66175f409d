/*
 * Holds an app Context together with a second Context for the SDK, and loads classes through that
 * second Context's class loader.
 */
package com.google.android.apps.auto.sdk;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public final class SdkContext {
    public final Context context;
    public final Context sdkContext;

    public static int getSdkVersion(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> loadClass = context.getClassLoader().loadClass("com.google.android.apps.auto.sdk.SdkVersion");
        // Reflectively calls the static no-argument getVersion on the SdkVersion class found by
        // the given context's loader, then unboxes the Integer it returns; any reflective failure
        // propagates to the caller.
        return ((Integer) loadClass.getDeclaredMethod("getVersion", new Class[0]).invoke(null, new Object[0])).intValue();
    }

    public SdkContext(Context context) {
        this.context = context;
        this.sdkContext = com.google.android.gms.car.au.b(context);
    }

    public final Class<?> loadSdkClass(String str) {
        try {
            return this.sdkContext.getClassLoader().loadClass(str);
        } catch (ClassNotFoundException e) {
            String valueOf = String.valueOf(str);
            // Turns the checked lookup failure into an unchecked IllegalStateException that names
            // the class and keeps the original exception as its cause.
            throw new IllegalStateException(valueOf.length() != 0 ? "Unable to load SDK class ".concat(valueOf) : new String("Unable to load SDK class "), e);
        }
    }
}
