// Stand-in for one of Firebase App Indexing's exceptions (short name): an indexing exception with a message.
package com.google.firebase.appindexing;

public class i_2 extends g_2 {
    public i_2(String message) {
        super(message);
    }
}
