/*
 * Carries a note string, an edit id string, a list of EditEntry values and an integer version, all
 * handled through the numbered operations in a. Both strings start empty rather than null, and the
 * list starts as the shared dt.b value. Operation 3's du lists EditEntry between two pairs of
 * strings, and EditEntry in turn lists EditStep, so the types nest from request to entry to step.
 * Operations 1 and 2 keep a byte cache that starts at 2.
 */
package com.google.maps.gmm.proto;

import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EditRequest extends
    com.google.ag.bk<
        EditRequest, EditRequestBuilder> implements dh {
  private EditRequest() {
    note_ = "";
    editId_ = "";
    edits_ = (ce<EditEntry>) (ce) dt.b;
  }
  public java.lang.String note_;
  public java.lang.String editId_;
  public ce<EditEntry> edits_;
  public int version_;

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
            com.google.maps.gmm.proto.EditEntry.class,
            "",
            "",
          };
          return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new EditRequest();
      }
      case 4: {
        return new EditRequestBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<EditRequest> parser = PARSER;
        if (parser == null) {
          synchronized (EditRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new com.google.ag.bm<EditRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    // Any method value above 7 or below 0 lands here, because the switch covers only values 1
    // through 7 once 1 is subtracted.
    throw new UnsupportedOperationException();
  }

  private byte memoizedIsInitialized = 2;


  public static final EditRequest DEFAULT_INSTANCE;
  static {
    EditRequest defaultInstance = new EditRequest();
    com.google.ag.bk.ag_2.put(EditRequest.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;

  }

  private static volatile dp<EditRequest> PARSER;


}
