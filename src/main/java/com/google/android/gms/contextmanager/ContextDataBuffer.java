/*
 * Exposes the ContextData entries of a DataHolder by index, passing ContextData.CREATOR to the
 * superclass; both index accessors return the superclass b(index) result cast to ContextData.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.zzbkz;

public final class ContextDataBuffer extends com.google.android.gms.common.data.i_2 {
  public ContextDataBuffer(DataHolder dataHolder) {
    super(dataHolder, ContextData.CREATOR);
  }

  @Override
  public final zzbkz b(int index) {
    return (ContextData) a(index);
  }

  @Override
  public final Object a(int index) {
    return (ContextData) super.b(index);
  }
}
