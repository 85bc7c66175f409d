/*
 * Collects a person id and its type through setters that reject null, then turns them into an
 * immutable PersonIdValue. build() lists every unset property in one error rather than failing on
 * the first.
 */
package com.google.android.libraries.social.affinity;

public final class PersonIdBuilder extends PersonIdBuilderBase {
    private String personId;
    private IdKind personType;

    @Override
    public final PersonIdBuilderBase setPersonId(String personId) {
        if (personId != null) {
            this.personId = personId;
            return this;
        }
        // Because null is rejected here, build() sees null only for a property that was never set.
        throw new NullPointerException("Null id");
    }

    @Override
    public final PersonIdBuilderBase setPersonType(IdKind personType) {
        if (personType != null) {
            this.personType = personType;
            return this;
        }
        throw new NullPointerException("Null type");
    }

    @Override
    public final PersonId build() {
        String str = "";
        if (this.personId == null) {
            // Each missing name is appended with a leading space, so with nothing set the message
            // reads "Missing required properties: id type".
            str = String.valueOf(str).concat(" id");
        }
        if (this.personType == null) {
            str = String.valueOf(str).concat(" type");
        }
        if (str.isEmpty()) {
            return new PersonIdValue(this.personId, this.personType);
        }
        String valueOf3 = String.valueOf(str);
        throw new IllegalStateException(valueOf3.length() != 0 ? "Missing required properties:".concat(valueOf3) : new String("Missing required properties:"));
    }
}
