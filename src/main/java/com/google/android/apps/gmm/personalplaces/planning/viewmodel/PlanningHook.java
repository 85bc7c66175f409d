/*
 * An empty interface that adds no methods to its implementers.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

public interface PlanningHook {}
