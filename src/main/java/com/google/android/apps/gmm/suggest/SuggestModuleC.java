/*
 * Abstract dagger.a.c_2 subclass parameterized with SuggestPresenter; it declares no members.
 */
package com.google.android.apps.gmm.suggest;

public abstract class SuggestModuleC extends dagger.a.c_2<SuggestPresenter> {}
