/*
 * Predicate over a single interval that answers whether it matches one photo's taken time, used by
 * DefaultPhotoMatcher.matches.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.ugc.clientnotification.phototaken.data.PhotoData;
import com.google.common.base.Predicate;

final class MatchesPhotoPredicate implements Predicate {
    private final PhotoData target;


    MatchesPhotoPredicate(PhotoData photoData) {
        target = photoData;
    }

    @Override
    public final boolean apply(Object o) {
        PhotoData target = this.target;
        org.b.a.ai interval = (org.b.a.ai) o;
        return interval.a(target.getPhotoTakenTime());
    }
}
