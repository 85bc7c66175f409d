/*
 * Request message with three public fields: metadata, payload and an enabled flag. Its numbered
 * operation method returns the byte 1, null, schema data, a new Request, a new RequestBuilder, the
 * shared default instance, or a parser made once on first use.
 */
package app.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public  final class Request extends
    bk<Request, RequestBuilder> implements dh {
  private Request() {
  }

  // Handles the message operation selected by its number; 0 is not a valid operation.
  @Override
  protected final Object a(int methodToInvoke,
      Object arg1) {
    // Operation numbers start at 1, so number 1 selects case 0 and number 7 selects the parser in
    // case 6.
    int index = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (index) {
      case 0: {
        byte isInitialized = 1;
        return (byte) isInitialized;
      }
      case 1: {
        return null;
      }
      case 2: {
        final Object[] objects = new Object[]{
          "",
          "",
          "",
        };
        String info =
            "";
        return new du(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Request();
      }
      case 4: {
        return new RequestBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case  6: {
        // A volatile read, then a recheck under the class lock, so concurrent callers all share
        // one parser.
        dp<Request> parser = PARSER;
        if (parser == null) {
          synchronized (Request.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new bm<Request>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    // Numbers above 7 or below 0 reach this line.
    throw new UnsupportedOperationException();
  }

  public FourFieldMessage metadata_;

  public PayloadMessage payload_;

  public boolean enabled_;

  public static final Request DEFAULT_INSTANCE;
  static {
    Request defaultInstance = new Request();
    DEFAULT_INSTANCE = defaultInstance;
  }

  static {
    // Static blocks run in textual order, so DEFAULT_INSTANCE is already set when it is put into
    // the map here.
    bk.ag_2.put(Request.class, DEFAULT_INSTANCE);
  }

  private static volatile dp<Request> PARSER;
}
