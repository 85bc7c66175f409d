/*
 * Holds two int fields, an items field typed ce<Contact> and a data field of type q. Its private
 * constructor leaves the fields at their initial values, so new instances come from a, which
 * answers operations 1 to 7 and ignores arg.
 */
package com.google.maps.fuel;

import com.google.au.proto.Contact;

public final class ExperimentRecord
      extends
          com.google.ag.bk<ExperimentRecord, ExperimentRecordBuilder>
      implements
        com.google.ag.dh {
  private static volatile com.google.ag.dp<ExperimentRecord> PARSER;
  public static final ExperimentRecord DEFAULT_INSTANCE = new ExperimentRecord();

  public int version;

  public int itemCount;

  /**
   * Starts at the static dt.b, so every fresh record refers to that one object; the double cast
   * through raw ce lets it compile as ce<Contact> with only an unchecked warning.
   */
  public com.google.ag.ce<Contact> items = (com.google.ag.ce<Contact>) (com.google.ag.ce) com.google.ag.dt.b;

  public com.google.ag.q data = com.google.ag.q.a;

  static {
    // Runs after DEFAULT_INSTANCE is set, since static initializers run in source order.
    com.google.ag.bk.ag_2
          .put(ExperimentRecord.class, DEFAULT_INSTANCE);
  }

  private ExperimentRecord() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Operations are numbered from one; zero is rejected.
    int methodIndex = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (methodIndex) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        // Operation 3 names Contact.class, the element type of items.
        Object[] objects = {"", "", Contact.class, "", ""};
        ExperimentRecord defaultInstance = ExperimentRecord.DEFAULT_INSTANCE;
        result = new com.google.ag.du(defaultInstance, "", objects);
        break;
      }
      case 3: {
        result = new ExperimentRecord();
        break;
      }
      case 4: {
        result = new ExperimentRecordBuilder();
        break;
      }
      case 5: {
        result = ExperimentRecord.DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        // Lazily creates the shared parser.
        result = PARSER;
        if (result == null) {
          synchronized (ExperimentRecord.class) {
            // Re-check under the lock so concurrent first calls publish one bm.
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<ExperimentRecord> parser = new com.google.ag.bm<>(ExperimentRecord.DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
