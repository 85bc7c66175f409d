/*
 * Defines a message type with errorCode and success fields, answering numbered requests through a.
 * Unlike ProtoRequest, it keeps no initialization flag, so id 1 always yields 1 and id 2 ignores
 * arg.
 */
package com.google.android.apps.gsa.protos;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class StatusPayload extends bk<StatusPayload, StatusPayloadBuilder> implements dh {
  public static final StatusPayload DEFAULT_INSTANCE;
  private static volatile dp<StatusPayload> parser;
  public int errorCode;
  public boolean success;
  
  static
  {
    StatusPayload defaultInstance = new StatusPayload();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(StatusPayload.class, defaultInstance);
  }
  
  private StatusPayload() {}
  
  @Override
  protected final Object a(int method, Object arg)
  {
    // method ids are one-based
    if (method == 0) {
      throw null;
    }
    switch (method - 1)
    {
    default: 
      throw new UnsupportedOperationException();
    case 0: 
      return Byte.valueOf((byte)1);
    case 1: 
      return null;
    case 2: 
      Object[] fieldInfo = new Object[] { "", "" };
      return new du(DEFAULT_INSTANCE, "", fieldInfo);
    case 3: 
      return new StatusPayload();
    case 4: 
      return new StatusPayloadBuilder();
    case 5: 
      return DEFAULT_INSTANCE;
    case 6: 
      // Double-checked locking: the volatile field is read once without the lock, then re-read
      // inside it. When two threads race on first use of id 7, one creates the parser and the
      // other finds it on the re-read, so both return the same parser.
      Object result = parser;
      if (result == null)
      {
        synchronized (StatusPayload.class)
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
