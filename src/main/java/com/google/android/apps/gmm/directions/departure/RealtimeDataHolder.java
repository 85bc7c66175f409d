/*
 * Immutable value implementation of RealtimeData. The constructor refuses a null status, and
 * equality and hashing use both fields, so any RealtimeData with the same status and flag compares
 * equal.
 */
package com.google.android.apps.gmm.directions.departure;

import com.google.maps.routing2.RealtimeStatusCode;

final class RealtimeDataHolder extends RealtimeData {
	
	RealtimeDataHolder(RealtimeStatusCode realtimeStatus, boolean hadRealtimeData) {
	  // Refusing null here lets equals and hashCode dereference realtimeStatus without checks.
	  if (realtimeStatus == null) {
	    throw new NullPointerException("Null realtimeStatus");
	  } 
	  this.realtimeStatus = realtimeStatus;
	  this.hadRealtimeData = hadRealtimeData;
	}
	private final RealtimeStatusCode realtimeStatus;
	private final boolean hadRealtimeData;
	
	@Override
	public RealtimeStatusCode getRealtimeStatus() {
	  return realtimeStatus;
	}
	
	@Override
	public boolean hadRealtimeData() {
	  return hadRealtimeData;
	}
	
	@Override
	public String toString() {
	  return "RealtimeDataHolder{"
	      + "realtimeStatus=" + realtimeStatus + ", "
	      + "hadRealtimeData=" + hadRealtimeData
	      + "}";
	}
	
	@Override
	public boolean equals(Object o) {
	  if (o == this) {
	    return true;
	  }
	  // Compares through the getters, so an equal-valued instance of any RealtimeData subclass
	  // matches this holder.
	  if (o instanceof RealtimeData) {
	    RealtimeData that = (RealtimeData) o;
	      return (this.realtimeStatus.equals(that.getRealtimeStatus()))
	           && (this.hadRealtimeData == that.hadRealtimeData());
	  }
	  return false;
	}
	
	@Override
	public int hashCode() {
	    int h = 1;
	    h *= 1000003;
	    h ^= this.realtimeStatus.hashCode();
	    h *= 1000003;
	    // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
	    h ^= this.hadRealtimeData ? 1231 : 1237;
	    return h;
	}
}
