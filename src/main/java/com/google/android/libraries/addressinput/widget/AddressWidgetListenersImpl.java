/*
 * Immutable value holding the four listeners, with value-based equality. Getters return the exact
 * references given to the constructor. equals compares against any AddressWidgetListeners through
 * its getters, and hashCode mixes the same four fields in the same order, so equal objects hash
 * alike. Any listener may be null, and both methods handle that field by field.
 */
package com.google.android.libraries.addressinput.widget;

import com.google.android.libraries.addressinput.widget.autocomplete.SuggestionCallback;
import com.google.android.libraries.addressinput.widget.components.AddressInputStateListener;
import com.google.android.libraries.addressinput.widget.components.InputListener;
import com.google.android.libraries.addressinput.widget.feedback.FeedbackListener;

import f.meta.a_2;

final class AddressWidgetListenersImpl extends AddressWidgetListeners {
    private final SuggestionCallback autocompleteListener;
    private final InputListener inputListener;
    private final AddressInputStateListener addressInputStateListener;
    private final FeedbackListener feedbackListener;

    /**
     * Package-private, so code outside this package obtains instances through the builder's build.
     */
    AddressWidgetListenersImpl(@a_2 SuggestionCallback autocompleteListener,
            @a_2 InputListener inputListener,
            @a_2 AddressInputStateListener addressInputStateListener,
            @a_2 FeedbackListener feedbackListener) {
        this.autocompleteListener = autocompleteListener;
        this.inputListener = inputListener;
        this.addressInputStateListener = addressInputStateListener;
        this.feedbackListener = feedbackListener;
    }

    @Override
    @a_2
    public final SuggestionCallback getAutocompleteListener() {
        return autocompleteListener;
    }

    @Override
    @a_2
    public final InputListener getInputListener() {
        return inputListener;
    }

    @Override
    @a_2
    public final AddressInputStateListener getAddressInputStateListener() {
        return addressInputStateListener;
    }

    @Override
    @a_2
    public final FeedbackListener getFeedbackListener() {
        return feedbackListener;
    }

    @Override
    public final String toString() {
        // Each listener is printed with its own toString, or as null when unset.
        return "AddressWidgetListeners{autocompleteListener=" + autocompleteListener
                + ", inputListener=" + inputListener
                + ", addressInputStateListener=" + addressInputStateListener
                + ", feedbackListener=" + feedbackListener + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepting any AddressWidgetListeners rather than only this class lets instances equal
        // other implementations that expose the same listeners.
        if (!(o instanceof AddressWidgetListeners)) {
            return false;
        }
        AddressWidgetListeners that = (AddressWidgetListeners) o;
        // Each field is compared null-safely: two nulls match, otherwise the field's own equals
        // decides, which for a listener without an equals override means the same instance.
        return (autocompleteListener == null
                        ? that.getAutocompleteListener() == null
                        : autocompleteListener.equals(that.getAutocompleteListener()))
                && (inputListener == null
                        ? that.getInputListener() == null
                        : inputListener.equals(that.getInputListener()))
                && (addressInputStateListener == null
                        ? that.getAddressInputStateListener() == null
                        : addressInputStateListener.equals(that.getAddressInputStateListener()))
                && (feedbackListener == null
                        ? that.getFeedbackListener() == null
                        : feedbackListener.equals(that.getFeedbackListener()));
    }

    @Override
    public final int hashCode() {
        // Null listeners hash as 0.
        int h = 1000003;
        // Each step XORs one field's hash into h and then multiplies by 1000003, so field order
        // matters and swapping two listeners changes the hash; int overflow wraps as Java defines.
        h ^= autocompleteListener == null ? 0 : autocompleteListener.hashCode();
        h *= 1000003;
        h ^= inputListener == null ? 0 : inputListener.hashCode();
        h *= 1000003;
        h ^= addressInputStateListener == null ? 0 : addressInputStateListener.hashCode();
        h *= 1000003;
        h ^= feedbackListener == null ? 0 : feedbackListener.hashCode();
        return h;
    }
}
