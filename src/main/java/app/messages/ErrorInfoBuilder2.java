/*
 * Builder for EmptyResponse, constructed from EmptyResponse.defaultInstance.
 */
package app.messages;

public final class ErrorInfoBuilder2 extends com.google.ag.bl<EmptyResponse, ErrorInfoBuilder2> implements com.google.ag.dh {

   ErrorInfoBuilder2() {
      super(EmptyResponse.defaultInstance);
   }

}
