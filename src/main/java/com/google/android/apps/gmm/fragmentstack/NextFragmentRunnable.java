/*
 * Performs one step of the fragment sequence. It works only while the host lifecycle is at least
 * STARTED, and otherwise leaves the queue untouched. Names are popped from the front until one
 * maps to a provider that the tutorial manager approves and that yields a non-null fragment, which
 * then replaces the current one. If none is found, the runnable clears the host store when a
 * FragmentHost is on top, runs onDone, drops the queue, marks the manager finished and posts
 * FragmentStackMarker.
 */
package com.google.android.apps.gmm.fragmentstack;

import android.arch.lifecycle.Lifecycle;

import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.fragmentstack.api.FragmentStackMarker;
import com.google.android.apps.gmm.fragmentstack.api.PendingFragment;
import com.google.android.apps.gmm.shared.util.Logger;

import java.util.ArrayList;

final class NextFragmentRunnable implements Runnable {
  private final FragmentStackManager owner;

  NextFragmentRunnable(FragmentStackManager owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if(this.owner.host.lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
      FragmentStackManager manager = this.owner;
      FragmentHost fragment;
      if(manager.displayedFragments != null) {
        // Takes names off the queue until one yields a fragment that may be shown.
        while(true) {
          ArrayList<String> remaining = manager.displayedFragments;
          if(remaining == null) {
            throw new NullPointerException();
          }

          if(remaining.isEmpty()) {
            fragment = null;
            break;
          }

          // Each name is consumed whether or not it is shown, so a declined name never returns;
          // for example, with ["terms", "login"] and terms declined, login is shown and the queue
          // is left empty.
          String name = manager.displayedFragments.remove(0);
          PendingFragment pending;
          switch(name) {
            case "area_traffic":
              pending = manager.areaTrafficProvider.get();
              break;
            case "confidentiality":
              // No provider backs this name, so it is always skipped.
              pending = null;
              break;
            case "login":
              pending = manager.loginManagerProvider.get();
              break;
            case "offline":
              pending = manager.offlineOnboardingProvider.get();
              break;
            case "offline_mode":
              pending = manager.offlineModeProvider.get();
              break;
            case "terms":
              pending = manager.termsProvider.get();
              break;
            case "traffic_to_place":
              pending = manager.trafficToPlaceProvider.get();
              break;
            case "ulr":
              pending = manager.ulrProvider.get();
              break;
            default:
              // Unknown names are reported and skipped, and the loop goes on with the next name.
              Logger.report(new IllegalArgumentException("Unknown fragment name " + name));
              pending = null;
              break;
          }

          // The tutorial manager is asked only for non-null requests, and a null fragment also
          // moves on to the next name.
          if(pending != null && manager.tutorialManagerProvider.get().shouldShow(pending)) {
            fragment = pending.getFragment();
            if(fragment != null) {
              break;
            }
          }
        }
      } else {
        fragment = null;
      }

      if(fragment == null) {
        if(this.owner.host.fragmentStack.peek() instanceof FragmentHost) {
          this.owner.host.controller.state.store.clear();
        }

        FragmentStackManager finishedManager = this.owner;
        // onDone runs before the queue is cleared and finished is set, so it still sees the
        // sequence as unfinished.
        if(finishedManager.onDone != null) {
          finishedManager.onDone.run();
        }

        finishedManager.displayedFragments = null;
        finishedManager.finished = true;
        finishedManager.eventBus.post(new FragmentStackMarker());
      } else {
        // Only the fragment and type from the first accepted entry are used, and the rest of the
        // queue waits for the next showNext.
        this.owner.host.replaceFragment(fragment.getFragment(), fragment.getFragmentType());
      }
    }

  }
}
