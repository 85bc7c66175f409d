/*
 * Callback that receives a cache view with update metadata and offers request options.
 */
package com.google.android.apps.gmm.passiveassist.api;

public interface PassiveAssistListener {
    
    @f.a.a_2
    RequestOptions getOptions();

    void onResult(CacheView cacheView, UpdateMetadata updateMetadata);
}
