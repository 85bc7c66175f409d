package com.google.android.libraries.social.sendkit.ui;

import android.content.Intent;

/**
 * Links an apps view's share selection back to the fragment that created it.
 */
final class FragmentShareListener implements ShareListener {
   private final ShareableAppsFragment fragment;

   FragmentShareListener(ShareableAppsFragment shareableAppsFragment) {
      this.fragment = shareableAppsFragment;
   }

   @Override
   public final void onIntentSelected(Intent intent) {
      // The host is read but nothing is forwarded to it.
      ShareableAppsHost currentHost = this.fragment.host;
   }
}
