/*
 * Holds the six values that drive one mute icon and hands them out through the
 * MuteIconViewProperties getters: its current mute level, the level to switch to on press, and
 * four descriptions. The constructor rejects any null argument, so every getter returns non-null,
 * and equals, hashCode and toString can use the fields without checks. Instances compare by value
 * against any MuteIconViewProperties.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteLevel;
import com.google.android.libraries.curvular.drawable.cg;

public final class ImmutableMuteIconViewProperties extends MuteIconViewProperties {

    private final AlertMuteLevel muteLevel;
    /**
     * This is the level reported on a tap: MuteViewBinder copies it into MuteIconView.mutedLevel,
     * which MuteIconClickListener sends to its listener.
     */
    private final AlertMuteLevel muteLevelOnPressed;
    private final cg muteLevelDescription;
    private final cg muteLevelDescriptionOnPressed;
    private final cg contentDescription;
    private final cg selectedContentDescription;

    public ImmutableMuteIconViewProperties(
            AlertMuteLevel muteLevel,
            AlertMuteLevel muteLevelOnPressed,
            cg muteLevelDescription,
            cg muteLevelDescriptionOnPressed,
            cg contentDescription,
            cg selectedContentDescription) {
        // Arguments are checked in declaration order, so the message names the first null one, and
        // the throw stops a half-built object from escaping.
        if (muteLevel == null) {
            throw new NullPointerException("Null muteLevel");
        }
        this.muteLevel = muteLevel;
        if (muteLevelOnPressed == null) {
            throw new NullPointerException("Null muteLevelOnPressed");
        }
        this.muteLevelOnPressed = muteLevelOnPressed;
        if (muteLevelDescription == null) {
            throw new NullPointerException("Null muteLevelDescription");
        }
        this.muteLevelDescription = muteLevelDescription;
        if (muteLevelDescriptionOnPressed == null) {
            throw new NullPointerException("Null muteLevelDescriptionOnPressed");
        }
        this.muteLevelDescriptionOnPressed = muteLevelDescriptionOnPressed;
        if (contentDescription == null) {
            throw new NullPointerException("Null contentDescription");
        }
        this.contentDescription = contentDescription;
        if (selectedContentDescription == null) {
            throw new NullPointerException("Null selectedContentDescription");
        }
        this.selectedContentDescription = selectedContentDescription;
    }

    @Override
    public final AlertMuteLevel getMuteLevel() {
        return this.muteLevel;
    }

    @Override
    public final AlertMuteLevel getMuteLevelOnPressed() {
        return this.muteLevelOnPressed;
    }

    @Override
    public final cg getMuteLevelDescription() {
        return this.muteLevelDescription;
    }

    @Override
    public final cg getMuteLevelDescriptionOnPressed() {
        return this.muteLevelDescriptionOnPressed;
    }

    @Override
    public final cg getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final cg getSelectedContentDescription() {
        return this.selectedContentDescription;
    }

    @Override
    public final String toString() {
        String muteLevelString = String.valueOf(this.muteLevel);
        String muteLevelOnPressedString = String.valueOf(this.muteLevelOnPressed);
        String muteLevelDescriptionString = String.valueOf(this.muteLevelDescription);
        String muteLevelDescriptionOnPressedString = String.valueOf(this.muteLevelDescriptionOnPressed);
        String contentDescriptionString = String.valueOf(this.contentDescription);
        String selectedContentDescriptionString = String.valueOf(this.selectedContentDescription);
        // The extra 160 of capacity equals the total length of the fixed labels, separators and
        // braces appended below. With the six value lengths added, the builder never has to grow.
        return new StringBuilder(muteLevelString.length() + 160 + muteLevelOnPressedString.length() + muteLevelDescriptionString.length() + muteLevelDescriptionOnPressedString.length() + contentDescriptionString.length() + selectedContentDescriptionString.length())
                .append("MuteIconViewProperties{muteLevel=").append(muteLevelString)
                .append(", muteLevelOnPressed=").append(muteLevelOnPressedString)
                .append(", muteLevelDescription=").append(muteLevelDescriptionString)
                .append(", muteLevelDescriptionOnPressed=").append(muteLevelDescriptionOnPressedString)
                .append(", contentDescription=").append(contentDescriptionString)
                .append(", selectedContentDescription=").append(selectedContentDescriptionString)
                .append("}").toString();
    }

    /**
     * Accepts any MuteIconViewProperties, not only this class, and reads the other side through
     * its getters, so an object of another subclass with the same values counts as equal. The
     * identity check skips the work when an object is compared with itself, and the chain of
     * equals calls stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (obj != this) {
            if (!(obj instanceof MuteIconViewProperties)) {
                isEqual = false;
            } else {
                MuteIconViewProperties that = (MuteIconViewProperties) obj;
                if (!this.muteLevel.equals(that.getMuteLevel()) || !this.muteLevelOnPressed.equals(that.getMuteLevelOnPressed()) || !this.muteLevelDescription.equals(that.getMuteLevelDescription()) || !this.muteLevelDescriptionOnPressed.equals(that.getMuteLevelDescriptionOnPressed()) || !this.contentDescription.equals(that.getContentDescription()) || !this.selectedContentDescription.equals(that.getSelectedContentDescription())) {
                    isEqual = false;
                }
            }
        }
        return isEqual;
    }

    /**
     * Folds the six field hashes in declaration order. It starts from muteLevel's hash XOR
     * 1000003, then for each later field multiplies the running value by 1000003 and XORs in that
     * field's hash, letting int overflow wrap. Equal objects have equal fields and so get equal
     * hashes. Swapping two field values usually changes the result, since each position is
     * multiplied a different number of times.
     */
    @Override
    public final int hashCode() {
        return ((((((((((this.muteLevel.hashCode() ^ 1000003) * 1000003) ^ this.muteLevelOnPressed.hashCode()) * 1000003) ^ this.muteLevelDescription.hashCode()) * 1000003) ^ this.muteLevelDescriptionOnPressed.hashCode()) * 1000003) ^ this.contentDescription.hashCode()) * 1000003) ^ this.selectedContentDescription.hashCode();
    }
}
