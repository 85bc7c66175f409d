/*
 * Paired with Session as its second type argument, it hands Session.DEFAULT_INSTANCE to its base;
 * Session's index 5 creates it.
 */
package app.messages;

public final class AppComponent2 extends
    com.google.ag.bl<Session, AppComponent2> implements com.google.ag.dh {
  AppComponent2() {
    super(Session.DEFAULT_INSTANCE);
  }
}
