/*
 * Builder type for SelectedOption; its package-private constructor hands
 * SelectedOption.DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.maps.proto;

public final class SelectedOptionBuilder extends com.google.ag.bl<SelectedOption, SelectedOptionBuilder> implements com.google.ag.dh {
    SelectedOptionBuilder() {
        super(SelectedOption.DEFAULT_INSTANCE);
    }
}
