/*
 * Callback that AvatarClickListener runs when a rendered avatar is clicked.
 */
package com.google.android.libraries.social.peoplekit.avatars;

public interface AvatarClickCallback {
    void onAvatarClick();
}
