// Stand-in for the protocol-buffer runtime: describes an extension field: its enum values a,
// number d, type e and whether it is repeated (f) and packed (g).
package com.google.ag;

public class bp implements be {
    public final bw<?> a;
    public final int d;
    public final fq e;
    public final boolean f;
    public final boolean g;

    public bp(bw<?> enumTypeMap, int number, fq type, boolean isRepeated, boolean isPacked) {
        this.a = enumTypeMap;
        this.d = number;
        this.e = type;
        this.f = isRepeated;
        this.g = isPacked;
    }

    public bp(bw<?> enumTypeMap, int number, fq type) {
        this(enumTypeMap, number, type, false, false);
    }

    @Override
    public final boolean d() {
        return f;
    }
}
