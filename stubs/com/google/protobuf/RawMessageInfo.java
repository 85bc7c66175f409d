// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.du.
package com.google.protobuf;

public class RawMessageInfo extends com.google.ag.du {
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
