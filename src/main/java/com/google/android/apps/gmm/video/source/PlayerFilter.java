/*
 * Declares a one-method test that decides whether a given ao value is accepted.
 */
package com.google.android.apps.gmm.video.source;

import com.google.android.b.ao;

public interface PlayerFilter {
    boolean accepts(ao player);
}
