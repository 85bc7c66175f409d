// Stand-in for the protocol-buffer runtime: a full name of com.google.ag.MessageFlag, the
// operations of com.google.ag.br.
package com.google.message;

public final class MessageFlag extends com.google.ag.MessageFlag {
    private MessageFlag() {
    }
}
