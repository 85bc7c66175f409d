/*
 * Stores a count and two boolean flags as a protobuf lite message. All runtime requests enter
 * through the dispatcher a: case 2 supplies the message description with a three-entry object
 * array, cases 3 to 5 create instances and builders or return the default, and case 6 returns a
 * parser built lazily from DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class PhotoToggleConfig extends GeneratedMessageLite<PhotoToggleConfig, PhotoToggleConfigBuilder> implements MessageLiteOrBuilder {
  /**
   * Primitive fields start at 0 and false, which is what DEFAULT_INSTANCE reports.
   */
  public int count;
  public boolean visible;
  public boolean enabled;
  private PhotoToggleConfig() {
  }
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
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new PhotoToggleConfig();
      }
      case 4: {
        return new PhotoToggleConfigBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<PhotoToggleConfig> parser = PARSER;
        if (parser == null) {
          // Locking on the class object serializes first-time creation; later calls see the
          // volatile field already set and skip the lock.
          synchronized (PhotoToggleConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<PhotoToggleConfig>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }
  public static final PhotoToggleConfig DEFAULT_INSTANCE;
  static {
    PhotoToggleConfig defaultInstance = new PhotoToggleConfig();
    GeneratedMessageLite.defaultInstanceMap.put(PhotoToggleConfig.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile Parser<PhotoToggleConfig> PARSER;

}
