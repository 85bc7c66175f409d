/*
 * Collects color resource ids for the send UI and turns them into an EventDetails. The constructor
 * gives every field a default resource. Callers overwrite the public fields and then call build(),
 * which copies the nineteen colors into a fresh builder, plus a flags value of 0, each with its
 * own presence bit. Five fields are private and final, so build() always writes their constructor
 * defaults.
 */
package com.google.android.libraries.social.sendkit.api;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.maps.R;
import com.google.android.libraries.social.sendkit.proto.EventDetails;
import com.google.android.libraries.social.sendkit.proto.EventDetailsBuilder;

public final class ColorConfigBuilder {

    /**
     * Each color field holds an R.color resource id, not an ARGB value.
     */
    public int accentColor;

    public int backgroundColor;

    public int iconColor;

    public int buttonColor;

    public int surfaceColor;

    public int listBackgroundColor;

    public int headerColor;

    public int hintColor;

    /**
     * Private and final, so this keeps its constructor resource and build() always writes that
     * value.
     */
    private final int linkColor;

    public int defaultBackgroundColor;

    public int chipBackgroundColor;

    public int primaryColor;

    public int dividerColor;

    public int dividerColorAlt;

    private final int transparentColor;

    private final int selectedPrimaryColor;

    private final int selectedSecondaryColor;

    public int secondaryColor;

    private final int whiteTextColor;

    public int flags;

    /**
     * Several defaults share one resource. accentColor, linkColor, iconColor and buttonColor all
     * start as quantum_googblue500, and hintColor and secondaryColor both start as
     * sendkit_ui_default_secondary_color.
     */
    public ColorConfigBuilder() {
        this.accentColor = R.color.quantum_googblue500;
        this.backgroundColor = R.color.sendkit_ui_default_background_color;
        this.linkColor = R.color.quantum_googblue500;
        this.iconColor = R.color.quantum_googblue500;
        this.buttonColor = R.color.quantum_googblue500;
        this.surfaceColor = R.color.sendkit_ui_default_background_color;
        this.listBackgroundColor = R.color.sendkit_ui_list_background_color;
        this.headerColor = R.color.sendkit_ui_default_primary_color;
        this.defaultBackgroundColor = R.color.sendkit_ui_default_background_color;
        this.chipBackgroundColor = R.color.sendkit_ui_autocomplete_chip_background;
        this.dividerColor = R.color.sendkit_ui_divider_color;
        this.dividerColorAlt = R.color.sendkit_ui_divider_color;
        this.transparentColor = android.R.color.transparent;
        this.primaryColor = R.color.sendkit_ui_default_primary_color;
        this.selectedPrimaryColor = R.color.sendkit_ui_default_selected_primary_color;
        this.selectedSecondaryColor = R.color.sendkit_ui_default_selected_secondary_color;
        this.hintColor = R.color.sendkit_ui_default_secondary_color;
        this.secondaryColor = R.color.sendkit_ui_default_secondary_color;
        this.whiteTextColor = R.color.quantum_white_text;
    }

