/*
 * Combines fragment, view and permission-result callbacks with what an upload screen exposes:
 * whether an upload is running, taking media counts, the next fragment, and dismissing itself.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.views.support.ViewCallbacks;
import com.google.android.apps.gmm.photo.media.MediaCounts;
import com.google.android.apps.gmm.photo.picker.PermissionResultCallback;

public interface PhotoUploadView
        extends FragmentCallbacks, ViewCallbacks, PermissionResultCallback {
    boolean isUploading();

    void setPhoto(MediaCounts photoMeta);

    BaseFragment getNextFragment();

    void dismiss();
}
