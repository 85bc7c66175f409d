/*
 * Labels holds three strings (title, subtitle and description), each starting empty, and a answers
 * the runtime's numbered requests: code 3 makes a new Labels, code 4 a LabelsBuilder, code 5
 * returns the shared DEFAULT_INSTANCE, and code 6 a parser created on first request and cached in
 * PARSER.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Labels extends bk<Labels, LabelsBuilder> implements dh
{
    public static final Labels DEFAULT_INSTANCE;
    private static volatile dp<Labels> PARSER;
    public int      bitField0;
    public String   description;
    public String     subtitle;
    public String        title;

    static {
        ag_2.put(Labels.class, DEFAULT_INSTANCE = new Labels());
    }

    /**
     * Setting all three strings here means a fresh instance, the default one included, never
     * starts with a null string.
     */
    private Labels() {
        this.title = "";
        this.subtitle = "";
        this.description = "";
    }

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            throw null;
        }
        Object dynamicMethod = null;
        switch (n - 1) {
            case 0: {
                dynamicMethod = (byte) 1;
                break;
            }
            case 1: {
                // Code 1 leaves dynamicMethod null, so a returns null for it.
                break;
            }
            case 2: {
                dynamicMethod = new du(Labels.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
                break;
            }
            case 3: {
                // Unlike code 5, this gives a new object on every call, never the shared default.
                dynamicMethod = new Labels();
                break;
            }
            case 4: {
                dynamicMethod = new LabelsBuilder();
                break;
            }
            case 5: {
                dynamicMethod = Labels.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                dp<Labels> parser = Labels.PARSER;
                if (parser == null) {
                    synchronized (Labels.class) {
                        parser = Labels.PARSER;
                        if (parser == null) {
                            // Only the first thread to find PARSER still null under the lock
                            // creates the parser; the others reuse it.
                            Labels.PARSER = parser = new bm<Labels>(Labels.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }
}
