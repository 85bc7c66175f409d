/*
 * Case 4 of Visibility.a creates this, passing Visibility.defaultInstance to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class VisibilityBuilder extends bl<Visibility, VisibilityBuilder> implements dh {
    VisibilityBuilder() {
        super(Visibility.defaultInstance);
    }
}
