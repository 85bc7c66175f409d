/*
 * Wraps a HomeFragment; HomeSubscriber casts its event target to this type.
 */
package com.google.android.apps.gmm.home;

final class HomeFragmentHolder {
  public final HomeFragment home;

  HomeFragmentHolder(HomeFragment home) {
    this.home = home;
  }
}
