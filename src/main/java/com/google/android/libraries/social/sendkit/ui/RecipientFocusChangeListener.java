/*
 * Reacts to focus changes, but only when the focused or unfocused view is the message edit text.
 * When that field loses focus, it stops the window resizing for the keyboard, shows either the
 * edit text or the "sending as" label depending on whether a message was typed, and restores the
 * title. When it gains focus in the expanded state, it records lastBottomInset for
 * TranslateOutCallback and slides the SendKit view; in either case it switches the window to
 * resize mode, shows the add-message title and logs an analytics event. In both directions it
 * updates the message bar height and fades the empty state view in or out. When focus is gained
 * and an empty state view exists, it also replaces the recipient chips with a text summary of at
 * most two lines.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.events.AnalyticsEvent;
import com.google.android.libraries.social.analytics.views.VisualElementPath;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;
import com.google.android.libraries.social.sendkit.availability.Availability;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteBinder;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientType;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.utils.SendKitVisualElements;
import com.google.android.libraries.social.sendkit.core.VisibilityEndListener;
import com.google.android.libraries.social.sendkit.core.VisibilitySetListener;
import com.google.android.libraries.stitch.lookup.ServiceLookup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RecipientFocusChangeListener implements View.OnFocusChangeListener {
    private final SendKitMaximizingView maximizingView;

    RecipientFocusChangeListener(SendKitMaximizingView sendKitMaximizingView) {
        this.maximizingView = sendKitMaximizingView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        SendKitMaximizingView sendKitMaximizingView = this.maximizingView;
        if (view == sendKitMaximizingView.messageEditText) {
            if (!z) {
                // Mode 48 is SOFT_INPUT_ADJUST_NOTHING, so the window no longer resizes for the
                // keyboard while the field is unfocused.
                sendKitMaximizingView.window.setSoftInputMode(48);
                int length = sendKitMaximizingView.messageEditText.getText().length();
                // When a message was typed, the edit text is hidden and the label is shown in its
                // place; when it is empty, the edit text stays and the label is hidden.
                sendKitMaximizingView.messageEditText.setVisibility(length > 0 ? 8 : 0);
                sendKitMaximizingView.sendingAsLabel.setVisibility(length > 0 ? 0 : 8);
                TextView textView = sendKitMaximizingView.titleView;
                int i = sendKitMaximizingView.settings.titleConfig.titleRes;
                // A titleRes of 0 means no custom title, so the default string is used.
                if (i == 0) {
                    i = R.string.sendkit_ui_default_title;
                }
                textView.setText(i);
            } else {
                // The slide only happens when recipients are enabled or the one-step-send flag is
                // on, and only while expanded.
                if ((sendKitMaximizingView.settings.recipientConfig.enabled || PeopleKitFlags.oneStepSendFlag.get().booleanValue())
                        && sendKitMaximizingView.expanded) {
                    int dimensionPixelSize = sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height);
                    int height = sendKitMaximizingView.sendKitView.autocompleteView.getHeight();
                    // This is how far the autocomplete extends past its minimum height, plus the
                    // current translation. For example, a height of 400, a minimum of 120 and a
                    // translation of 0 give 280.
                    int height2 = (height - dimensionPixelSize) + ((int) sendKitMaximizingView.sendKitView.getTranslationY());
                    int i2;
                    // With the navigation bar hidden no inset is subtracted; the isExpanded result
                    // is not used.
                    if (sendKitMaximizingView.navigationBarHidden) {
                        MaximizeCallbacks maximizeCallbacks = sendKitMaximizingView.stateCallback;
                        if (maximizeCallbacks != null) {
                            maximizeCallbacks.isExpanded();
                        }
                        i2 = 0;
                    } else {
                        i2 = sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_nav_bar_height);
                    }
                    // Continuing the example with a 48 px navigation bar: 280 - 48 = 232.
                    // TranslateOutCallback later animates the view back to this value.
                    sendKitMaximizingView.lastBottomInset = height2 - i2;
                    // The target Y translation is the minimum autocomplete height read from
                    // resources again.
                    ObjectAnimator.ofFloat(sendKitMaximizingView.sendKitView, "translationY", new float[]{(float) sendKitMaximizingView.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_min_height)}).start();
                }
                // Mode 16 is SOFT_INPUT_ADJUST_RESIZE, so the window shrinks to make room for the
                // keyboard while typing.
                sendKitMaximizingView.window.setSoftInputMode(16);
                sendKitMaximizingView.messageEditText.setVisibility(0);
                sendKitMaximizingView.sendingAsLabel.setVisibility(8);
                sendKitMaximizingView.titleView.setText(sendKitMaximizingView.getResources().getString(R.string.sendkit_ui_add_message_title));
                // The event path is built from the focused view itself.
                VisualElementPath path = new VisualElementPath().add(view);
                Context context = view.getContext();
                AnalyticsEvent event = new AnalyticsEvent(4, path);
                event.tag = SendKitVisualElements.ADD_MESSAGE.tag;
                ServiceLookup.get(context, AnalyticsLogger.class).log(event);
            }
            // Runs for both focus gain and focus loss, after the edit text visibility above has
            // changed.
            sendKitMaximizingView.updateMessageBarHeight();
            SendKitView sendKitView = sendKitMaximizingView.sendKitView;
            View view2 = sendKitView.emptyStateView;
            if (view2 != null) {
                if (!z) {
                    // A view with no window token is not attached, and a view that is already GONE
                    // needs no fade, so both cases are set directly without animating.
                    if (view2.getWindowToken() == null || view2.getVisibility() == 8) {
                        view2.setVisibility(8);
                    } else {
                        view2.setAlpha(1.0f);
                        // Fades the view out over 100 ms, with a listener given GONE (8) for when
                        // the fade ends.
                        view2.animate().alpha(0.0f).setDuration(100).setStartDelay(0).setListener(new VisibilitySetListener(view2, 8, null)).start();
                    }
                } else {
                    // Same shortcut as above: a detached view or one that is already visible is
                    // shown at once, at full alpha.
                    if (view2.getWindowToken() == null || view2.getVisibility() == 0) {
                        view2.setVisibility(0);
                        view2.setAlpha(1.0f);
                    } else {
                        // Alpha is set to 0 before the view becomes visible, so it does not flash
                        // at full opacity before the fade starts.
                        view2.setAlpha(0.0f);
                        view2.setVisibility(0);
                        view2.animate().alpha(1.0f).setDuration(100).setStartDelay(0).setListener(new VisibilityEndListener(view2, null)).start();
                    }
                    AutocompleteView autocompleteView = sendKitView.autocompleteView;
                    // Hides the chip editor and the see-names control; textOnlyWrapper is shown in
                    // their place at the end of this branch.
                    autocompleteView.views.wrapper.setVisibility(8);
                    autocompleteView.views.seeNames.setVisibility(8);
                    Availability availability = DependencyLocatorHolder.SINGLETON.locator.getAvailability(autocompleteView.getContext());
                    // Suggestions are refreshed only when availability exists and reports ready.
                    if (availability != null && availability.isReady()) {
                        autocompleteView.views.suggestions.refreshSuggestions();
                    }
                    AutocompleteBinder binder = autocompleteView.views;
                    List items = binder.recipientInput.getItems();
                    if (!items.isEmpty()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // INVISIBLE keeps the text laid out, so getLineCount still reflects the
                        // text while it is being built.
                        binder.textOnly.setVisibility(4);
                        // These maps record, for each item index, where that item's text starts
                        // and ends in the builder, including any ", " after it.
                        Map<Integer, Integer> startOffsets = new HashMap<>();
                        Map<Integer, Integer> endOffsets = new HashMap<>();
                        int i3 = 0;
                        // Joins the recipients into at most two lines, replacing the overflow with a count.
                        while (i3 < items.size()) {
                            startOffsets.put(Integer.valueOf(i3), Integer.valueOf(stringBuilder.length()));
                            AutocompleteTextView autocompleteTextView = binder.recipientInput;
                            RecipientEntry recipientEntry = (RecipientEntry) items.get(i3);
                            String displayText;
                            // Selectable entries show secondary text, and entries of recipient
                            // type 3 prefer their subtitle when it is set. Other entries show
                            // primary text.
                            if (recipientEntry.selectable) {
                                Context context = autocompleteTextView.getContext();
                                if (RecipientType.getRecipientType(recipientEntry.primaryItem) == 3) {
                                    displayText = recipientEntry.subtitle;
                                    if (displayText == null) {
                                        displayText = recipientEntry.getSecondaryText(context);
                                    }
                                } else {
                                    displayText = recipientEntry.getSecondaryText(context);
                                }
                            } else {
                                displayText = recipientEntry.getPrimaryText(autocompleteTextView.getContext());
                            }
                            stringBuilder.append(displayText);
                            // No separator is added after the last item.
                            if (i3 < items.size() - 1) {
                                stringBuilder.append(", ");
                            }
                            endOffsets.put(Integer.valueOf(i3), Integer.valueOf(stringBuilder.length()));
                            binder.textOnly.setText(stringBuilder.toString());
                            // Truncation is only checked from index 2 on, so indexes 0 and 1 are
                            // appended even if they go past two lines.
                            if (binder.textOnly.getLineCount() <= 2 || i3 <= 1) {
                                i3++;
                                continue;
                            }
                            while (binder.textOnly.getLineCount() > 2) {
                                int size = items.size();
                                // Removes the current item's text and its separator. Items before
                                // it keep valid offsets, because only text after them changes.
                                stringBuilder.replace(startOffsets.get(Integer.valueOf(i3)).intValue(), endOffsets.get(Integer.valueOf(i3)).intValue(), "");
                                TextView textView3 = binder.textOnly;
                                String text = String.valueOf(stringBuilder.toString());
                                int i4 = size - i3;
                                // The count is size - i3, the removed item plus all items never
                                // appended. For example, 5 items overflowing at index 2 give a
                                // count of 3.
                                String valueOf = String.valueOf(binder.view.getResources().getQuantityString(R.plurals.sendkit_ui_autocomplete_ellipsis_text, i4, Integer.valueOf(i4)));
                                textView3.setText(valueOf.length() == 0 ? new String(text) : text.concat(valueOf));
                                // Moving back one index means the next pass removes the item
                                // before, and the count grows by one, until the text fits in two
                                // lines.
                                i3--;
                            }
                            break;
                        }
                        // Two or more lines use the fixed multiline prefix height; otherwise
                        // WRAP_CONTENT (-2).
                        binder.textOnlyToPrefix.getLayoutParams().height = binder.textOnly.getLineCount() >= 2 ? binder.view.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_to_only_prefix_multiline_height) : -2;
                        binder.textOnly.setVisibility(0);
                    } else {
                        // With no recipients the summary is emptied, so text from an earlier focus
                        // does not remain.
                        binder.textOnly.setText("");
                    }
                    autocompleteView.views.textOnlyWrapper.setVisibility(0);
                }
            }
        }
    }
}
