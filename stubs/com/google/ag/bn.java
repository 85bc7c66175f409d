// Stand-in for the protocol-buffer runtime: the builder of a message that may carry extensions.
package com.google.ag;

public abstract class bn<M extends bo<M, B>, B extends bn<M, B>> extends bl<M, B> {
    protected bn(M defaultInstance) {
        super(defaultInstance);
    }

    /** The extension values of the message being built, made changeable. */
    public final bd<bp> a() {
        if (b_3.D.c) {
            b_3.D = b_3.D.copy();
        }
        return b_3.D;
    }

    /** The full name of a(). */
    @SuppressWarnings("rawtypes")
    public final FieldSet ensureExtensionsAreMutable() {
        return a();
    }
}
