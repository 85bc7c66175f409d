/*
 * Declares an empty final registry type with no state or behavior.
 */
package com.google.android.apps.gmm.locationsharing.dependencies;

public final class ServiceRegistry {}
