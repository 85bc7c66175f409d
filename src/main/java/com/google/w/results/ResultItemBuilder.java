/*
 * Made in ResultItem's dispatch method; its package-private constructor passes
 * ResultItem.DEFAULT_INSTANCE to bn.
 */
package com.google.w.results;

import com.google.ag.bn;
import com.google.ag.dh;

public final class ResultItemBuilder extends bn<ResultItem, ResultItemBuilder> implements dh {
    ResultItemBuilder() {
        super(ResultItem.DEFAULT_INSTANCE);
    }
}
