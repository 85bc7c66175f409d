/*
 * Carries a k_2 behind the UploadItem interface; AppIndexingClient.upload and addObjects cast back
 * to this class to read the field.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.UploadItem;
import com.google.firebase.appindexing.k_2;

public final class IndexableWrapper implements UploadItem {
    public final k_2 indexable;

    public IndexableWrapper(k_2 indexable) {
        this.indexable = indexable;
    }
}
