/*
 * Immutable value holder for an implicit destination state, a required route list and an optional
 * traffic report prompt. Equality is checked against any RouteData through its accessors, so it
 * can equal another RouteData implementation holding the same three values. hashCode mixes the
 * same three fields, and toString prints all of them.
 */
package com.google.android.apps.gmm.navigation.service.state;

import com.google.ag.bk;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.maps.routing.proto.TrafficReportPrompt;

/**
 * Value implementation of {@link RouteData}.
 */
public final class DestinationState extends RouteData {
  private final RouteState implicitDestinationState;
  private final RouteDetails routeList;
  private final TrafficReportPrompt trafficReportPrompt;

  /**
   * implicitDestinationState and routeList are required and throw NullPointerException with a
   * message naming the field; trafficReportPrompt may be null.
   */
  public DestinationState(RouteState implicitDestinationState,
      RouteDetails routeList, @f.a.a_2 TrafficReportPrompt trafficReportPrompt) {
    if (implicitDestinationState == null) {
      throw new NullPointerException("Null implicitDestinationState");
    }
    this.implicitDestinationState = implicitDestinationState;
    if (routeList == null) {
      throw new NullPointerException("Null routeList");
    }
    this.routeList = routeList;
    this.trafficReportPrompt = trafficReportPrompt;
  }

  @Override
  public final RouteState implicitDestinationState() {
    return implicitDestinationState;
  }

  @Override
  public final RouteDetails routeList() {
    return routeList;
  }

  @Override
  @f.a.a_2
  public final TrafficReportPrompt trafficReportPrompt() {
    return trafficReportPrompt;
  }

  @Override
  public final String toString() {
    String implicitDestinationStateString = String.valueOf(implicitDestinationState);
    String routeListString = String.valueOf(routeList);
    String trafficReportPromptString = String.valueOf(trafficReportPrompt);
    // 77 is the exact length of the fixed text: 42 for the opening label, 12 for ", routeList=",
    // 22 for ", trafficReportPrompt=" and 1 for "}". The builder therefore starts at full
    // capacity.
    int length = String.valueOf(implicitDestinationStateString).length();
    int length1 = String.valueOf(routeListString).length();
    int length2 = String.valueOf(trafficReportPromptString).length();
    return new StringBuilder(length + 77 + length1 + length2)
        .append("DestinationState{implicitDestinationState=")
        .append(implicitDestinationStateString).append(", routeList=").append(routeListString)
        .append(", trafficReportPrompt=").append(trafficReportPromptString).append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    // The same reference is equal at once; any object that is not a RouteData, including null, is
    // unequal.
    if (o != this) {
      if (o instanceof RouteData) {
        RouteData other = (RouteData) o;
        if (implicitDestinationState.equals(other.implicitDestinationState())
            && routeList.equals(other.routeList())) {
          bk prompt = this.trafficReportPrompt;
          // The prompt is compared null-safely: both null counts as equal, only one null as
          // unequal.
          if (prompt != null
              ? prompt.equals(other.trafficReportPrompt())
              : other.trafficReportPrompt() == null) {
            return result;
          }
        }
        result = false;
      } else {
        result = false;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is 1000003, so this applies the usual multiply-by-1000003-and-XOR mixing over the
    // two required fields.
    int hash = ((implicitDestinationState.hashCode() ^ 0xf4243) * 1000003 ^ routeList.hashCode())
        * 1000003;
    bk prompt = this.trafficReportPrompt;
    // A null prompt contributes 0 to the hash, matching equals treating two null prompts as equal.
    return (prompt != null ? prompt.hashCode() : 0) ^ hash;
  }
}
