package com.google.android.apps.gmm.place.review.editor;

/**
 * Immutable box around one ReviewAuthorCard, the payload type LocalGuideDataListener casts to.
 */
final class AuthorCardHolder {
    public final ReviewAuthorCard card;

    AuthorCardHolder(ReviewAuthorCard reviewAuthorCard) {
        this.card = reviewAuthorCard;
    }
}
