/*
 * Message with a nested TokenInfo, four strings and an int, answering the runtime through the
 * numbered entry point a(). The static initializer builds and registers the single default
 * instance, and the builder, table and parser requests all start from that instance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AddressComponent extends bk<AddressComponent, AddressComponentBuilder> implements dh {
    private static volatile dp<AddressComponent> PARSER;

    public static final AddressComponent DEFAULT_INSTANCE;

    public TokenInfo details;

    public String shortName;

    public String longName;

    public String languageCode;

    public int kind;

    public String type;

    /**
     * Strings start empty rather than null, and the default instance is built here too, so it
     * holds empty strings.
     */
    private AddressComponent() {
        this.shortName = "";
        this.longName = "";
        this.languageCode = "";
        this.type = "";
    }

    // Answers the message runtime's numbered requests; 0 is not a valid request.
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Keyed on the request minus one: request 1 hits case 0 and returns byte 1, request 7 hits
        // case 6, and request 8 or any negative request reaches the default and throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new AddressComponent();
            case 4:
                return new AddressComponentBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<AddressComponent> parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and is read again under the class lock, so threads racing
                    // here still create and share one parser.
                    synchronized (AddressComponent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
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
        AddressComponent addressComponent = new AddressComponent();
        DEFAULT_INSTANCE = addressComponent;
        bk.ag_2.put(AddressComponent.class, addressComponent);
    }
}
