/*
 * Package-private builder seeded with HeaderMessage.DEFAULT_INSTANCE; HeaderMessage.a creates one
 * for code 5.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HeaderMessageBuilder extends bl<HeaderMessage, HeaderMessageBuilder> implements dh {
    HeaderMessageBuilder() {
        super(HeaderMessage.DEFAULT_INSTANCE);
    }
}
