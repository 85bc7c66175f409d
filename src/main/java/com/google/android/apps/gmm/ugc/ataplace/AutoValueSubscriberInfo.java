/*
 * Immutable value implementation of SubscriberInfo. Its nine fields are set once by a
 * package-private constructor, which AutoValueSubscriberInfoBuilder.build calls, and are exposed
 * through the overridden accessors. equals, hashCode and toString cover every field.
 * notificationIdToHideOnLeave and handler may be null and are handled explicitly; the other
 * reference fields are dereferenced directly, so they must be non-null, which the builder
 * enforces. equals reads the other side through SubscriberInfo accessors, so it can match any
 * SubscriberInfo with equal values.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.ugc.ataplace.config.ConfigMode;
import com.google.android.apps.gmm.ugc.ataplace.config.GeofenceRegistry;
import com.google.android.apps.gmm.ugc.ataplace.trigger.TriggerPolicyMarker;
import com.google.au.proto.NearbyAlertRadius;
import javax.annotation.Nullable;

/**
 * AutoValue implementation of {@link SubscriberInfo}.
 */
final class AutoValueSubscriberInfo extends SubscriberInfo {
  @Override
  public final String subscriberId() { return subscriberId; }
  
  private final String subscriberId;
  
  /**
   * May be null; equals and hashCode test for null before using it, and toString prints it as
   * "null".
   */
  @Override @Nullable
  public final Integer notificationIdToHideOnLeave() { return notificationIdToHideOnLeave; }
  
  private final Integer notificationIdToHideOnLeave;
  
  @Override
  public final TriggerPolicyMarker trigger() { return trigger; }
  
  private final TriggerPolicyMarker trigger;
  
  /**
   * May be null, handled the same way as notificationIdToHideOnLeave.
   */
  @Override @Nullable
  public final GeofenceRegistry handler() { return handler; }
  
  private final GeofenceRegistry handler;
  
  @Override
  public final int priority() { return priority; }
  
  private final int priority;
  
  @Override
  public final int deduplicationGroup() { return deduplicationGroup; }
  
  private final int deduplicationGroup;
  
  @Override
  public final NearbyAlertRadius nearbyAlertRadius() { return nearbyAlertRadius; }
  
  private final NearbyAlertRadius nearbyAlertRadius;
  
  @Override
  public final int geofenceDwellTimeSeconds() { return geofenceDwellTimeSeconds; }
  
  private final int geofenceDwellTimeSeconds;
  
  @Override
  public final ConfigMode notificationStack() { return notificationStack; }
  
  @Override
  public final String toString() {
    String subscriberId = this.subscriberId;
    String notificationIdString = String.valueOf(notificationIdToHideOnLeave);
    String triggerString = String.valueOf(trigger);
    String handlerString = String.valueOf(handler);
    int priority = this.priority;
    int deduplicationGroup = this.deduplicationGroup;
    String radiusString = String.valueOf(nearbyAlertRadius);
    int geofenceDwellTimeSeconds = this.geofenceDwellTimeSeconds;
    String stackString = String.valueOf(notificationStack);
    // The StringBuilder is sized once: the lengths of the string-valued fields plus a fixed 211.
    // Capacity affects only buffer growth, not the text produced.
    int subscriberIdLength = String.valueOf(subscriberId).length();
    int notificationIdLength = String.valueOf(notificationIdString).length();
    int triggerLength = String.valueOf(triggerString).length();
    int handlerLength = String.valueOf(handlerString).length();
    int radiusLength = String.valueOf(radiusString).length();
    StringBuilder sb = new StringBuilder(subscriberIdLength + 211 + notificationIdLength
                                        + triggerLength + handlerLength + radiusLength
                                        + String.valueOf(stackString).length());
    // Output looks like SubscriberInfo{subscriberId=a, notificationIdToHideOnLeave=null,
    // trigger=..., ..., notificationStack=...}, with fields in declaration order.
    sb.append("SubscriberInfo{subscriberId=");
    sb.append(subscriberId);
    sb.append(", notificationIdToHideOnLeave=");
    sb.append(notificationIdString);
    sb.append(", trigger=");
    sb.append(triggerString);
    sb.append(", handler=");
    sb.append(handlerString);
    sb.append(", priority=");
    sb.append(priority);
    sb.append(", deduplicationGroup=");
    sb.append(deduplicationGroup);
    sb.append(", nearbyAlertRadius=");
    sb.append(radiusString);
    sb.append(", geofenceDwellTimeSeconds=");
    sb.append(geofenceDwellTimeSeconds);
    sb.append(", notificationStack=");
    sb.append(stackString);
    sb.append("}");
    return sb.toString();
  }
  
