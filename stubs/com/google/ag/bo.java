// Stand-in for the protocol-buffer runtime: a message that may carry extensions, in D.
package com.google.ag;

public abstract class bo<M extends bo<M, B>, B extends bn<M, B>> extends bk<M, B> {
    /** The extension values. */
    public bd<bp> D = bd.emptySet();
}
