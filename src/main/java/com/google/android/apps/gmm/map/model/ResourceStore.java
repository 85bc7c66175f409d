/*
 * Reads named resources as bytes and reports whether a name exists.
 */
package com.google.android.apps.gmm.map.model;

public interface ResourceStore {

	byte[] readResource(String name);

	boolean hasResource(String name);
	
}
