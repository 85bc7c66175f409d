/*
 * Receives the outcome of an event edit RPC and updates the shared state of EventEditController.
 * Both paths clear pendingRequest first, so CancelRequestListener no longer tries to cancel a
 * finished call. Success hands the response to handleResponse. Failure closes the progress dialog,
 * shows a toast and tells the submit callback that the edit was dismissed.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.view.toast.Toast2;
import com.google.android.libraries.view.toast.ToastBuilder;
import com.google.android.libraries.view.toast.ToastDuration;
import com.google.android.libraries.view.toast.ToastQueue;
import com.google.maps.fuel.EventEditRequest;
import com.google.maps.fuel.EventEditResponse;
import com.google.maps.fuel.EventRequestType;

final class EditRequestCallback implements RpcCallback {
    private final EventEditController owner;

    EditRequestCallback(EventEditController eventEditController) {
        this.owner = eventEditController;
    }

    @Override
    public final void onFailure(NetRequest netRequest, RequestError requestError) {
        this.owner.pendingRequest = null;
        EventEditRequest eventEditRequest = (EventEditRequest) netRequest.payload;
        // The request type is read back from the payload that was sent. An unrecognised number
        // falls back to UNKNOWN_REQUEST_TYPE, which gets the edit-failure message below.
        EventRequestType requestType = EventRequestType.forNumber(eventEditRequest.requestType);
        if (requestType == null) {
            requestType = EventRequestType.UNKNOWN_REQUEST_TYPE;
        }
        // On CANCELED no toast is shown and the progress dialog is left alone, but onDismissed
        // still runs below.
        if (requestError != RequestError.CANCELED) {
            if (this.owner.progressDialog != null) {
                this.owner.progressDialog.dismiss();
            }
            this.owner.progressDialog = null;
            ToastBuilder toastBuilder = Toast2.builder(this.owner.toastManager);
            // CREATE requests get the network-error creation message, and EDIT and every other
            // type get the edit-failure message.
            toastBuilder.text = this.owner.activity.getString(requestType.equals(EventRequestType.CREATE) ? R.string.EVENT_CREATION_FAILURE_NETWORK_ERROR : R.string.EVENT_EDIT_FAILURE_ERROR);
            ToastDuration toastDuration = ToastDuration.SHORT;
            if (toastDuration == null) {
                throw new NullPointerException();
            }
            toastBuilder.duration = toastDuration;
            ToastQueue queue = toastBuilder.manager.queue;
            this.owner.toastManager.show(new Toast2(toastBuilder));
        }
        // submitCallback is optional, so the controller can run without a listener.
        if (this.owner.submitCallback != null) {
            this.owner.submitCallback.onDismissed();
        }
    }

    @Override
    public final void onSuccess(NetRequest netRequest, Object obj) {
        EventEditResponse eventEditResponse = (EventEditResponse) obj;
        this.owner.pendingRequest = null;
        this.owner.handleResponse(eventEditResponse);
    }
}
