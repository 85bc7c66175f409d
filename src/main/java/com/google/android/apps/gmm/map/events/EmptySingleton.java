/*
 * Class with one shared INSTANCE; its private constructor allows no other instances.
 */
package com.google.android.apps.gmm.map.events;

public class EmptySingleton {
    public static final EmptySingleton INSTANCE = new EmptySingleton();

    private EmptySingleton() {
    }
}
