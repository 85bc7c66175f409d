/*
 * Subclass of bl for DownloadSettings that passes DownloadSettings.DEFAULT_INSTANCE to its parent
 * constructor and adds no methods.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class DownloadSettingsBuilder extends bl<DownloadSettings, DownloadSettingsBuilder> implements dh {
    DownloadSettingsBuilder() {
        super(DownloadSettings.DEFAULT_INSTANCE);
    }
}
