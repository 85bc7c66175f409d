/*
 * Abstract accessor contract over a transit trip's data, exposing leg and step lists alongside
 * display settings, realtime state and summary values. Only the fare accessor is annotated
 * @Nullable, so implementations are expected to return values from every other accessor.
 */
package com.google.android.apps.gmm.directions.departure;

import com.google.maps.routing2.Address2;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.RealtimeStatusCode;
import com.google.maps.routing2.TransitLeg;

import java.util.List;

import javax.annotation.Nullable;

public abstract class TransitDetails {
	
  public abstract List<TransitLeg> getLegs();
  
  public abstract List<Leg> getSteps();
  
  public abstract List<TransitLeg> getTransitLegs();
  public abstract TransitLeg getFirstLeg();
	
  public abstract TimeDisplayMode getTimeDisplayMode();
	
  public abstract boolean isRealtimeEnabled();
  
  
  public abstract RealtimeStatusCode getTrafficStatus();
  public abstract boolean isDelayed();  
  public abstract Address2 getSummary();
  
  @Nullable
  public abstract Category getFare();
}
