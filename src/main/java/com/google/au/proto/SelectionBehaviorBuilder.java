/*
 * Builder for SelectionBehavior; its package-private constructor passes
 * SelectionBehavior.DEFAULT_INSTANCE to base class bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SelectionBehaviorBuilder extends bl<SelectionBehavior, SelectionBehaviorBuilder> implements dh {
    SelectionBehaviorBuilder() {
        super(SelectionBehavior.DEFAULT_INSTANCE);
    }
}
