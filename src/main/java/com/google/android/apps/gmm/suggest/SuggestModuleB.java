/*
 * Abstract dagger.a.c_2 subclass parameterized with SuggestFragment; it declares no members.
 */
package com.google.android.apps.gmm.suggest;

public abstract class SuggestModuleB extends dagger.a.c_2<SuggestFragment> {}
