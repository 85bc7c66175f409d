/*
 * Rebuilds a FeedbackOptions from a parcel written as a run of tagged fields. Each field starts
 * with a header int whose low 16 bits pick the field and whose high 16 bits give its byte size.
 * Fields the switch does not know are skipped, and fields the parcel leaves out keep their null,
 * false or empty defaults. All thirteen values then go to the constructor in a fixed order.
 */
package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class n implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FeedbackOptions[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads headers only while the position is below this end offset.
        int end = de.a(parcel);
        Bundle bundle = null;
        String stringField2 = null;
        String stringField5 = null;
        ApplicationErrorReport applicationErrorReport = null;
        String stringField7 = null;
        BitmapTeleporter bitmapTeleporter = null;
        String stringField9 = null;
        ArrayList arrayList = null;
        boolean booleanField11 = false;
        ThemeSettings themeSettings = null;
        LogOptions logOptions = null;
        boolean booleanField14 = false;
        Bitmap bitmap = null;
        while (parcel.dataPosition() < end) {
            int i;
            int size;
            int start;
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id; for example a header of
            // 0x00180002 selects case 2 with a size of 0x18.
            switch ((char) readInt) {
                case 2:
                    // -65536 is 0xFFFF0000. When the high half is all ones, the real size is read
                    // from the next int instead, which lets a field exceed 65534 bytes.
                    size = (-65536 & readInt) != -65536 ? readInt >>> 16 : parcel.readInt();
                    start = parcel.dataPosition();
                    // A zero size means the field holds nothing, so it becomes null without any
                    // read.
                    if (size != 0) {
                        stringField2 = parcel.readString();
                        // Jumping to start plus size puts the cursor exactly after the field,
                        // whatever number of bytes readString itself consumed.
                        parcel.setDataPosition(size + start);
                    } else {
                        stringField2 = null;
                    }
                    break;
                case 3:
                    size = (-65536 & readInt) != -65536 ? readInt >>> 16 : parcel.readInt();
                    start = parcel.dataPosition();
                    if (size != 0) {
                        bundle = parcel.readBundle();
                        parcel.setDataPosition(size + start);
                    } else {
                        bundle = null;
                    }
                    break;
                case 5:
                    size = (-65536 & readInt) != -65536 ? readInt >>> 16 : parcel.readInt();
                    start = parcel.dataPosition();
                    if (size != 0) {
                        stringField5 = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        stringField5 = null;
                    }
                    break;
                case 6:
                    // Nested parcelables are read through their own CREATOR, with the header
                    // passed so the size can be taken from it.
                    applicationErrorReport = de.a(parcel, readInt, ApplicationErrorReport.CREATOR);
                    break;
                case 7:
                    size = (-65536 & readInt) != -65536 ? readInt >>> 16 : parcel.readInt();
                    start = parcel.dataPosition();
                    if (size != 0) {
                        stringField7 = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        stringField7 = null;
                    }
                    break;
                case 8:
                    bitmapTeleporter = de.a(parcel, readInt, BitmapTeleporter.CREATOR);
                    break;
                case 9:
                    size = (-65536 & readInt) != -65536 ? readInt >>> 16 : parcel.readInt();
                    start = parcel.dataPosition();
                    if (size != 0) {
                        stringField9 = parcel.readString();
                        parcel.setDataPosition(size + start);
                    } else {
                        stringField9 = null;
                    }
                    break;
                case 10:
                    size = (-65536 & readInt) != -65536 ? readInt >>> 16 : parcel.readInt();
                    start = parcel.dataPosition();
                    if (size != 0) {
                        // A typed list of FileTeleporter objects, built with the creator defined
                        // in o.
                        arrayList = parcel.createTypedArrayList(FileTeleporter.CREATOR);
                        parcel.setDataPosition(size + start);
                    } else {
                        arrayList = null;
                    }
                    break;
                case 11:
                    // The literal 4 is passed with the header before a single int is read as the
                    // flag; any nonzero value reads as true.
                    de.a(parcel, readInt, 4);
                    booleanField11 = parcel.readInt() != 0;
                    break;
                case 12:
                    themeSettings = de.a(parcel, readInt, ThemeSettings.CREATOR);
                    break;
                case 13:
                    logOptions = de.a(parcel, readInt, LogOptions.CREATOR);
                    break;
                case 14:
                    de.a(parcel, readInt, 4);
                    booleanField14 = parcel.readInt() != 0;
                    break;
                case 15:
                    bitmap = de.a(parcel, readInt, Bitmap.CREATOR);
                    break;
                // An unknown id is skipped by moving past its size, using the same long-size rule
                // as the known fields, so a parcel with extra fields still reads.
                default:
                    if ((-65536 & readInt) != -65536) {
                        i = (readInt >>> 16) + parcel.dataPosition();
                    } else {
                        i = parcel.readInt() + parcel.dataPosition();
                    }
                    parcel.setDataPosition(i);
                    break;
            }
        }
        // Called with the end offset once the loop has stopped.
        de.n(parcel, end);
        // The argument order here must match the constructor's parameters; field numbers 1 and 4
        // are never read, so a header with either id falls to the default skip.
        return new FeedbackOptions(stringField2, bundle, stringField5, applicationErrorReport, stringField7, bitmapTeleporter, stringField9, arrayList, booleanField11, themeSettings, logOptions, booleanField14, bitmap);
    }
}
