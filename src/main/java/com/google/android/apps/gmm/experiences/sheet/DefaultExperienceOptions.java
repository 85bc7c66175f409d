/*
 * Holds three sheet option values fixed at construction and exposes them through the
 * ExperienceSheetArguments getters, with value-based equality, hashing and a text form.
 */
package com.google.android.apps.gmm.experiences.sheet;

/**
 * Immutable value implementation of experience sheet options.
 */
final class DefaultExperienceOptions extends ExperienceSheetArguments {
    DefaultExperienceOptions(String mid, boolean isDeferred,
            Runnable onDismiss) {
        this.mid = mid;
        // isDeferred is stored as fromMapClick and onDismiss as pickHandler; the getters return
        // them under the argument names.
        this.fromMapClick = isDeferred;
        this.pickHandler = onDismiss;
    }

    @Override
    public String getMid() {
        return this.mid;
    }

    @Override
    public boolean isDeferred() {
        return this.fromMapClick;
    }

    @Override
    public Runnable getOnDismiss() {
        return this.pickHandler;
    }

    @Override
    public final String toString() {
        String str = this.mid;
        boolean z = this.fromMapClick;
        String str2 = String.valueOf(this.pickHandler);
        // Capacity 47 covers the 42 literal characters plus up to five for the boolean ("false"),
        // so only the two string lengths are added.
        return new StringBuilder((String.valueOf(str).length() + 47) + String.valueOf(str2).length()).append("Options{mid=").append(str).append(", fromMapClick=").append(z).append(", pickHandler=").append(str2).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Compares through the getters, so it can equal any ExperienceSheetArguments with the same
        // mid, deferred flag and dismiss runnable; the runnable is matched with its own equals.
        return o == this || ((o instanceof ExperienceSheetArguments)
                && (this.mid.equals(((ExperienceSheetArguments)o).getMid()))
                && (this.fromMapClick == ((ExperienceSheetArguments)o).isDeferred())
                && (this.pickHandler.equals(((ExperienceSheetArguments)o).getOnDismiss())));
    }

    @Override
    public final int hashCode() {
        // Folds each field with XOR and the multiplier 1000003; the boolean contributes 1231 for
        // true and 1237 for false, as Boolean.hashCode does.
        return ((((this.mid.hashCode() ^ 1000003) * 1000003) ^ (this.fromMapClick ? 1231 : 1237)) * 1000003) ^ this.pickHandler.hashCode();
    }

    private final String mid;
    private final boolean fromMapClick;
    private final Runnable pickHandler;
}
