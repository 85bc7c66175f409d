/*
 * Accepts an int only if NotificationImageMode.forNumber maps it to a constant, which is true for
 * 0 to 3 and false for 4.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class NotificationImageModeVerifier implements bx {
    public static final bx INSTANCE;
    
    private NotificationImageModeVerifier() {
    }
    
    @Override
    public final boolean a(final int n) {
        return NotificationImageMode.forNumber(n) != null;
    }
    
    static {
        // The single shared instance, created when the class is loaded.
        INSTANCE = new NotificationImageModeVerifier();
    }
}
