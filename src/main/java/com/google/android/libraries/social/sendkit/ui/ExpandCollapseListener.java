/*
 * Toggles one contact row between collapsed and expanded when it is tapped. The listener holds the
 * row's position and a boolean array shared with the adapter and other listeners, flips that slot,
 * and hands the visual work to adapter methods: collapseDropdown when closing, and when opening a
 * set of 200 ms animations plus animateDropdown. Either way it fills one accessibility
 * announcement, sends it only when accessibility is enabled, and hides the soft keyboard. A
 * timestamp stored on the adapter limits toggles to one per 250 ms.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.RelativeLayout;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.elements.ElementPath;
import com.google.android.libraries.social.analytics.events.AnalyticsEvent;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.core.LogConstants;
import com.google.android.libraries.social.sendkit.core.VisibilitySetListener;
import com.google.android.libraries.stitch.binder.ObjectBinder;

final class ExpandCollapseListener implements View.OnClickListener {
    private final ContactListAdapter panel;
    private final boolean[] expanded;
    private final int position;
    private final Person[] contacts;
    private final ContactRowHolder holder;
    private final RecipientEntry item;
    private final String name;

    ExpandCollapseListener(ContactListAdapter contactListAdapter, boolean[] zArr, int i, Person[] personArr, ContactRowHolder contactRowHolder, RecipientEntry recipientEntry, String str) {
        this.panel = contactListAdapter;
        this.expanded = zArr;
        this.position = i;
        this.contacts = personArr;
        this.holder = contactRowHolder;
        this.item = recipientEntry;
        this.name = str;
    }

    @Override
    public final void onClick(View view) {
        ContactListAdapter contactListAdapter = this.panel;
        boolean[] zArr = this.expanded;
        int i = this.position;
        Person[] personArr = this.contacts;
        ContactRowHolder contactRowHolder = this.holder;
        RecipientEntry recipientEntry = this.item;
        String str = this.name;
        // The event is obtained on every tap, but it is filled and sent only when the tap passes
        // the time check below.
        AccessibilityEvent obtain = AccessibilityEvent.obtain();
        obtain.setEventType(32);
        // Ignore taps that arrive while the previous toggle animation is still running.
        if (System.currentTimeMillis() - contactListAdapter.lastUpdateTime >= 250) {
            contactListAdapter.lastUpdateTime = System.currentTimeMillis();
            // Method rows are bound lazily. Binding happens only when opening a collapsed row that
            // has more than one person and no rows bound yet, so reopening reuses the rows already
            // in the container.
            if (!zArr[i] && personArr.length > 1 && contactRowHolder.methodsContainer.getChildCount() == 0) {
                contactListAdapter.bindMethodRows(personArr, recipientEntry, contactRowHolder, i, zArr);
            }
            zArr[i] = zArr[i] ^ true;
            // After the flip, false means this tap collapsed the row.
            if (!zArr[i]) {
                contactListAdapter.collapseDropdown(contactRowHolder, i, zArr);
                obtain.getText().add(contactListAdapter.context.getResources().getString(R.string.sendkit_ui_contact_collapsed_announcement, new Object[]{str}));
                contactRowHolder.rowLayout.setContentDescription(null);
            } else {
                // Only expansion is logged as a row tap; collapsing sends no analytics event.
                ElementPath path = new ElementPath().append(view);
                Context context = view.getContext();
                AnalyticsEvent event = new AnalyticsEvent(4, path);
                event.element = LogConstants.ROW_TAP.id;
                ObjectBinder.get(context, AnalyticsLogger.class).log(event);
                Resources resources = contactListAdapter.context.getResources();
                contactRowHolder.dropdownView.setVisibility(0);
                contactRowHolder.expandButton.animate().rotation(180.0f).setDuration(200).start();
                contactRowHolder.expandButton.setContentDescription(resources.getString(R.string.sendkit_ui_collapse_button_content_description, new Object[]{contactRowHolder.nameView.getText()}));
                contactListAdapter.animateDropdown(contactRowHolder, true, 200, i, zArr);
                contactRowHolder.methodsContainer.setAlpha(1.0f);
                contactRowHolder.methodsContainer.animate().setStartDelay(0).translationY(0.0f).setInterpolator(ContactListAdapter.interpolator).setDuration(200).start();
                View view2 = contactRowHolder.avatarView;
                // A detached view (no window token) or an already invisible one is hidden at once,
                // with nothing to fade. Otherwise the avatar fades to zero alpha over 100 ms with
                // a VisibilitySetListener given View.INVISIBLE.
                if (view2.getWindowToken() == null || view2.getVisibility() == 4) {
                    view2.setVisibility(4);
                } else {
                    view2.setAlpha(1.0f);
                    view2.animate().alpha(0.0f).setDuration(100).setStartDelay(0).setListener(new VisibilitySetListener(view2, 4, null)).start();
                }
                contactRowHolder.nameView.animate().translationY((float) resources.getDimensionPixelSize(R.dimen.sendkit_ui_contact_name_expanded_offset)).setInterpolator(ContactListAdapter.interpolator).setDuration(200).start();
                contactListAdapter.animateNameColor(contactRowHolder, true, 200);
                // The row-shown log fires only for entries that carry a contact.
                if (recipientEntry.contact != null) {
                    contactListAdapter.logRowShown(i);
                }
                zArr[i] = true;
                Resources resources2 = contactListAdapter.context.getResources();
                obtain.getText().add(resources2.getString(R.string.sendkit_ui_contact_expanded_announcement, new Object[]{str}));
                RelativeLayout relativeLayout = contactRowHolder.rowLayout;
                // The plural form is chosen by the number of persons in the row, so a row with 3
                // persons uses the quantity form for 3 and gets the name and 3 as its arguments.
                int length = personArr.length;
                relativeLayout.setContentDescription(resources2.getQuantityString(R.plurals.sendkit_ui_coalesced_expanded, length, contactRowHolder.nameView.getText(), Integer.valueOf(length)));
            }
            AccessibilityManager accessibilityManager = (AccessibilityManager) contactListAdapter.context.getSystemService("accessibility");
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                accessibilityManager.sendAccessibilityEvent(obtain);
            }
            // The keyboard is hidden on every toggle that passes the time check, whichever
            // direction the row moved.
            contactListAdapter.inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}
