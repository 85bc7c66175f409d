/*
 * A result entry holding a kind, a label, a count, a TripPlan, Coordinates and a Category, driven
 * through a by a one-based code like the other messages here. Its shared default instance, stored
 * in bk.ag_2 at class load, also backs DEFAULT_INSTANCE, which is initialized after it in textual
 * order and so names the same object.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.Tags;
import com.google.maps.routing.summary.TripPlan;

public final class ResultItem extends bk<ResultItem, ResultItemBuilder> implements dh {
	private static volatile dp<ResultItem> parser;
	public static final ResultItem defaultInstance = new ResultItem();
    public int kind;
    public String label;
    public TripPlan options;
    public Coordinates details;
    public int count;
    public Category origin;
    /**
     * 2 until case 1 first runs; afterwards 1 when the last case 1 call had non-null params, else
     * 0.
     */
    private byte memoizedIsInitialized = 2;

    static {
    	bk.ag_2.put(ResultItem.class, defaultInstance);
    }

    private ResultItem() {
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
  	// Seven entries, with Tags.getVerifier() sixth.
  	return new du(defaultInstance, "" , new Object[] { result, result, result,
  			result, result, Tags.getVerifier(), result});
  	case 3:
  	return new ResultItem();
  	case 4:
  	return new ResultItemBuilder();
  	case 5:
  	return defaultInstance;
  	case 6:
  	Object params2 = parser;
  	// Double-checked under the class lock so only one parser is ever stored.
  	if (params2 == null) {
      synchronized (ResultItem.class) {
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
    public static final ResultItem DEFAULT_INSTANCE = defaultInstance;
}
