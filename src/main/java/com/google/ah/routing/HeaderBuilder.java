/*
 * Extends bl for Header; its package-private constructor passes Header.DEFAULT_INSTANCE to bl.
 */
package com.google.ah.routing;

import com.google.ag.bl;
import com.google.ag.dh;

public final class HeaderBuilder extends bl<Header, HeaderBuilder> implements dh {

    HeaderBuilder() {
        super(Header.DEFAULT_INSTANCE);
    }
}
