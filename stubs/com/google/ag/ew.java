// Stand-in for the protocol-buffer runtime: a message lacks required fields.
package com.google.ag;

public class ew extends RuntimeException {
    public ew() {
        super("Message was missing required fields.");
    }
}
