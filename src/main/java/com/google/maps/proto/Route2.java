/*
 * A route message holding a kind, name, label, a list of RouteStep4 items, a TripPlan, an enabled
 * flag and a count, with generic behavior routed through a by a one-based code. Every new
 * instance, the default included, starts with empty strings and the shared dt.b value as its
 * items.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.proto.shared.info.ContentFlags;

public final class Route2 extends bk<Route2, RouteBuilder2> implements dh {
	private static volatile dp<Route2> parser;
	public static final Route2 defaultInstance = new Route2();
    public int kind;
    public String name;
    public String label;
    public ce<RouteStep4> items;
    public TripPlan options;
    public boolean enabled;
    public int count;
    private byte memoizedIsInitialized = 2;

    static {
    	bk.ag_2.put(Route2.class, defaultInstance);
    }

    private Route2(){
            this.name = "";
            this.label = "";
            // The double cast through the raw ce type lets dt.b be stored as ce<RouteStep4>; every
            // fresh instance refers to that same object.
            this.items = (ce<RouteStep4>) (ce) dt.b;
          }
    
    @Override
    protected final Object a(int method, Object params){
    	Object[] method2;
    	Route2 class1;
    	switch(method - 1){
    	case 0:
    	return memoizedIsInitialized;
    	case 1:
    	memoizedIsInitialized = params != null ? (byte) 1 : (byte) 0;
    	return null;
    	case 2:
    	Object result = "";
    	// Nine entries: RouteStep4.class fourth, ContentFlags.verifier() sixth.
    	method2 = new Object[] {
    	result, result, result, RouteStep4.class, result,
    			ContentFlags.verifier(), result, result, result};
    	return new du(defaultInstance ,"" , method2);
    	case 3:
    	return new Route2();
    	case 4:
    	return new RouteBuilder2();
    	case 5:
    	return defaultInstance;
    	case 6:
    	class1 = defaultInstance;
    	Object parser2 = parser;
    	if (parser2 == null) {
    	synchronized(Route2.class){
    		parser2 = parser;
    		if (parser2 == null) {
    				bm newParser = new bm<>(class1);
    				parser2 = newParser;
    				parser = newParser;
    			}
    		}
    	}
    	return parser2;
    	default:
    	throw new UnsupportedOperationException();
    	}
        
    
}
    
}
