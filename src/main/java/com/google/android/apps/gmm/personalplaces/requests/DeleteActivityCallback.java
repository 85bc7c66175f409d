package com.google.android.apps.gmm.personalplaces.requests;

/**
 * onRequestComplete calls exactly one of these per response.
 */
public interface DeleteActivityCallback {
    void onComplete();

    void onCompleteWithName(String name);
}
