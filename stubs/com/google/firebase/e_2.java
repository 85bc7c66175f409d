// Stand-in for Firebase's base exception (short name), which the gcoreclient wrappers copy the message from.
package com.google.firebase;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
