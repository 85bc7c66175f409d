/*
 * Supplies the NoticesFragment toolbar config, titled with the fragment's current title;
 * NoticesFragment.e creates one only when an activity is available.
 */
package com.google.android.apps.gmm.directions;

import android.support.v4.app.s;

import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;

final class ToolbarProvider implements ViewHolderItem {

    private final NoticesFragment owner;

    private final s activity;

    @Override
    public final ToolbarConfig onClose() {
        final NoticesFragment noticesFragment = owner;
        final s currentActivity = activity;
        // getTitle is read on every call, so the title reflects the fragment's state at that
        // moment; the built toolbar is marked not visible.
        final String title = noticesFragment.getTitle();
        ToolbarBuilder builder = new ToolbarBuilder(ToolbarConfig.create(currentActivity, title));
        builder.visible = false;
        return new ToolbarConfig(builder);
    }

    ToolbarProvider(final NoticesFragment owner, final s activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
