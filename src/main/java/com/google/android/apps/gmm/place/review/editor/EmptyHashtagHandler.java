package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.ugc.hashtags.views.HashtagClickHandler;

/**
 * HashtagClickHandler with no members of its own. HashtagReviewModel returns one from
 * getHashtagHandler.
 */
final class EmptyHashtagHandler implements HashtagClickHandler {
    EmptyHashtagHandler() {
    }
}
