/*
 * Declares a message type holding a flag, a count and a LabeledText, with one shared default
 * instance made when the class loads. Every request from the bk base arrives through a(int,
 * Object), which maps codes 1 to 7 onto fixed answers: a byte, null, a du built over the default
 * instance, a fresh Entity, a fresh EntityBuilder, the default instance itself, and a bm created
 * once and then reused.
 */
package com.google.maps.gmm.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.LabeledText;

public final class Entity extends bk<Entity, EntityBuilder> implements dh {
  public static final Entity defaultInstance;
  /**
   * Volatile, so a thread that reads a non-null value also sees a fully built object; it is
   * written only inside the lock in case 7.
   */
  private static volatile dp<Entity> parser;
  public boolean active;
  public int count;
  public LabeledText metadata;

  static {
    // Static initializers run in textual order, so this block fills defaultInstance before the
    // field a further down copies it; moved below that field, a would stay null.
    Entity entity = new Entity();
    defaultInstance = entity;
    ag_2.put(Entity.class, entity);
  }

  private Entity() {}

  @Override // com.google.ag.bk
  protected final Object a(int i, Object obj) {
    // Declared outside the switch because case 7 assigns it inside the synchronized block and
    // returns it after the block.
    dp<Entity> result;
    // Code 0 has no case of its own; throwing null raises a NullPointerException.
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", "", ""};
        return new du(defaultInstance, "", objects);
      case 3:
        return new Entity();
      case 4:
        return new EntityBuilder();
      case 5:
        return defaultInstance;
      case 6:
        // Lock-free fast path: after the first creation every later call returns here.
        dp<Entity> cached = parser;
        if (cached != null) {
          return cached;
        }
        synchronized (Entity.class) {
          result = parser;
          // Checked again under the lock, so two threads that both saw null build only one bm and
          // the later one returns the earlier one's.
          if (result == null) {
            result = new bm<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /** The default instance under the short name that callers use. */
  public static final Entity a = defaultInstance;
}
