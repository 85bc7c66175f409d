// Stand-in for one of Firebase App Indexing's exceptions (short name): an indexing exception with a message.
package com.google.firebase.appindexing;

public class f_2 extends g_2 {
    public f_2(String message) {
        super(message);
    }
}
