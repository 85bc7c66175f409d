/*
 * Acts as the EventHintModel for the thank-you dialog shown after a successful edit. The hint is
 * the controller's event key, and both actions close the dialog. onFocus also shows an OK snackbar
 * for EDIT requests, and onClear switches the contributions screen to its EVENTS tab.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.app.AlertDialog;
import android.support.design.widget.Snackbar;

import com.google.android.apps.gmm.ugc.events.model.EventHintModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.maps.fuel.ContributionTabType;
import com.google.maps.fuel.EventRequestType;

final class EventDialogCallbacks implements EventHintModel {
    public final EventEditController controller;
    private final AlertDialog dialog;

    EventDialogCallbacks(EventEditController eventEditController, AlertDialog alertDialog) {
        this.controller = eventEditController;
        this.dialog = alertDialog;
    }

    @Override
    public final String getHint() {
        return this.controller.eventKey;
    }

    @Override
    public final DefaultInstanceHolder onFocus() {
        this.dialog.dismiss();
        EventRequestType requestType = EventRequestType.forNumber(this.controller.request.requestType);
        if (requestType == null) {
            requestType = EventRequestType.UNKNOWN_REQUEST_TYPE;
        }
        // Only EDIT shows the delay snackbar; CREATE, UNKNOWN_REQUEST_TYPE and any other type just
        // close the dialog.
        if (requestType == EventRequestType.EDIT) {
            EventEditController eventEditController = this.controller;
            // The snackbar is stored on the controller so that SnackbarDismissListener can dismiss
            // it and clear the field when OK is tapped.
            eventEditController.snackbar = Snackbar.make(eventEditController.activity.findViewById(android.R.id.content), R.string.EVENT_CREATION_EDIT_DELAY_TOAST, 0)
                    .setAction(this.controller.activity.getString(R.string.OK_BUTTON), new SnackbarDismissListener(this));
            this.controller.snackbar.show();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onClear() {
        this.dialog.dismiss();
        this.controller.contributionsProvider.get().setTab(null, ContributionTabType.EVENTS);
        return DefaultInstanceHolder.INSTANCE;
    }
}
