/*
 * Declares a chainable contract for collecting four widget listeners (autocomplete suggestions,
 * input, input state and feedback) and turning them into one AddressWidgetListeners value with
 * build.
 */
package com.google.android.libraries.addressinput.widget;

import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback;
import com.google.android.libraries.addressinput.widget.components.AddressInputStateListener;
import com.google.android.libraries.addressinput.widget.components.InputListener;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackListener;

import f.meta.a_2;

public abstract class AddressWidgetListenersBuilder {

    /**
     * Every setter returns a builder, so calls can be chained in one expression before build.
     */
    public abstract AddressWidgetListenersBuilder setAutocompleteListener(
            @a_2 SuggestionCallback listener);

    public abstract AddressWidgetListenersBuilder setInputListener(@a_2 InputListener listener);

    public abstract AddressWidgetListenersBuilder setAddressInputStateListener(
            @a_2 AddressInputStateListener listener);

    public abstract AddressWidgetListenersBuilder setFeedbackListener(
            @a_2 FeedbackListener listener);

    public abstract AddressWidgetListeners build();
}
