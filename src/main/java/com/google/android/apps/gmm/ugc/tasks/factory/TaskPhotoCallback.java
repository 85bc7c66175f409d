/*
 * Upload completion callback for a task's photo section. A successful upload does nothing here. A
 * failed one shows the network-error dialog on the submitter's activity, with a
 * TaskRetryDialogListener that can resend the section through sendRequest and a
 * TaskCancelDialogListener that clears it back to NOT_STARTED.
 */
package com.google.android.apps.gmm.ugc.tasks.factory;

import com.google.android.apps.gmm.dialog.NetworkErrorDialogs;
import com.google.android.apps.gmm.photo.media.UploadCompletionCallback;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoSectionModel;

final class TaskPhotoCallback implements UploadCompletionCallback {
    private final PhotoSectionModel photoSection;
    private final TaskSubmitter submitter;

    TaskPhotoCallback(final TaskSubmitter submitter, final PhotoSectionModel photoSection) {
        super();
        this.submitter = submitter;
        this.photoSection = photoSection;
    }

    @Override
    public final void onUploadSucceeded(final String s) {

    }

    @Override
    public final void onUploadFailed() {
        final TaskSubmitter submitter = this.submitter;
        final PhotoSectionModel photoSection = this.photoSection;
        // The photo section is handed to both listeners as a TaskCardBase, so retry and cancel act
        // on this same section.
        NetworkErrorDialogs.showNetworkError(submitter.activity, new TaskRetryDialogListener(submitter, photoSection), new TaskCancelDialogListener(photoSection));
    }
}
