/*
 * Callback for suggest results: it receives a response, a network error or both, plus a flag
 * marking partial results.
 */
package com.google.android.apps.gmm.suggest.fetch;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.au.proto.LocalGuideResponse;

import javax.annotation.Nullable;

public interface SuggestResultSink {
    void deliver(@Nullable LocalGuideResponse suggestResult, @Nullable NetworkError error, boolean partial);
}
