/*
 * Holds a result object, an int case marker and a bit field, and answers the kind-numbered
 * requests made through a(). Loading the class registers the default instance in bk.ag_2 under
 * ProfileResponse.class. The object table built in case 2 lists the SuccessInfo,
 * MissingProfileNameInfo and InvalidProfileNameInfo classes after three strings.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ProfileResponse extends bk<ProfileResponse, ProfileResponseBuilder> implements dh {
  private static volatile dp<ProfileResponse> PARSER;
  public static final ProfileResponse DEFAULT_INSTANCE = new ProfileResponse();
  /**
   * Typed as Object, so whatever it holds must be read together with resultCase_.
   */
  public Object result_;
  public int bitField0_;
  /**
   * Starts at 0 in every new instance, including the default instance.
   */
  public int resultCase_ = 0;

  static {
    bk.ag_2.put(ProfileResponse.class, DEFAULT_INSTANCE);
  }

  private ProfileResponse() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Method kinds are numbered from 1.
    if (method == 0) {
      throw null;
    }
    // Kind 1 selects case 0 and kind 7 selects case 6; any later kind throws
    // UnsupportedOperationException.
    switch (method - 1) {
      case 0: // get memoized is-initialized
        return (byte) 1;
      case 1: // set memoized is-initialized
        return null;
      case 2: // build message info
        {
          Object[] objects = new Object[] {
              "", "", "",
              SuccessInfo.class,
              MissingProfileNameInfo.class,
              InvalidProfileNameInfo.class
          };
          String info = "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        return new ProfileResponse();
      case 4: // new builder
        return new ProfileResponseBuilder();
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          dp<ProfileResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ProfileResponse.class) {
              parser = PARSER;
              // Checking again after taking the lock ensures that only the first thread to arrive
              // builds the parser, which is then published through the volatile field.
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
