/*
 * Runnable that clears the fragment back stack and then shows a KillSwitchFragment for the given
 * URL.
 */
package com.google.android.apps.gmm.legal;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

final class OpenKillSwitchTask implements Runnable {
private final KillSwitchController controller;
private final String contentUrl;

OpenKillSwitchTask(KillSwitchController killSwitchController, String contentUrl) {
this.controller = killSwitchController;
this.contentUrl = contentUrl;
}

@Override
public final void run() {
// A null name with flag 1 (POP_BACK_STACK_INCLUSIVE) pops every back stack entry before the
// kill-switch page is shown.
this.controller.fragment.fragmentStack.fragmentManager.popBackStack(null, 1);
BaseFragmentActivity baseFragmentActivity = this.controller.fragment;
String url = this.contentUrl;
KillSwitchFragment killSwitchFragment = new KillSwitchFragment();
Bundle bundle = new Bundle();
// The key must match the one KillSwitchFragment.onCreate reads.
bundle.putString("killSwitchContentUrl", url);
killSwitchFragment.setArguments(bundle);
baseFragmentActivity.showFragment(killSwitchFragment, killSwitchFragment.getFragmentType());
}
}
