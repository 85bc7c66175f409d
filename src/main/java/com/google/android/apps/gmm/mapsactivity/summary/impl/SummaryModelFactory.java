/*
 * Holds the activity provider that SummaryPageImpl uses when it builds its rows model. The
 * package-visible static checkNotNullArgument lets SummaryPageImpl validate those constructor
 * arguments with the same indexed NullPointerException message.
 */
package com.google.android.apps.gmm.mapsactivity.summary.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for a base summary view model.
 */
public final class SummaryModelFactory {
  public final Provider<BaseFragmentActivity> fragmentProvider;

  @Inject
  public SummaryModelFactory(Provider<BaseFragmentActivity> fragmentProvider) {
    // A null provider fails immediately, reported as argument index 1.
    this.fragmentProvider = checkNotNullArgument(fragmentProvider, 1);
  }

  static <T> T checkNotNullArgument(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
    }
    return argument;
  }
}
