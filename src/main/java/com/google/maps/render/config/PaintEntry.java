package com.google.maps.render.config;

public final class PaintEntry extends com.google.ag.bk<PaintEntry, PaintEntryBuilder> implements com.google.ag.dh {
    public static final PaintEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PaintEntry> PARSER;
    /** The paint request used as the template for this entry's tile type. */
    public PaintRequest template;
    public int type;

    private PaintEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new PaintEntry();
                break;
            case 4:
                result = new PaintEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PaintEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PaintEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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

    static {
        PaintEntry instance = new PaintEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PaintEntry.class, instance);
    }
}
