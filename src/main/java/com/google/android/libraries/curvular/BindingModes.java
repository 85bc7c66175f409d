package com.google.android.libraries.curvular;

/**
 * The values must match the literal mode numbers tested in PropertyBinder.
 */
public final class BindingModes {
    public static final int MODE_REBIND = 4;
    public static final int MODE_REMOVE = 3;
    public static final int MODE_SETUP = 1;
    public static final int MODE_UPDATE = 2;
    /** Binding with no view model; rejected while one is set. */
    public static final int UNBIND = 0;
    /** Applies every value again, as a setup does. */
    public static final int REWRITE = MODE_SETUP;
    public static final int REMOVE = MODE_REMOVE;
    public static final int REBIND = MODE_REBIND;
}
