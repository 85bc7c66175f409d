/*
 * Bumps the shared generation on any GServices change, so every flag reloads on its next get.
 */
package com.google.android.libraries.flags;

import android.database.ContentObserver;

final class GservicesObserver
  extends ContentObserver
{
  GservicesObserver()
  {
    super(null);
  }
  
  @Override
  public final void onChange(boolean selfChange)
  {
    Flag.generation.incrementAndGet();
  }
}
