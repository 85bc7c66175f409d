/*
 * Runnable bound to one photo that removes it from the controller's list and deselects it. When
 * the list becomes empty, it animates the layout change, scrolls the photo list and clears every
 * transitioning flag. In all cases it refreshes the UI and schedules deletion of the photo's file
 * on the background thread pool.
 */
package com.google.android.apps.gmm.photo.camera;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.bi;
import android.support.v7.widget.el;
import android.support.v7.widget.fg;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

final class RemovePhotoTask implements Runnable {
    private final LiveCameraController controller;
    private final MediaItem photo;

    RemovePhotoTask(LiveCameraController liveCameraController, MediaItem mediaItem) {
        this.controller = liveCameraController;
        this.photo = mediaItem;
    }

    @Override
    public final void run() {
        LiveCameraController liveCameraController = this.controller;
        MediaItem mediaItem = this.photo;
        liveCameraController.itemList.removePhoto(mediaItem);
        liveCameraController.itemList.deselect(mediaItem);
        // The layout work below happens only when this removal emptied the list; otherwise only
        // the refresh and file cleanup run.
        if (liveCameraController.itemList.getPhotos().isEmpty()) {
            View view = liveCameraController.fragment.getView();
            if (view == null) {
                throw new NullPointerException();
            }
            TransitionSet transitionSet = new TransitionSet();
            // Ordering 1 is TransitionSet.ORDERING_SEQUENTIAL, so bounds change first and then the
            // fade runs.
            transitionSet.setOrdering(1);
            transitionSet.addTransition(new ChangeBounds());
            transitionSet.addTransition(new Fade(1));
            if (view != null) {
                TransitionManager.beginDelayedTransition((ViewGroup) view, transitionSet);
            }
            RecyclerView recyclerView = CurvularViews.findViewOfType(view, LiveCameraLayout.PHOTO_LIST, RecyclerView.class);
            if (recyclerView != null) {
                bi helper = recyclerView.y.i;
                View firstChild = helper != null ? helper.b.b(helper.a(0)) : null;
                if (firstChild != null) {
                    el layout = recyclerView.y;
                    fg holder = ((RecyclerView.LayoutParams) firstChild.getLayoutParams()).f;
                    // Uses the first child's position, and the holder's other position field when
                    // that one is -1.
                    int position = holder.n;
                    recyclerView.c(position == -1 ? holder.m : position);
                }
            }
            liveCameraController.transitioning = false;
            // getItems here returns the cached view models, all of which getItems built as
            // LiveCameraItemViewModel, so the cast holds.
            for (PhotoItemViewModel photoItemViewModel : liveCameraController.getItems()) {
                ((LiveCameraItemViewModel) photoItemViewModel).transitioning = false;
                CurvularViews.unbind(photoItemViewModel);
            }
            CurvularViews.unbind(liveCameraController);
        }
        liveCameraController.runOnUiThread();
        // File deletion runs on the background pool, after the list update, so disk work stays off
        // this thread.
        liveCameraController.executorProvider.execute(new PhotoFileCleanupTask(liveCameraController, mediaItem.getUri()), ThreadType.BACKGROUND_THREADPOOL);
    }
}
