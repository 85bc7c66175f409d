/*
 * Value object that holds a coded level and an optional logical parent id and returns them through
 * createLogRecord and getEventName. Equality and hashing use only those two values, and toString
 * labels them as LoggedLocalData.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.common.logging.CodedLevel;

import javax.annotation.Nullable;

public final class UE3Event extends ParamsProvider {
    private final CodedLevel requestType;
    private final String logicalParentId;

    public UE3Event(CodedLevel localData, @Nullable String name) {
        // Only requestType is checked; a null name is kept and shows as null in toString.
        if (localData == null) {
            throw new NullPointerException("Null requestType");
        }
        this.requestType = localData;
        this.logicalParentId = name;
    }

    @Override
    public final CodedLevel createLogRecord() {
        return requestType;
    }

    @Nullable
    @Override
    public final String getEventName() {
        return logicalParentId;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(requestType);
        String str = logicalParentId;
        // Capacity is exact: the fixed text LoggedLocalData{requestType=, the separator and the
        // closing brace total 28 + 18 + 1 = 47 characters, and a null name adds 4 for the word
        // null.
        StringBuilder sb = new StringBuilder((valueOf.length() + 47) + String.valueOf(str).length());
        sb.append("LoggedLocalData{requestType=");
        sb.append(valueOf);
        sb.append(", logicalParentId=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any ParamsProvider whose getters return an equal level and an equal or both-null name
        // counts as equal, not just a UE3Event.
        if (obj instanceof ParamsProvider) {
            ParamsProvider ue3Event = (ParamsProvider) obj;
            if (!this.requestType.equals(ue3Event.createLogRecord())) {
                return false;
            }
            String str = this.logicalParentId;
            if (str != null) {
                if (!str.equals(ue3Event.getEventName())) {
                    return false;
                }
            } else if (ue3Event.getEventName() != null) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the level hash with the constant 1000003, then XORs in the name hash, using 0 for
        // a null name.
        int i = (this.requestType.hashCode() ^ 1000003) * 1000003;
        String str = this.logicalParentId;
        return i ^ (str == null ? 0 : str.hashCode());
    }
}
