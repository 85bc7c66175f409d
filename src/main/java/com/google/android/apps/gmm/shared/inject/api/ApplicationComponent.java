/*
 * Memberless marker that bounds the type ComponentFactory.getApplicationComponent returns.
 */
package com.google.android.apps.gmm.shared.inject.api;

public interface ApplicationComponent {}
