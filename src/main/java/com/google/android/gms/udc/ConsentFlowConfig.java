/*
 * Holds the display options of a consent flow: three boolean switches plus int values for layout
 * and theme. The no-argument constructor makes showIntro true and leaves everything else false or
 * 0, and the two static helpers overwrite a single flag in place on a given instance, so the
 * fields are not final. writeToParcel writes the five values as numbered 4-byte fields, booleans
 * as 1 or 0, behind a length slot patched at the end. equals and hashCode use the same five
 * values.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.internal.zzbkv;

import java.util.Arrays;

public class ConsentFlowConfig extends zzbkv implements ReflectedParcelable {
    public static final Parcelable.Creator<ConsentFlowConfig> CREATOR = new n();
    private int layout;
    private boolean showIntro;
    private boolean showSettingsLink;
    private boolean showSmallPrint;
    private int theme;

    ConsentFlowConfig() {
        // The argument order is showSettingsLink, showIntro, showSmallPrint, layout, theme, so
        // only showIntro starts out true.
        this(false, true, false, 0, 0);
    }

    ConsentFlowConfig(boolean showSettingsLink, boolean showIntro, boolean showSmallPrint, int layout, int theme) {
        this.showSettingsLink = showSettingsLink;
        this.showIntro = showIntro;
        this.showSmallPrint = showSmallPrint;
        this.layout = layout;
        this.theme = theme;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Object header; the length placeholder is patched once all fields are written
        dest.writeInt(-45243);
        dest.writeInt(0);
        int start = dest.dataPosition();
        // Headers of fields 2 to 6, each a 4-byte value
        dest.writeInt(262146);
        dest.writeInt(this.showSettingsLink ? 1 : 0);
        dest.writeInt(262147);
        dest.writeInt(this.showIntro ? 1 : 0);
        dest.writeInt(262148);
        dest.writeInt(this.showSmallPrint ? 1 : 0);
        dest.writeInt(262149);
        dest.writeInt(this.layout);
        dest.writeInt(262150);
        dest.writeInt(this.theme);
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        // Ten ints follow the placeholder, five headers and five values, so the stored length is
        // 40 bytes.
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static boolean clearShowSettingsLink(ConsentFlowConfig consentFlowConfig, boolean enabled) {
        consentFlowConfig.showSettingsLink = false;
        return false;
    }

    public static boolean setShowIntro(ConsentFlowConfig consentFlowConfig, boolean enabled) {
        consentFlowConfig.showIntro = true;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boxes the same five fields that equals compares, in the same order, so configs that are
        // equal also hash alike.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.showSettingsLink), Boolean.valueOf(this.showIntro), Boolean.valueOf(this.showSmallPrint), Integer.valueOf(this.layout), Integer.valueOf(this.theme)});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentFlowConfig)) {
            return false;
        }
        ConsentFlowConfig consentFlowConfig = (ConsentFlowConfig) obj;
        return this.showSettingsLink == consentFlowConfig.showSettingsLink && this.showIntro == consentFlowConfig.showIntro && this.showSmallPrint == consentFlowConfig.showSmallPrint && this.layout == consentFlowConfig.layout && this.theme == consentFlowConfig.theme;
    }
}
