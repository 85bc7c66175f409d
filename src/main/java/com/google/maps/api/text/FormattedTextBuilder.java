/*
 * Created by FormattedText for request 5; passes FormattedText.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.api.text;

public final class FormattedTextBuilder extends com.google.ag.bl<FormattedText, FormattedTextBuilder> implements com.google.ag.dh {
    FormattedTextBuilder() {
        super(FormattedText.DEFAULT_INSTANCE);
    }
}
