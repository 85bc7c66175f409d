/*
 * Builder for ByteBlob, constructed from the shared ByteBlob default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ByteBlobBuilder extends bl<ByteBlob, ByteBlobBuilder> implements dh {
    ByteBlobBuilder() {
        super(ByteBlob.defaultInstance);
    }
}
