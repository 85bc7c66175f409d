/*
 * Binds the views of a recipient autocomplete field and keeps their visibility and accessibility
 * text in step with the chosen recipients. The constructor looks up the child views, installs
 * click listeners and hangs a RecipientListener on the input, which calls refresh after chips are
 * added, removed or dismissed. refresh recomputes the content description, passes the recipient
 * list to the view's suggestionsHolder and toggles the To prefix and the see-names label. The
 * constructor does not set the public state and suggestions fields, so they must be assigned
 * before refresh needs them.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.analytics.views.VisualElements;
import com.google.android.libraries.social.analytics.element.VisualElement;
import com.google.android.libraries.social.sendkit.core.LoggingClickListener;
import com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto.AutocompleteOptions;
import com.google.android.libraries.social.sendkit.ui.autocomplete.hint.share.AutocompleteListener;
import com.google.logging.proto.ve.SendKitElements;

import java.util.List;

public final class AutocompleteBinder {

    public final ViewGroup wrapper;

    public final AutocompleteTextView recipientInput;

    public final TextView toPrefix;

    public final ViewGroup textOnlyWrapper;

    public final TextView textOnly;

    /**
     * The owning view, whose suggestionsHolder, share-hint check and context are used by refresh
     * and by the listeners.
     */
    public final AutocompleteView view;

    public final TextView textOnlyToPrefix;
    public final TextView seeNames;
    public final AutocompleteContainer container;
    /**
     * refresh reads this without a null check once recipients exist, while
     * updateContentDescription falls back to the generic hint when it is null.
     */
    public AutocompleteOptions state;
    /**
     * Share-hint listener, used only when the view reports that a share hint is available; it must
     * be set before an empty-list refresh in that case.
     */
    public AutocompleteListener suggestions;

    /**
     * Every child except the container is looked up in autocompleteView, while the container is
     * looked up in view, and the two arguments may be different views.
     */
    public AutocompleteBinder(AutocompleteView view, AutocompleteView autocompleteView) {
        this.view = view;
        this.wrapper = (ViewGroup) autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_wrapper);
        this.recipientInput = (AutocompleteTextView) autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_text_view);
        VisualElements.tag(autocompleteView, new VisualElement(SendKitElements.AUTOCOMPLETE_FIELD));
        // Clicks on the whole field are logged and then handled by WrapperClickListener, which
        // focuses the input and shows the keyboard.
        autocompleteView.setOnClickListener(new LoggingClickListener(new WrapperClickListener(this)));
        this.toPrefix = (TextView) autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_to_prefix);
        this.textOnlyWrapper = (ViewGroup) autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_text_only_wrapper);
        this.textOnly = (TextView) autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_text_only);
        this.textOnlyToPrefix = (TextView) autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_text_only_to_prefix);
        this.seeNames = (TextView) autocompleteView.findViewById(R.id.sendkit_ui_autocomplete_see_names);
        AutocompleteContainer autocompleteContainer = (AutocompleteContainer) view.findViewById(R.id.sendkit_ui_autocomplete_container);
        this.container = autocompleteContainer;
        // Tapping the text-only summary reopens the suggestions.
        this.textOnlyWrapper.setOnClickListener(new ExpandClickListener(this));
        this.recipientInput.listener = new RecipientListener(this);
    }

    /**
     * The content description is updated first, so it matches the current text even on the early
     * returns below.
     */
    public final void refresh() {
        updateContentDescription();
        List<RecipientEntry> listD = this.recipientInput.getRecipients();
        this.view.suggestionsHolder.onItemsLoaded(listD);
        // With no recipients, the see-names label is GONE (8) and the To prefix is VISIBLE (0).
        if (listD.isEmpty()) {
            this.seeNames.setVisibility(8);
            this.toPrefix.setVisibility(0);
            if (this.view.isShareHintAvailable()) {
                this.suggestions.onClear();
                return;
            }
            return;
        }
        this.toPrefix.setVisibility(8);
        // The loop stops at the first match, so for entries [selectable, sendable and
        // non-selectable, …] it ends after index 1.
        int i = 0;
        boolean z = false;
        // Looks for a sendable, non-selectable entry when the empty state is enabled.
        while (i < listD.size() && !z) {
            RecipientEntry recipientEntry = listD.get(i);
            z |= recipientEntry.canSend(this.view.getContext())
                    && !recipientEntry.selectable
                    && this.state.showEmptyState.booleanValue();
            i++;
        }
        // The label shows only while the wrapper is VISIBLE; otherwise it stays GONE.
        if (z && this.wrapper.getVisibility() == 0) {
            this.seeNames.setVisibility(0);
        } else {
            this.seeNames.setVisibility(8);
        }
        if (this.view.isShareHintAvailable()) {
            AutocompleteListener autocompleteListener = this.suggestions;
            if (autocompleteListener != null) {
                autocompleteListener.onRecipientsPresent();
            }
        }
    }

    /**
     * Chooses the accessibility description in priority order: typed text, then the generic hint
     * when no options are set, then a custom string, then a hint picked by two option flags.
     */
    final void updateContentDescription() {
        if (this.recipientInput.getText().length() > 0) {
            // Any text in the input is formatted into the recipient-list string and takes
            // precedence over every hint.
            this.wrapper.setContentDescription(this.view.getContext().getString(R.string.sendkit_ui_autocomplete_recipient_list, this.recipientInput.getText()));
            return;
        }
        if (this.state == null) {
            this.wrapper.setContentDescription(this.view.getContext().getString(R.string.sendkit_ui_autocomplete_hint_text));
            return;
        }
        AutocompleteOptions autocompleteOptions = this.state;
        Integer minQueryLength = autocompleteOptions.minQueryLength;
        if (minQueryLength != null && minQueryLength.intValue() != 0) {
            // A non-zero minQueryLength is passed straight to getString, so here it serves as a
            // string resource id, not as a length.
            this.wrapper.setContentDescription(this.view.getContext().getString(this.state.minQueryLength.intValue()));
            return;
        }
        // Both flags give hint_text, requireExactMatch alone gives hint_text_no_phone_number,
        // showHeaders alone gives hint_text_no_email, and neither gives
        // hint_text_no_phone_number_no_email.
        if (this.state.showHeaders && this.state.requireExactMatch) {
            this.wrapper.setContentDescription(this.view.getContext().getString(R.string.sendkit_ui_autocomplete_hint_text));
        } else if (this.state.requireExactMatch) {
            this.wrapper.setContentDescription(this.view.getContext().getString(R.string.sendkit_ui_autocomplete_hint_text_no_phone_number));
        } else if (this.state.showHeaders) {
            this.wrapper.setContentDescription(this.view.getContext().getString(R.string.sendkit_ui_autocomplete_hint_text_no_email));
        } else {
            this.wrapper.setContentDescription(this.view.getContext().getString(R.string.sendkit_ui_autocomplete_hint_text_no_phone_number_no_email));
        }
    }
}
