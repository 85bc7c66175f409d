/*
 * Declares a provider whose single method, getVideoSource, returns an m value.
 */
package com.google.android.apps.gmm.video.source;

import com.google.android.b.k.m;

public interface VideoSourceProvider {
    m getVideoSource();
}
