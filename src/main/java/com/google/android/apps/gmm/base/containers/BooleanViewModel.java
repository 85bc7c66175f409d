/*
 * Exposes the public mutable value field through FlagModel; it starts false.
 */
package com.google.android.apps.gmm.base.containers;

import com.google.android.apps.gmm.base.viewmodel.item.FlagModel;

/** A simple wrapper for a boolean. */
public final class BooleanViewModel implements FlagModel {
    /**
     * Boxed, so a caller may store null, which isEnabled then returns as is.
     */
    public Boolean value;

    public BooleanViewModel() {
        value = false;
    }

    @Override
    public final Boolean isEnabled() {
        return value;
    }
}
