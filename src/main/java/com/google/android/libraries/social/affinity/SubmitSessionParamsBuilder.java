/*
 * Accumulates the selected, shared-with and owner person lists through setters that reject null,
 * and builds a SubmitSessionParams once all three are set. The result is returned as CacheOptions,
 * and this builder leaves its session id unset.
 */
package com.google.android.libraries.social.affinity;

import com.google.common.c.en;

public final class SubmitSessionParamsBuilder extends SubmitSessionParamsBuilderBase {
    private en<Person> ownerFields;
    private en<Person> selectedFields;
    private en<Person> sharedWithFields;

    @Override
    final SubmitSessionParamsBuilderBase setSelectedFields(en<Person> selectedFields) {
        // Null is rejected immediately, so build() can treat a null field as never set.
        if (selectedFields != null) {
            this.selectedFields = selectedFields;
            return this;
        }
        throw new NullPointerException("Null selectedFields");
    }

    @Override
    final SubmitSessionParamsBuilderBase setSharedWithFields(en<Person> sharedWithFields) {
        if (sharedWithFields != null) {
            this.sharedWithFields = sharedWithFields;
            return this;
        }
        throw new NullPointerException("Null sharedWithFields");
    }

    @Override
    final SubmitSessionParamsBuilderBase setOwnerFields(en<Person> ownerFields) {
        if (ownerFields != null) {
            this.ownerFields = ownerFields;
            return this;
        }
        throw new NullPointerException("Null ownerFields");
    }

    @Override
    final CacheOptions build() {
        String str = "";
        // Checks run in selected, shared-with, owner order. When only the selected list was
        // supplied, the message reads "Missing required properties: sharedWithFields ownerFields".
        if (this.selectedFields == null) {
            str = String.valueOf(str).concat(" selectedFields");
        }
        if (this.sharedWithFields == null) {
            str = String.valueOf(str).concat(" sharedWithFields");
        }
        if (this.ownerFields == null) {
            str = String.valueOf(str).concat(" ownerFields");
        }
        if (str.isEmpty()) {
            // An empty list passes this check; only a list that was never set is reported.
            return new SubmitSessionParams(this.selectedFields, this.sharedWithFields, this.ownerFields);
        }
        String valueOf4 = String.valueOf(str);
        throw new IllegalStateException(valueOf4.length() != 0 ? "Missing required properties:".concat(valueOf4) : new String("Missing required properties:"));
    }
}
