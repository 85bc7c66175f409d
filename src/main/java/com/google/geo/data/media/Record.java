/*
 * Holds one record as public fields (strings, ints, longs, a Size2D, a GeoPoint and two ce lists)
 * and answers each request passed to the single method a, which dispatches on an int code. Codes 1
 * to 7 do one of the following: return or set the cached initialization byte, build a du from
 * DEFAULT_INSTANCE and a type table, create a blank Record or RecordBuilder, return
 * DEFAULT_INSTANCE, or lazily create the shared parser. The static block builds DEFAULT_INSTANCE
 * once, and the du, default-instance and parser paths read it.
 */
package com.google.geo.data.media;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.geo2.GeoPoint;
import com.google.o.source.MediaType;
import com.google.o.source.ServerStatus;
import com.google.ah.events.EventRecord;
import com.google.ah.h.settings.Settings2;
import com.google.proto.records.TimingRecord;

public final class Record extends bo<Record, RecordBuilder> implements dh {

    private Record() {}

    /**
     * Dispatches on methodToInvoke minus one. For example, 7 maps to case 6 and returns the
     * parser. A code of 0 ends in a NullPointerException through throw null, and any other value
     * outside 1 to 7 throws UnsupportedOperationException.
     */
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        Object defaultInstance = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0 :
                // Returns the cached byte boxed as an Object. It is 2 until case 1 runs, then 1 or
                // 0.
                defaultInstance = memoizedIsInitialized;
                break;
            case 1 :
                // Stores 1 when arg0 is non-null and 0 when it is null. The method then returns
                // null, because defaultInstance is never assigned on this path.
                memoizedIsInitialized = (arg0 != null) ? (byte) 1 : (byte) 0;
                break;
            case 2 :
                // The table lists Settings2.class and Tag.class, which match the element types of
                // tags and tagList, and the verifiers of ServerStatus and MediaType.
                Object[] obj = new Object[] {"", "", "", "", "", "", "", Settings2.class, "", "", "", "", "", "", "", "", "", "", ServerStatus.getVerifier(), "", "", Tag.class, "", MediaType.getVerifier(), "", "", "", ""};
                defaultInstance= new du(DEFAULT_INSTANCE, "", obj);
                break;
            case 3 :
                defaultInstance = new Record();
                break;
            case 4 :
                defaultInstance = new RecordBuilder();
                break;
            case 5 :
                defaultInstance = DEFAULT_INSTANCE;
                break;
            case 6 :
                // Double-checked locking: the unlocked read of the volatile PARSER skips the lock
                // once it is set. The second read inside the lock keeps two racing threads from
                // each creating a bm, so every caller gets one parser.
                dp<Record> indexAllOcrResponseParse = PARSER;
                if (indexAllOcrResponseParse == null) {
                    synchronized (Record.class) {
                        indexAllOcrResponseParse = PARSER;
                        if (indexAllOcrResponseParse == null) {
                            indexAllOcrResponseParse = new bm<>(DEFAULT_INSTANCE);
                            PARSER = indexAllOcrResponseParse;
                        }
                    }
                }
                defaultInstance = indexAllOcrResponseParse;
                break;
            default :
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    /**
     * Starts at 2, a value case 1 never stores; case 1 replaces it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    public long timestamp;

    
    public String mimeType = "";


    public String reference = "";

    
    public Size2D size;
    public String name = "";
    
    public int rotation;

    
    public String note = "";
    /**
     * Every new Record starts with tags referring to the same dt.b object, cast through the raw ce
     * type; tagList below does the same for Tag.
     */
    public ce<Settings2> tags = (ce<Settings2>) (ce) dt.b;
    
    public String label = "";
    
    public String category = "";

    public int width;
    public int flags;
    
    public boolean hidden;
    public String summary = "";
    
    public ce<Tag> tagList = (ce<Tag>) (ce) dt.b;
    public long createdAt;
    public long updatedAt ;
    public String thumbnail = "";
    public EventRecord extras ;
    

    public String caption = "";
    public String url = "";
    public TimingRecord metadata;
    public GeoPoint geoPoint;
    

    public int count;

    public static final Record DEFAULT_INSTANCE;

    static {
        // Built once at class initialization and passed to bk.ag_2.put under Record.class.
        Record recordProto = new Record();
        DEFAULT_INSTANCE = recordProto;
        bk.ag_2.put(Record.class, recordProto);
    }

    private static volatile dp<Record> PARSER;

}
