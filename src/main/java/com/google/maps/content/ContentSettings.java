/*
 * Settings message made of 37 boolean switches and two int bit fields, built through
 * ContentSettingsBuilder. Each boolean starts false, so DEFAULT_INSTANCE has all switches off.
 * Class loading registers that instance in bk.ag_2. The a method then dispatches operation numbers
 * to fresh instances, builders, the default instance, schema data, or a parser created once under
 * a class lock.
 */
package com.google.maps.content;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContentSettings extends bk<ContentSettings, ContentSettingsBuilder> implements dh {
    private static volatile dp<ContentSettings> PARSER;
    public static final ContentSettings DEFAULT_INSTANCE;
    public int bitField0;
    public int bitField1;
    /**
     * The numbered options are declared in string order, not numeric order: option1 follows
     * option19, option2 follows option29 and option3 follows option31.
     */
    public boolean option10;
    public boolean option11;
    public boolean option12;
    public boolean option13;
    public boolean option14;
    public boolean option15;
    public boolean option16;
    public boolean option17;
    public boolean option18;
    public boolean option19;
    public boolean option1;
    public boolean option20;
    public boolean option21;
    public boolean option22;
    public boolean option23;
    public boolean option24;
    public boolean option25;
    public boolean option26;
    public boolean option27;
    public boolean option28;
    public boolean option29;
    public boolean option2;
    public boolean option30;
    public boolean option31;
    public boolean option3;
    public boolean option4;
    public boolean option5;
    public boolean option6;
    public boolean option7;
    public boolean option8;
    public boolean option9;
    /**
     * Six include switches follow the 31 numbered options; like them, they start false.
     */
    public boolean includeRoutes;
    public boolean includeStays;
    public boolean includeSummaries;
    public boolean includeTransit;
    public boolean includeTrips;
    public boolean includeVisits;

    static {
        DEFAULT_INSTANCE = new ContentSettings();
        bk.ag_2.put(ContentSettings.class, DEFAULT_INSTANCE);
    }

    private ContentSettings() {
    }

    // Answers the runtime by operation number: initialization state, schema, new instance, builder, default instance, shared parser.
    @Override
    protected final Object a(int i, Object obj) {
        // i from 1 to 7 selects operations 0 to 6; i of 0 is refused just below.
        int operation = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (operation) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // A new du with a 33-entry array is built on each call; the result is not cached
                // here.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ContentSettings();
            case 4:
                return new ContentSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read skips the lock once PARSER is set,
                // and the second read inside the lock stops two threads from each making a parser.
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ContentSettings.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm createdParser = new bm(DEFAULT_INSTANCE);
                            dp parser = createdParser;
                            PARSER = parser;
                            responseMessage = createdParser;
                        }
                    }
                }
                return responseMessage;
            default:
                // Reached for i above 7 or below 0.
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final ContentSettings defaultInstance = DEFAULT_INSTANCE;
}
