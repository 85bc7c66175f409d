/*
 * Callback interface that receives the PrecheckStatus of an upload.
 */
package com.google.android.apps.gmm.photo;

import com.google.android.libraries.geophotouploader.PrecheckStatus;

public interface UploadResultListener {
    void onUploadResult(PrecheckStatus precheckStatus);
}
