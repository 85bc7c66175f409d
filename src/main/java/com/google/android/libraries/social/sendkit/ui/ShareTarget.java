/*
 * Identifies one share destination by address and an int type, and carries a display name along.
 * Phone-type addresses are normalized on construction, identity uses only address and type, and
 * all three fields are written to and read back from a Parcel.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.google.android.libraries.social.sendkit.core.CountryResolver;

import java.util.Locale;

public final class ShareTarget
  implements Parcelable
{
  public static final Parcelable.Creator<ShareTarget> CREATOR = new ShareTargetCreator();
  public final String address;
  public final String name;
  public final int type;

  public ShareTarget(String paramString1, String paramString2, int paramInt, Context paramContext)
  {
    this.name = paramString2;
    this.type = paramInt;
    // Type 2 addresses are formatted to E.164 for the context's country; when formatting returns
    // null, the raw string is kept.
    if (paramInt == 2)
    {
      String str = PhoneNumberUtils.formatNumberToE164(paramString1, CountryResolver.getCountryCode(paramContext));
      if (str != null)
        paramString1 = str;
    }
    this.address = paramString1;
  }

  ShareTarget(Parcel paramParcel)
  {
    this.address = paramParcel.readString();
    this.name = paramParcel.readString();
    this.type = paramParcel.readInt();
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if ((paramObject instanceof ShareTarget))
    {
      ShareTarget localShareTarget = (ShareTarget)paramObject;
      // The name is ignored, so two targets that differ only in name are equal and collapse into
      // one entry in a HashSet.
      if ((TextUtils.equals(localShareTarget.address, this.address)) && (localShareTarget.type == this.type))
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Hashes the address::type string, which equal targets share; a null address hashes like an
    // empty one. Example: address x with type 1 gives "x::1".
    return toString().hashCode();
  }

  @Override
  public final String toString()
  {
    Locale localLocale = Locale.getDefault();
    Object[] arrayOfObject = new Object[3];
    String str = this.address;
    if (this.address == null)
      str = "";
    arrayOfObject[0] = str;
    arrayOfObject[1] = "::";
    arrayOfObject[2] = Integer.valueOf(this.type);
    return String.format(localLocale, "%s%s%d", arrayOfObject);
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The order address, name, type must match the Parcel constructor.
    paramParcel.writeString(this.address);
    paramParcel.writeString(this.name);
    paramParcel.writeInt(this.type);
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }
}
