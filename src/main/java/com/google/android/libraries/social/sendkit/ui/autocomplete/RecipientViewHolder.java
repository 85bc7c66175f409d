/*
 * Holds the views of one suggestion row in named fields; all fields are public and non-final, and
 * the empty constructor leaves every field null.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.libraries.social.peoplekit.avatars.AvatarRenderer;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;

final class RecipientViewHolder {
    public ImageView actionIcon;
    public AvatarView avatar;
    public AvatarRenderer avatarImage;
    public ImageView iconView;
    public TextView nameView;
    public TextView detailView;
    public RelativeLayout rowLayout;
    public TextView subtitleView;

    RecipientViewHolder() {
    }
}
