// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.bs.
package com.google.protobuf;

public class IntArrayList extends com.google.ag.bs {
    public static final com.google.ag.bs EMPTY_LIST = com.google.ag.bs.b;
}
