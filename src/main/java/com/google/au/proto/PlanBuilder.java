/*
 * Plan builder implementing PlanOrBuilder; passes Plan.DEFAULT_INSTANCE to bl's constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class PlanBuilder extends bl<Plan, PlanBuilder> implements PlanOrBuilder {
    PlanBuilder() {
        super(Plan.DEFAULT_INSTANCE);
    }
}
