/*
 * Abstract dagger.a.c_2 subclass parameterized with SuggestSessionHost; it declares no members.
 */
package com.google.android.apps.gmm.suggest;

public abstract class SuggestModuleA extends dagger.a.c_2<SuggestSessionHost> {}
