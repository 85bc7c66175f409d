// Stand-in for the protocol-buffer runtime: the short name of the base of every generated
// builder (see com.google.protobuf.GeneratedMessageLite.Builder, which holds its members);
// made from com.google.message.MessageBuilder; com.google.ag.Builder extends it.
package com.google.ag;

public abstract class bl<M extends bk<M, B>, B extends bl<M, B>> extends com.google.message.MessageBuilder<M, B> {
    /** The message being built, as this name's type. */
    public M b_3;
    /** The message being built, under the names that some callers read. */
    public M message;
    public M instance;

    protected bl(M defaultInstance) {
        super(defaultInstance);
    }

    @Override
    protected void setInstance(M message) {
        super.setInstance(message);
        this.b_3 = message;
        this.message = message;
        this.instance = message;
    }
}
