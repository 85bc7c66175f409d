/*
 * Immutable value holding a travel mode, a title resource id, a logging event code and a
 * collection of parameter filters, exposed through the TravelModeEntry getters. The constructor
 * rejects null references, and equals, hashCode and toString are all built from the same four
 * values.
 */
package com.google.android.apps.gmm.notification.settings;

import com.google.au.proto.RetrySettings;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.proto.TravelMode;

final class TravelModeOption extends TravelModeEntry {
    private final int labelId;
    private final en<com.google.common.a.ao<RetrySettings, Boolean>> requiredFlags;
    private final EventCode selectVe;
    private final TravelMode travelMode;

    @Override
    public final TravelMode getMode() {
        return this.travelMode;
    }

    @Override
    public final int getTitleResId() {
        return this.labelId;
    }

    @Override
    public final EventCode getLoggingAction() {
        return this.selectVe;
    }

    @Override
    public final en<com.google.common.a.ao<RetrySettings, Boolean>> getParameterFilters() {
        return this.requiredFlags;
    }

    /**
     * The 77 in the capacity is the 66 characters of fixed text plus 11, the longest an int can
     * print as (-2147483648). It is only a starting size, because the builder grows as needed.
     */
    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.travelMode);
        int labelId = this.labelId;
        String valueOf2 = String.valueOf(this.selectVe);
        String valueOf3 = String.valueOf(this.requiredFlags);
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 77 + valueOf2.length() + valueOf3.length());
        sb.append("TravelModeOption{travelMode=");
        sb.append(valueOf);
        sb.append(", labelId=");
        sb.append(labelId);
        sb.append(", selectVe=");
        sb.append(valueOf2);
        sb.append(", requiredFlags=");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Accepts any TravelModeEntry, not only this class, and compares through its getters, so an
     * entry of another implementation with equal values counts as equal. The int id is compared
     * with != and the rest with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TravelModeEntry) {
            TravelModeEntry travelModeEntry = (TravelModeEntry) obj;
            if (!this.travelMode.equals(travelModeEntry.getMode()) || this.labelId != travelModeEntry.getTitleResId() || !this.selectVe.equals(travelModeEntry.getLoggingAction()) || !this.requiredFlags.equals(travelModeEntry.getParameterFilters())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Starting from travelMode's hash, each step XORs in the next field's hash and multiplies by
     * 1000003. With hashes m, l, s, r the result is ((((((m ^ 1000003) * 1000003) ^ l) * 1000003)
     * ^ s) * 1000003) ^ r, and int overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        hashCode = this.travelMode.hashCode();
        return ((((((hashCode ^ 1000003) * 1000003) ^ this.labelId) * 1000003) ^ this.selectVe.hashCode()) * 1000003) ^ this.requiredFlags.hashCode();
    }

    /**
     * Fields are checked in the order travelMode, selectVe, requiredFlags, and the
     * NullPointerException names the first null one. labelId is an int and needs no check.
     */
    TravelModeOption(TravelMode travelMode, int labelId, EventCode selectVe, en<com.google.common.a.ao<RetrySettings, Boolean>> requiredFlags) {
        if (travelMode != null) {
            this.travelMode = travelMode;
            this.labelId = labelId;
            if (selectVe != null) {
                this.selectVe = selectVe;
                if (requiredFlags != null) {
                    this.requiredFlags = requiredFlags;
                    return;
                }
                throw new NullPointerException("Null requiredFlags");
            }
            throw new NullPointerException("Null selectVe");
        }
        throw new NullPointerException("Null travelMode");
    }
}
