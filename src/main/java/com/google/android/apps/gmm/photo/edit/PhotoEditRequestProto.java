/*
 * Holds the request handed to PhotoEditFragment: the send-immediately flag, the place details, a
 * label the fragment uses as the page title, and the caption. Its a method returns, by method id,
 * the default instance, a new message, a new builder or a lazily built shared parser. The static
 * block registers DEFAULT_INSTANCE in bk.ag_2 under this class when the class loads.
 */
package com.google.android.apps.gmm.photo.edit;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.PlaceEntity2;

public final class PhotoEditRequestProto extends bk<PhotoEditRequestProto, PhotoEditRequestBuilder> implements dh {
    public int bitField;
    public PlaceEntity2 details;
    public boolean sendImmediately;
    /**
     * label and caption default to empty strings rather than null, so callers can test isEmpty
     * without a null check.
     */
    public String label = "";
    public String caption = "";
    public static final PhotoEditRequestProto DEFAULT_INSTANCE = new PhotoEditRequestProto();
    /**
     * Built once, on first request, under the class lock; volatile so other threads see the parser
     * only after it is fully constructed.
     */
    private static volatile dp<PhotoEditRequestProto> parser;

    private PhotoEditRequestProto() {}

    @Override
    protected final Object a(int methodId, Object arg) {
        Object result = null;
        // Ids are one-based: id 7 becomes case 6 and returns the parser, and id 5 becomes case 4
        // and returns a new builder; id 0 throws NullPointerException through throw null.
        int method = methodId - 1;
        if (methodId == 0) {
            throw null;
        }
        switch (method) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] fieldNames = {"", "", "", "", ""};
                    PhotoEditRequestProto defaultInstance = PhotoEditRequestProto.DEFAULT_INSTANCE;
                    result = new du(defaultInstance,
                            "",
                            fieldNames);
                    break;
                }
            case 3:
                result = new PhotoEditRequestProto();
                break;
            case 4:
                result = new PhotoEditRequestBuilder();
                break;
            case 5:
                result = PhotoEditRequestProto.DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    // Checked again inside the lock so that two threads racing here still create
                    // only one bm.
                    synchronized (PhotoEditRequestProto.class) {
                        result = parser;
                        if (result == null) {
                            bm newParser = new bm<>(PhotoEditRequestProto.DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;
            default:
                // Any id above 7 or below 0 ends up here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        bk.ag_2.put(PhotoEditRequestProto.class, DEFAULT_INSTANCE);
    }
}
