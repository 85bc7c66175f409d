package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Transfer extends bk<Transfer, TransferBuilder> implements dh {
    private static volatile dp<Transfer> PARSER;
    public static final Transfer DEFAULT_INSTANCE = new Transfer();
    public int bitField0;
    public long timestamp;
    public int costType;
    public String text;

    static {
        bk.ag_2.put(Transfer.class, DEFAULT_INSTANCE);
    }

    /**
     * Constructs a new instance of Transfer.
     * Initializes the cost type to 2 and sets the text field to an empty string.
     * This constructor is private to prevent instantiation from outside the class.
     */
    private Transfer() {
        this.costType = 2;
        this.text = "";
    }

    // Operation index: 0 initialized flag, 1 set initialized, 2 message info,
    // 3 new message, 4 new builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CostTypeUtil.getVerifier(), ""});
            case 3:
                return new Transfer();
            case 4:
                return new TransferBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Transfer> w = PARSER;
                if (w == null) {
                    synchronized (Transfer.class) {
                        w = PARSER;
                        if (w == null) {
                            w = new bm(DEFAULT_INSTANCE);
                            PARSER = w;
                        }
                    }
                }
                return w;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
