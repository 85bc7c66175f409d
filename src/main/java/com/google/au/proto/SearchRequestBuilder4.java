/*
 * Package-private constructor hands SearchRequest4.DEFAULT_INSTANCE to the bl superclass
 * constructor; SearchRequest4's case 4 creates it.
 */
package com.google.au.proto;

public final class SearchRequestBuilder4 extends com.google.ag.bl<SearchRequest4, SearchRequestBuilder4> implements com.google.ag.dh
{
    SearchRequestBuilder4()
    {
        super(SearchRequest4.DEFAULT_INSTANCE);
        return;
    }
}
