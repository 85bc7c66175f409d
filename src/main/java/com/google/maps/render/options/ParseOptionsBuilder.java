/*
 * Builder for ParseOptions, passing ParseOptions.DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.maps.render.options;

public final class ParseOptionsBuilder extends com.google.ag.bl<ParseOptions, ParseOptionsBuilder> implements com.google.ag.dh {
    ParseOptionsBuilder() {
        super(ParseOptions.DEFAULT_INSTANCE);
    }
}
