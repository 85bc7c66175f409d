/*
 * Rebuilds an ErrorReport from a Parcel written as a sequence of tagged fields. createFromParcel
 * reads the overall header to find where the object ends. It then loops, reading one field header
 * at a time and switching on the field id to fill a local of the matching type. Finally it passes
 * every local to the ErrorReport constructor in id order. Fields absent from the parcel keep their
 * defaults (null, 0 or false), and ids without a case are skipped using their encoded size, so
 * extra fields do not stop the read.
 */
package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.internal.ParcelReader;

import java.util.ArrayList;

/**
 * Implements the raw, ungeneric Parcelable.Creator, so both methods are declared to return Object
 * even though they produce ErrorReport instances.
 */
public final class ErrorReportCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int size)
  {
    // Returns an ErrorReport[] rather than an Object[], so the result can be cast to ErrorReport[]
    // without a ClassCastException; every slot starts as null.
    return new ErrorReport[size];
  }

  /**
   * Reads one ErrorReport starting at the parcel's current position, and leaves the cursor no
   * earlier than the end position returned by readHeader.
   */
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // end is the absolute parcel position where this object's data stops; the loop reads field
    // headers only while the cursor is before it.
    int end = ParcelReader.readHeader(parcel);
    // Each local holds the field whose id appears in its name, and these initial values are what
    // the constructor receives for any field that never appears in the parcel.
    ApplicationErrorReport applicationErrorReport = null;
    String stringField3 = null;
    int intField4 = 0;
    String stringField5 = null;
    String stringField6 = null;
    String stringField7 = null;
    String stringField8 = null;
    String stringField9 = null;
    String stringField10 = null;
    String stringField11 = null;
    int intField12 = 0;
    String stringField13 = null;
    String stringField14 = null;
    String stringField15 = null;
    String stringField16 = null;
    String stringField17 = null;
    String[] stringArrayField18 = null;
    String[] stringArrayField19 = null;
    String[] stringArrayField20 = null;
    String stringField21 = null;
    String stringField22 = null;
    byte[] byteArrayField23 = null;
    int intField24 = 0;
    int intField25 = 0;
    int intField26 = 0;
    int intField27 = 0;
    String stringField28 = null;
    String stringField29 = null;
    String stringField30 = null;
    Bundle bundleField31 = null;
    boolean flagField32 = false;
    int intField33 = 0;
    int intField34 = 0;
    boolean flagField35 = false;
    String stringField36 = null;
    String stringField37 = null;
    int intField38 = 0;
    String stringField39 = null;
    String stringField40 = null;
    String stringField41 = null;
    String stringField42 = null;
    String stringField43 = null;
    String stringField44 = null;
    String stringField45 = null;
    BitmapTeleporter bitmapTeleporter = null;
    String stringField47 = null;
    FileTeleporter[] fileTeleporters = null;
    String[] stringArrayField49 = null;
    boolean flagField50 = false;
    String stringField51 = null;
    ThemeSettings themeSettings = null;
    LogOptions logOptions = null;
    String stringField54 = null;
    boolean flagField55 = false;
    Bundle bundleField56 = null;
    // Declared as a raw ArrayList; when id 57 is present it holds RectF instances built by
    // createTypedArrayList.
    ArrayList rectList = null;
    boolean flagField58 = false;
    Bitmap bitmap = null;
    // Each field header holds the field id in its low 16 bits and the size in its high 16 bits;
    // a size of 0xFFFF means the real size follows as a separate int.
    while (parcel.dataPosition() < end)
    {
      // Reading the header advances the cursor by 4 bytes, so everything read after it belongs to
      // this field's extended size or its payload.
      int header = parcel.readInt();
      // Casting to char keeps the low 16 bits as an unsigned value, which is the field id; a
      // header of 0x00080003 gives id 3 and leaves 8 in the upper half as the payload size.
      char c = (char)header;
      // If the same id appears twice, the later value overwrites the earlier one, because each
      // case simply assigns its local.
      switch (c)
      {
      // Nested Parcelable fields (ids 2, 46, 52, 53 and 59) are handed to ParcelReader with the
      // header and the type's CREATOR, so their size decoding happens there and not inline.
      case 2:
        applicationErrorReport = ParcelReader.readParcelable(parcel, header, ApplicationErrorReport.CREATOR);
        break;
      case 3:
      {
        // Variable-length fields (strings, arrays, bundles) decode their size inline, and each
        // such case repeats the same steps: find the size, record the start, read the value, then
        // jump.
        int size;
        // As an int, 0xFFFF0000 equals -65536, so this tests whether the upper 16 bits are all
        // ones; in that case readInt consumes the following size int before start is taken.
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        // start is taken after any extended size int, so it marks the first byte of the payload
        // itself.
        int start = parcel.dataPosition();
        // A zero size means no payload, so nothing is read and the value becomes null, even if an
        // earlier occurrence of the same id had set one.
        if (size != 0)
        {
          stringField3 = parcel.readString();
          // Jumping to start + size, rather than trusting where readString left the cursor, keeps
          // the loop aligned on the next header whatever the read consumed; with header 0x00080003
          // and a payload starting at 40, the next header is read at 48.
          parcel.setDataPosition(size + start);
        }
        else
          stringField3 = null;
        break;
      }
      case 4:
        // The expected payload size of 4 bytes is passed along with the header before the int is
        // read, because an int field occupies a single 4-byte slot.
        ParcelReader.assertSize(parcel, header, 4);
        // When the declared size is 4, readInt consumes exactly the payload, so no setDataPosition
        // follows as it does in the string cases.
        intField4 = parcel.readInt();
        break;
      case 5:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField5 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField5 = null;
        break;
      }
      case 6:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField6 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField6 = null;
        break;
      }
      case 7:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField7 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField7 = null;
        break;
      }
      case 8:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField8 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField8 = null;
        break;
      }
      case 9:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField9 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField9 = null;
        break;
      }
      case 10:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField10 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField10 = null;
        break;
      }
      case 11:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField11 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField11 = null;
        break;
      }
      case 12:
        ParcelReader.assertSize(parcel, header, 4);
        // Uses the same fixed-size int read as id 4; ids 24 to 27, 33, 34 and 38 follow this
        // pattern too.
        intField12 = parcel.readInt();
        break;
      case 13:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField13 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField13 = null;
        break;
      }
      case 14:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField14 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField14 = null;
        break;
      }
      case 15:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField15 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField15 = null;
        break;
      }
      case 16:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField16 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField16 = null;
        break;
      }
      case 17:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField17 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField17 = null;
        break;
      }
      case 18:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          // The string-array fields (18, 19, 20 and 49) use createStringArray, which reads a
          // length and then that many strings, with a stored length of -1 giving null; the jump to
          // start + size still decides where the next header is read.
          stringArrayField18 = parcel.createStringArray();
          parcel.setDataPosition(size + start);
        }
        else
          stringArrayField18 = null;
        break;
      }
      case 19:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringArrayField19 = parcel.createStringArray();
          parcel.setDataPosition(size + start);
        }
        else
          stringArrayField19 = null;
        break;
      }
      case 20:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringArrayField20 = parcel.createStringArray();
          parcel.setDataPosition(size + start);
        }
        else
          stringArrayField20 = null;
        break;
      }
      case 21:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField21 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField21 = null;
        break;
      }
      case 22:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField22 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField22 = null;
        break;
      }
      case 23:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          // The byte array is built from the parcel's length-prefixed data; a header size of 0
          // gives null here, not an empty array.
          byteArrayField23 = parcel.createByteArray();
          parcel.setDataPosition(size + start);
        }
        else
          byteArrayField23 = null;
        break;
      }
      case 24:
        ParcelReader.assertSize(parcel, header, 4);
        intField24 = parcel.readInt();
        break;
      case 25:
        ParcelReader.assertSize(parcel, header, 4);
        intField25 = parcel.readInt();
        break;
      case 26:
        ParcelReader.assertSize(parcel, header, 4);
        intField26 = parcel.readInt();
        break;
      case 27:
        ParcelReader.assertSize(parcel, header, 4);
        intField27 = parcel.readInt();
        break;
      case 28:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField28 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField28 = null;
        break;
      }
      case 29:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField29 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField29 = null;
        break;
      }
      case 30:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField30 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField30 = null;
        break;
      }
      case 31:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          // The Bundle fields (31 and 56) use the no-argument readBundle, and the size from the
          // header still fixes where the cursor resumes.
          bundleField31 = parcel.readBundle();
          parcel.setDataPosition(size + start);
        }
        else
          bundleField31 = null;
        break;
      }
      case 32:
        ParcelReader.assertSize(parcel, header, 4);
        // Booleans travel as a 4-byte int, and any non-zero value becomes true, so 1 and -1 both
        // read as true and only 0 reads as false; ids 35, 50, 55 and 58 decode the same way.
        flagField32 = parcel.readInt() != 0;
        break;
      case 33:
        ParcelReader.assertSize(parcel, header, 4);
        intField33 = parcel.readInt();
        break;
      case 34:
        ParcelReader.assertSize(parcel, header, 4);
        intField34 = parcel.readInt();
        break;
      case 35:
        ParcelReader.assertSize(parcel, header, 4);
        flagField35 = parcel.readInt() != 0;
        break;
      case 36:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField36 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField36 = null;
        break;
      }
      case 37:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField37 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField37 = null;
        break;
      }
      case 38:
        ParcelReader.assertSize(parcel, header, 4);
        intField38 = parcel.readInt();
        break;
      case 39:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField39 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField39 = null;
        break;
      }
      case 40:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField40 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField40 = null;
        break;
      }
      case 41:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField41 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField41 = null;
        break;
      }
      case 42:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField42 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField42 = null;
        break;
      }
      case 43:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField43 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField43 = null;
        break;
      }
      case 44:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField44 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField44 = null;
        break;
      }
      case 45:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField45 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField45 = null;
        break;
      }
      case 46:
        // The BitmapTeleporter is rebuilt through its own CREATOR; if id 46 is absent, the
        // constructor receives null.
        bitmapTeleporter = ParcelReader.readParcelable(parcel, header, BitmapTeleporter.CREATOR);
        break;
      case 47:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField47 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField47 = null;
        break;
      }
      case 48:
      {
        // The creator is fetched before the size is decoded, but it is used only when the payload
        // is non-empty.
        Parcelable.Creator<FileTeleporter> fileTeleporterCreator = FileTeleporter.CREATOR;
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          // createTypedArray reads an element count and then builds each element through the
          // creator, so every element's layout must match what FileTeleporter.CREATOR expects.
          fileTeleporters = parcel.createTypedArray(fileTeleporterCreator);
          parcel.setDataPosition(size + start);
        }
        else
          fileTeleporters = null;
        break;
      }
      case 49:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringArrayField49 = parcel.createStringArray();
          parcel.setDataPosition(size + start);
        }
        else
          stringArrayField49 = null;
        break;
      }
      case 50:
        ParcelReader.assertSize(parcel, header, 4);
        flagField50 = parcel.readInt() != 0;
        break;
      case 51:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField51 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField51 = null;
        break;
      }
      case 52:
        // ThemeSettings (52) and LogOptions (53) are nested objects, decoded through ParcelReader
        // the same way as id 2.
        themeSettings = ParcelReader.readParcelable(parcel, header, ThemeSettings.CREATOR);
        break;
      case 53:
        logOptions = ParcelReader.readParcelable(parcel, header, LogOptions.CREATOR);
        break;
      case 54:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField54 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
          stringField54 = null;
        break;
      }
      case 55:
        ParcelReader.assertSize(parcel, header, 4);
        flagField55 = parcel.readInt() != 0;
        break;
      case 56:
      {
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          bundleField56 = parcel.readBundle();
          parcel.setDataPosition(size + start);
        }
        else
          bundleField56 = null;
        break;
      }
      case 57:
      {
        // RectF.CREATOR is the platform creator, so each list element is read in the standard
        // RectF parcel layout.
        Parcelable.Creator<RectF> rectCreator = RectF.CREATOR;
        int size;
        if ((0xFFFF0000 & header) == -65536)
          size = parcel.readInt();
        else
          size = header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          // Unlike id 48, this builds an ArrayList rather than an array, which matches the
          // ArrayList type the constructor takes at this position.
          rectList = parcel.createTypedArrayList(rectCreator);
          parcel.setDataPosition(size + start);
        }
        else
          rectList = null;
        break;
      }
      case 58:
        ParcelReader.assertSize(parcel, header, 4);
        flagField58 = parcel.readInt() != 0;
        break;
      case 59:
        // Id 59 is the highest id the reader handles, so any larger id falls through to the
        // default case.
        bitmap = ParcelReader.readParcelable(parcel, header, Bitmap.CREATOR);
        break;
      // Skips using the same size decoding as the string cases. Java evaluates the left operand of
      // + first, so any extended size int is consumed before dataPosition is read, and the jump is
      // measured from the payload's first byte. Id 1, which has no case, is skipped this way too.
      default:
        // Unknown field: skip over it
        parcel.setDataPosition(((0xFFFF0000 & header) == -65536 ? parcel.readInt() : header >>> 16) + parcel.dataPosition());
        break;
      }
    }
    // Called once with end, after the cursor is no longer before it, with the cursor wherever the
    // last field's read or jump left it.
    ParcelReader.validateEnd(parcel, end);
    // The arguments run in ascending field id from 2 to 59 with no gaps, so a new field needs both
    // a case above and an argument at the matching position here.
    return new ErrorReport(applicationErrorReport, stringField3, intField4, stringField5, stringField6, stringField7, stringField8, stringField9, stringField10, stringField11, intField12, stringField13, stringField14, stringField15, stringField16, stringField17, stringArrayField18, stringArrayField19, stringArrayField20, stringField21, stringField22, byteArrayField23, intField24, intField25, intField26, intField27, stringField28, stringField29, stringField30, bundleField31, flagField32, intField33, intField34, flagField35, stringField36, stringField37, intField38, stringField39, stringField40, stringField41, stringField42, stringField43, stringField44, stringField45, bitmapTeleporter, stringField47, fileTeleporters, stringArrayField49, flagField50, stringField51, themeSettings, logOptions, stringField54, flagField55, bundleField56, rectList, flagField58, bitmap);
  }
}
