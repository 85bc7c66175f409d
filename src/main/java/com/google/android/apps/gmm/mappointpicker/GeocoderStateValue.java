/*
 * Immutable value pairing a non-null picker status with an optional address string. Equality and
 * hashing are field based. equals accepts any PickerState, so this class compares equal to other
 * PickerState implementations that carry the same status and address.
 */
package com.google.android.apps.gmm.mappointpicker;

final class GeocoderStateValue extends PickerState {
    private final PickerStatus state;
    private final String text;

    GeocoderStateValue(PickerStatus pickerStatus, @f.a.a_2 String str) {
        // The status is required and the address may be null, so every later method can call
        // state.equals and state.hashCode without a null check.
        if (pickerStatus == null) {
            throw new NullPointerException("Null state");
        }
        this.state = pickerStatus;
        this.text = str;
    }

    @Override
    public final PickerStatus getState() {
        return this.state;
    }

    @Override
    @f.a.a_2
    public final String getAddress() {
        return this.text;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.state);
        String str = this.text;
        // The capacity 30 is the length of the fixed text: "GeocoderState{state=" has 20
        // characters, ", string=" has 9 and "}" has 1. A null address adds 4 characters, because
        // it prints as "null".
        return new StringBuilder(((String.valueOf(valueOf).length() + 30) + String.valueOf(str).length()))
                .append("GeocoderState{state=").append(valueOf).append(", string=")
                .append(str).append("}").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof PickerState) {
                PickerState pickerState = (PickerState) obj;
                if (this.state.equals(pickerState.getState())) {
                    String str = this.text;
                    // Two null addresses count as equal, and a null address never equals a
                    // non-null one.
                    if (str == null) {
                        if (pickerState.getAddress() == null) {
                            return z;
                        }
                    } else if (str.equals(pickerState.getAddress())) {
                        return z;
                    }
                }
                z = false;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Folds the status hash with the constant 1000003, then XORs in the address hash, using 0
        // when the address is null. This keeps hashCode consistent with equals.
        int hashCode = (this.state.hashCode() ^ 1000003) * 1000003;
        String str = this.text;
        return (str == null ? 0 : str.hashCode()) ^ hashCode;
    }
}
