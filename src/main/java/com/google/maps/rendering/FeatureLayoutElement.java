/*
 * Defines the FeatureLayoutElement message, the element type of FeatureLayout.elements; like
 * FeatureLayout, it extends bo. It holds String fields (id, key, name, text) that start empty, a
 * labels list that starts as dt.b, long fields such as featureId and groupId, boolean flags such
 * as lineBreak and separator, and many int fields that start at 0. a(int, Object) answers numbered
 * requests with blank instances, builders, the shared default or a parser built on first use.
 */
package com.google.maps.rendering;

public final class FeatureLayoutElement extends com.google.ag.bo<FeatureLayoutElement, FeatureLayoutElementBuilder> implements com.google.ag.dh {
    public static final FeatureLayoutElement DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeatureLayoutElement> PARSER;
    public int bitField;
    public int bitField0;
    public int bitField0_;
    public int bits;
    public int count3;
    public long featureId;
    public int fieldBits;
    public int flags;
    public long groupId;
    public int groupIndex;
    public boolean highlighted;
    public int iconId;
    public String id = "";
    public int index;
    public boolean inserted;
    public String key = "";
    /**
     * Shares the static dt.b object with every instance that has not reassigned labels.
     */
    public com.google.ag.ce<Object> labels = (com.google.ag.ce) com.google.ag.dt.b;
    public int level;
    public boolean lineBreak;
    public boolean lineBreakBefore;
    public int markerId;
    public String name = "";
    public long namespaceId;
    public boolean newLine;
    public int presenceBits;
    public boolean separator;
    public boolean startsNewLine;
    public int styleId;
    public int styleIndex;
    public String text = "";
    public int textStyle;
    public int zoom;

    private FeatureLayoutElement() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 raises NullPointerException via throw null. Otherwise request n selects case n
        // minus 1, so request 4 builds a new FeatureLayoutElement.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new FeatureLayoutElement();
                break;
            case 4:
                result = new FeatureLayoutElementBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // An unlocked first read is followed by a locked second read, so PARSER is written
                // at most once even when threads race.
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureLayoutElement.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<FeatureLayoutElement> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Anything below 0 or above 7 lands here.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        FeatureLayoutElement instance = new FeatureLayoutElement();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeatureLayoutElement.class, instance);
    }
}
