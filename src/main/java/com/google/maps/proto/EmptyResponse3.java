/*
 * A message with no fields, driven through a by a one-based code that selects the initialized
 * flag, the du value, a new instance or builder, the default instance, or a parser built once
 * under the class lock.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyResponse3 extends bk<EmptyResponse3, EmptyResponseBuilder3> implements dh {
	private static volatile dp<EmptyResponse3> parser;
	public static final EmptyResponse3 defaultInstance = new EmptyResponse3();
    private byte memoizedIsInitialized = 2;

    static {
    	bk.ag_2.put(EmptyResponse3.class, defaultInstance);
    }

    private EmptyResponse3() {}
    @Override
    protected final Object a(int method, Object params) {
    	int data = 0;
    	// The du in case 2 and the new parser both take this local copy of the shared default
    	// instance.
    	EmptyResponse3 data5 = defaultInstance;
    	switch(method - 1) {
    	
    	case 0:
    	return memoizedIsInitialized;
    	case 1:
    	// data is 0, so null params store 0 and any other value stores 1.
    	memoizedIsInitialized = params != null ? (byte) 1 : (byte) data;
    	return null;
    	case 2:
    	return new du(data5, "", new Object[0]);
    	case 3:
    	return new EmptyResponse3();
    	case 4:
    	return new EmptyResponseBuilder3();
    	case 5:
    	return defaultInstance;
    	case 6:
    	// Rechecked under the lock so only the first caller creates the parser.
    	Object field = parser;
    	if (field == null){
    		synchronized (EmptyResponse3.class) {
    			field = parser;
    			if (field == null) {
    				bm newParser = new bm<>(data5);
    				field = newParser;
    				parser = newParser;
    			}
    		}
    	}
    	return field;
    	}
    	throw new UnsupportedOperationException();
    	}
}
