package com.google.android.apps.gmm.locationsharing.prerequisite;

/**
 * Abstract dagger.a.c_2 subclass parameterized with SubscriberChain; declares no members.
 */
public abstract class ControllerFactoryProvider extends dagger.a.c_2<SubscriberChain> {}
