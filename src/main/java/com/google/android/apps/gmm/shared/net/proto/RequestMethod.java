/*
 * Enum of request methods, each carrying a wire number. forNumber maps a number back to its value,
 * and getVerifier returns the shared check that NetRequest uses.
 */
package com.google.android.apps.gmm.shared.net.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum RequestMethod implements bv {
     DEFAULT(0),
     GET(1);

     public final int number;

     @Override
     public final int a() {
         return number;
     }

     public static RequestMethod forNumber(int number) {
         RequestMethod value;
         switch (number) {
             case 0:
                 value = DEFAULT;
                 break;
             case 1:
                 value = GET;
                 break;
             // Any number other than 0 or 1 gives null; forNumber(2), for example, returns null.
             default:
                 value = null;
                 break;
         }
         return value;
     }

     public static bx getVerifier() {
         return RequestMethodVerifier.INSTANCE;
     }

     private RequestMethod(int number) {
         this.number = number;
     }
}
