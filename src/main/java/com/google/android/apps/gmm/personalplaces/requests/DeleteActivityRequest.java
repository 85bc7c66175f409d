/*
 * Sends a PlaceNames request of type DELETE_PSUGGEST_ACTIVITY_REQUEST and turns the PageRequest
 * reply into exactly one DeleteActivityCallback call. handleResponse must run before
 * onRequestComplete for a reply to count. onRequestComplete uses the status and response that
 * handleResponse stored.
 */
package com.google.android.apps.gmm.personalplaces.requests;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.NetworkRequestBase;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RequestType2;
import com.google.au.a.a.messages.PageRequest;
import com.google.au.a.a.messages.PlaceNames;
import com.google.au.a.a.messages.ResultFormat;

public final class DeleteActivityRequest extends NetworkRequestBase<PlaceNames, PageRequest> {
    public final PlaceNames request;
    private final DeleteActivityCallback callback;
    @f.a.a_2
    public PageRequest response;
    /**
     * Only ResultFormat.KIND_ONE counts as success. It stays 0 when handleResponse never ran.
     */
    @f.a.a_2
    public int errorCode;

    public DeleteActivityRequest(PlaceNames place, DeleteActivityCallback callback) {
        super(RequestType2.DELETE_PSUGGEST_ACTIVITY_REQUEST, ThreadType.UI_THREAD);
        this.request = place;
        this.callback = callback;
    }

    /**
     * Keeps the response and its status; onRequestComplete decides between success and failure.
     */
    @Override
    @f.a.a_2
    public final NetworkError handleResponse(PageRequest response) {
        this.response = response;
        this.errorCode = ResultFormat.forNumber(response.format_);
        return null;
    }

    @Override
    public final void onRequestComplete(@f.a.a_2 NetworkError error) {
        // A network error, no stored response or a status other than KIND_ONE all lead to plain
        // onComplete. This is the same call a successful reply without text receives.
        if (error != null || this.response == null || this.errorCode != ResultFormat.KIND_ONE) {
            DeleteActivityCallback deleteActivityCallback = this.callback;
            int i = this.errorCode;
            if (i != 0 && i == 0) {
                throw new NullPointerException();
            }
            deleteActivityCallback.onComplete();
            return;
        }
        PageRequest response = this.response;
        if (!(response == null ? false : true)) {
            throw new NullPointerException();
        }
        // Bit 1 marks the text field as present.
        if ((response.index_ & 1) != 0) {
            String name = response.text_;
            this.callback.onCompleteWithName(name);
            return;
        }
        // When bit 1 of index_ is clear, the successful reply has no text, so no name is passed.
        this.callback.onComplete();
    }
}
