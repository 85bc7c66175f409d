/*
 * Typed event handler that refreshes a review author card's avatar when a LocalGuideProfile
 * arrives. The payload given at construction must be an AuthorCardHolder and the event object a
 * LocalGuideProfile, or the casts throw ClassCastException. Only cards belonging to the current
 * user change.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideProfile;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

public final class LocalGuideDataListener<T> extends TypedEvent<T> {
    private final int priority;

    LocalGuideDataListener(Class<?> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.priority = 0;
    }

    @Override
    public final void onEvent(Object obj) {
        AuthorCardHolder authorCardHolder = (AuthorCardHolder) (this.payload);
        LocalGuideProfile localGuideUser = (LocalGuideProfile) obj;
        if (authorCardHolder.card.isCurrentUser) {
            // getPhotoView prefers this URL for the current user. The card is then passed to
            // CurvularViews.unbind.
            authorCardHolder.card.profilePhotoUrl = localGuideUser.getAvatarUrl();
            ReviewAuthorCard reviewAuthorCard = authorCardHolder.card;
            DefaultBase defaultBase = reviewAuthorCard.resources;
            CurvularViews.unbind(reviewAuthorCard);
        }
    }
}
