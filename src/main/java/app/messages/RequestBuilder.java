/*
 * Builder for Request extending bn; starts from Request.DEFAULT_INSTANCE.
 */
package app.messages;

public final class RequestBuilder extends com.google.ag.bn<Request, RequestBuilder>
    implements com.google.ag.dh {
  RequestBuilder() {
    super(Request.DEFAULT_INSTANCE);
  }
}
