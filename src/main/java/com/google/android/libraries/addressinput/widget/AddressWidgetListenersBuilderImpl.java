/*
 * Mutable builder that stores each listener handed to its setters and copies the four current
 * references into a new AddressWidgetListenersImpl when build runs. Setters may be called in any
 * order and more than once; the last call for a listener wins.
 */
package com.google.android.libraries.addressinput.widget;

import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback;
import com.google.android.libraries.addressinput.widget.components.AddressInputStateListener;
import com.google.android.libraries.addressinput.widget.components.InputListener;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackListener;

import f.meta.a_2;

public final class AddressWidgetListenersBuilderImpl extends AddressWidgetListenersBuilder {
    /**
     * Fields start as null, so a listener that is never set reaches the built object as null.
     */
    private SuggestionCallback autocompleteListener;
    private InputListener inputListener;
    private AddressInputStateListener addressInputStateListener;
    private FeedbackListener feedbackListener;

    @Override
    public final AddressWidgetListenersBuilder setAutocompleteListener(
            @a_2 SuggestionCallback listener) {
        // There is no null check, so passing null clears a listener set earlier.
        this.autocompleteListener = listener;
        return this;
    }

    @Override
    public final AddressWidgetListenersBuilder setInputListener(@a_2 InputListener listener) {
        this.inputListener = listener;
        return this;
    }

    @Override
    public final AddressWidgetListenersBuilder setAddressInputStateListener(
            @a_2 AddressInputStateListener listener) {
        this.addressInputStateListener = listener;
        return this;
    }

    @Override
    public final AddressWidgetListenersBuilder setFeedbackListener(
            @a_2 FeedbackListener listener) {
        this.feedbackListener = listener;
        return this;
    }

    @Override
    public final AddressWidgetListeners build() {
        // Each call creates a fresh object from the current fields, so the builder can be reused
        // and later setter calls leave objects already built unchanged.
        return new AddressWidgetListenersImpl(autocompleteListener, inputListener, addressInputStateListener, feedbackListener);
    }
}
