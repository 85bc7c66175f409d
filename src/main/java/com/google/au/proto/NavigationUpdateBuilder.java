/*
 * Package-private constructor hands NavigationUpdate.DEFAULT_INSTANCE to the bl superclass
 * constructor; NavigationUpdate's case 4 constructs it.
 */
package com.google.au.proto;

public final class NavigationUpdateBuilder extends com.google.ag.bl<NavigationUpdate, NavigationUpdateBuilder> implements com.google.ag.dh
{
    NavigationUpdateBuilder()
    {
        super(NavigationUpdate.DEFAULT_INSTANCE);
        return;
    }
}
