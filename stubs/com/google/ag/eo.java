// Stand-in for the protocol-buffer runtime: the builder of en, StringValue.
package com.google.ag;

public final class eo extends bl<en, eo> implements dh {
    eo() {
        super(en.a);
    }
}
