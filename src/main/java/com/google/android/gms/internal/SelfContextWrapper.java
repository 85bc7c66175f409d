/*
 * Context wrapper that reports itself as its own application context and supplies the class loader
 * that loaded ar. Other calls fall through to the wrapped context.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.content.ContextWrapper;

final class SelfContextWrapper extends ContextWrapper {
    /**
     * This initializer runs after super(context), so appContext is this wrapper, not the wrapped
     * context's application.
     */
    private final Context appContext = this;

    public SelfContextWrapper(Context context) {
        super(context);
    }

    @Override
    public final Context getApplicationContext() {
        return this.appContext;
    }

    @Override
    public final ClassLoader getClassLoader() {
        return ar.class.getClassLoader();
    }
}
