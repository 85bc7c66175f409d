package com.google.android.libraries.curvular.drawable;

/**
 * Base class for specs that implement {@link VariableContent}.
 */
public abstract class AbstractVariableSpec implements VariableContent {}
