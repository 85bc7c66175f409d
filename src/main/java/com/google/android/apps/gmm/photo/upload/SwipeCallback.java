/*
 * Handles a swipe on an upload tile. It finds the tile's position, deselects that photo through
 * uploadControl while photoUploadView is active, and logs the swipe direction with the tile's UE3
 * parameters. PhotoUploadPresenter creates it and wraps it in its DefaultItemTouchHelper.
 */
package com.google.android.apps.gmm.photo.upload;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

import java.util.List;

final class SwipeCallback extends android.support.v7.widget.a.m {
    private final PhotoUploadPresenter presenter;

    SwipeCallback(PhotoUploadPresenter presenter) {
        super(0, 3);
        this.presenter = presenter;
    }

    @Override
    public final boolean a(android.support.v7.widget.fg viewHolder, android.support.v7.widget.fg target) {
        // Returns false for every pair of holders.
        return false;
    }

    @Override
    public final void a(android.support.v7.widget.fg viewHolder, int direction) {
        int position;
        RecyclerView recyclerView = viewHolder.j;
        if (recyclerView != null) {
            // The position stays -1 when viewHolder.j is null, which leads to the warning below.
            position = recyclerView.c(viewHolder);
        } else {
            position = -1;
        }
        PhotoUploadPresenter photoUploadPresenter = this.presenter;
        if (photoUploadPresenter.photoUploadView.isActive()) {
            if (position < 0) {
                Logger.warning("Unable to unselect photo with NEGATIVE photo index: %d", Integer.valueOf(position));
            } else {
                // getItems rebuilds and renumbers the tile list from the current selection, so the
                // position is checked against that fresh list. Example: with 3 tiles, a position
                // of 3 is logged as out of range and nothing is deselected.
                List<PhotoUploadItem> items = photoUploadPresenter.getItems();
                if (position >= items.size()) {
                    Logger.warning("Unable to delete photo with photo index (%d) >= pending upload list size (%d)", Integer.valueOf(position), Integer.valueOf(items.size()));
                } else {
                    Photo photo = items.get(position).getPhoto();
                    // The photo is turned back into a MediaItem because uploadControl.deselect
                    // takes one.
                    MediaItem mediaItem = photoUploadPresenter.photoFactory.createMediaItem(photo);
                    photoUploadPresenter.uploadControl.deselect(mediaItem);
                }
            }
        }
        // Logging runs even when the view is inactive or the position was rejected above.
        PhotoUploadPresenter photoUploadPresenter2 = this.presenter;
        View view = viewHolder.c;
        DirectionalMovement movement;
        // Direction 1 is logged as UP and 2 as DOWN; any other value returns without logging.
        if (direction == 1) {
            movement = DirectionalMovement.UP;
        } else {
            if (direction != 2) {
                return;
            }
            movement = DirectionalMovement.DOWN;
        }
        Ue3LoggingParams ue3LoggingParams = ActionTagReader.getParams(view);
        // If the swiped view carries no UE3 params, no event is logged.
        if (ue3LoggingParams != null) {
            photoUploadPresenter2.eventLogger.logUserAction(new UserActionEvent(bw.SWIPE, movement), ue3LoggingParams);
        }
    }
}
