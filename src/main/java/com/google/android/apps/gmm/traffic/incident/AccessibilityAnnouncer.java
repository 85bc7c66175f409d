/*
 * Announces the incident card's title and subtitle to accessibility services whenever the fragment
 * refreshes, skipping a text that is null or empty, and does nothing while the fragment has no
 * activity.
 */
package com.google.android.apps.gmm.traffic.incident;

import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.refresh.Refreshable;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;

final class AccessibilityAnnouncer implements Refreshable {
    private final IncidentFragment fragment;

    AccessibilityAnnouncer(IncidentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        BaseFragmentActivity activity = this.fragment.activity;
        if (activity != null) {
            View contentView = this.fragment.viewHolder.layout.rootView;
            // The builder needs the activity as its context, so the null check above must come
            // first.
            AccessibleTextBuilder announceText = new AccessibleTextBuilder(activity);
            CharSequence title = this.fragment.card.title;
            if (title != null && title.length() != 0) {
                announceText.append(title);
                // Each non-empty append clears the empty flag, so it records whether any text was
                // added.
                announceText.empty = false;
            }
            CharSequence subtitle = this.fragment.card.subtitle;
            if (subtitle != null && subtitle.length() != 0) {
                announceText.append(subtitle);
                announceText.empty = false;
            }
            // The announcement goes through the root view of the fragment's layout.
            contentView.announceForAccessibility(announceText.toString());
        }
    }
}
