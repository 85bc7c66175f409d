/*
 * Pairs a fragment provider with the AppModule type used to build stack names.
 */
package com.google.android.apps.gmm.base.fragments.host;

public interface FragmentHost extends FragmentProvider {
  AppModule getFragmentType();
}
