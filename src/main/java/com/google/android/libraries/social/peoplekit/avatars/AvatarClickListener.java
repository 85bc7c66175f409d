/*
 * Click handler for an avatar's root view. If the renderer is clickable, it flips the view
 * controller's selection state. It then calls the renderer's callback, if one is set. It reads the
 * renderer's fields at click time, so changes made after render take effect on the next click.
 */
package com.google.android.libraries.social.peoplekit.avatars;

import android.view.View;

final class AvatarClickListener implements View.OnClickListener {
    private final AvatarRenderer binder;

    AvatarClickListener(AvatarRenderer avatarRenderer) {
        this.binder = avatarRenderer;
    }

    @Override
    public final void onClick(View view) {
        if (this.binder.clickable) {
            // State 2 becomes 1, and any other state, including 3 set for a highlighted avatar,
            // becomes 2.
            this.binder.viewController.setSelectionState(this.binder.viewController.selectionState == 2 ? 1 : 2);
        }
        if (this.binder.clickListener != null) {
            if (this.binder.viewController.selectionState == 2) {
            }
            this.binder.clickListener.onAvatarClick();
        }
    }
}
