/*
 * Parcelable group of share targets with a launch Intent and an int result code. The layout
 * written is the intent, the target count, each target, then the result code, and
 * ShareTargetsCreator reads it back in that order.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ShareTargets implements Parcelable {

    public final Intent launchIntent;
    public final List<ShareTarget> targets;
    public final int resultCode;

    public ShareTargets(List<ShareTarget> targets, Intent launchIntent, int resultCode) {
        this.launchIntent = launchIntent;
        this.targets = targets;
        this.resultCode = resultCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.launchIntent, 0);
        // The count prefix tells the reader how many targets to read before the trailing
        // resultCode.
        parcel.writeInt(this.targets.size());
        for (ShareTarget shareTarget : this.targets) {
            parcel.writeParcelable(shareTarget, 0);
        }
        parcel.writeInt(this.resultCode);
    }

    public static final Parcelable.Creator<ShareTargets> CREATOR =
            new ShareTargetsCreator();

    @Override
    public final int describeContents() {
        return 0;
    }
}
