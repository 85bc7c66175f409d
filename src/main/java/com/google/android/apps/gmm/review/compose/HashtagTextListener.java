/*
 * Inserts text chosen from hashtag suggestions into the composer's hashtag edit text, which it
 * looks up in the composer's activity each time the callback fires.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagTextCallback;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagEditText;
import com.google.android.apps.maps.R;

final class HashtagTextListener implements HashtagTextCallback {
    private final ReviewComposer review;

    @Override
    public final void onTextChanged(String text) {
        HashtagEditText editText = (HashtagEditText) review.activity.findViewById(R.id.hashtag_edit_text);
        // findViewById returns null when no view with that id is in the current layout, so the
        // insert is skipped rather than failing.
        if (editText != null) {
            editText.insertHashtag(text);
        }

    }

    HashtagTextListener(ReviewComposer review) {
        this.review = review;
    }
}
