/*
 * Callback that receives a submitted query as a plain string.
 */
package com.google.android.apps.gmm.suggest.list;

public interface QueryListener {
    void onQuerySubmitted(String str);
}
