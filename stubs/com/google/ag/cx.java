// Stand-in for the protocol-buffer runtime: the types and defaults of a map field's keys and
// values.
package com.google.ag;

public class cx<K, V> {
    public final fq a;
    public final K b;
    public final fq c;
    public final V d;

    public cx(fq keyType, K defaultKey, fq valueType, V defaultValue) {
        this.a = keyType;
        this.b = defaultKey;
        this.c = valueType;
        this.d = defaultValue;
    }
}
