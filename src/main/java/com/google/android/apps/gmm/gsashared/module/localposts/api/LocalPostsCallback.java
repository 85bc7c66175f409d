/*
 * Declares callbacks for selecting a position alone or a local post with its position.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.api;

import com.google.maps.fuel.LocalPost;

public interface LocalPostsCallback {
    void onPositionSelected(int i);

    void onPostSelected(LocalPost localPost, int i);
}
