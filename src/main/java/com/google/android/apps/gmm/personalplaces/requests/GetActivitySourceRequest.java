/*
 * Sends a BatchRequest of type GET_PSUGGEST_ACTIVITY_SOURCE_REQUEST and reports the BulkResponse
 * to a GetActivitySourceCallback, calling either onError or onSuccess once. handleResponse stores
 * the response and its ResponseStatus. onRequestComplete checks that status before copying the
 * hits into byte arrays and the tags into a list.
 */
package com.google.android.apps.gmm.personalplaces.requests;

import com.google.ag.bt;
import com.google.ag.q;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.NetworkRequestBase;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.RequestType2;
import com.google.au.a.a.messages.BatchRequest;
import com.google.au.a.a.messages.BulkResponse;
import com.google.au.a.a.messages.ResponseStatus;

import java.util.ArrayList;
import java.util.List;

public final class GetActivitySourceRequest extends NetworkRequestBase<BatchRequest, BulkResponse> {
    public final BatchRequest request;
    private final GetActivitySourceCallback callback;
    @f.a.a_2
    public BulkResponse response;
    @f.a.a_2
    public int errorCode;

    public GetActivitySourceRequest(BatchRequest params, GetActivitySourceCallback callback) {
        super(RequestType2.GET_PSUGGEST_ACTIVITY_SOURCE_REQUEST, ThreadType.UI_THREAD);
        this.request = params;
        this.callback = callback;
    }

    /**
     * Keeps the response and its status; onRequestComplete decides between success and failure.
     */
    @Override
    @f.a.a_2
    public final NetworkError handleResponse(BulkResponse response) {
        this.response = response;
        // Only ResponseStatus.KIND_ONE leads to success. The value stays 0 if handleResponse never
        // ran.
        this.errorCode = ResponseStatus.forNumber(response.offset_);
        return null;
    }

    @Override
    public final void onRequestComplete(@f.a.a_2 NetworkError error) {
        // On failure the stored status is passed on, or KIND_TWO when it is 0. For example, a
        // network error before any response arrives reports onError(KIND_TWO).
        if (error != null || this.response == null || this.errorCode != ResponseStatus.KIND_ONE) {
            GetActivitySourceCallback getActivitySourceCallback = this.callback;
            int i = this.errorCode;
            if (i == 0) {
                i = ResponseStatus.KIND_TWO;
            } else if (i == 0) {
                throw new NullPointerException();
            }
            getActivitySourceCallback.onError(i);
        } else if (this.response == null) {
            throw new NullPointerException();
        } else if ((response.total_ & 1) == 0) {
            this.callback.onError(ResponseStatus.KIND_TWO);
        } else {
            // Each hit becomes a new array sized by its a() value and filled by its b call.
            // Zero-size hits reuse bt.a instead of allocating a new array.
            List<byte[]> hits = new ArrayList<>();
            for (int hitIndex = 0; hitIndex < response.hits_.size(); hitIndex++) {
                q element = response.hits_.get(hitIndex);
                int size = element.a();
                byte[] data;
                if (size == 0) {
                    data = bt.a;
                } else {
                    data = new byte[size];
                    element.b(data, 0, 0, size);
                }
                hits.add(data);
            }
            // Tags are copied into a new list in their original order.
            List<String> tags = new ArrayList<>();
            int tagIndex = 0;
            while (tagIndex < response.tags_.size()) {
                tags.add(response.tags_.get(tagIndex));
                tagIndex++;
            }
            this.callback.onSuccess(hits, tags);
        }
    }
}
