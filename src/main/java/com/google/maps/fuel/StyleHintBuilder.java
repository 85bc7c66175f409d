/*
 * Builder for StyleHint, starting from StyleHint's default instance via a package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class StyleHintBuilder
        extends com.google.ag.bl<StyleHint, StyleHintBuilder>
        implements com.google.ag.dh {
    StyleHintBuilder() {
        super(StyleHint.DEFAULT_INSTANCE);
    }
}
