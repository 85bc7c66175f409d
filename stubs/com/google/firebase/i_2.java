// Stand-in for one of Firebase's exceptions (short name): a Firebase exception with a message.
package com.google.firebase;

public class i_2 extends e_2 {
    public i_2(String message) {
        super(message);
    }
}
