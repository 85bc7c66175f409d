/*
 * Declares no fields or methods, and its public constructor does nothing.
 */
package com.google.au.proto;

public final class CacheConfigProto
{

    public CacheConfigProto()
    {
        return;
    }
}
