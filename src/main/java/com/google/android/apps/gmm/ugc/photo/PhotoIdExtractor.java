package com.google.android.apps.gmm.ugc.photo;

import com.google.au.proto.PlaceEntity2;
import com.google.common.base.Function;

/**
 * This Function converts objects of type PlaceEntity2 into their 'source', as Strings.
 */
final class PhotoIdExtractor implements Function {
    public static final Function INSTANCE;

    /**
     * Returns source rather than description; source is the id used in feedback requests.
     */
    @Override
    public final Object apply(Object obj) {
        return ((PlaceEntity2) obj).source;
    }

    static {
        INSTANCE = new PhotoIdExtractor();
    }

    private PhotoIdExtractor() {
    }
}
