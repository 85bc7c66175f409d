/*
 * Declares the fluent builder behind InteractionTarget: chained setters for each target property,
 * build() to produce the target, and one getter. That getter lets factory code inspect the display
 * name before building. InteractionTarget.builder() gives defaults to every property except
 * display name, address, phone number, notification target, numeric id and priority.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.android.libraries.social.affinity.ShareFlag;

import java.util.EnumSet;

public abstract class InteractionTargetBuilder {

    public abstract InteractionTargetBuilder setAddress(String str);

    public abstract InteractionTargetBuilder setSourceType(TargetType targetType);

    public abstract InteractionTargetBuilder setTargetType(TargetType targetType);

    public abstract InteractionTargetBuilder setNumericId(Long l);

    public abstract InteractionTargetBuilder setProfileId(String str);

    public abstract InteractionTargetBuilder setEmailAddress(String str);

    public abstract InteractionTargetBuilder setPhoneNumber(String str);

    public abstract InteractionTargetBuilder setNotificationTarget(String str);

    public abstract InteractionTargetBuilder setDisplayName(String str);

    public abstract InteractionTargetBuilder setResolved(boolean resolved);

    public abstract InteractionTargetBuilder setVerified(boolean verified);

    public abstract InteractionTargetBuilder setMode(int i);

    public abstract InteractionTargetBuilder setPriority(int i);

    public abstract InteractionTargetBuilder setDisabledFlags(EnumSet<ShareFlag> enumSet);

    public abstract InteractionTargetBuilder setEnabledFlags(EnumSet<ShareFlag> enumSet);

    public abstract InteractionTarget build();

    InteractionTargetBuilder() {

    }

    /**
     * InteractionTarget.fromInteraction reads this to choose between the USER and CONTACT target
     * types.
     */
    public abstract String getDisplayName();

}
