// Stand-in for the protocol-buffer runtime: a field's type, with its Java kind k.
package com.google.ag;

public enum fq {
    DOUBLE(fv.DOUBLE), FLOAT(fv.FLOAT), INT64(fv.LONG), UINT64(fv.LONG), INT32(fv.INT),
    FIXED64(fv.LONG), FIXED32(fv.INT), BOOL(fv.BOOLEAN), STRING(fv.STRING), GROUP(fv.MESSAGE),
    MESSAGE(fv.MESSAGE), BYTES(fv.BYTE_STRING), UINT32(fv.INT), ENUM(fv.ENUM), SFIXED32(fv.INT),
    SFIXED64(fv.LONG), SINT32(fv.INT), SINT64(fv.LONG);

    /** The Java kind of the type's values. */
    public final fv k;
    /** The full name of k. */
    public final fv javaType;

    fq(fv javaType) {
        this.k = javaType;
        this.javaType = javaType;
    }
}
