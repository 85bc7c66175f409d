/*
 * Immutable pair of person id and type, created by PersonIdBuilder, with value semantics. Equality
 * and hash depend only on the two fields, and equals accepts any PersonId, not just this class.
 */
package com.google.android.libraries.social.affinity;

final class PersonIdValue extends PersonId {
    private final String personId;
    private final IdKind personType;

    PersonIdValue(String personId, IdKind personType) {
        this.personId = personId;
        this.personType = personType;
    }

    @Override
    public final String getPersonId() {
        return this.personId;
    }

    @Override
    public final IdKind getPersonType() {
        return this.personType;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.personId);
        String valueOf2 = String.valueOf(this.personType);
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 20 + String.valueOf(valueOf2).length());
        sb.append("PersonId{id=");
        sb.append(valueOf);
        sb.append(", type=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other object is compared through its getters, so any PersonId implementation with an
        // equal id and type compares equal.
        if (o instanceof PersonId) {
            PersonId other = (PersonId) o;
            if (this.personId.equals(other.getPersonId()) && this.personType.equals(other.getPersonType())) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as ((h(id) ^ 1000003) * 1000003) ^ h(type); the final * 1
        // leaves the value unchanged. Both fields are dereferenced directly, which relies on the
        // builder's non-null checks.
        return (((this.personId.hashCode() ^ 1000003) * 1000003) ^ this.personType.hashCode()) * 1;
    }
}
