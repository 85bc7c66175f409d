/*
 * Describes how a setting is shown: its SettingState plus a title and a description. writeToParcel
 * passes state, title and description to dg.a as fields 2 to 4, handing flags along with the
 * nested state, and then fills the block's length slot. equals and hashCode use all three values,
 * with state compared through SettingState.equals.
 */
package com.google.android.gms.udc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dg;
import com.google.android.gms.internal.zzbkv;

import java.util.Arrays;

public class SettingDisplayInfo extends zzbkv {
    public static final Parcelable.Creator<SettingDisplayInfo> CREATOR = new r();
    private String description;
    public SettingState state;
    private String title;

    /**
     * Leaves all three fields null; both equals and hashCode accept a null in any of them.
     */
    public SettingDisplayInfo() {
    }

    public SettingDisplayInfo(SettingState state, String title, String description) {
        this.state = state;
        this.title = title;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Object header; the length placeholder is patched once all fields are written
        dest.writeInt(-45243);
        dest.writeInt(0);
        int start = dest.dataPosition();
        dg.a(dest, 2, this.state, flags);
        dg.a(dest, 3, this.title);
        dg.a(dest, 4, this.description);
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        // start - 4 points at the placeholder int, so the stored length counts only the bytes of
        // the three fields.
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.state, this.title, this.description});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingDisplayInfo)) {
            return false;
        }
        SettingDisplayInfo settingDisplayInfo = (SettingDisplayInfo) obj;
        return (this.title == settingDisplayInfo.title || (this.title != null && this.title.equals(settingDisplayInfo.title))) && (this.description == settingDisplayInfo.description || (this.description != null && this.description.equals(settingDisplayInfo.description))) && (this.state == settingDisplayInfo.state || (this.state != null && this.state.equals(settingDisplayInfo.state)));
    }
}
