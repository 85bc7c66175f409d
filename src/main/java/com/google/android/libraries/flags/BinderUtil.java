package com.google.android.libraries.flags;

import android.os.Binder;

public final class BinderUtil
{
  /**
   * Runs the supplier as-is, then, on SecurityException, once more with the calling identity
   * cleared; a second failure propagates.
   */
  public static <V> V runAsSelf(ThrowingSupplier<V> supplier)
  {
    try
    {
      return supplier.get();
    }
    catch (SecurityException e)
    {
      // Retry under this process's own identity instead of the caller's.
      long identity = Binder.clearCallingIdentity();
      try
      {
        return supplier.get();
      }
      finally
      {
        Binder.restoreCallingIdentity(identity);
      }
    }
  }
}
