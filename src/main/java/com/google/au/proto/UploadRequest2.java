/*
 * Carries an ImageInfo, x and y offsets, a GeoLocation, PlaceDetails, a width and a height, three
 * strings and a source type, and answers the kind-numbered requests made through a(). Like
 * ProfileRequest, it keeps a memo byte that starts at 2, which case 1 sets and case 0 returns.
 * Case 2 mixes strings with verifiers from MediaSource, MediaType and UploadOrigin, and case 4
 * hands out an UploadRequestBuilder.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.fuel.PlaceDetails;
import com.google.maps.fuel.UploadOrigin;
import com.google.maps.model.GeoLocation;
import com.google.maps.model.geo.MediaSource;
import com.google.maps.model.geo.MediaType;

public final class UploadRequest2 extends bk<UploadRequest2, UploadRequestBuilder> implements dh {
  private static volatile dp<UploadRequest2> PARSER;
  public static final UploadRequest2 DEFAULT_INSTANCE = new UploadRequest2();
  public ImageInfo imageInfo_;
  public int offsetX_;
  public int offsetY_;
  public GeoLocation location_;
  public PlaceDetails placeDetails_;
  public int width_;
  public int height_;
  private byte memoizedIsInitialized = 2;
  public String photoId_ = "";
  public String albumId_ = "";
  public String caption_ = "";
  /**
   * Unlike the other int fields, which start at 0, this one starts at 1 in every new instance.
   */
  public int sourceType_ = 1;

  static {
    bk.ag_2.put(UploadRequest2.class, DEFAULT_INSTANCE);
  }

  private UploadRequest2() {}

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
        // A non-null arg records 1 and null records 0, the same rule ProfileRequest uses with the
        // test written the other way round.
        memoizedIsInitialized = (arg != null ? (byte) 1 : (byte) 0);
        return null;
      case 2: // build message info
        {
          Object[] objects = new Object[] {
              "", "", "", "", "", "", "", "", "",
              MediaSource.internalGetValueMap(),
              "",
              MediaType.internalGetValueMap(),
              "",
              UploadOrigin.internalGetValueMap(),
          };
          String info = "";
          return new du(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        return new UploadRequest2();
      case 4: // new builder
        return new UploadRequestBuilder();
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          dp<UploadRequest2> parser = PARSER;
          if (parser == null) {
            synchronized (UploadRequest2.class) {
              parser = PARSER;
              // The recheck inside the synchronized block keeps concurrent first callers from each
              // creating a parser.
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
