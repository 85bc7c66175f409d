/*
 * Holds a text label, a boolean flag and two int values, and answers indexed calls to a(int,
 * Object). Each index returns one result: the byte 1, null, a new du built from the shared default
 * instance and an array whose last entry is the AmenityType verifier, a fresh instance, a fresh
 * AmenityInfoBuilder, the default instance itself, or one lazily created bm that all callers
 * share.
 */
package com.google.maps.lodging.amenity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AmenityInfo extends bk<AmenityInfo, AmenityInfoBuilder> implements dh {
  /**
   * Must stay above the static block: static initializers run in text order, so this field is set
   * before it is registered.
   */
  public static final AmenityInfo defaultInstance = new AmenityInfo();
  /**
   * Volatile so that a bm published under the class lock in case 6 is seen fully built by threads
   * that read it without the lock.
   */
  private static volatile dp<AmenityInfo> parser;
  public String label_;
  public boolean isActive_;
  public int rank_;
  public int typeCode_;

  static {
    // Registers the default instance with the message base class.
    bk.ag_2.put(AmenityInfo.class, defaultInstance);
  }

  private AmenityInfo() {
    // A new instance holds an empty, non-null label, and the other fields keep the Java defaults
    // of false and 0.
    label_ = "";
  }

  // Dispatches the generated message operations by their index.
  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Index 0 is rejected, because throw null raises a NullPointerException.
    if (method == 0) {
      throw null;
    }
    // Cases are offset by one, so a(5, null) reaches case 4 and returns a new builder; an index
    // below 0 or above 7 falls to default and throws UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        result = null;
        break;
      case 2:
        {
          Object[] objects = {
              "",
              "",
              "",
              "",
              AmenityType.getVerifier(),
              };
          AmenityInfo instance = defaultInstance;
          result = new du(instance, 
                  "", 
                  objects);
          }
        break;
      case 3:
        result = new AmenityInfo();
        break;
      case 4:
        result = new AmenityInfoBuilder();
        break;
      case 5:
        result = defaultInstance;
        break;
      case 6:
        dp<AmenityInfo> current = parser;
        dp<AmenityInfo> resolved = current;
        // The unlocked read skips the lock once parser is set, and the re-read under the class
        // lock stops two threads that both saw null from each creating a bm.
        if (current == null) {
          synchronized (AmenityInfo.class) {
            resolved = parser;
            if (resolved == null) {
              bm<AmenityInfo> p = new bm<>(defaultInstance);
              resolved = p;
              parser = p;
            }
          }
        }
        result = resolved;
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
