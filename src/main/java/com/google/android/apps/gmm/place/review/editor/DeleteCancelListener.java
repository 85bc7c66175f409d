/*
 * Handles the NO button of a delete confirmation dialog. It copies the stored logging params,
 * stamps them with its event type, logs them through the owning ReviewActions' ueLogger and closes
 * the dialog. It never calls the review service, so the review is left as it was.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.UserEventType;

/** Callback for handling user clicks on the no button of the delete dialog. */
final class DeleteCancelListener implements DialogInterface.OnClickListener {

    private final ReviewActions owner;
    
    private final Ue3LoggingParams params;
    
    private final UserEventType eventCode;
    
    DeleteCancelListener(ReviewActions owner,
            Ue3LoggingParams params,
            UserEventType eventCode) {
        this.owner = owner;
        this.params = params;
        this.eventCode = eventCode;
    }
    
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The builder starts from the params passed in by ReviewActions, and only its type is
		// replaced by the event code.
		final ParamsBuilder2 builder = Ue3LoggingParams.builder(this.params);
		builder.type = this.eventCode;
		final Ue3LoggingParams clickParams = builder.build();
		// This check only reports params that lack all three identifiers; the params are still
		// logged on the next line either way.
		if (Strings.isNullOrEmpty(clickParams.serverEi) && Strings.isNullOrEmpty(clickParams.serverVed)
				&& clickParams.clientLeafVe == null) {
			Logger.error("Attempted to build invalid UE3 params.");
		}
		this.owner.ueLogger.logParams(clickParams);
		dialog.dismiss();
	}
}
