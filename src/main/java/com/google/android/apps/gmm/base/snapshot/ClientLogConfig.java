/*
 * Singleton logging configuration; the private constructor leaves INSTANCE as the only instance.
 * It returns a fixed name string and an integer constant.
 */
package com.google.android.apps.gmm.base.snapshot;

import java.util.logging.Level;

public final class ClientLogConfig implements com.google.m.a.a.a.a_2 {
    public static final com.google.m.a.a.a.a_2 INSTANCE = new ClientLogConfig();

    @Override
    public boolean a(Level level) {
        // Example: WARNING returns false, while SEVERE returns true because its intValue equals
        // the threshold.
        return level.intValue() >= Level.SEVERE.intValue();
    }

    @Override
    public int b() {
        return com.google.m.a.a.b.i_2.a;
    }

    private ClientLogConfig() {
        super();
    }

    @Override
    public String a() {
        return "CLIENT_LOGGING_PROD";
    }
}
