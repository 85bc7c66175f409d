/*
 * Builds one static cx from fq.STRING, an empty string, fq.MESSAGE and
 * PingMessage.DEFAULT_INSTANCE, read by Metadata's code 3.
 */
package com.google.archive.proto;

import com.google.ag.cx;
import com.google.ag.fq;

final class MetadataDefaults {
    public static final cx<String, PingMessage> defaultMetadata;
    static {
        defaultMetadata = new cx<String, PingMessage>(fq.STRING, "", fq.MESSAGE,
                                                                PingMessage.DEFAULT_INSTANCE);
    }
}
