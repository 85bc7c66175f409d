/*
 * A message with no fields whose generic behavior runs through a; the default instance is stored
 * in bk.ag_2 at class load, and since its field is initialized above the static block, the stored
 * value is that instance.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMarker extends bk<EmptyMarker, EmptyMarkerBuilder> implements dh {
	private static volatile dp<EmptyMarker> parser;
	public static final EmptyMarker defaultInstance = new EmptyMarker();
    /**
     * Only case 1 writes this, so the starting 2 shows the flag was never set.
     */
    private byte memoizedIsInitialized = 2;

    static {
    	bk.ag_2.put(EmptyMarker.class, defaultInstance);
    }

    private EmptyMarker() {}
    @Override
    protected final Object a(int method, Object params) {
    	Object result, data2;
    	Object[] dataR;
    	int data5 = 0;
    	// Method 4 lands in case 3 and returns a fresh empty instance; anything outside 1 to 7
    	// reaches default and throws.
    	switch(method - 1) {
    	case 0:
    	return memoizedIsInitialized;
    	case 1:
    	memoizedIsInitialized = params != null ? (byte) 1 : (byte) data5;
    	return null;
    	case 2:
    	dataR = new Object[0];
    	data2 = defaultInstance;
    	return new du(data2, "" , dataR);
    	case 3:
    	return new EmptyMarker();
    	case 4: 
    	return new EmptyMarkerBuilder();
    	case 5:
    	return defaultInstance;
    	case 6:
    	// Double-checked creation: the lock is taken only while parser is still null.
    	result = parser;
    	if (result == null) {
    	synchronized (EmptyMarker.class) {
    	result = parser;
    	if (result == null) {
    	 bm newParser = new bm<>(defaultInstance);
    	 result = newParser;
    	 parser = newParser;
    	}
    	}
    }
    return result;
    	default:
    	throw new UnsupportedOperationException();
    	}
    }
}
