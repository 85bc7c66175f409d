// Stand-in for the protocol-buffer runtime: the full name of du.
package com.google.ag;

public class RawMessageInfo extends du {
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