  @Override
  public final boolean equals(Object obj) {
    // Identity returns true at once. Otherwise every field must match in turn, and the first
    // mismatch falls through to false.
    if (obj != this) {
      if (obj instanceof SubscriberInfo) {
        SubscriberInfo other = (SubscriberInfo) obj;
        if (subscriberId.equals(other.subscriberId())) {
          Integer notificationIdToHideOnLeave = this.notificationIdToHideOnLeave;
          // Null-aware comparison: two nulls are equal, while null against a value is not.
          if (notificationIdToHideOnLeave == null
          ? other.notificationIdToHideOnLeave() == null
          : notificationIdToHideOnLeave.equals(other.notificationIdToHideOnLeave())) {
            if (trigger.equals(other.trigger())) {
              GeofenceRegistry handler = this.handler;
              if (handler == null
              ? other.handler() == null : handler.equals(other.handler())) {
                // Primitives are compared with == and objects with equals. nearbyAlertRadius and
                // notificationStack are dereferenced without a null test.
                if (priority == other.priority() && deduplicationGroup
                == other.deduplicationGroup() && nearbyAlertRadius.equals(other.nearbyAlertRadius())
                && geofenceDwellTimeSeconds == other.geofenceDwellTimeSeconds()
                && notificationStack.equals(other.notificationStack())) return true;
              }
            }
          }
        }
      }
      return false;
    } else {
      return true;
    }
  }
  
  @Override
  public final int hashCode() {
    // AutoValue-style hash. For each field, the running value is XORed with that field's hash and
    // multiplied by 1000003; int overflow wraps, and null fields contribute 0. Fields that are
    // equal under equals therefore give equal hashes.
    int hashCode = (subscriberId.hashCode() ^ 1000003) * 1000003;
    
    Integer notificationIdToHideOnLeave = this.notificationIdToHideOnLeave;
    int triggerHash = (((hashCode ^ ((notificationIdToHideOnLeave == null)
    ? 0 : notificationIdToHideOnLeave.hashCode())) * 1000003) ^ trigger.hashCode()) * 1000003;
    
    GeofenceRegistry handler = this.handler;
    // The last field, notificationStack, is XORed in after the final multiply, because * binds
    // tighter than ^.
    return (((((((((triggerHash ^ ((handler == null) ? 0 : handler.hashCode())) * 1000003)
    ^ priority) * 1000003) ^ deduplicationGroup) * 1000003) ^ nearbyAlertRadius.hashCode())
    * 1000003) ^ geofenceDwellTimeSeconds) * 1000003 ^ notificationStack.hashCode();
  }
  
  /**
   * The constructor checks nothing. Callers must pass non-null values for every parameter not
   * marked Nullable.
   */
  AutoValueSubscriberInfo(String subscriberId, @Nullable Integer notificationIdToHideOnLeave,
                       TriggerPolicyMarker trigger,
                       @Nullable GeofenceRegistry handler, int priority,
                       int deduplicationGroup, NearbyAlertRadius nearbyAlertRadius,
                       int geofenceDwellTimeSeconds, ConfigMode notificationStack) {
    this.subscriberId = subscriberId;
    this.notificationIdToHideOnLeave = notificationIdToHideOnLeave;
    this.trigger = trigger;
    this.handler = handler;
    this.priority = priority;
    this.deduplicationGroup = deduplicationGroup;
    this.nearbyAlertRadius = nearbyAlertRadius;
    this.geofenceDwellTimeSeconds = geofenceDwellTimeSeconds;
    this.notificationStack = notificationStack;
  }
  
  private final ConfigMode notificationStack;
}
