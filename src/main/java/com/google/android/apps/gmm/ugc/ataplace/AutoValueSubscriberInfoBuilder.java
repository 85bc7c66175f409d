/*
 * Mutable builder that collects SubscriberInfo values through chained setters and passes them to
 * the AutoValueSubscriberInfo constructor in build. The setters for subscriberId, trigger,
 * nearbyAlertRadius and notificationStack reject null immediately. The int properties are stored
 * boxed, so build can tell an unset value from zero. build names every required property still
 * unset in an IllegalStateException, while notificationIdToHideOnLeave and handler may stay null.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMode;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.trigger.TriggerPolicyMarker;
import com.google.au.proto.NearbyAlertRadius;
import javax.annotation.Nullable;

/**
 * Builder for the AutoValue version of SubscriberInfo.
 */
final class AutoValueSubscriberInfoBuilder implements SubscriberInfoBuilder {
  @Override
  public final SubscriberInfoBuilder subscriberId(String subscriberId) {
    // Null fails here, at the call site, with a message naming the property, rather than later in
    // build.
    if (subscriberId == null) {
      throw new NullPointerException("Null subscriberId");
    } else {
      this.subscriberId = subscriberId;
      return this;
    }
  }
  
  private String subscriberId;
  
  @Override
  public final SubscriberInfoBuilder notificationIdToHideOnLeave(
  @Nullable Integer notificationIdToHideOnLeave) {
    // Accepts null. build does not require this property, and neither does handler.
    this.notificationIdToHideOnLeave = notificationIdToHideOnLeave;
    return this;
  }
  
  private Integer notificationIdToHideOnLeave;
  
  @Override
  public final SubscriberInfoBuilder trigger(TriggerPolicyMarker trigger) {
    if (trigger == null) {
      throw new NullPointerException("Null trigger");
    } else {
      this.trigger = trigger;
      return this;
    }
  }
  
  private TriggerPolicyMarker trigger;
  
  @Override
  public final SubscriberInfoBuilder handler(@Nullable GeofenceRegistry handler) {
    this.handler = handler;
    return this;
  }
  
  private GeofenceRegistry handler;
  
  @Override
  public final SubscriberInfoBuilder priority(int priority) {
    this.priority = priority;
    return this;
  }
  
  /**
   * Boxed so that null means never set. An explicit priority(0) counts as set.
   */
  private Integer priority;
  
  @Override
  public final SubscriberInfoBuilder deduplicationGroup(int deduplicationGroup) {
    this.deduplicationGroup = deduplicationGroup;
    return this;
  }
  
  private Integer deduplicationGroup;
  
  @Override
  public final SubscriberInfoBuilder nearbyAlertRadius(NearbyAlertRadius nearbyAlertRadius) {
    if (nearbyAlertRadius == null) {
      throw new NullPointerException("Null nearbyAlertRadius");
    } else {
      this.nearbyAlertRadius = nearbyAlertRadius;
      return this;
    }
  }
  
  private NearbyAlertRadius nearbyAlertRadius;
  
  @Override
  public final SubscriberInfoBuilder geofenceDwellTimeSeconds(int geofenceDwellTimeSeconds) {
    this.geofenceDwellTimeSeconds = geofenceDwellTimeSeconds;
    return this;
  }
  
  private Integer geofenceDwellTimeSeconds;
  
  @Override
  public final SubscriberInfoBuilder notificationStack(ConfigMode notificationStack) {
    if (notificationStack == null) {
      throw new NullPointerException("Null notificationStack");
    } else {
      this.notificationStack = notificationStack;
      return this;
    }
  }
  
  private ConfigMode notificationStack;
  
  @Override
  public final SubscriberInfo build() {
    // Each missing name is appended with a leading space. Example: if trigger and priority are
    // unset, str becomes " trigger priority" and the exception reads "Missing required properties:
    // trigger priority".
    String str = "";
    if (subscriberId == null) {
      str = String.valueOf(str).concat(" subscriberId");
    }
    if (trigger == null) {
      String current = String.valueOf(str);
      str = current.length() == 0 ? new String(" trigger") : current.concat(" trigger");
    }
    if (priority == null) {
      String current = String.valueOf(str);
      str = current.length() == 0 ? new String(" priority") : current.concat(" priority");
    }
    if (deduplicationGroup == null) {
      String current = String.valueOf(str);
      str = current.length() == 0 ? new String(" deduplicationGroup") : current
                                                                      .concat(" deduplicationGroup");
    }
    if (nearbyAlertRadius == null) {
      String current = String.valueOf(str);
      str = current.length() == 0 ? new String(" nearbyAlertRadius") : current
                                                                      .concat(" nearbyAlertRadius");
    }
    if (geofenceDwellTimeSeconds == null) {
      String current = String.valueOf(str);
      str = current.length() == 0 ? new String(" geofenceDwellTimeSeconds") : current
                                                                      .concat(" geofenceDwellTimeSeconds");
    }
    if (notificationStack == null) {
      String current = String.valueOf(str);
      str = current.length() == 0 ? new String(" notificationStack") : current
                                                                      .concat(" notificationStack");
    }
    // Only an empty list of missing names builds. The boxed ints are unboxed into the
    // constructor's int parameters, which cannot throw here because each was checked for null
    // above.
    if (str.isEmpty()) return new AutoValueSubscriberInfo(subscriberId,
    notificationIdToHideOnLeave, trigger, handler, priority, deduplicationGroup,
    nearbyAlertRadius, geofenceDwellTimeSeconds, notificationStack);
    String missing = String.valueOf(str);
    throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:"
    .concat(missing) : new String("Missing required properties:"));
  }
}
