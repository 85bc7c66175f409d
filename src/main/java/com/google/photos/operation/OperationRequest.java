/*
 * Defines a message class whose single default instance is created and registered through bk.ag_2
 * when the class loads, and whose overriding method a dispatches on an integer request code. The
 * codes cover reading and setting the memoized flag, a du built over the default instance, fresh
 * instances and OperationRequestBuilder objects, the default instance itself, and a bm created
 * lazily and cached in PARSER. OperationRequestBuilder starts from the same DEFAULT_INSTANCE, so
 * that field must be assigned before any builder is made.
 */
package com.google.photos.operation;

import com.google.ag.bk;
import com.google.ag.du;
import com.google.common.logging.directions.Coordinate;
import com.google.common.logging.directions.LoggingEvent;

public final class OperationRequest extends com.google.ag.bk<OperationRequest, OperationRequestBuilder> implements com.google.ag.dh {
  public static final OperationRequest DEFAULT_INSTANCE;
  private static volatile com.google.ag.dp<OperationRequest> PARSER;
  public int value;
  public Object value_;
  public int valueType_ = 0;
  /**
   * Starts at 2; request code 2 overwrites it with 1 or 0, and request code 1 reads it back.
   */
  private byte memoizedIsInitialized = 2;

  static {
    // The instance is stored in DEFAULT_INSTANCE before it is registered, so both refer to the
    // same object.
    OperationRequest operationRequest = new OperationRequest();
    DEFAULT_INSTANCE = operationRequest;
    // Registers the default instance under its class object through the static bk.ag_2.
    bk.ag_2.put(OperationRequest.class, operationRequest);
  }

  /**
   * Private, so new instances come from this class itself, as in request code 4 of a.
   */
  private OperationRequest() {
  }

  /**
   * Codes are shifted down by one before the switch, so code 1 reaches case 0; code 0 raises a
   * NullPointerException through throw null, and codes below 0 or above 7 throw
   * UnsupportedOperationException. Example: a(5, null) computes i = 4 and returns a new
   * OperationRequestBuilder.
   */
  @Override
  protected final Object a(int methodToInvoke, Object arg) {
    int i = methodToInvoke - 1;
    if (methodToInvoke != 0) {
      switch (i) {
        case 0:
          return Byte.valueOf(this.memoizedIsInitialized);
        case 1:
          // Any non-null arg stores 1 and a null arg stores 0; this case always returns null.
          byte isInitialized = arg != null ? ((byte)1) : ((byte)0);;
          this.memoizedIsInitialized = isInitialized;
          return null;
        case 2:
          // Among the strings, the entries pass LoggingEvent and Coordinate as class objects,
          // handed to du together with DEFAULT_INSTANCE.
          Object[] objArr = { "", "", "", LoggingEvent.class, Coordinate.class };
          Object defaultInstanceBasedOnReflection = DEFAULT_INSTANCE;
          Object obj = new du(defaultInstanceBasedOnReflection, "", objArr);
          return obj;
        case 3:
          return new OperationRequest();
        case 4:
          Object obj7 = new OperationRequestBuilder();
          return obj7;
        case 5:
          Object obj8 = DEFAULT_INSTANCE;
          return obj8;
        case 6:
          // The volatile read skips locking once PARSER is set, and the second read inside the
          // lock keeps two threads from each creating and storing their own bm.
          com.google.ag.dp<OperationRequest> parser = PARSER;
          Object obj10 = parser;
          if (obj10 == null) {
            synchronized (OperationRequest.class) {
              com.google.ag.dp<OperationRequest> parser2 = PARSER;
              obj10 = parser2;
              if (obj10 == null) {
                parser2 = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                obj10 = parser2;
                PARSER = parser2;
              }
            }
          }
          Object thisDefaultInstance = obj10;
          return thisDefaultInstance;
        default:
          throw new UnsupportedOperationException();
      }
    }
    throw null;
  }
}
