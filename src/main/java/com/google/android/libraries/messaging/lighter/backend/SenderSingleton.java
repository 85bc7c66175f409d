/*
 * Lazily creates one shared instance that holds no state; getInstance is synchronized, so
 * concurrent first calls still create only one.
 */
package com.google.android.libraries.messaging.lighter.backend;

public final class SenderSingleton {
    
    public static synchronized SenderSingleton getInstance() {
        if (instance == null) {
            instance = new SenderSingleton();
        }
        return instance;
    }
    
    private static SenderSingleton instance;
    
    private SenderSingleton() {
    }
}
