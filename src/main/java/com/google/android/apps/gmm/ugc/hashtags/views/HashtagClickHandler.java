/*
 * Marker type for hashtag click handlers bound to HashtagTextView; it declares no methods.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

public interface HashtagClickHandler {}
