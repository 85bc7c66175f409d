package com.google.android.apps.gmm.locationsharing.prerequisite;

/**
 * Abstract dagger.a.c_2 subclass parameterized with PrerequisiteController; declares no members.
 */
public abstract class PrerequisiteControllerProvider extends dagger.a.c_2<PrerequisiteController> {}
