// Stand-in for the protocol-buffer runtime: a full name of the base of every generated builder
// (see com.google.protobuf.GeneratedMessageLite.Builder, which holds its members), made from bl.
package com.google.ag;

public abstract class Builder<M extends GeneratedMessageLite<M, B>, B extends bl<M, B>>
        extends bl<M, B> {
    /** The message being built, as this name's type. */
    public M instance;

    protected Builder(M defaultInstance) {
        super(defaultInstance);
    }

    @Override
    protected void setInstance(M message) {
        super.setInstance(message);
        this.instance = message;
    }
}
