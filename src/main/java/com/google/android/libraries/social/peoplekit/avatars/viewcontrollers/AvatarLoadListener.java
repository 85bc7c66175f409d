/*
 * Listens to one Glide avatar load started by AvatarRenderer and updates that load's view
 * controller. A failure switches the controller to a monogram. A loaded resource turns off the
 * grey placeholder silhouette so the image shows.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.util.Log;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

public final class AvatarLoadListener implements RequestListener {
    private final AvatarViewController viewController;
    private final String url;

    public AvatarLoadListener(String url, AvatarViewController viewController) {
        this.url = url;
        this.viewController = viewController;
    }

    @Override
    public final boolean a(GlideException glideException) {
        if (Log.isLoggable("AvatarGlideListener", 6) && String.valueOf(this.url).length() == 0) {
            new String("Could not load avatar: ");
        }
        // Passes no display name and gives the URL in the argument that render fills with
        // initials.
        this.viewController.setMonogram(null, this.url);
        return true;
    }

    @Override
    public final boolean a(Object resource, int dataSource) {
        // With drawSilhouette off, AvatarView.onDraw paints the loaded bitmap instead of the
        // placeholder.
        this.viewController.avatarView.setDrawDefaultSilhouette(false, 0, true);
        return false;
    }
}
