/*
 * One route step holding an Origin, TileDetails and a bitField0 int, with creation, the
 * initialized flag, the du value and a lazily built parser all reached through a by a one-based
 * code.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.routing2.Origin;

public final class RouteStep4 extends bk<RouteStep4, RouteStepBuilder4> implements dh {
    private static volatile dp<RouteStep4> parser;
    public static final RouteStep4 defaultInstance = new RouteStep4();
    public Origin origin;
    public TileDetails details;
    public int bitField0;
    /**
     * Only case 1 writes this, so the starting 2 shows the flag was never set.
     */
    private byte memoizedIsInitialized = 2;

    static {
    	bk.ag_2.put(RouteStep4.class, defaultInstance);
    }

    private RouteStep4() {}

    @Override
    protected final Object a(int method, Object params) {
    	int data = 0;
    	Object result;
    	switch(method - 1) {
    	
    	case 0:
    	return memoizedIsInitialized;
    	case 1:
    	memoizedIsInitialized = params != null ? (byte) 1 : (byte) data;
    	return null;
    	case 2:
    	result = "";
    	// Three entries, all the same empty-string reference.
    	return new du(defaultInstance,"", new Object[] {result, result, result});
    	case 3: 
    	return new RouteStep4();
    	case 4:
    	return new RouteStepBuilder4();
    	case 5:
    	return defaultInstance;
    	case 6:
    			Object parser2 = parser;
    			// The volatile read skips the lock once a parser exists; the second read inside
    			// the lock keeps two threads from each creating one.
    			if (parser2 == null) {
    			synchronized(RouteStep4.class) {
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
}
