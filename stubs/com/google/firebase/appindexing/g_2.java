// Stand-in for Firebase App Indexing's base exception (short name).
package com.google.firebase.appindexing;

public class g_2 extends com.google.firebase.e_2 {
    public g_2(String message) {
        super(message);
    }
}
