/*
 * Clears the given component and makes it the calling thread's value in currentThreadState; a null
 * argument is ignored and leaves any earlier value in place.
 */
package com.google.android.apps.gmm.map.util;

import javax.annotation.Nullable;

/**
 * Holds a per-thread {@link ApplicationComponent}.
 */
public final class ThreadLocalHolder {

    public static final ThreadLocal<ApplicationComponent> currentThreadState = new ThreadLocal<>();

    public static void install(@Nullable final ApplicationComponent application) {
        if (application != null) {
            application.clear();
            ThreadLocalHolder.currentThreadState.set(application);
        }
    }

}
