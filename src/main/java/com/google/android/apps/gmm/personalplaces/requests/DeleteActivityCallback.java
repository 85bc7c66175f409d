package com.google.android.apps.gmm.personalplaces.requests;

/**
 * handleResponse calls exactly one of these per response.
 */
public interface DeleteActivityCallback {
    void onComplete();

    void onCompleteWithName(String name);
}
