/*
 * Contract for getting a working instance and then asynchronously reading the dynamic link in an
 * intent.
 */
package com.google.android.libraries.gcoreclient.dynamiclinks;

import android.content.Intent;

import com.google.android.libraries.gcoreclient.tasks.GcoreTask;

public interface DynamicLinks {

  DynamicLinks getInstance();

  GcoreTask<DynamicLinkData> getDynamicLink(Intent intent);
}
