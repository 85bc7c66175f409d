/*
 * Builds a cx<String, Query> once at class load from fq.STRING, an empty key, fq.MESSAGE and
 * Query.DEFAULT_INSTANCE; Tag.a places it in the du array for kind 3.
 */
package com.google.ah.i.options.detail;

import com.google.ag.cx;
import com.google.ag.fq;
import com.google.ah.search.query.Query;

final class TagDefaults {
    public static final cx<String, Query> DEFAULT_ATTRIBUTES;

    static {
        fq keyType = fq.STRING;
        String key = "";
        fq valueType = fq.MESSAGE;
        Query defaultInstance = Query.DEFAULT_INSTANCE;
        cx<String, Query> defaultAttributes = new cx<>(keyType, key, valueType, defaultInstance);
        DEFAULT_ATTRIBUTES = defaultAttributes;
    }
}
