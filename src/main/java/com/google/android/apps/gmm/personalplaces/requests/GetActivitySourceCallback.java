/*
 * Receives a GetActivitySourceRequest outcome: an error status, or hits and tags.
 */
package com.google.android.apps.gmm.personalplaces.requests;

import java.util.List;

public interface GetActivitySourceCallback {
    void onError(int status);

    void onSuccess(List<byte[]> sources, List<String> tags);
}
