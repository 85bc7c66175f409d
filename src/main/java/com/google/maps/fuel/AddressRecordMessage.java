/*
 * Holds an address record as a message object with a version, an origin event, four q-typed
 * fields, a location and a limit, all public and writable directly by other classes. A single
 * default instance is built when the class loads and registered in bk.ag_2. The method a() picks
 * its action from methodToInvoke. It can report or record the initialization byte, build a du over
 * the default instance, create a new message or builder, return the default instance, or lazily
 * create one shared parser.
 */
package com.google.maps.fuel;

import com.google.ag.dp;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.UserActionEvent;

public final class AddressRecordMessage extends com.google.ag.bo<AddressRecordMessage, AddressRecordMessageBuilder> implements com.google.ag.dh {
    private static volatile dp<AddressRecordMessage> PARSER = null;
    public static final AddressRecordMessage DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before the put, so the registered object and the field are
        // the same instance.
        AddressRecordMessage geoRecordMessage = new AddressRecordMessage();
        DEFAULT_INSTANCE = geoRecordMessage;
        com.google.ag.bk.ag_2.put(AddressRecordMessage.class, geoRecordMessage);
    }

    private AddressRecordMessage() {
        // The four q-typed fields all start as the shared q.a value.
        this.title = com.google.ag.q.a;
        this.address = com.google.ag.q.a;
        this.label = com.google.ag.q.a;
        this.note = com.google.ag.q.a;
        // limit is the only field with a non-zero start, so any new instance, including
        // DEFAULT_INSTANCE, reports limit 10 until it is changed.
        this.limit = 10;
    }

    public int version;

    public UserActionEvent origin;

    public com.google.ag.q title;

    public com.google.ag.q address;

    public com.google.ag.q label;

    public com.google.ag.q note;

    public SegmentInfo location;

    public int limit;

    /**
     * Starts at 2, a value case 1 never stores, so it marks that nothing has been recorded yet;
     * after case 1 it holds 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    // Generated message operations, selected by methodToInvoke.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object;
        // methodToInvoke 1 to 7 maps to cases 0 to 6. For example, 7 gives ordinal 6, the parser
        // case, while 8 or any negative value reaches default and throws.
        int ordinal = methodToInvoke - 1;
        if (methodToInvoke != 0) {
            switch (ordinal) {
                case 0:
                    object = memoizedIsInitialized;
                    break;
                case 1:
                    memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                    object = null;
                    break;
                case 2:
                    // The array holds eight entries, all strings, and is passed with
                    // DEFAULT_INSTANCE to du.
                    Object[] objectArr = {"", "", "", "", "", "", "", ""};
                    AddressRecordMessage geoRecordMessage = DEFAULT_INSTANCE;
                    object = new com.google.ag.du(geoRecordMessage,
                            "", objectArr);
                    break;
                case 3:
                    object = new AddressRecordMessage();
                    break;
                case 4:
                    object = new AddressRecordMessageBuilder();
                    break;
                case 5:
                    object = DEFAULT_INSTANCE;
                    break;
                case 6:
                    object = PARSER;
                    // Double-checked locking: the unlocked read serves later calls, the locked
                    // reread stops two threads from each building a parser, and the volatile field
                    // lets other threads see the finished parser.
                    if (object == null) {
                        synchronized (AddressRecordMessage.class) {
                            object = PARSER;
                            if (object == null) {
                                com.google.ag.bm newParser =
                                        new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                object = newParser;
                                PARSER = newParser;
                            }
                        }
                    }
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            // methodToInvoke 0 ends here, because throw null raises a NullPointerException.
            throw null;
        }
        return object;
    }
}
