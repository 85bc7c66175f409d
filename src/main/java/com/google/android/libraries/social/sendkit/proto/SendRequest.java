/*
 * Defines a message type of string, int and boolean fields, with a bit mask in flags that the
 * setters of SendRequestBuilder update alongside each field. The constructor sets every String
 * field to an empty string so none starts null, and it zeroes flags and sourceType. The fields
 * enabled and kind keep their Java defaults.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SendRequest extends bk<SendRequest, SendRequestBuilder> implements dh {
    private SendRequest() {
        this.subject = "";
        this.flags = 0;
        this.title = "";
        this.sourceType = 0;
        this.extra = "";
        this.url = "";
        this.summary = "";
        this.note = "";
        this.token = "";
    }
    @Override protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        switch (method-1) {
            case 0: return (byte) 1;
            case 1: return null;
            // This is the only descriptor array among these messages that includes verifier
            // objects, those of RecipientType and SendKind, besides its plain entries.
            case 2: return new du(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", RecipientType.getVerifier(), "", "", "", "", SendKind.getVerifier()});
            case 3: return new SendRequest();
            case 4: return new SendRequestBuilder();
            case 5: return defaultInstance;
            case 6: {
                dp<SendRequest> result = parser;
                if (result == null) {
                    synchronized (com.google.android.libraries.social.sendkit.proto.SendRequest.class) {
                        result = parser;
                        if (result == null) {
                            result = new bm<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            }
        }
        throw new UnsupportedOperationException();
    }
    /**
     * The builder sets these bits: 1 for title, 4 for url, 0x10 for summary, 0x20 for sourceType,
     * 0x40 for note and 0x200 for kind. Setting title and note, for example, gives 0x41.
     */
    public int flags;
    public String title;
    public int sourceType;
    public String note;
    public String extra;
    public String url;
    public boolean enabled;
    public String summary;
    public String subject;
    public String token;
    /**
     * The kind is stored zero-based, and SendKind.forNumber(kind) recovers the constant.
     */
    public int kind;
    public static final SendRequest defaultInstance;
    static {
        SendRequest instance = new SendRequest();
        defaultInstance = instance;
        bk.ag_2.put(SendRequest.class, instance);
    }
    private static volatile dp<SendRequest> parser;
}
