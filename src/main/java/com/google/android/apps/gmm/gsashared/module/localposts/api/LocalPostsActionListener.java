/*
 * Declares one callback receiving a local post, two flags and an integer when its action changes.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.api;

import com.google.maps.fuel.LocalPost;

public interface LocalPostsActionListener {
    void onPostActionChanged(LocalPost localPost, boolean z, boolean z2, int i);
}
