/*
 * Lets a fragment report whether its component exists and hand it out.
 */
package com.google.android.apps.gmm.shared.inject.api;

public interface ComponentHolder {
  FragmentComponent getFragmentComponent();
  
  boolean isComponentCreated();
}
