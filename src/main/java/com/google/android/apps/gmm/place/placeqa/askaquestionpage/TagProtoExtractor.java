/*
 * Implements ao: a() returns the jg tag held by a TagItemImpl and throws ClassCastException for
 * any other argument.
 */
package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

import com.google.common.a.ao;

final class TagProtoExtractor implements ao {
    public static final ao TAG_EXTRACTOR = new TagProtoExtractor();

    @Override
    public final Object a(Object observable) {
        return ((TagItemImpl) observable).tag;
    }

    private TagProtoExtractor() {
    }
}
