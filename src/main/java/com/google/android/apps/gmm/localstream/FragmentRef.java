/*
 * Wraps a LocalStreamFragment2 so RefreshHandler can refresh it through the event bus.
 */
package com.google.android.apps.gmm.localstream;

final class FragmentRef {

  public final LocalStreamFragment2 fragment;

  FragmentRef(LocalStreamFragment2 fragment) {
    this.fragment = fragment;
  }
}
