/*
 * Maps one interval to a photo-store query expression through the matcher's factory, for use in
 * DefaultPhotoMatcher.findMatches.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.common.base.Function;

final class PhotoLookupFunction implements Function {
    private final DefaultPhotoMatcher matcher;


    PhotoLookupFunction(DefaultPhotoMatcher photoMatcher) {
        matcher = photoMatcher;
    }

    @Override
    public final Object apply(Object o) {
        DefaultPhotoMatcher matcher = this.matcher;
        org.b.a.ai interval = (org.b.a.ai) o;
        // The factory is read from the matcher's public field on each call, so the expression
        // comes from whichever factory that field holds at that moment.
        return matcher.photoService.dateOf(interval);
    }
}
