package com.google.android.libraries.curvular.bindings.material;

/**
 * An empty class passed to {@link MaterialViewAttributeApplier}, which ignores it.
 */
public final class UnusedHandlerStub {}
