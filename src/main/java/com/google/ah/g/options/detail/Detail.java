/*
 * Defines Detail, holding key_, label_, value_type_, three Strings and a bz list starting at bs.b,
 * with a(int, Object) as its single dispatcher over one-based kinds. Kind 3 builds a du whose
 * twelve-entry array interleaves FieldType, AttributeType and ValueType verifiers with other
 * entries. Its static block assigns DEFAULT_INSTANCE and then registers it in bk.ag_2.
 */
package com.google.ah.g.options.detail;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.protos.schema.types.common.enums.AttributeType;
import com.google.protos.schema.types.common.enums.FieldType;
import com.google.protos.schema.types.common.enums.ValueType;

public final class Detail extends bk<Detail, DetailBuilder> implements dh {
    public static final Detail DEFAULT_INSTANCE;
    public int bitField0_;
    public int key_;
    public int label_;
    public int value_type_;
    public bz values_ = bs.b;
    public String keyName_ = "";
    public String labelText_ = "";
    public String text_value_ = "";

    private Detail() {
    }

    @Override
    protected final Object a(int method, Object arg1) {
        dp<Detail> parser;
        // 0 is not a valid method kind
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 3:
                break;
            case 4:
                return new DetailBuilder();
            case 0:
                return (byte) 1;
            case 2:
                // Order is significant here: inserting or moving an entry shifts every later
                // verifier to a different position.
                Object[] objArr = {"", "", FieldType.verifier(), "", AttributeType.verifier(), "", FieldType.verifier(), "", "", ValueType.verifier(), "", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 1:
                return null;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // The second read inside the lock keeps two racing threads from each installing
                // their own bm.
                if (parser == null) {
                    synchronized (Detail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }

        return new Detail();
    }

    private static volatile dp<Detail> PARSER;

    static {
        new AttributeConverter();
        // This must precede the put below; if the two were reversed, bk.ag_2 would store null for
        // Detail.class.
        DEFAULT_INSTANCE = new Detail();
        bk.ag_2.put(Detail.class, DEFAULT_INSTANCE);
    }
}
