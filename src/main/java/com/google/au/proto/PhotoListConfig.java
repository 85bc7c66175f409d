/*
 * Holds a count, a repeated integer list, three boolean flags and a maximum as a protobuf lite
 * message. The dispatcher a serves numbered requests, and its case 2 hands the runtime an object
 * array that includes verifiers for PhotoListStyle and Descriptors so incoming enum numbers can be
 * range-checked. sourceConverter_ lets the raw integers in sources be read as Descriptors values.
 */
package com.google.au.proto;

import com.google.maps.fuel.Descriptors;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PhotoListConfig extends GeneratedMessageLite<PhotoListConfig, PhotoListConfigBuilder> implements MessageLiteOrBuilder {
  public int photoCount;
  /**
   * Starts as the runtime's shared immutable empty list, so it must be replaced with a mutable
   * list before anything is added.
   */
  public Internal.IntList sources = IntArrayList.EMPTY_LIST;
  public boolean showCaption;
  public boolean showDate;
  public boolean showLocation;
  public int maxPhotos;
  private PhotoListConfig() {
  }
  /**
   * Unknown numbers in sources convert to UNKNOWN_CONTRIBUTION_SOURCE instead of null; the
   * converter has no state, so one static instance serves every message.
   */
  public static final Internal.ListAdapter.Converter<Integer, Descriptors> sourceConverter_ = new ContributionSourceConverter();

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes start at 1; 0 is rejected.
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
            PhotoListStyle.internalGetVerifier(),
            "",
            "",
            Descriptors.internalGetVerifier(),
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new PhotoListConfig();
      }
      case 4: {
        return new PhotoListConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Reading the volatile field once into a local means the fast path costs a single volatile
        // read.
        Parser<PhotoListConfig> parser = PARSER;
        if (parser == null) {
          synchronized (PhotoListConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<PhotoListConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }
  public static final PhotoListConfig DEFAULT_INSTANCE;
  static {
    PhotoListConfig defaultInstance = new PhotoListConfig();
    GeneratedMessageLite.defaultInstanceMap.put(PhotoListConfig.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<PhotoListConfig> PARSER;

}
