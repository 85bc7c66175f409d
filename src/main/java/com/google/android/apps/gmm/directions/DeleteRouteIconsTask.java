package com.google.android.apps.gmm.directions;

import java.io.File;

/**
 * Helper task that deletes route icons created during the route storage process if any exist.
 */
final class DeleteRouteIconsTask implements Runnable {
    /**
     * The owning object.
     */
    private final SavedRouteManager controller;

    /**
     * Does nothing when the folder is absent.
     */
    @Override
    public final void run() {
        File iconFolder = new File(controller.activity.getCacheDir(), "save_this_route_icons");
        // The files go first because File.delete removes only an empty directory.
        if (iconFolder.exists()) {
            SavedRouteManager.deleteFiles(iconFolder);
            iconFolder.delete();
        }
    }

    /**
     * @param controller the owning object.
     */
    DeleteRouteIconsTask(SavedRouteManager controller) {
        this.controller = controller;
    }
}
