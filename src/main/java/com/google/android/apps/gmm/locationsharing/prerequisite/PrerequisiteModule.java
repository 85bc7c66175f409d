package com.google.android.apps.gmm.locationsharing.prerequisite;

/**
 * Injectable class with only a no-argument constructor.
 */
public final class PrerequisiteModule {

  @f.provide.Inject public PrerequisiteModule() {}
}
