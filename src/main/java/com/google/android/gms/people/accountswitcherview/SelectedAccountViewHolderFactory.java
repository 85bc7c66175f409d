/*
 * Builds a SelectedAccountViews holder by looking up the inflated layout's child views by id.
 * Recent, offscreen and crossfade views are looked up only when the navigation view's
 * recentsEnabled is set; otherwise those fields stay unset. The animation and click listeners then
 * read these fields through the navigation view.
 */
package com.google.android.gms.people.accountswitcherview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.maps.R;

final class SelectedAccountViewHolderFactory implements SelectedAccountViewsFactory {
    /**
     * This is the navigation view itself. The createViewHolder parameter named view shadows it, so
     * this.view refers to the navigation view and plain view to the inflated root.
     */
    private final SelectedAccountNavigationView view;

    SelectedAccountViewHolderFactory(SelectedAccountNavigationView selectedAccountNavigationView) {
        this.view = selectedAccountNavigationView;
    }

    @Override
    public final SelectedAccountViews createViewHolder(View view) {
        SelectedAccountViews selectedAccountViews = new SelectedAccountViews();
        selectedAccountViews.root = view;
        selectedAccountViews.accountText = view.findViewById(R.id.account_text);
        selectedAccountViews.avatar = view.findViewById(R.id.avatar);
        // The avatar is cast directly, so a view with this id must be an ImageView. A missing id
        // leaves both fields null.
        selectedAccountViews.avatarImage = (ImageView) selectedAccountViews.avatar;
        selectedAccountViews.displayNameText = (TextView) view.findViewById(R.id.account_display_name);
        selectedAccountViews.addressText = (TextView) view.findViewById(R.id.account_address);
        selectedAccountViews.coverPhoto = (ImageView) view.findViewById(R.id.cover_photo);
        selectedAccountViews.expander = (ExpanderView) view.findViewById(R.id.account_list_button);
        view.findViewById(R.id.account_list_wrapper);
        selectedAccountViews.scrim = view.findViewById(R.id.scrim);
        // This one is searched from the navigation view rather than the passed root.
        selectedAccountViews.libViewWrapper = this.view.findViewById(R.id.account_switcher_lib_view_wrapper);
        // When recents are off, these lookups are skipped and every recent, offscreen and
        // crossfade field stays unset.
        if (this.view.recentsEnabled) {
            selectedAccountViews.recentOne = view.findViewById(R.id.avatar_recents_one);
            selectedAccountViews.recentOneImage = (ImageView) view.findViewById(R.id.avatar_recents_one_image);
            selectedAccountViews.recentTwo = view.findViewById(R.id.avatar_recents_two);
            selectedAccountViews.recentTwoImage = (ImageView) view.findViewById(R.id.avatar_recents_two_image);
            // This is the fallback for layouts without a separate image child: a recent view that
            // is itself an ImageView serves as its own image.
            if (selectedAccountViews.recentOneImage == null && (selectedAccountViews.recentOne instanceof ImageView)) {
                selectedAccountViews.recentOneImage = (ImageView) selectedAccountViews.recentOne;
            }
            if (selectedAccountViews.recentTwoImage == null && (selectedAccountViews.recentTwo instanceof ImageView)) {
                selectedAccountViews.recentTwoImage = (ImageView) selectedAccountViews.recentTwo;
            }
            selectedAccountViews.offscreenAvatar = view.findViewById(R.id.offscreen_avatar);
            // The offscreen avatar is cast directly, so if present it must be an ImageView.
            selectedAccountViews.offscreenAvatarImage = (ImageView) selectedAccountViews.offscreenAvatar;
            selectedAccountViews.offscreenCoverPhoto = (ImageView) view.findViewById(R.id.offscreen_cover_photo);
            selectedAccountViews.offscreenText = view.findViewById(R.id.offscreen_text);
            selectedAccountViews.offscreenDisplayName = (TextView) view.findViewById(R.id.offscreen_account_display_name);
            selectedAccountViews.offscreenAddress = (TextView) view.findViewById(R.id.offscreen_account_address);
            selectedAccountViews.crossfadeRecentOne = view.findViewById(R.id.crossfade_avatar_recents_one);
            // Each crossfade view is cast directly; its image field is the same object, or null
            // when the id is absent.
            selectedAccountViews.crossfadeRecentOneImage = (ImageView) selectedAccountViews.crossfadeRecentOne;
            selectedAccountViews.crossfadeRecentTwo = view.findViewById(R.id.crossfade_avatar_recents_two);
            selectedAccountViews.crossfadeRecentTwoImage = (ImageView) selectedAccountViews.crossfadeRecentTwo;
        }
        return selectedAccountViews;
    }
}
