/*
 * Package-private constructor hands SearchOptions3.DEFAULT_INSTANCE to the bl superclass
 * constructor; SearchOptions3's case 4 creates it.
 */
package com.google.au.proto;

public final class SearchOptionsBuilder3 extends com.google.ag.bl<SearchOptions3, SearchOptionsBuilder3> implements com.google.ag.dh
{
    SearchOptionsBuilder3()
    {
        super(SearchOptions3.DEFAULT_INSTANCE);
        return;
    }
}
