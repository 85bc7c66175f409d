/*
 * Builder for ParsedInt, started from ParsedInt.DEFAULT_INSTANCE; only this package can create
 * one.
 */
package com.google.maps.render.style.lazy;

public final class ParsedIntBuilder extends com.google.ag.bl<ParsedInt, ParsedIntBuilder> implements com.google.ag.dh {
    ParsedIntBuilder() {
        super(ParsedInt.DEFAULT_INSTANCE);
    }
}
