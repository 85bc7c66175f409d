/*
 * Provides one shared ShareListener whose onShare does nothing; the private constructor makes
 * noOpListener the only instance, and LocalPostItem passes it when sharing.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.content.Context;
import android.content.pm.ResolveInfo;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.sharing.ranking.ShareListener;

final class NoOpShareListener implements ShareListener {
  public static final ShareListener noOpListener = new NoOpShareListener();

  private NoOpShareListener() {}

  @Override
  public void onShare(Context context, EventLogger eventLogger, ResolveInfo resolveInfo) {}
}
