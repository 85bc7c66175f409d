/*
 * Builds a text summary of the recipients in textOnly as a comma-separated list capped at two
 * lines, with a plural count for the entries that do not fit. RecipientListener posts this with a
 * delay after the suggestions are dismissed while the wrapper is not visible. The runnable reads
 * the recipients from the binder's input and sets the height of the text-only To prefix to match
 * the final line count.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.content.Context;
import android.widget.TextView;

import com.google.android.apps.maps.R;

import java.util.HashMap;
import java.util.List;

final class EllipsizeRunnable implements Runnable {
    private final RecipientListener owner;

    EllipsizeRunnable(RecipientListener recipientListener) {
        this.owner = recipientListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AutocompleteBinder autocompleteBinder = this.owner.binder;
        List<RecipientEntry> listD = autocompleteBinder.recipientInput.getRecipients();
        if (listD.isEmpty()) {
            autocompleteBinder.textOnly.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // textOnly stays INVISIBLE while text is set and measured entry by entry, so the
        // intermediate states are not seen, and becomes VISIBLE at the end.
        autocompleteBinder.textOnly.setVisibility(4);
        // map holds each entry's start offset in sb and map2 its end offset including the trailing
        // separator, so an entry can be cut out later.
        HashMap<Integer, Integer> map = new HashMap<>();
        HashMap<Integer, Integer> map2 = new HashMap<>();
        int i = 0;
        while (i < listD.size()) {
            map.put(Integer.valueOf(i), Integer.valueOf(sb.length()));
            AutocompleteTextView autocompleteTextView = autocompleteBinder.recipientInput;
            RecipientEntry recipientEntry = listD.get(i);
            String text;
            // Selectable entries show their secondary text, or the subtitle when present for
            // recipient type 3, while other entries show their display name.
            if (recipientEntry.selectable) {
                Context context = autocompleteTextView.getContext();
                if (RecipientType.getRecipientType(recipientEntry.primaryItem) == 3) {
                    text = recipientEntry.subtitle;
                    if (text == null) {
                        text = recipientEntry.getSecondaryText(context);
                    }
                } else {
                    text = recipientEntry.getSecondaryText(context);
                }
            } else {
                text = recipientEntry.getDisplayName(autocompleteTextView.getContext());
            }
            sb.append(text);
            if (i < listD.size() - 1) {
                sb.append(", ");
            }
            map2.put(Integer.valueOf(i), Integer.valueOf(sb.length()));
            autocompleteBinder.textOnly.setText(sb.toString());
            // Overflow is checked only from the third entry on (i > 1), so the first two entries
            // are always appended.
            if (autocompleteBinder.textOnly.getLineCount() <= 2 || i <= 1) {
                i++;
                continue;
            }
            // Drops trailing entries until the text fits in two lines, appending a count of the hidden ones.
            while (autocompleteBinder.textOnly.getLineCount() > 2) {
                // For example, five entries that overflow at i = 3: entry 3 is cut, size = 5 - 3 =
                // 2, and the count string for 2 is appended; if the text still exceeds two lines,
                // entry 2 is cut and the count becomes 3. The suffix is never added to sb, so each
                // pass rebuilds it from the trimmed text.
                int size = listD.size() - i;
                sb.replace(map.get(Integer.valueOf(i)).intValue(), map2.get(Integer.valueOf(i)).intValue(), "");
                TextView textView = autocompleteBinder.textOnly;
                String strValueOf = String.valueOf(sb.toString());
                String strValueOf2 = String.valueOf(autocompleteBinder.view.getResources().getQuantityString(R.plurals.sendkit_ui_autocomplete_ellipsis_text, size, Integer.valueOf(size)));
                textView.setText(strValueOf2.length() == 0 ? new String(strValueOf) : strValueOf.concat(strValueOf2));
                i--;
            }
            break;
        }
        // Two or more lines give the prefix the fixed multiline height, and otherwise -2, which is
        // LayoutParams.WRAP_CONTENT.
        autocompleteBinder.textOnlyToPrefix.getLayoutParams().height = autocompleteBinder.textOnly.getLineCount() >= 2 ? autocompleteBinder.view.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_to_only_prefix_multiline_height) : -2;
        autocompleteBinder.textOnly.setVisibility(0);
    }
}
