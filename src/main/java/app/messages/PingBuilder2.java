/*
 * Paired with Ping2 as its second type argument, it hands Ping2.DEFAULT_INSTANCE to its base;
 * Ping2's index 5 creates it.
 */
package app.messages;

public final class PingBuilder2 extends
    com.google.ag.bl<Ping2, PingBuilder2> implements com.google.ag.dh {
  PingBuilder2() {
    super(Ping2.DEFAULT_INSTANCE);
  }
}
