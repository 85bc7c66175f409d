/*
 * Names the surfaces that LocalPostsUtil keys its local post log tags by.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.impl;

public enum LocalPostSurface {
    PLACESHEET,
    POST_TAB,
    STREAM
}
