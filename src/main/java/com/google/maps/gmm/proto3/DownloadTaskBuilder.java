/*
 * Subclass of bl for DownloadTask that passes DownloadTask.DEFAULT_INSTANCE to its parent and has
 * no methods of its own.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DownloadTaskBuilder extends bl<DownloadTask, DownloadTaskBuilder> implements dh {
    DownloadTaskBuilder() {
        super(DownloadTask.DEFAULT_INSTANCE);
    }
}
