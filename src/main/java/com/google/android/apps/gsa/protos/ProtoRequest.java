/*
 * Defines a message type with count and offset fields whose dispatch method a answers requests by
 * numeric id. Depending on the id, it returns the initialization flag, a new instance, a new
 * ProtoRequestBuilder, the shared default or a lazily created parser.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ProtoRequest extends bo<ProtoRequest, ProtoRequestBuilder> implements dh {
  public static final ProtoRequest DEFAULT_INSTANCE;
  private static volatile dp<ProtoRequest> parser;
  public int count;
  public int offset;
  /**
   * Starts at 2. Method id 2 overwrites it with 1 for a non-null arg or 0 for a null arg, and
   * method id 1 returns it.
   */
  private byte memoizedIsInitialized = 2;
  
  static
  {
    // Created once while the class initializes, so ProtoRequestBuilder's constructor always finds
    // DEFAULT_INSTANCE set.
    ProtoRequest defaultInstance = new ProtoRequest();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ProtoRequest.class, defaultInstance);
  }
  
  private ProtoRequest() {}
  
  @Override
  protected final Object a(int method, Object arg)
  {
    // method ids are one-based
    if (method == 0) {
      throw null;
    }
    // Example: id 7 lands on case 6, while id 8 or any negative id falls through to default and
    // throws.
    switch (method - 1)
    {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return memoizedIsInitialized;
    case 1: 
      memoizedIsInitialized = (byte) (arg != null ? 1 : 0);
      return null;
    case 2: 
      Object[] fieldInfo = new Object[] { "", "" };
      return new du(DEFAULT_INSTANCE, "", fieldInfo);
    case 3: 
      return new ProtoRequest();
    case 4: 
      return new ProtoRequestBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      Object result = parser;
      if (result == null)
      {
        synchronized (ProtoRequest.class)
        {
          result = parser;
          if (result == null)
          {
            bm newParser = new bm<>(DEFAULT_INSTANCE);
            result = newParser;
            parser = newParser;
          }
        }
      }
      return result;
    }
  }
}
