/*
 * Rebuilds a GoogleHelp object from a Parcel written as a sequence of tagged fields.
 * createFromParcel starts with validateObjectHeader, whose result marks where the object ends. It
 * then loops, reading one header at a time and switching on the field id to fill a set of local
 * variables. Ids with no case are skipped by their size, and ids that never appear leave their
 * local at 0, false or null. After the loop, ensureAtEnd is called with the same end, and all
 * locals go to the GoogleHelp constructor in one call.
 */
package com.google.android.gms.googlehelp;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.internal.common.TogglingData;
import com.google.android.gms.googlehelp.internal.common.HelpActivityResult;
import com.google.android.gms.internal.ParcelReader;

import java.util.ArrayList;

public final class GoogleHelpCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // Everything between here and end belongs to this object; the loop below stops once the
    // position reaches it.
    int end = ParcelReader.validateObjectHeader(parcel);
    // Each local holds its default until its id is read; if an id appears twice, the later value
    // wins because every case simply assigns.
    int intField1 = 0;
    String stringField2 = null;
    Account account = null;
    Bundle bundleField4 = null;
    String stringField28 = null;
    String stringField34 = null;
    Bitmap bitmapField35 = null;
    boolean booleanField5 = false;
    boolean booleanField6 = false;
    ArrayList<String> stringListField7 = null;
    Bundle bundleField10 = null;
    Bitmap bitmapField11 = null;
    byte[] bytesField19 = null;
    int intField20 = 0;
    int intField21 = 0;
    String stringField14 = null;
    Uri uri = null;
    ArrayList activityResults = null;
    int intField17 = 0;
    ThemeSettings themeSettings = null;
    ArrayList offlineSuggestions = null;
    boolean booleanField22 = false;
    ErrorReport errorReport = null;
    TogglingData togglingData = null;
    int intField32 = 0;
    PendingIntent pendingIntent = null;
    int intField36 = 0;
    boolean booleanField37 = false;
    boolean booleanField38 = false;
    int intField39 = 0;
    String stringField40 = null;
    boolean booleanField41 = false;
    while (parcel.dataPosition() < end)
    {
      // The low half of the header is the field id; the high half is the size,
      // or 0xffff when the real size follows as a separate int.
      int header = parcel.readInt();
      // Only the low 16 bits select a case, so header 0x00080002 goes to case 2 with a payload
      // size of 8.
      switch (65535 & header)
      {
      default:
        // Ids with no case are skipped by moving past their payload. The mask test equals -65536
        // only when the high half is exactly 0xffff; then the size is the next int. That int is
        // read before dataPosition is evaluated, so the position already points at the payload.
        // Otherwise the size is header >>> 16; for example, header 0x000C002A skips 12 bytes for
        // id 42.
        parcel.setDataPosition(((~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16)
            + parcel.dataPosition());
        break;
      case 1:
        // Int fields are passed to ensureFieldSize with 4, the width of the single int read next.
        ParcelReader.ensureFieldSize(parcel, header, 4);
        intField1 = parcel.readInt();
        break;
      case 2:
      {
        // For a variable-length field the size comes first, inline or as an extra int, and start
        // is taken after it, so start is where the payload begins.
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        // A size of 0 stands for a null value, and nothing is read.
        if (size != 0)
        {
          stringField2 = parcel.readString();
          // Jumping to start + size leaves the reader exactly at the next header, however many
          // bytes readString itself consumed.
          parcel.setDataPosition(size + start);
        }
        else
        {
          stringField2 = null;
        }
        break;
      }
      case 3:
        // Nested parcelables such as this Account are read by ParcelReader.createParcelable, given
        // the header and the type's CREATOR.
        account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
        break;
      case 4:
      {
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          bundleField4 = parcel.readBundle();
          parcel.setDataPosition(size + start);
        }
        else
        {
          bundleField4 = null;
        }
        break;
      }
      case 5:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        // Booleans travel as an int; any nonzero value reads as true.
        booleanField5 = parcel.readInt() != 0;
        break;
      case 6:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        booleanField6 = parcel.readInt() != 0;
        break;
      case 7:
      {
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          // A zero-size field gives null here, not an empty list.
          stringListField7 = parcel.createStringArrayList();
          parcel.setDataPosition(size + start);
        }
        else
        {
          stringListField7 = null;
        }
        break;
      }
      case 10:
      {
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          bundleField10 = parcel.readBundle();
          parcel.setDataPosition(size + start);
        }
        else
        {
          bundleField10 = null;
        }
        break;
      }
      case 11:
        bitmapField11 = ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
        break;
      case 14:
      {
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField14 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
        {
          stringField14 = null;
        }
        break;
      }
      case 15:
        uri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
        break;
      case 16:
      {
        // Each list element is built by HelpActivityResult.CREATOR through createTypedArrayList,
        // and the list is stored in a raw ArrayList local.
        Parcelable.Creator<HelpActivityResult> creator = HelpActivityResult.CREATOR;
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          activityResults = parcel.createTypedArrayList(creator);
          parcel.setDataPosition(size + start);
        }
        else
        {
          activityResults = null;
        }
        break;
      }
      case 17:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        intField17 = parcel.readInt();
        break;
      case 18:
      {
        // Same pattern as id 16, with OfflineSuggestion.CREATOR building each element.
        Parcelable.Creator<OfflineSuggestion> creator = OfflineSuggestion.CREATOR;
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          offlineSuggestions = parcel.createTypedArrayList(creator);
          parcel.setDataPosition(size + start);
        }
        else
        {
          offlineSuggestions = null;
        }
        break;
      }
      case 19:
      {
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          // A zero size yields null here rather than an empty byte array.
          bytesField19 = parcel.createByteArray();
          parcel.setDataPosition(size + start);
        }
        else
        {
          bytesField19 = null;
        }
        break;
      }
      case 20:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        intField20 = parcel.readInt();
        break;
      case 21:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        intField21 = parcel.readInt();
        break;
      case 22:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        booleanField22 = parcel.readInt() != 0;
        break;
      case 23:
        errorReport = ParcelReader.createParcelable(parcel, header, ErrorReport.CREATOR);
        break;
      case 25:
        themeSettings = ParcelReader.createParcelable(parcel, header, ThemeSettings.CREATOR);
        break;
      case 28:
      {
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField28 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
        {
          stringField28 = null;
        }
        break;
      }
      case 31:
        togglingData = ParcelReader.createParcelable(parcel, header, TogglingData.CREATOR);
        break;
      case 32:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        intField32 = parcel.readInt();
        break;
      case 33:
        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
        break;
      case 34:
      {
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField34 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
        {
          stringField34 = null;
        }
        break;
      }
      case 35:
        bitmapField35 = ParcelReader.createParcelable(parcel, header, Bitmap.CREATOR);
        break;
      case 36:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        intField36 = parcel.readInt();
        break;
      case 37:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        booleanField37 = parcel.readInt() != 0;
        break;
      case 38:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        booleanField38 = parcel.readInt() != 0;
        break;
      case 39:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        intField39 = parcel.readInt();
        break;
      case 40:
      {
        int size = (~0xffff & header) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField40 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
        {
          stringField40 = null;
        }
        break;
      }
      case 41:
        ParcelReader.ensureFieldSize(parcel, header, 4);
        booleanField41 = parcel.readInt() != 0;
        break;
      }
    }
    // Called with the same end that bounded the loop, after all fields are consumed.
    ParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow the constructor's parameter order, not id order: ids 28, 34 and 35 come
    // right after the bundle from id 4. A new field must therefore be placed by the constructor's
    // parameter list, not by its id.
    return new GoogleHelp(intField1, stringField2, account, bundleField4, stringField28, stringField34, bitmapField35, booleanField5, booleanField6, stringListField7, bundleField10, bitmapField11, bytesField19, intField20, intField21, stringField14, uri, activityResults, intField17, themeSettings, offlineSuggestions, booleanField22, errorReport, togglingData, intField32, pendingIntent, intField36, booleanField37, booleanField38, intField39, stringField40, booleanField41);
  }

  @Override
  public final Object[] newArray(int size)
  {
    // Only allocates the array; every element starts as null.
    return new GoogleHelp[size];
  }
}
