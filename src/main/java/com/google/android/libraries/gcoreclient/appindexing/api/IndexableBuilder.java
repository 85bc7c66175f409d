/*
 * Fluent contract that fills named properties, metadata, name and URL, then produces an UploadItem
 * with build. T is the implementing builder itself, so each setter returns it for chaining.
 */
package com.google.android.libraries.gcoreclient.appindexing.api;

import com.google.android.libraries.gcoreclient.config.support.ChainOptions;
import com.google.android.libraries.gcoreclient.config.support.ClientStateException;
import com.google.android.libraries.gcoreclient.config.support.UploadItem;

public interface IndexableBuilder<T extends IndexableBuilder<?>> {
    T addObjects(String str, UploadItem... uploadItemArr) throws ClientStateException;

    T addStrings(String str, String... strArr);

    UploadItem build();

    T putBytes(String str, byte[] b);

    T setMetadata(ChainOptions chainOptions);

    T setName(String str);

    T setUrl(String str);
}
