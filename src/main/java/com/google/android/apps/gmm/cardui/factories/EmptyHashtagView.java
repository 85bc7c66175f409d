package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.ugc.hashtags.views.HashtagClickHandler;

/**
 * An empty hashtag click handler.
 */
final class EmptyHashtagView implements HashtagClickHandler {
}
