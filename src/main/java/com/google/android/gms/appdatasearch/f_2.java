/*
 * Declares one call that takes a p and any number of UsageInfo and returns a t of Status.
 */
package com.google.android.gms.appdatasearch;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;

public interface f_2 {
    t<Status> a(p client, UsageInfo... usageInfos);
}
