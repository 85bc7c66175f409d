/*
 * A request message holding a kind, a label, a TripPlan, PlaceDetails and three nested values
 * (ResultItem, TypedValue2, IndexedValue), with all generic behavior routed through a by a
 * one-based code. The default instance is built and stored in bk.ag_2 when the class loads, and it
 * seeds builders, the du value and the parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing.summary.TripPlan;

public final class RequestInfo2 extends bk<RequestInfo2, RequestInfoBuilder2> implements dh {
	private static volatile dp<RequestInfo2> parser;
	public static final RequestInfo2 defaultInstance = new RequestInfo2();
	public int kind;
    public String label;
    public TripPlan options;
    public PlaceDetails details;
    public ResultItem primary;
    public TypedValue2 secondary;
    public IndexedValue tertiary;
    /**
     * Stays 2 until case 1 runs, then holds 1 or 0 by whether params was non-null.
     */
    private byte memoizedIsInitialized = 2;

    static {
    	bk.ag_2.put(RequestInfo2.class, defaultInstance);
    }

    private RequestInfo2() {
    	// label starts as an empty string rather than null; the other references stay null until
    	// set.
    	this.label = ""; 
  }

    @Override
    protected final Object a(int method, Object params) {
    	int count = 0;
    	switch(method - 1) {
    	
    	case 0:
    	return memoizedIsInitialized;
    	case 1:
    	memoizedIsInitialized = params != null ? (byte) 1 : (byte) count;
    	return null;
    	case 2:
    	String result = "";
    	// Seven entries, all the same empty-string reference.
    	return new du(defaultInstance, "" , new Object[] { result, result, result,
    	result, result, result,
    	result});
    		case 3:
    		return new RequestInfo2();
    		case 4:
    		return new RequestInfoBuilder2();
    		case 5:
    		return defaultInstance;
    		case 6:{
    		Object parser2 = parser;
    		// The lock is taken only while no parser exists, and the field is rechecked inside it.
    		if (parser2 == null) {
    		synchronized(RequestInfo2.class){
    		parser2 = parser;
    		if (parser2 == null){
    			bm newParser = new bm<>(defaultInstance);
    			parser2 = newParser;
    			parser = newParser;
    		  }
    		}
    		}
    		return parser2;
    		}
    	}
    	throw new UnsupportedOperationException();
}

    /** The default instance under the other name that callers use. */
    public static final RequestInfo2 DEFAULT_INSTANCE = defaultInstance;
}
