/*
 * A RequestException that wraps a RequestError; SubmitResponseCallback.onFailure creates one to
 * report a failed submission.
 */
package com.google.android.apps.gmm.reportmapissue.presenter;

import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RequestException;

public final class MapIssueRequest extends RequestException {
    public MapIssueRequest(RequestError error) {
        super(error);
    }
}
