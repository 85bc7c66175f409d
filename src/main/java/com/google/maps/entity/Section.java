/*
 * Section holds a header string, starting empty, and a list of Labels entries, and a answers the
 * runtime's numbered requests: code 2 builds a du that also holds Labels.class, code 3 makes a new
 * Section, code 4 a SectionBuilder, code 5 the shared DEFAULT_INSTANCE, and code 6 a parser built
 * once and cached.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class Section extends bk<Section, SectionBuilder> implements dh
{
    public static final Section DEFAULT_INSTANCE;
    private static volatile dp<Section> PARSER;
    public ce<Labels> entries;
    public int                  bitField0;
    public String                     header;

    static {
        ag_2.put(Section.class, DEFAULT_INSTANCE = new Section());
    }

    private Section() {
        this.header = "";
        // entries starts as dt.b, cast through raw ce so it fits the Labels element type.
        this.entries = (ce<Labels>) (ce) dt.b;
    }

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            // n = 0 throws NullPointerException, since throwing null does so.
            throw null;
        }
        Object dynamicMethod = null;
        switch (n - 1) {
            case 0: {
                dynamicMethod = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                dynamicMethod = new du(Section.DEFAULT_INSTANCE, "", new Object[] { "", "", "", Labels.class });
                break;
            }
            case 3: {
                dynamicMethod = new Section();
                break;
            }
            case 4: {
                dynamicMethod = new SectionBuilder();
                break;
            }
            case 5: {
                dynamicMethod = Section.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                dp<Section> parser = Section.PARSER;
                if (parser == null) {
                    synchronized (Section.class) {
                        parser = Section.PARSER;
                        if (parser == null) {
                            // Checked again under the class lock, so threads that raced past the
                            // first check share one parser.
                            Section.PARSER = parser = new bm<Section>(Section.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                // Any code above 6, such as n = 8, throws here.
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }
}
