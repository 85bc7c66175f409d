/*
 * Callback that receives one UsageInfo object per onUsageInfo call.
 */
package com.google.android.apps.gmm.action;

import com.google.android.gms.appdatasearch.UsageInfo;

public abstract interface UsageInfoListener
{
  public abstract void onUsageInfo(UsageInfo paramUsageInfo);
}
