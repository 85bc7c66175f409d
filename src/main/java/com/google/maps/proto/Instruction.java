/*
 * Message with bitField0 and a payload that is typed Object and tracked by payloadCase, with a
 * shared default instance made at class load and stored in ag_2 under Instruction.class. The a
 * method maps methodToInvoke to one action: an initialized flag, message info that lists seven
 * message classes, a new Instruction or InstructionBuilder, the default instance, or a lazily
 * built, cached parser.
 */
package com.google.maps.proto;

public final class Instruction extends com.google.ag.bk<Instruction, InstructionBuilder> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        // caseIndex runs one below methodToInvoke, so the switch numbering matches the comment
        // below; 0 is refused by throw null, which raises a NullPointerException.
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        ManeuverInfo.class,
                        Signal.class,
                        Attribution.class,
                        Label3.class,
                        Lane.class,
                        Warning.class,
                        Toll.class
                };
                Instruction defaultInstance = Instruction.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Instruction();
                break;
            case 4:
                result = new InstructionBuilder();
                break;
            case 5:
                result = Instruction.DEFAULT_INSTANCE;
                break;
            case 6:
                result = Instruction.PARSER;
                if (result == null) {
                    synchronized (Instruction.class) {
                        result = Instruction.PARSER;
                        // Checked again under the class lock, so racing first calls keep a single
                        // parser.
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Instruction.DEFAULT_INSTANCE);
                            result = newParser;
                            Instruction.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                // Reached for methodToInvoke above 7 or below 0.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /**
     * Which of the payload message types is set.
     */
  public int payloadCase = 0;

    /**
     * Typed Object so one field can reference whichever class payloadCase selects; a new instance
     * starts with it null and payloadCase 0.
     */
    public Object payload;

    public int bitField0;

    private Instruction() {
    }

    public static final Instruction DEFAULT_INSTANCE;

    static {
        Instruction defaultInstance = new Instruction();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Instruction.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Instruction> PARSER;
}
