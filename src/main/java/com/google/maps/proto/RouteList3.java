/*
 * A list message holding a kind, label, count, TripPlan and a list of RequestInfo2 items, handled
 * through a one-based code in a like its siblings. Its default instance is made and stored in
 * bk.ag_2 at class load, and DEFAULT_INSTANCE, initialized later in textual order, names the same
 * object.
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

public final class RouteList3 extends bk<RouteList3, RouteListBuilder3> implements dh {
	 private static volatile dp<RouteList3> parser;
	 public static final RouteList3 defaultInstance = new RouteList3();
	 public int kind;
	 public String label;
	 public ce<RequestInfo2> items;
	 public TripPlan options;
	 public int count;
	 private byte memoizedIsInitialized = 2;

	  static {
	    bk.ag_2.put(RouteList3.class, defaultInstance);
	  }

	  private RouteList3() {
	    this.label = "";
	    // Starts items as the shared dt.b value, cast through raw ce, so fresh instances hold one
	    // common object until items is replaced.
	    this.items = (ce<RequestInfo2>) (ce) dt.b;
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
		  String result2 = "";
		  // Seven entries: RequestInfo2.class fourth, ContentFlags.verifier() sixth.
		  return new du(defaultInstance, "", new Object[] { result2, result2, result2,
		  RequestInfo2.class, result2, ContentFlags.verifier(), result2});
		  case 3:
		  return new RouteList3();
		  case 4:
		  return new RouteListBuilder3();
		  case 5:
		  return defaultInstance;
		  case 6:
		  Object params2 = parser;
		  // Double-checked under the class lock so only one parser is ever stored.
		  if (params2 == null) {
			  synchronized(RouteList3.class) {
				  params2 = parser;
				  if (params2 == null) {
					  bm newParser = new bm<>(defaultInstance);
					  params2 = newParser;
					  parser = newParser;
	        } 
	      } 
	    }
	    return params2;
		  }
		  throw new UnsupportedOperationException();
	  }

    /** The default instance under the other name that callers use. */
    public static final RouteList3 DEFAULT_INSTANCE = defaultInstance;
}
