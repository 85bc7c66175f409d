/*
 * Defines a record of a title, a description and an int kind, with runtime requests routed through
 * one dispatch method and a shared default instance registered under the class at load time. Index
 * 1 always answers 1 and index 2 stores nothing, so instances carry no state beyond the three
 * fields.
 */
package com.google.d.b.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LabeledValue extends bk<LabeledValue, LabeledValueBuilder> implements dh
{
    private static volatile dp<LabeledValue> PARSER;
    public static final LabeledValue DEFAULT_INSTANCE = new LabeledValue();
    public String title;
    public String description;
    public int kind;

    /**
     * The strings start empty rather than null, including on DEFAULT_INSTANCE, and kind stays 0.
     */
    private LabeledValue()
    {
        title ="";
        description ="";
    }

    // Operation dispatch used by the message runtime; the operation index is one-based.
    @Override
    protected final java.lang.Object a(final int methodToInvoke, final java.lang.Object arg1)
    {
        switch (methodToInvoke - 1)
        {
            case 0:
                return (java.lang.Byte) (byte) 1;
            case 1:
                // arg1 is ignored because there is no flag to record.
                return null;
            case 2:
            {
                java.lang.Object[] objects = {"", "", ""};
                return new du(LabeledValue.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new LabeledValue();
            case 4:
                return new LabeledValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<LabeledValue> parser;
                // Copies the volatile field into a local so each check and the return use a single
                // read.
                if ((parser = PARSER) == null)
                {
                    synchronized (LabeledValue.class)
                    {
                        if ((parser = PARSER) == null)
                        {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static
    {
        bk.ag_2.put(LabeledValue.class, DEFAULT_INSTANCE);
    }
}
