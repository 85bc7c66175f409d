/*
 * Runs when the location future settles and sends its outcome to the fragment. A result is copied
 * into userLocation and bound only while the fragment is resumed and has an activity; otherwise
 * e() picks it up later. A cancelled future clears pendingUserLocation only if it is still the
 * fragment's current request, so a newer request is never dropped and a later fix can start
 * another.
 */
package com.google.android.apps.gmm.iamhere.superblue;

import android.support.v4.app.y;

import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

/**
 * Internal implementation of a Runnable for checking a future-based asynchronous call.
 */
final class PendingLocationCallback implements Runnable {
  private final FragmentHolder holder;
  private final cc future;

  @Override
  public final void run() {
    android.support.v4.app.s activity;
    FragmentHolder fragmentHolder = this.holder;
    cc ccVar = this.future;
    if (ccVar.isDone()) {
      if (!ccVar.isCancelled()) {
        if (fragmentHolder.fragment.resumed) {
          y yVar = fragmentHolder.fragment.z_3;
          if (yVar == null) {
            activity = null;
          } else {
            activity = (android.support.v4.app.s) yVar.a;
          }
          if (activity != null) {
            fragmentHolder.fragment.userLocation = (AccountState) bk.a(ccVar);
            fragmentHolder.fragment.refreshBinding();
            return;
          }
          return;
        }
        return;
      }
      IamHereFragment iamHereFragment = fragmentHolder.fragment;
      if (ccVar == iamHereFragment.pendingUserLocation) {
        iamHereFragment.pendingUserLocation = null;
        return;
      }
      return;
    }
  }

  PendingLocationCallback(FragmentHolder fragmentHolder, cc ccVar) {
    this.holder = fragmentHolder;
    this.future = ccVar;
  }
}
