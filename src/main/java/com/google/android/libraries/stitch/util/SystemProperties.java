/*
 * Reads Android system properties by reflection on android.os.SystemProperties, resolving the
 * getter once in a static initializer.
 */
package com.google.android.libraries.stitch.util;

import java.lang.reflect.Method;

public final class SystemProperties {
    private static Method getPropertyMethod;

    static {
        Method getProperty = null;
        try {
            Class propertiesClass = Class.forName("android.os.SystemProperties");
            getProperty = propertiesClass.getMethod("get", String.class, String.class);
            propertiesClass.getMethod("getInt", String.class, Integer.TYPE);
            propertiesClass.getMethod("getLong", String.class, Long.TYPE);
        } catch (Exception e) {
            com.google.j.a.a.a.a.a_2.a.a(e);
        } finally {
            // Assigned in finally so a failed lookup leaves null; getProperty then catches the
            // failing invoke and returns the default.
            getPropertyMethod = getProperty;
        }
    }

    public static String getProperty(String key, @f.a.a_2 String defaultValue) {
        try {
            String ret = (String) getPropertyMethod.invoke(null, key, defaultValue);
            // With a null default, an empty result is reported as null rather than "".
            if (defaultValue == null && "".equals(ret)) {
                return null;
            }
            return ret;
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
