/*
 * A singleton check that a number names a RequestMethod: a(1) returns true, while a(5) returns
 * false because forNumber returns null.
 */
package com.google.android.apps.gmm.shared.net.proto;

import com.google.ag.bx;

final class RequestMethodVerifier implements bx {
     public static final bx INSTANCE;

     static {
         INSTANCE = new RequestMethodVerifier();
     }

     private RequestMethodVerifier() {
     }

     @Override
     public final boolean a( int number ) {
         return RequestMethod.forNumber(number) != null;
     }

}
