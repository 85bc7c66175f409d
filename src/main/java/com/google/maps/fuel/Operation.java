/*
 * Holds two ints, an Object payload, a MarkerOption location and two strings, and answers the base
 * class through a by operation number. The other classes here with an a method answer case 0 with
 * a constant 1, but this one keeps memoizedInitialized. Case 0 reports the stored byte, and case 1
 * overwrites it according to whether obj is null. The field table has ten entries naming
 * LayerGroup, LabelRef, MapFeature and WaypointEntry. The parser is created once, on first
 * request.
 */
package com.google.maps.fuel;

public final class Operation extends com.google.ag.bk<Operation, OperationBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Operation> PARSER;
    public static final Operation DEFAULT_INSTANCE = new Operation();
    public int flags;
    public int type;
    public Object payload;
    public MarkerOption location;
    /**
     * Starts at 2, a value case 1 never stores, so a 2 from case 0 shows that case 1 has not yet
     * run on this object.
     */
    private byte memoizedInitialized;
    public String name;
    public String note;

    private Operation() {
        // The constructor sets the defaults that the other classes here give in field
        // initializers. DEFAULT_INSTANCE gets them too, because it is made by this constructor.
        this.flags = 0;
        this.memoizedInitialized = (byte) 2;
        this.name = "";
        this.note = "";
    }

    // Runs the generated-message operation selected by the ordinal.
    @Override
    protected final Object a(int i, Object obj) {
        int operation = i - 1;
        if (i == 0) {
            throw null;
        }
        boolean initialized = false;
        switch (operation) {
            case 0:
                // Boxes the stored byte: 2 before any case 1 call, then 1 or 0.
                return Byte.valueOf(this.memoizedInitialized);
            case 1:
                // For a(2, obj), operation is 1: a non-null obj stores 1 and a null obj stores 0,
                // and the method returns null either way.
                if (obj != null) {
                    initialized = true;
                }
                this.memoizedInitialized = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Ten entries, with the four class objects at indexes 3, 6, 7 and 9 among the
                // strings.
                Object[] objArr = new Object[10];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = LayerGroup.class;
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = LabelRef.class;
                objArr[7] = MapFeature.class;
                objArr[8] = "";
                objArr[9] = WaypointEntry.class;
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Operation();
            case 4:
                return new OperationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Operation> parser = PARSER;
                if (parser == null) {
                    synchronized (Operation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        com.google.ag.bk.ag_2.put(Operation.class, DEFAULT_INSTANCE);
    }
}
