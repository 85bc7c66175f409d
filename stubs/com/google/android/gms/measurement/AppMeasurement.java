// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.measurement;

public class AppMeasurement {
  public AppMeasurement() {}
  public static <R> R getInstance(android.content.Context a0) { return null; }
  public void logEventInternal(java.lang.String a0, java.lang.String a1, android.os.Bundle a2) {}

  /** A user property that is set when a trigger event comes, with the events logged as it is set, times out or expires. */
  public static class ConditionalUserProperty {
    public String mAppId;
    public String mOrigin;
    public String mName;
    public Object mValue;
    public long mCreationTimestamp;
    public boolean mActive;
    public String mTriggerEventName;
    public long mTriggerTimeout;
    public long mTriggeredTimestamp;
    public String mTriggeredEventName;
    public android.os.Bundle mTriggeredEventParams;
    public String mTimedOutEventName;
    public android.os.Bundle mTimedOutEventParams;
    public long mTimeToLive;
    public String mExpiredEventName;
    public android.os.Bundle mExpiredEventParams;
  }
}
