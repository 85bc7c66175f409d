/*
 * Process-wide GServices source used by Flag. getInstance builds one instance under the class
 * lock, and Flag.init clears it under the same lock when the context changes. Lookups run through
 * BinderUtil.runAsSelf, and a change notification bumps Flag.generation.
 */
package com.google.android.libraries.flags;

import android.content.Context;
import android.os.Process;
import android.support.v4.a.v;

import com.google.android.c.f_2;

final class GservicesFlagStore
  implements FlagValueSource
{
  public static GservicesFlagStore instance;
  public final Context context;
  
  static GservicesFlagStore getInstance(Context context)
  {
    synchronized (GservicesFlagStore.class)
    {
      if (instance == null) {
        // A context-less instance is kept when v.a does not return 0 for the READ_GSERVICES
        // permission string and this process; that instance answers null for every key.
        instance = v.a(context, "com.google.android.providers.gsf.permission.READ_GSERVICES", Process.myPid(), Process.myUid(), context.getPackageName()) == 0
            ? new GservicesFlagStore(context) : new GservicesFlagStore();
      }
      return instance;
    }
  }
  
  private GservicesFlagStore(Context context)
  {
    this.context = context;
    // Descendants are observed too, so a change under any child of that URI invalidates all flag
    // caches.
    this.context.getContentResolver().registerContentObserver(f_2.a, true, new GservicesObserver());
  }
  
  private GservicesFlagStore()
  {
    this.context = null;
  }
  
  private final String readGservice(String key)
  {
    if (this.context != null) {
      try
      {
        return (String)BinderUtil.runAsSelf(new GservicesReader(this, key));
      }
      catch (SecurityException e)
      {
        if (String.valueOf(key).length() == 0) {
          new String("Unable to read GServices for: ");
        }
        return null;
      }
    }
    return null;
  }
  
  @Override
  public final Object getValue(String key)
  {
    return readGservice(key);
  }
}
