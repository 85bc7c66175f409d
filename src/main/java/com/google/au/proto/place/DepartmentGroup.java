/*
 * DepartmentGroup holds departments and groupType. Its a() override maps request numbers to a
 * byte, null, a com.google.ag.du bound to DEFAULT_INSTANCE, a new DepartmentGroup or
 * DepartmentGroupBuilder, the default instance, or the PARSER built at most once. The static block
 * sets DEFAULT_INSTANCE and registers it under DepartmentGroup.class in com.google.ag.bk.ag_2.
 */
package com.google.au.proto.place;

public final class DepartmentGroup extends com.google.ag.bk<DepartmentGroup, DepartmentGroupBuilder> implements com.google.ag.dh {
    public static final DepartmentGroup DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DepartmentGroup> PARSER;
    /**
     * Starts as the object in com.google.ag.dt.b, through a raw, unchecked cast. groupType starts
     * at 0, a value that GroupType.forNumber reports as unknown.
     */
    public com.google.ag.ce<Object> departments = (com.google.ag.ce) com.google.ag.dt.b;
    public int groupType;

    private DepartmentGroup() {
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
                result = new DepartmentGroup();
                break;
            case 4:
                result = new DepartmentGroupBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the volatile read skips the lock after PARSER is set,
                // and the second check under the lock stops two threads from each building one.
                result = PARSER;
                if (result == null) {
                    synchronized (DepartmentGroup.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DepartmentGroup> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        DepartmentGroup instance = new DepartmentGroup();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DepartmentGroup.class, instance);
    }
}
