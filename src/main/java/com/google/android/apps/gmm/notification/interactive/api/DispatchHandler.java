/*
 * Callback that receives a parcelable model together with the dispatch payload that came with it.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import android.os.Parcelable;

public interface DispatchHandler<Model extends Parcelable> {
    void handle(Model model, DispatchPayload dispatchPayload);
}
