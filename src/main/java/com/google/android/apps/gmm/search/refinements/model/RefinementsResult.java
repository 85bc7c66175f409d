/*
 * Pairs a RefinementsModel with an EventCode that is returned as its VE type.
 */
package com.google.android.apps.gmm.search.refinements.model;

import com.google.common.logging.EventCode;

public abstract class RefinementsResult {
    public abstract RefinementsModel getModel();

    public abstract EventCode getVeType();
}
