/*
 * Opens the photo viewer for the selection once the metadata fetch completes. onPhotoClicked
 * creates the task with the pending result of fetchPhotoMetadata, the clicked photo's index in the
 * selection and two flags. run reads the result and marks muted photos by URL. It then calls
 * PhotoCache.open with viewer options derived from the flags and photoUploadView as the last
 * argument.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.photo.media.MuteState;
import com.google.android.apps.gmm.photo.media.MuteStates;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoViewerOptions;
import com.google.android.apps.gmm.photo.media.PhotoViewerOptionsBuilder;
import com.google.android.apps.gmm.photo.media.SendMode;
import com.google.android.apps.gmm.photo.media.ViewerFeature;
import com.google.android.apps.gmm.util.gallery.GalleryInput;

import java.util.List;
import java.util.concurrent.ExecutionException;

final class SendPhotosTask implements Runnable {
    private final PhotoUploadPresenter presenter;
    /**
     * Pending result of fetchPhotoMetadata, a list of PlaceEntity2 values whatever the field is
     * called.
     */
    private final com.google.common.util.a.cc ugcTaskIds;
    /**
     * Index of the clicked photo within the full selection; it is passed to open unchanged.
     */
    private final int targetIndex;
    private final boolean hasAudio;
    private final boolean isFirstPhotoUpload;

    SendPhotosTask(PhotoUploadPresenter presenter, com.google.common.util.a.cc ugcTaskIds, int targetIndex, boolean hasAudio, boolean isFirstPhotoUpload) {
        this.presenter = presenter;
        this.ugcTaskIds = ugcTaskIds;
        this.targetIndex = targetIndex;
        this.hasAudio = hasAudio;
        this.isFirstPhotoUpload = isFirstPhotoUpload;
    }

    @Override
    public final void run() {
        PhotoUploadPresenter presenter = this.presenter;
        com.google.common.util.a.cc future = this.ugcTaskIds;
        int index = this.targetIndex;
        boolean hasAudio = this.hasAudio;
        boolean isFirstPhotoUpload = this.isFirstPhotoUpload;
        List ugcTaskIds;
        try {
            ugcTaskIds = (List) future.get();
        } catch (InterruptedException | ExecutionException e) {
            return;
        }
        MuteStates mutedPhotos = new MuteStates();
        // Only muted photos are put in the map, each keyed by URL with MUTED; unmuted photos get
        // no entry.
        for (Photo photo : presenter.photoSelection.getMutedPhotos()) {
            String url = photo.url();
            MuteState muted = MuteState.MUTED;
            mutedPhotos.states.put(url, muted);
        }
        GalleryInput uploadInfo = new GalleryInput(ugcTaskIds, null, mutedPhotos);
        PhotoCache uploadSender = presenter.photoCache;
        PhotoViewerOptionsBuilder legacyBuilder = PhotoViewerOptions.builder();
        com.google.common.base.Optional sendMode;
        // With audio, SendMode.DONT_SEND_YET is passed; without audio, the send mode is absent.
        if (hasAudio) {
            SendMode dontSendYet = SendMode.DONT_SEND_YET;
            if (dontSendYet == null) {
                throw new NullPointerException();
            }
            sendMode = com.google.common.base.Optional.of(dontSendYet);
        } else {
            sendMode = com.google.common.base.Optional.absent();
        }
        // Adding photos follows isFirstPhotoUpload, true only when a camera app exists and the
        // camera is allowed. The done button shows when hasAudio or that flag is true.
        // Attribution, reporting and sharing are off; muting and the action bar are on.
        uploadSender.open(uploadInfo, index,
                legacyBuilder.setSendMode(sendMode).setShowActionBar(true).setAllowAddingPhotos(isFirstPhotoUpload)
                        .setAllowMuting(true).setShowDoneButton(hasAudio ? true : isFirstPhotoUpload)
                        .setShowAttribution(false).setAllowReporting(false).setAllowSharing(false).features()
                        .add(ViewerFeature.CONTROL_AUDIO_TRACK_PRESENCE_FOR_UPLOAD).build(),
                presenter.photoUploadView);
    }
}
