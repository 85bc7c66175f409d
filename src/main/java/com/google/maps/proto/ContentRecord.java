/*
 * A value holding a count and a Payload, whose generic behavior all runs through a, chosen by a
 * one-based int code; the default instance made at class load is stored in bk.ag_2 under its class
 * and seeds builders, the du value and the parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContentRecord extends bk<ContentRecord, ContentRecordBuilder> implements dh {
private static volatile dp<ContentRecord> parser;
public static final ContentRecord defaultInstance = new ContentRecord();
    public int count;
    public Payload payload;
    /**
     * Starts at 2, a value case 1 never writes, so anything else means case 1 has run.
     */
    private byte memoizedIsInitialized = 2;

static {
	bk.ag_2.put(ContentRecord.class, defaultInstance);
}

private ContentRecord() {}

@Override
    protected final Object a(int method, Object params){
Object param;
// Codes are one-based: method 1 reaches case 0, method 7 the parser, and 0 or 8 fall through and
// throw.
switch(method - 1){
	
	case 0:
	return memoizedIsInitialized;
	case 1:
	memoizedIsInitialized = params != null ? (byte) 1 : (byte) 0;
	return null;
	case 2:
	Object[] data2 = {"", ""};
		return new du(defaultInstance, "" , data2);
		case 3:
		return new ContentRecord();
		case 4:
		return new ContentRecordBuilder();
		case 5:
		return defaultInstance;
		case 6:
		param = parser;
		if(param == null){
			synchronized(ContentRecord.class){
				param = parser;
				if(param == null){
					bm newParser = new bm<>(defaultInstance);
					param = newParser;
					parser = newParser;
				}
			
			}
		
		}
		return param;
	}
	throw new UnsupportedOperationException();
}
}
