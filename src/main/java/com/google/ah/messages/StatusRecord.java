/*
 * Holds an int kind, an int delaySeconds and a String label, with delaySeconds starting at -1. a
 * follows the numbered scheme shared by these messages. Its description array carries TripMode's
 * validator as the third of four entries.
 */
package com.google.ah.messages;

public final class StatusRecord extends com.google.ag.bk<StatusRecord, StatusRecordBuilder> implements com.google.ag.dh
{
    public static final StatusRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StatusRecord> parser;
    public int kind;
    public int delaySeconds;
    public String label;
    
    private StatusRecord() {
        super();
        // Using -1 rather than 0 keeps a new record distinct from one whose delaySeconds was set
        // to 0.
        this.delaySeconds = -1;
        this.label = "";
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        // An n of 0 throws a NullPointerException, while an n of 8 or more, or below 0, throws
        // UnsupportedOperationException.
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(StatusRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", TripMode.getValidator(), "" });
            }
            case 3: {
                return new StatusRecord();
            }
            case 4: {
                return new StatusRecordBuilder();
            }
            case 5: {
                return StatusRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<StatusRecord> result;
                // Two threads racing here still get one parser, because the check inside the lock
                // sees the first thread's assignment.
                if ((result = StatusRecord.parser) == null) {
                    synchronized (StatusRecord.class) {
                        if ((result = StatusRecord.parser) == null) {
                            StatusRecord.parser = (result = new com.google.ag.bm<StatusRecord>(StatusRecord.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new StatusRecord();
        com.google.ag.bk.ag_2.put(StatusRecord.class, StatusRecord.DEFAULT_INSTANCE);
    }
}
