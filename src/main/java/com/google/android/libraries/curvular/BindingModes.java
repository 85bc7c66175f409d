package com.google.android.libraries.curvular;

/**
 * The values must match the literal mode numbers tested in PropertyBinder.
 */
public final class BindingModes {
    public static final int MODE_REBIND = 4;
    public static final int MODE_REMOVE = 3;
    public static final int MODE_SETUP = 1;
    public static final int MODE_UPDATE = 2;
}
