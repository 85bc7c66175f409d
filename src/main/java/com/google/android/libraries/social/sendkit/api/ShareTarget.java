/*
 * Parcelable pair of a string id and a ComponentName that identifies a share destination. Two
 * targets are equal when the ids and the component's package and class names match. hashCode
 * hashes the same three strings, so equal targets always hash alike. ShareTargetCreator reads the
 * fields back in the order written here, id then component.
 */
package com.google.android.libraries.social.sendkit.api;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ShareTarget implements Parcelable {

    public final String id;
    public final ComponentName component;

    public ShareTarget(String id, ComponentName component) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.component, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Needs a non-null id on this target and a non-null component on both targets, otherwise
        // NullPointerException. A null id on the other target simply compares unequal.
        boolean z = true;
        if (obj != this) {
            if (obj instanceof ShareTarget) {
                ShareTarget shareTarget = (ShareTarget) obj;
                String str = shareTarget.id;
                String packageName = shareTarget.component.getPackageName();
                String className = shareTarget.component.getClassName();
                if (!(this.id.equals(str) && this.component.getPackageName().equals(packageName)
                        && this.component.getClassName().equals(className))) {
                    z = false;
                }
                return z;
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.id, this.component.getPackageName(),
                this.component.getClassName()});
    }

    public static final Parcelable.Creator<ShareTarget> CREATOR =
            new ShareTargetCreator();

    @Override
    public final int describeContents() {
        return 0;
    }
}
