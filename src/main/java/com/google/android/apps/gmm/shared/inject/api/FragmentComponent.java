/*
 * Memberless marker bounding fragment component types in ComponentFactory, FragmentInjectUtil and
 * providers.
 */
package com.google.android.apps.gmm.shared.inject.api;

public interface FragmentComponent {}
