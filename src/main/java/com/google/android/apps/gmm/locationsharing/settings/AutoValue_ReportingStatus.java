/*
 * Holds a ReportingStatus in three final fields, two flags and a misconfiguredSettings value, and
 * gives it value-based equals, hashCode and toString. The constructor rejects a null
 * misconfiguredSettings, which lets equals, hashCode and toString use it without a null check.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.common.c.gb;

final class AutoValue_ReportingStatus extends ReportingStatus {

    private final boolean isLoading;
    private final gb<SettingsIssue> misconfiguredSettings;
    private final boolean isUnknown;

    AutoValue_ReportingStatus(boolean isLoading, gb<SettingsIssue> misconfiguredSettings, boolean isUnknown) {
        this.isLoading = isLoading;
        // Null is refused with a NullPointerException naming the field, so no instance ever holds
        // a null misconfiguredSettings.
        if (misconfiguredSettings == null) {
            throw new NullPointerException("Null misconfiguredSettings");
        } else {
            this.misconfiguredSettings = misconfiguredSettings;
            this.isUnknown = isUnknown;
        }
    }

    @Override
    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    protected final gb<SettingsIssue> misconfiguredSettings() {
        return this.misconfiguredSettings;
    }

    @Override
    protected final boolean isUnknown() {
        return this.isUnknown;
    }

    @Override
    public final String toString() {
        boolean bool = this.isLoading;
        String valueOf = String.valueOf(this.misconfiguredSettings);
        boolean bool2 = this.isUnknown;
        String str = "ReportingStatus{isLoading=";
        String str2 = ", misconfiguredSettings=";
        String str3 = ", isUnknown=";
        // The size given to StringBuilder is only a starting capacity, summed from the part
        // lengths plus 73; the builder grows if the text is longer, so the output does not depend
        // on it.
        return new StringBuilder((((String.valueOf(str).length() + 73) + String.valueOf(valueOf).length())
                + String.valueOf(str2).length()) + String.valueOf(str3).length()).append(str)
                .append(bool).append(str2).append(valueOf).append(str3).append(bool2).append("}").toString();
    }

    /**
     * Equality holds against any ReportingStatus, not only this class, by comparing the three
     * accessor values: the flags with != and misconfiguredSettings with equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ReportingStatus)) {
            return false;
        } else {
            ReportingStatus reportingStatus = (ReportingStatus) o;
            if (this.isLoading != reportingStatus.isLoading()
                    || !this.misconfiguredSettings.equals(reportingStatus.misconfiguredSettings())
                    || this.isUnknown != reportingStatus.isUnknown()) {
                return false;
            }
            return true;
        }
    }

    /**
     * Each boolean becomes 1231 or 1237, the values Boolean.hashCode gives for true and false.
     * With isLoading false: 1237 ^ 1000003 = 1001110, times 1000003, XOR
     * misconfiguredSettings.hashCode(), times 1000003 again, then XOR with isUnknown's 1231 or
     * 1237 and no last multiply.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        // Starts as the value for true and becomes 1237 below when isUnknown is false.
        int i = 1231;
        if (this.isLoading) {
            hashCode = 1231;
        } else {
            hashCode = 1237;
        }
        hashCode = (hashCode ^ 1000003) * 1000003;
        hashCode = (hashCode ^ this.misconfiguredSettings.hashCode()) * 1000003;
        if (!this.isUnknown) {
            i = 1237;
        }
        return i ^ hashCode;
    }
}
