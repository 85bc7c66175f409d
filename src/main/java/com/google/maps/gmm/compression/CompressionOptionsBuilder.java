/*
 * Builder whose package-private constructor starts from CompressionOptions.DEFAULT_INSTANCE;
 * CompressionOptions.a creates one when given 5.
 */
package com.google.maps.gmm.compression;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CompressionOptionsBuilder extends bl<CompressionOptions, CompressionOptionsBuilder> implements dh {
    CompressionOptionsBuilder() {
        super(CompressionOptions.DEFAULT_INSTANCE);
    }
}
