/*
 * generateId returns View.generateViewId(), a view ID that does not collide with build-time
 * resource IDs.
 */
package com.google.android.libraries.curvular;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public static int generateId() {
        return View.generateViewId();
    }
}
