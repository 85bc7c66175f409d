/*
 * For each given media item that is still selected and now has its required dimensions, it
 * replaces a stored selection entry that lacks them. After the loop it posts
 * CurvularViews.unbind(presenter) to the presenter's uiExecutor.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.MediaItem;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.libraries.curvular.CurvularViews;

import java.util.List;

final class RefreshPendingUploadsTask implements Runnable {
    private final PhotoUploadPresenter presenter;
    private final List photoViews;

    RefreshPendingUploadsTask(PhotoUploadPresenter presenter, List photoViews) {
        this.presenter = presenter;
        this.photoViews = photoViews;
    }

    @Override
    public final void run() {
        PhotoUploadPresenter presenter = this.presenter;
        for (MediaItem photoView : (List<MediaItem>) this.photoViews) {
            // Only items that are still selected and now pass hasRequiredDimensions are
            // considered.
            if (presenter.photoSelection.contains(photoView) && PhotoUploadPresenter.hasRequiredDimensions(photoView)) {
                Photo existingPhoto = presenter.photoSelection.getPhoto(photoView);
                // Replace a selected entry whose stored media still lacks the required dimensions.
                if (existingPhoto != null && !PhotoUploadPresenter.hasRequiredDimensions(presenter.photoFactory.createMediaItem(existingPhoto))) {
                    // Deselecting and then selecting puts photoView in place of the stored entry;
                    // an entry whose stored media already passes the check is left alone.
                    presenter.photoSelection.deselect(photoView);
                    presenter.photoSelection.select(photoView);
                }
            }
        }
        // Posted to uiExecutor, so the unbind runs there whatever thread runs this task.
        presenter.uiExecutor.execute(() -> CurvularViews.unbind(presenter));
    }
}
