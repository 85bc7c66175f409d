/*
 * Serializable per-URL contract for setting and querying whether media is muted.
 */
package com.google.android.apps.gmm.photo.media;

import java.io.Serializable;

public interface MuteStore extends Serializable {
    boolean isMuted(String url);

    void setMuteState(String url, MuteState muteState);
}
