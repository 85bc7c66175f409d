/*
 * Paired with Record2 as its second type argument, it hands Record2.DEFAULT_INSTANCE to its base;
 * Record2's index 5 creates it.
 */
package app.messages;

public final class RecordBuilder2 extends
    com.google.ag.bl<Record2, RecordBuilder2> implements com.google.ag.dh {
  RecordBuilder2() {
    super(Record2.DEFAULT_INSTANCE);
  }
}
