/*
 * Paired with Batch3 as its second type argument, it hands Batch3.DEFAULT_INSTANCE to its base;
 * Batch3's index 5 creates it.
 */
package app.messages;

public final class BatchBuilder3 extends
    com.google.ag.bl<Batch3, BatchBuilder3> implements com.google.ag.dh {
  BatchBuilder3() {
    super(Batch3.DEFAULT_INSTANCE);
  }
}
