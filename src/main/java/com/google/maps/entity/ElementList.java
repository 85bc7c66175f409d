/*
 * Defines ElementList, a message whose one field is a list of TransitHeader entries, along with
 * the hooks its base class bk calls. Loading the class builds DEFAULT_INSTANCE and registers it in
 * bk.ag_2. Method a answers integer codes with constants, new instances, an ElementListBuilder,
 * the default instance, or a parser built once and cached in PARSER.
 */
package com.google.maps.entity;

public final class ElementList extends com.google.ag.bk<ElementList, ElementListBuilder> implements com.google.ag.dh {
    public static final ElementList DEFAULT_INSTANCE = new ElementList();
    private static volatile com.google.ag.dp<ElementList> PARSER;
    public com.google.ag.ce<TransitHeader> elements;

    static {
        com.google.ag.bk.ag_2.put(ElementList.class, ElementList.DEFAULT_INSTANCE);
    }

    private ElementList() {
        // Every new instance starts out pointing at the same static dt.b object, cast to the
        // TransitHeader list type, until the field is reassigned.
        this.elements = (com.google.ag.ce<TransitHeader>)(com.google.ag.ce)com.google.ag.dt.b;
    }

    // Selects by method code: initialized flag, message info, new message, new builder, default instance or parser.
    @Override
    protected final Object a(final int i, final Object o) {
        final int n = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (n) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The table handed to du names TransitHeader.class, the element type of elements.
                final Object[] array = {"", TransitHeader.class};
                final ElementList defaultInstance = ElementList.DEFAULT_INSTANCE;
                return new com.google.ag.du(defaultInstance, "", array);
            }
            case 3: {
                return new ElementList();
            }
            case 4: {
                return new ElementListBuilder();
            }
            case 5: {
                return ElementList.DEFAULT_INSTANCE;
            }
            case 6: {
                final Object parser = ElementList.PARSER;
                if (parser == null) {
                    synchronized (ElementList.class) {
                        final Object parser2 = ElementList.PARSER;
                        // The check is repeated under the class lock so that two threads racing
                        // past the first null read still store a single parser.
                        if (parser2 == null) {
                            final com.google.ag.bm<ElementList> parser3 = (com.google.ag.bm<ElementList>)new com.google.ag.bm<ElementList>(ElementList.DEFAULT_INSTANCE);
                            ElementList.PARSER = parser3;
                            return parser3;
                        }
                        return parser2;
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
