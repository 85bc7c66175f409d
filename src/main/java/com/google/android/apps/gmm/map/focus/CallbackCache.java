/*
 * Caches values by key and lets callers ask for a value before it exists. get answers at once from
 * the wrapped AllowedKeysCache on a hit, and otherwise parks the callback in a per-key list. put
 * stores the value and then delivers it to every callback parked for that key.
 */
package com.google.android.apps.gmm.map.focus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CallbackCache <K, V>{
	public final AllowedKeysCache <K, V> cache;
	  /**
	   * Callbacks still waiting for each key; a key's entry is removed once put has delivered to
	   * it.
	   */
	  private final Map <K, Collection <ResultCallback <K, V>>> waiters = new HashMap <>();

	  public CallbackCache(AllowedKeysCache <K, V> cache) {
	    this.cache = cache;
	  }

	  public final void get(K key, ResultCallback <K, V> callback) {
	    V value = cache.get(key);
	    // A null from the cache counts as a miss, so the callback waits for a later put of that
	    // key.
	    if (value != null) {
	      callback.onResult(value);
	    } else {
	      synchronized (waiters) {
	        Collection <ResultCallback <K, V>> waiting = waiters.get(key);
	        if (waiting == null) {
	          waiting = new ArrayList <>();
	          waiters.put(key, waiting);
	        }
	        waiting.add(callback);
	      }
	    }
	  }

	  public final void put(K key, V value) {
	    // The value enters the cache before waiters are flushed, so a get arriving after this line
	    // is answered directly.
	    cache.put(key, value);
	    synchronized (waiters) {
	      if (waiters.containsKey(key)) {
	        // Callbacks run on the thread calling put while the waiters lock is held; the list is
	        // then removed, so each is called once.
	        for (ResultCallback <K, V> waiter : waiters.get(key)) {
	          waiter.onResult(value);
	        }
	        waiters.remove(key);
	      }
	    }
	  }
}
