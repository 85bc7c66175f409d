/*
 * Defines a callback with one execute method and a shared NO_OP instance.
 */
package com.google.android.apps.gmm.shared.util.callback;

import com.google.android.apps.gmm.shared.util.platform.PlatformUtil;

public interface Action extends PlatformUtil {
    public static final Action NO_OP = new NoOpAction();

    public abstract void execute();
}
