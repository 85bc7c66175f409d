/*
 * Builder for FormattedText, created in-package and seeded with FormattedText.DEFAULT_INSTANCE.
 */
package com.google.maps.entity.common;

public final class FormattedTextBuilder extends com.google.ag.bl<FormattedText, FormattedTextBuilder> implements com.google.ag.dh {
    FormattedTextBuilder() {
        super(FormattedText.DEFAULT_INSTANCE);
    }
}
