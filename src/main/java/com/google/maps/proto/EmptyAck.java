/*
 * A message with no fields of its own: a, chosen by a one-based code, reads or sets the
 * initialized flag, builds a du from the default instance and an empty array, makes fresh
 * instances or builders, or returns a parser created once.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyAck extends bk<EmptyAck, EmptyAckBuilder> implements dh {
	private static volatile dp<EmptyAck> parser;
	public static final EmptyAck defaultInstance = new EmptyAck();
    private byte memoizedIsInitialized = 2;

    static {
    	bk.ag_2.put(EmptyAck.class, defaultInstance);
    }

    private EmptyAck() {}

    @Override
    protected final Object a(int method, Object params) {
    	Object data;
    	Object[] data2;
    	int data4 = 0;
    	switch(method - 1) {
    	
    	case 0:
    	return memoizedIsInitialized;
    	case 1:
    	// A non-null argument stores 1; null stores data4, which is always 0 here.
    	memoizedIsInitialized = params != null ? (byte) 1 : (byte) data4;
    	return null;
    	case 2:{
    	data = defaultInstance;
    	data2 = new Object[0];
    	return new du(data, "" , data2);
    	}
    	case 3:
    	return new EmptyAck();
    	case 4:
    	return new EmptyAckBuilder();
    	case 5:
    	return defaultInstance;
    	case 6:
    	// The volatile field is read without locking and again under the class lock, so two
    	// threads can't each create a parser; the local copy is what gets returned.
    	Object field = parser;
    	if (field == null) {
    	synchronized(EmptyAck.class){
    		field = parser;
    		if (field == null) {
    			bm parser2 = new bm<>(defaultInstance);
    			field = parser2;
    			parser = parser2;
    		}
    	}
    	}
    	return field;
    	}
    	throw new UnsupportedOperationException();
    }
}
