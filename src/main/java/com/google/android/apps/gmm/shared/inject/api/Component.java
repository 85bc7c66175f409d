/*
 * Memberless marker bounding activity-level component types in ComponentFactory, ComponentProvider
 * and ComponentFinder.
 */
package com.google.android.apps.gmm.shared.inject.api;

public interface Component {}
