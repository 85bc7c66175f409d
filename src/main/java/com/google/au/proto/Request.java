/*
 * Request gathers an int version and sixteen object fields of other types, all null until set, and
 * answers the seven integer codes through a. Like Event, it keeps a memoized byte that starts at 2
 * and that code 2 overwrites with 1 or 0 depending on whether arg is null. Code 5 returns a new
 * ProfileRequestOrBuilder. The default instance is registered in bk.ag_2 when the class loads.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Request extends bk<Request, ProfileRequestOrBuilder>
    implements dh {
  private Request() {
    // Only memoizedIsInitialized needs setting; every other field keeps its Java default of 0 or
    // null.
    memoizedIsInitialized = 2;
  }
  public int bitField0_;
  public int version_;
  public ContextMessage header;
  public Update2 storage;
  public Envelope2 battery;
  public DeviceInfo device;
  public Request4 locale;
  public Response2 display;
  public Status3 audio;
  public ContextSignals accountInfo;
  public Config2 camera;
  public RequestContext location;
  public placeHeaderProvider network;
  public placeHeaderLoaderProvider sensor;
  public SessionRequest session;
  public StatusMessage body;
  public ExtrasInfo extras;
  public StatusResponse metadata;
  private byte memoizedIsInitialized;
  @Override
  protected final Object a(int method, Object arg) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        // Returns 2 until code 2 has been used on this instance, then 1 or 0.
        return memoizedIsInitialized;
      }
      case 1: {
        // a(2, null) stores 0 and a(2, anything non-null) stores 1; either way the call returns
        // null.
        memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
      return new du(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
            });
      }
      case 3: {
        return new Request();
      }
      case 4: {
        return new ProfileRequestOrBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Double-checked: the local copy avoids a second volatile read, and the re-read inside the
        // lock stops two threads from each storing a new bm.
        dp<Request> parser = PARSER;
        if (parser == null) {
          synchronized (Request.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new bm<Request>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
  public static final Request DEFAULT_INSTANCE;
  static {
    Request defaultInstance = new Request();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Request.class, defaultInstance);
  }

  private static volatile dp<Request> PARSER;

}
