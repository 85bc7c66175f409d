/*
 * UserAtThisPlace carries many plain fields: ints, longs, booleans, the String label and an
 * EmptyMessage token. At construction all of them are at Java defaults except label. The static
 * block builds DEFAULT_INSTANCE and registers it in bk.ag_2 under UserAtThisPlace.class. Method a
 * serves int-coded requests for that default, fresh instances, builders seeded from it, or a
 * parser made once.
 */
package com.google.maps.proto;

public final class UserAtThisPlace extends com.google.ag.bk<UserAtThisPlace, UserAtThisPlaceBuilder> implements com.google.ag.dh {
    public static final UserAtThisPlace DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UserAtThisPlace> PARSER;
    public int bitField0_;
    public int confidence;
    public int endMillis;
    public long endTime;
    public int endTimeMs;
    public boolean flagged;
    public boolean isTopCandidate;
    /**
     * Starts as a non-null empty string, unlike token, which stays null until assigned.
     */
    public String label = "";
    public int presenceBits;
    public long startMillis;
    public long startTime;
    public long startTimeMs;
    public com.google.maps.entity.EmptyMessage token;
    public boolean topCandidate;

    private UserAtThisPlace() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Codes shift down by one; a(4, x) reaches case 3 and returns a new instance with every
        // field at its initial value.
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
                result = new UserAtThisPlace();
                break;
            case 4:
                result = new UserAtThisPlaceBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only while PARSER is null; the second read inside it keeps
                // racing threads from creating two parsers.
                if (result == null) {
                    synchronized (UserAtThisPlace.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UserAtThisPlace> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UserAtThisPlace instance = new UserAtThisPlace();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UserAtThisPlace.class, instance);
    }
}
