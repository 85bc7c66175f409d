/*
 * Options with a name, an index and a kind, dispatched through a by a one-based code; unlike the
 * flagged messages it keeps no initialized state, so case 0 always gives 1 and case 1 returns null
 * without storing anything. Its du array carries ChartRenderer's verifier.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RequestOptions extends bk<RequestOptions, RequestOptionsBuilder> implements dh {
    private static volatile dp<RequestOptions> parser;
    public static final RequestOptions defaultInstance = new RequestOptions();
    public String name;
    public int index;
    public int kind;

    static {
    	bk.ag_2.put(RequestOptions.class, defaultInstance);
    }

    private RequestOptions() {
    	this.name = "";
    	// A fresh instance has index -1, an empty name and kind 0, so index is the one field not
    	// at its type's default.
    	this.index = -1;
    }
    
    @Override
    protected final Object a(int method, Object params) {
    	String result;
    	switch(method - 1) {

    	case 0:
    	return (byte) 1;
    	case 1:
    	return null;
    	case 2:
    	result = "";
    	// Four entries, with ChartRenderer.getVerifier() third.
    	return new du(defaultInstance, "" , new Object[] { result, result, ChartRenderer.getVerifier(), result});
    	case 3:
    	return new RequestOptions();
    	case 4:
    	return new RequestOptionsBuilder();
    	case 5:
    	return defaultInstance;
    	case 6:
    	Object parser2 = parser;
    	// Double-checked under the class lock so only one parser is ever stored.
    	if (parser2 == null) {
    	synchronized(RequestOptions.class) {
    	parser2 = parser;
    	if (parser2 == null) {
    	  bm newParser = new bm<>(defaultInstance);
    	  parser2 = newParser;
    	  parser = newParser;
    	}
    	  }
    	}
    	return parser2;
    	}
    	throw new UnsupportedOperationException();	
    
}    

    /** The default instance under the other name that callers use. */
    public static final RequestOptions DEFAULT_INSTANCE = defaultInstance;
}
