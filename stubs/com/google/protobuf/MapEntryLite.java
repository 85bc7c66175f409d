// Stand-in for the protocol-buffer runtime: the full name of com.google.ag.cx.
package com.google.protobuf;

public class MapEntryLite<K, V> extends com.google.ag.cx<K, V> {
    public MapEntryLite(com.google.ag.fq keyType, K defaultKey, com.google.ag.fq valueType, V defaultValue) {
        super(keyType, defaultKey, valueType, defaultValue);
    }
}
