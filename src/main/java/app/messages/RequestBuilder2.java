package app.messages;

/**
 * Builder for Request2, constructed from Request2.DEFAULT_INSTANCE.
 */
public final class RequestBuilder2 extends com.google.ag.bl<Request2, RequestBuilder2> implements com.google.ag.dh {

   RequestBuilder2() {
      super(Request2.DEFAULT_INSTANCE);
   }

}
