/*
 * Injectable class whose constructor takes a preference store but keeps nothing from it.
 */
package com.google.android.apps.gmm.search.config;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import javax.inject.Inject;

public final class SearchFactory {
  @Inject
  public SearchFactory(PreferenceStore preferenceStore) {
  }
}
