/*
 * Stateless model with an injectable no-argument constructor and no members.
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

public final class SummaryModel {
    
    @f.b.a_2
    public SummaryModel() {}
}
