/*
 * Builder for Session messages, created with Session's shared default instance.
 */
package app.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SessionBuilder extends
    bl<Session, SessionBuilder> implements dh {
  SessionBuilder() {
    super(Session.DEFAULT_INSTANCE);
  }
}
