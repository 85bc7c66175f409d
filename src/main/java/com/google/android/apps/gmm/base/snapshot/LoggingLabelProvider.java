package com.google.android.apps.gmm.base.snapshot;

import com.google.common.h.b.a.e_2;

/**
 * Provides an optional logging label.
 */
public interface LoggingLabelProvider {
    /**
     * Implementations may return null, so callers must check before use.
     */
    @f.a.a_2
    e_2 getLoggingLabel();
}
