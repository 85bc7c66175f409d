/*
 * Builder for HeaderStyle, constructed only inside this package from HeaderStyle.DEFAULT_INSTANCE.
 */
package com.google.protos.messages;

public final class HeaderStyleBuilder extends com.google.ag.bl<HeaderStyle, HeaderStyleBuilder> implements com.google.ag.dh {
    HeaderStyleBuilder() {
        super(HeaderStyle.DEFAULT_INSTANCE);
    }
}
