/*
 * Handles the YES button of a delete confirmation dialog. Like the cancel listener, it logs the
 * stored params under its own event type and dismisses the dialog. It then asks the owner's lazily
 * obtained ReviewSubmitter to submit the owner's place with the stored status. The owner
 * implements ReviewListener and is passed as the final argument.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.UserEventType;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.ReviewStatus;

/** Callback for handling user clicks on the yes button of the delete dialog. */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    private final ReviewActions owner;
    
    private final Ue3LoggingParams params;
    
    private final UserEventType eventCode;
    
    /**
     * Status sent with the submission, chosen in ReviewActions.createBadgeBinding: PUBLISHED for
     * the rating and review delete entries, DRAFT for the draft delete entry.
     */
    private final ReviewStatus status;

    DeleteConfirmListener(ReviewActions owner,
            Ue3LoggingParams params,
            UserEventType eventCode,
            ReviewStatus status) {
        this.owner = owner;
        this.params = params;
        this.eventCode = eventCode;
        this.status = status;
    }
    
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		final ParamsBuilder2 builder = Ue3LoggingParams.builder(this.params);
		builder.type = this.eventCode;
		final Ue3LoggingParams clickParams = builder.build();
		if (Strings.isNullOrEmpty(clickParams.serverEi) && Strings.isNullOrEmpty(clickParams.serverVed)
				&& clickParams.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		this.owner.ueLogger.logParams(clickParams);
		// The dialog is dismissed before the submit call, so it is already closed even if the
		// submit throws.
		dialog.dismiss();
		// reviewServiceProvider is a dagger Lazy, so the submitter is obtained on the first
		// confirmed delete and reused after that.
		this.owner.reviewServiceProvider.get()
				.submitNewReview(this.owner.placeState, status, UserActionEvent.DEFAULT_INSTANCE, this.owner);
	}
}
