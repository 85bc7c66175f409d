/*
 * Immutable value that holds a model and a VE type, both required to be non-null. Equality and the
 * hash are built from both. RefinementsModel as shown defines no equals of its own, so two results
 * compare equal only when they share the same model instance and equal VE types.
 */
package com.google.android.apps.gmm.search.refinements.model;

import com.google.common.logging.EventCode;

public final class RefinementsResultImpl extends RefinementsResult {
    private final RefinementsModel model;
    private final EventCode veType;

    public RefinementsResultImpl(RefinementsModel model, EventCode veType) {
        if (model == null) {
            // The model is checked first, so when both arguments are null the message names the
            // model.
            throw new NullPointerException("Null model");
        }
        this.model = model;
        if (veType == null) {
            throw new NullPointerException("Null veType");
        }
        this.veType = veType;
    }

    @Override // com.google.android.apps.gmm.search.refinements.model.RefinementsResult
    public final RefinementsModel getModel() {
        return this.model;
    }

    @Override // com.google.android.apps.gmm.search.refinements.model.RefinementsResult
    public final EventCode getVeType() {
        return this.veType;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.model);
        String valueOf2 = String.valueOf(this.veType);
        // 34 is the length of the fixed text: 24 for "RefinementsResult{model=", 9 for ",
        // veType=", and 1 for "}".
        StringBuilder sb = new StringBuilder(valueOf.length() + 34 + valueOf2.length());
        sb.append("RefinementsResult{model=");
        sb.append(valueOf);
        sb.append(", veType=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RefinementsResult, not only this class, and compares through its getters.
        if (!(o instanceof RefinementsResult)) {
            return false;
        }
        RefinementsResult that = (RefinementsResult) o;
        if (!this.model.equals(that.getModel()) || !this.veType.equals(that.getVeType())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the constant 1000003: the model hash is XORed with it and
        // multiplied by it, then XORed with the VE type hash.
        return ((this.model.hashCode() ^ 1000003) * 1000003) ^ this.veType.hashCode();
    }
}
