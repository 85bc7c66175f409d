/*
 * Declares ViewState, a final subclass of bk with several int fields, two strings and a nested
 * AdDetails in type_. Class loading builds DEFAULT_INSTANCE and registers it in bk.ag_2 under
 * ViewState.class. The method a returns that instance, a new ViewState or ViewStateBuilder, or a
 * parser made once, by request number.
 */
package com.google.maps.gmm.render.photo.api;

public final class ViewState extends com.google.ag.bk<ViewState, ViewStateBuilder> implements com.google.ag.dh {
    public static final ViewState DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ViewState> PARSER;
    public int bitField;
    public int bitField0;
    public int bitField0_;
    public int connectivityMode;
    /**
     * Starts as the empty string rather than null, as panoId_ does below.
     */
    public String id = "";
    public int imageType;
    public int label;
    public int mode;
    /**
     * Distinct from panoId_: this field is an int, and panoId_ is a String.
     */
    public int panoId;
    public String panoId_ = "";
    public int type;
    public com.google.maps.fuel.AdDetails type_;

    private ViewState() {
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
                // New instances get int fields of 0, both strings empty and type_ null.
                result = new ViewState();
                break;
            case 4:
                result = new ViewStateBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // PARSER is read again under the class lock, so concurrent first requests
                    // store a single bm.
                    synchronized (ViewState.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ViewState> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ViewState instance = new ViewState();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ViewState.class, instance);
    }
}
