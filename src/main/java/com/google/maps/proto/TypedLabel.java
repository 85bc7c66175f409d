/*
 * Holds text and hint strings and several int fields as a message type with a default instance
 * built and registered under its class at load time, also exposed as DEFAULT_INSTANCE. The
 * numbered dispatch in a yields new instances, TypedLabelBuilder objects seeded with the default,
 * the default itself, or one shared parser. Its field table carries the verifiers of FirstKindEnum
 * and SecondKindEnum.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TypedLabel extends bk<TypedLabel, TypedLabelBuilder> implements dh {
    private static volatile dp<TypedLabel> PARSER;
    public static final TypedLabel defaultInstance;
    public int flags;
    public String text;
    public int mode;
    public String hint;
    public int limit;
    public int maxLength;

    static {
        defaultInstance = new TypedLabel();
        ag_2.put(TypedLabel.class, defaultInstance);
    }

    private TypedLabel() {
        this.text = "";
        // mode starts at 1 in every new instance, the default included; text and hint start empty.
        this.mode = 1;
        this.hint = "";
    }

    // Performs the message operation selected by the given number.
    @Override
    protected final Object a(int operation, Object argument) {
        Object result = null;
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // The FirstKindEnum verifier comes before the SecondKindEnum one; each accepts
                // only numbers its forNumber maps to nonzero, so the first accepts 0 and 1 but not
                // 2.
                Object[] fieldInfo = {"", "", "", "", FirstKindEnum.getVerifier(), "", SecondKindEnum.getVerifier(), ""};
                TypedLabel typedLabel = defaultInstance;
                result = new du(typedLabel, "", fieldInfo);
                break;
            }
            case 3:
                result = new TypedLabel();
                break;
            case 4:
                result = new TypedLabelBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only while no parser has been published.
                if (result == null) {
                    synchronized (TypedLabel.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(defaultInstance);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the other name that callers use. */
    public static final TypedLabel DEFAULT_INSTANCE = defaultInstance;
}
