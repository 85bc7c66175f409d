/*
 * Marshals WearableService calls into IWearableService binder transactions. Each method writes the
 * interface token and the callbacks binder first, then its arguments in a fixed order, and hands
 * the parcel to b with its transaction code (16, 41, 15, 12 or 40); the receiving side must read
 * fields in the same order.
 */
package com.google.android.gms.wearable.internal;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.qh;

public final class WearableServiceProxy
  extends qh
  implements WearableService
{
  WearableServiceProxy(IBinder binder)
  {
    super(binder, "com.google.android.gms.wearable.internal.IWearableService");
  }
  
  @Override
  public final void addListener(ao callbacks, zzd filter)
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    parcel.writeStrongBinder(callbacks.asBinder());
    // The presence flag is always 1, so filter must not be null; calling writeToParcel on null
    // throws NullPointerException.
    parcel.writeInt(1);
    filter.writeToParcel(parcel, 0);
    b(16, parcel);
  }
  
  @Override
  public final void cancelTransfer(ao callbacks, Uri uri, int flags)
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    parcel.writeStrongBinder(callbacks.asBinder());
    // A null uri is sent as flag 0 with no payload; the flags int follows in both cases.
    if (uri != null)
    {
      parcel.writeInt(1);
      uri.writeToParcel(parcel, 0);
    }
    else
    {
      parcel.writeInt(0);
    }
    parcel.writeInt(flags);
    b(41, parcel);
  }
  
  @Override
  public final void removeListener(ao callbacks)
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    parcel.writeStrongBinder(callbacks.asBinder());
    b(15, parcel);
  }
  
  @Override
  public final void sendMessage(ao callbacks, String nodeId, String path, byte[] data)
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    parcel.writeStrongBinder(callbacks.asBinder());
    parcel.writeString(nodeId);
    parcel.writeString(path);
    // writeByteArray writes a length before the bytes, and -1 for a null array, so an empty
    // payload and a missing one stay distinct.
    parcel.writeByteArray(data);
    b(12, parcel);
  }
  
  @Override
  public final void transferFile(ao callbacks, Uri uri, int flags)
  {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(b);
    parcel.writeStrongBinder(callbacks.asBinder());
    if (uri != null)
    {
      parcel.writeInt(1);
      uri.writeToParcel(parcel, 0);
    }
    else
    {
      parcel.writeInt(0);
    }
    parcel.writeInt(flags);
    b(40, parcel);
  }
}
