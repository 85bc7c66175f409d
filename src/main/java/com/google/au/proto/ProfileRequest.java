/*
 * Carries a RequestContext, a GeoInfo, a DeviceLocation, an int status, a name and a list of
 * ProfileAttribute values, and answers the kind-numbered requests made through a(). Unlike most
 * types here, it keeps a memo byte that case 1 writes and case 0 reads. The object table built in
 * case 2 includes ProfileNameError's verifier and ProfileAttribute.class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.au.api.proto.messages.RequestContext;
import com.google.maps.fuel.GeoInfo;
import com.google.maps.model.DeviceLocation;

public final class ProfileRequest extends bk<ProfileRequest, ProfileRequestBuilder> implements dh {
  private static volatile dp<ProfileRequest> PARSER;
  public static final ProfileRequest DEFAULT_INSTANCE = new ProfileRequest();
  public int bitField0_;
  public RequestContext context_;
  public GeoInfo geoInfo_;
  public int status_;
  public DeviceLocation location_;
  /**
   * 2 is the state before any decision; case 1 replaces it with 0 or 1.
   */
  private byte memoizedIsInitialized = 2;
  public String name_ = "";
  /**
   * Starts as dt.b, cast through the raw ce type to the ProfileAttribute element type.
   */
  public ce<ProfileAttribute> attributes_ = (ce<ProfileAttribute>) (ce) dt.b;

  static {
    bk.ag_2.put(ProfileRequest.class, DEFAULT_INSTANCE);
  }

  private ProfileRequest() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Method kinds are numbered from 1.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: // get memoized is-initialized
        return memoizedIsInitialized;
      case 1: // set memoized is-initialized
        // A null arg records 0 and any other arg records 1; for example, after a call with a
        // non-null arg, case 0 returns 1 instead of the initial 2.
        memoizedIsInitialized = (arg == null ? (byte) 0 : (byte) 1);
        return null;
      case 2: // build message info
        {
          Object[] objects = new Object[] {
              "",
              "",
              ProfileNameError.internalGetValueMap(),
              "",
              "",
              "",
              "",
              "",
              ProfileAttribute.class
          };
          String info = "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        return new ProfileRequest();
      case 4: // new builder
        return new ProfileRequestBuilder();
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          dp<ProfileRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ProfileRequest.class) {
              parser = PARSER;
              // The recheck under the lock keeps racing threads from creating two parsers.
              if (parser == null) {
                PARSER = parser = new bm(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
