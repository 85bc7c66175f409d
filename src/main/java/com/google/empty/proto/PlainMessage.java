/*
 * Defines a message type with no fields, outside the clientconfig package. Its method a dispatches
 * one-based codes to initialization-byte access, an empty field table, new instances,
 * PlainMessageBuilder, the shared default instance, or a lazily created parser. The static block
 * registers DEFAULT_INSTANCE with bk when the class is initialized.
 */
package com.google.empty.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlainMessage extends bk<PlainMessage, PlainMessageBuilder> implements dh {
  private static volatile dp<PlainMessage> parser;
  public static final PlainMessage DEFAULT_INSTANCE = new PlainMessage();
  private byte memoizedIsInitialized = 2;

  static {
    bk.ag_2.put(PlainMessage.class, DEFAULT_INSTANCE);
  }

  /**
   * Private, so besides DEFAULT_INSTANCE the only instances come from case 3 of a.
   */
  private PlainMessage() {
  }

  @Override
  protected final Object a(int methodToImplement, Object arg) {
    Object result = null;
    int zero = 0;
    int caseIndex = methodToImplement - 1;
    if (methodToImplement == 0) {
      throw null;
    } else {
      switch (caseIndex) {
        case 0: {
          result = memoizedIsInitialized;
          break;
        }
        case 1: {
          memoizedIsInitialized = arg != null ? (byte) 1 : (byte) zero;
          break;
        }
        case 2: {
          Object[] fields = new Object[0];
          PlainMessage defaultInstance = PlainMessage.DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", fields);
          break;
        }
        case 3: {
          result = new PlainMessage();
          break;
        }
        case 4: {
          result = new PlainMessageBuilder();
          break;
        }
        case 5: {
          result = PlainMessage.DEFAULT_INSTANCE;
          break;
        }
        case 6: {
          result = parser;
          if (result == null) {
            synchronized (PlainMessage.class) {
              result = parser;
              if (result == null) {
                // Seeded with DEFAULT_INSTANCE; because parser is volatile, threads that read it
                // without the lock still see the finished object.
                bm instance = new bm<>(PlainMessage.DEFAULT_INSTANCE);
                result = instance;
                parser = instance;
              }
            }
          }
          break;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
      return result;
    }
  }
}
