/*
 * Returns a FragmentComponent; FragmentInjectUtil prefers it over the fragment's own
 * ComponentHolder.
 */
package com.google.android.apps.gmm.shared.inject.api;

public interface FragmentComponentProvider {
  <T extends FragmentComponent> T getComponent();
}
