/*
 * Message holding a count, a label, a UserActionEvent origin and a limit that starts at 10, built
 * on bk. Its method a answers numbered requests. Selectors 1 and 2 read and set a memo byte. The
 * others return the default instance, fresh instances, builders, a du built from the default
 * instance, or a parser created once. The default instance is made by the same constructor, so it
 * also carries limit 10 and an empty label.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class LabeledValue extends bk<LabeledValue, LabeledValueBuilder> implements dh {
    public static final LabeledValue DEFAULT_INSTANCE;
    private static volatile dp<LabeledValue> PARSER;
    public int count;
    public String label;
    /**
     * Starts at 2 and changes only through selector 2, which writes 1 or 0.
     */
    private byte memoizedIsInitialized;
    public UserActionEvent origin;
    public int limit;

    static {
        LabeledValue labeledValue = new LabeledValue();
        DEFAULT_INSTANCE = labeledValue;
        ag_2.put(LabeledValue.class, labeledValue);
    }

    private LabeledValue() {
        // These defaults apply to every instance, the template included: memo 2, an empty label
        // instead of null, and limit 10 instead of 0.
        this.memoizedIsInitialized = (byte) 2;
        this.label = "";
        this.limit = 10;
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        boolean z = false;
        // Selector 1 returns the memo byte and 2 stores whether obj is non-null. 3 builds a du, 4
        // and 5 make a new message and builder, 6 returns the default and 7 returns the parser.
        // Any other value throws UnsupportedOperationException.
        switch (i) {
            case 0:
                throw null;
            case 1:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                if (obj != null) {
                    z = true;
                }
                // A non-null obj gives 1 and null gives 0. For example, passing any object sets 1,
                // and later selector-1 calls return 1 instead of 2.
                this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                return null;
            case 3:
                Object[] objArr = {"", "", "", ""};
                LabeledValue labeledValue = DEFAULT_INSTANCE;
                return new du(labeledValue, "", objArr);
            case 4:
                return new LabeledValue();
            case 5:
                return new LabeledValueBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // Double-checked locking. The re-read under the class lock stops two threads
                    // from each creating a bm.
                    synchronized (LabeledValue.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
