/*
 * Immutable value pairing a notification origin with whether handling the intent removes the
 * notification, giving IntentMetadata value equality, hashing and a readable string; subclasses
 * add parceling.
 */
package com.google.android.apps.gmm.notification.log.api;

import com.google.android.apps.gmm.notification.api.data.NotificationOrigin;

abstract class AutoIntentMetadata extends IntentMetadata {
    private final boolean causesRemoval;
    private final NotificationOrigin intentOrigin;

    AutoIntentMetadata(NotificationOrigin intentOrigin2, boolean causesRemoval2) {
        // A null origin is rejected at construction, so getIntentOrigin never returns null.
        if (intentOrigin2 == null) {
            throw new NullPointerException("Null intentOrigin");
        }
        this.intentOrigin = intentOrigin2;
        this.causesRemoval = causesRemoval2;
    }

    @Override
    public final NotificationOrigin getIntentOrigin() {
        return this.intentOrigin;
    }

    @Override
    public final boolean getCausesRemoval() {
        return this.causesRemoval;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.intentOrigin);
        boolean removal = this.causesRemoval;
        // 73 is the 68 characters of fixed text plus 5 for the longer boolean, "false".
        StringBuilder sb = new StringBuilder(valueOf.length() + 73);
        sb.append("IntentMetadata{intentOrigin=");
        sb.append(valueOf);
        sb.append(", doesIntentCauseRemovalOfNotification=");
        sb.append(removal);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any IntentMetadata through its getters, so an equal origin and removal
        // flag make the objects equal.
        if (o instanceof IntentMetadata) {
            IntentMetadata that = (IntentMetadata) o;
            if (!this.intentOrigin.equals(that.getIntentOrigin()) || this.causesRemoval != that.getCausesRemoval()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (((this.intentOrigin.hashCode() ^ 1000003) * 1000003) ^ (this.causesRemoval ? 1231 : 1237));
    }
}
