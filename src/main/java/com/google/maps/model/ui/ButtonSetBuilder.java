/*
 * Companion of ButtonSet made by request 5; passes ButtonSet.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.model.ui;

public final class ButtonSetBuilder extends com.google.ag.bl<ButtonSet, ButtonSetBuilder> implements com.google.ag.dh {
    ButtonSetBuilder() {
        super(ButtonSet.DEFAULT_INSTANCE);
    }
}
