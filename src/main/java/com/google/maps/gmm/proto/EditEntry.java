/*
 * Pairs a Label with a list of EditStep values and an integer weight, using the same
 * numbered-operation method a as the other types here. The step list starts as the shared dt.b
 * value rather than a new list for each instance. Operation 3 names EditStep as a referenced class
 * in its du. Operations 1 and 2 read and write a per-instance byte cache that starts at 2.
 */
package com.google.maps.gmm.proto;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EditEntry extends
    com.google.ag.bk<
        EditEntry, EditEntryBuilder> implements dh {
  private EditEntry() {
    // The double cast through raw ce lets the single dt.b value serve as a typed ce<EditStep>; it
    // is an unchecked conversion.
    steps_ = (ce<EditStep>) (ce) dt.b;
  }
  public Label label_;
  public ce<EditStep> steps_;
  public int weight_;

  // Dispatches on the operation index; index 0 is invalid.
  @java.lang.Override
  protected final java.lang.Object a(int method, java.lang.Object arg0) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            "",
            com.google.maps.gmm.proto.EditStep.class,
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new EditEntry();
      }
      case 4: {
        return new EditEntryBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<EditEntry> parser = PARSER;
        if (parser == null) {
          synchronized (EditEntry.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<EditEntry>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  private byte memoizedIsInitialized = 2;


  public static final EditEntry DEFAULT_INSTANCE;
  static {
    EditEntry defaultInstance = new EditEntry();
    com.google.ag.bk.ag_2.put(EditEntry.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<EditEntry> PARSER;


}
