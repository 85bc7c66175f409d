/*
 * Declares no state; its only member is a public constructor that does nothing.
 */
package com.google.au.proto;

public final class SearchRequestProto
{

    public SearchRequestProto()
    {
        return;
    }
}