    /**
     * Copies every color into the message, setting the matching presence bit for each one.
     */
    public final EventDetails build() {
        // The builder comes from the default instance through a(br.e, null), and the cast assumes
        // that call returns an EventDetailsBuilder.
        EventDetailsBuilder builder =
                (EventDetailsBuilder) EventDetails.defaultInstance.a(
                        br.e, null);
        int accentColor = this.accentColor;
        // Every write below repeats the same pattern: call G(), read b_3 as an EventDetails, OR
        // one presence bit into presenceBits, then set the field. A new color should follow the
        // same pattern.
        builder.G();
        EventDetails inProgress = (EventDetails) builder.b_3;
        inProgress.presenceBits |= 1;
        inProgress.accentColor = accentColor;
        int backgroundColor = this.backgroundColor;
        builder.G();
        EventDetails inProgress2 = (EventDetails) builder.b_3;
        inProgress2.presenceBits |= 2;
        inProgress2.backgroundColor = backgroundColor;
        int iconColor = this.iconColor;
        builder.G();
        EventDetails inProgress3 = (EventDetails) builder.b_3;
        inProgress3.presenceBits |= 4;
        inProgress3.iconColor = iconColor;
        int buttonColor = this.buttonColor;
        builder.G();
        EventDetails inProgress4 = (EventDetails) builder.b_3;
        inProgress4.presenceBits |= 8;
        inProgress4.buttonColor = buttonColor;
        int surfaceColor = this.surfaceColor;
        builder.G();
        EventDetails inProgress5 = (EventDetails) builder.b_3;
        inProgress5.presenceBits |= 16;
        inProgress5.surfaceColor = surfaceColor;
        int listBackgroundColor = this.listBackgroundColor;
        builder.G();
        EventDetails inProgress6 = (EventDetails) builder.b_3;
        inProgress6.presenceBits |= 32;
        inProgress6.listBackgroundColor = listBackgroundColor;
        int headerColor = this.headerColor;
        builder.G();
        EventDetails inProgress7 = (EventDetails) builder.b_3;
        inProgress7.presenceBits |= 64;
        inProgress7.headerColor = headerColor;
        int hintColor = this.hintColor;
        builder.G();
        EventDetails inProgress8 = (EventDetails) builder.b_3;
        // The jump from 64 to 256 is deliberate: bit 128 goes to selectedPrimaryColor further
        // down, and 512 goes to selectedSecondaryColor.
        inProgress8.presenceBits |= 256;
        inProgress8.hintColor = hintColor;
        int linkColor = this.linkColor;
        builder.G();
        EventDetails inProgress9 = (EventDetails) builder.b_3;
        inProgress9.presenceBits |= 1024;
        inProgress9.linkColor = linkColor;
        int defaultBackgroundColor = this.defaultBackgroundColor;
        builder.G();
        EventDetails inProgress10 = (EventDetails) builder.b_3;
        inProgress10.presenceBits |= 2048;
        inProgress10.defaultBackgroundColor = defaultBackgroundColor;
        int chipBackgroundColor = this.chipBackgroundColor;
        builder.G();
        EventDetails inProgress11 = (EventDetails) builder.b_3;
        inProgress11.presenceBits |= 4096;
        inProgress11.chipBackgroundColor = chipBackgroundColor;
        int dividerColor = this.dividerColor;
        builder.G();
        EventDetails inProgress12 = (EventDetails) builder.b_3;
        inProgress12.presenceBits |= 16384;
        inProgress12.dividerColor = dividerColor;
        int dividerColorAlt = this.dividerColorAlt;
        builder.G();
        EventDetails inProgress13 = (EventDetails) builder.b_3;
        inProgress13.presenceBits |= 32768;
        inProgress13.dividerColorAlt = dividerColorAlt;
        int transparentColor = this.transparentColor;
        builder.G();
        EventDetails inProgress14 = (EventDetails) builder.b_3;
        inProgress14.presenceBits |= 65536;
        inProgress14.transparentColor = transparentColor;
        int primaryColor = this.primaryColor;
        builder.G();
        EventDetails inProgress15 = (EventDetails) builder.b_3;
        // 8192 is bit 13, the gap between chipBackgroundColor (4096) and dividerColor (16384), so
        // the bits are not in field order.
        inProgress15.presenceBits |= 8192;
        inProgress15.primaryColor = primaryColor;
        int selectedPrimaryColor = this.selectedPrimaryColor;
        builder.G();
        EventDetails inProgress16 = (EventDetails) builder.b_3;
        inProgress16.presenceBits |= 128;
        inProgress16.selectedPrimaryColor = selectedPrimaryColor;
        int selectedSecondaryColor = this.selectedSecondaryColor;
        builder.G();
        EventDetails inProgress17 = (EventDetails) builder.b_3;
        inProgress17.presenceBits |= 512;
        inProgress17.selectedSecondaryColor = selectedSecondaryColor;
        int secondaryColor = this.secondaryColor;
        builder.G();
        EventDetails inProgress18 = (EventDetails) builder.b_3;
        inProgress18.presenceBits |= 131072;
        inProgress18.secondaryColor = secondaryColor;
        int whiteTextColor = this.whiteTextColor;
        builder.G();
        EventDetails inProgress19 = (EventDetails) builder.b_3;
        inProgress19.presenceBits |= 262144;
        inProgress19.whiteTextColor = whiteTextColor;
        builder.G();
        EventDetails inProgress20 = (EventDetails) builder.b_3;
        // Across all twenty writes the bits are exactly 2^0 through 2^19, so together they OR to
        // 0xFFFFF (1048575). A new field would need 1048576 to stay distinct.
        inProgress20.presenceBits |= 524288;
        inProgress20.flags = 0;
        // Nothing is cached on this object, so each build() call produces a separate EventDetails
        // from the current field values.
        return (EventDetails) ((bk) builder.L());
    }
}
