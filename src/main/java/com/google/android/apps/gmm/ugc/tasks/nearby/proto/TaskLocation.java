/*
 * Stores a radius in meters, float latitude and longitude, an int expiration policy and a bit
 * field int. The dispatcher a() and the static default follow the pattern of the other data
 * classes in this package.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/** A location for nearby tasks. */
public final class TaskLocation extends bk<TaskLocation, TaskLocationBuilder> implements dh {
  public int bitField;
  public int radiusMeters;
  public float latitude;
  public float longitude;
  public int expirationPolicy;
  private static volatile dp<TaskLocation> PARSER;

  public static final TaskLocation DEFAULT_INSTANCE;

  /**
   * This uses the same selector mapping as the sibling classes: 7 returns the lazily built parser,
   * and 0 throws NullPointerException.
   */
  @Override
  protected final Object a(int what, Object someObj) {
    Object something = null;
    if (what == 0) {
      throw null;
    }
    switch (what-1) {
      case 2:
        // The args hand over ExpirationPolicy's verifier, which accepts only 0, 1 and 2, the
        // numbers expirationPolicy can name.
        Object[] args = {
          "",
          "",
          "",
          "",
          "",
          ExpirationPolicy.internalGetVerifier()
        };
        something = new du(DEFAULT_INSTANCE, "", args);
        break;
      case 3:
        something = new TaskLocation();
        break;
      case 4:
        something = new TaskLocationBuilder();
        break;
      case 5:
        something = DEFAULT_INSTANCE;
        break;
      case 6:
        // This case uses double-checked locking.
        something = PARSER;
        if (something == null) {
          synchronized (TaskLocation.class) {
            something = PARSER;
            if (something == null) {
              bm parser = new bm(DEFAULT_INSTANCE);
              something = parser;
              PARSER = parser;
            }
          }
        }
        break;
      case 0:
        something = (byte) 1;
        break;
      case 1:
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return something;
  }

  private TaskLocation() {
    // Every new instance, DEFAULT_INSTANCE included, starts with radiusMeters at 100, while
    // latitude, longitude and expirationPolicy keep Java's zero defaults.
    this.radiusMeters = 100;
  }

  static {
    // The builder's constructor reads DEFAULT_INSTANCE, so this block must run first.
    TaskLocation defaultInstance = new TaskLocation();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(TaskLocation.class, defaultInstance);
  }
}
