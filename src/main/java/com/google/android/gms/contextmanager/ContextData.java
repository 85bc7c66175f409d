/*
 * Holds one context record in exactly one of two forms, a byte array or an sw object, and switches
 * between them lazily. Each constructor takes one form; methods that read fields call ensureParsed
 * first, which builds protoData from the bytes through zk.b and drops the bytes. Equality and
 * hashing use protoData.a together with protoData.b.c. writeToParcel writes a byte-array field,
 * producing the bytes from protoData through zk.a when only that form is held.
 */
package com.google.android.gms.contextmanager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.sb;
import com.google.android.gms.internal.sw;
import com.google.android.gms.internal.ta;
import com.google.android.gms.internal.zj;
import com.google.android.gms.internal.zk;
import com.google.android.gms.internal.zzbkv;

import java.util.Arrays;

public class ContextData extends zzbkv {
  public static final Parcelable.Creator<ContextData> CREATOR = new ContextDataCreator();
  /**
   * toString appends this provider's a() text; the default EmptyDescription adds nothing.
   */
  private static sb descriptionProvider = new EmptyDescription();
  public ContextDetails typedData;
  public byte[] rawBytes;
  public sw protoData;

  public ContextData(byte[] bArr) {
    this.protoData = null;
    if (bArr == null) {
      throw new NullPointerException("null reference");
    }
    this.rawBytes = bArr;
    this.validateState();
  }

  public ContextData(sw swVar) {
    if (swVar == null) {
      throw new NullPointerException("null reference");
    }
    this.protoData = swVar;
    this.rawBytes = null;
    this.validateState();
  }

  private final void ensureParsed() {
    if (this.protoData == null) {
      try {
        this.protoData = zk.b(new sw(), this.rawBytes, this.rawBytes.length);
        // Clearing the bytes keeps exactly one form held; a zj failure is rethrown as
        // IllegalStateException.
        this.rawBytes = null;
      } catch (zj e) {
        throw new IllegalStateException(e);
      }
    }
    this.validateState();
  }

  public final void validateState() {
    // Valid means exactly one of the two forms is non-null; both set or neither set throws
    // IllegalStateException.
    if ((this.protoData == null && this.rawBytes != null) ||
            (this.protoData != null && this.rawBytes == null)) {
      return;
    } else if (this.protoData != null && this.rawBytes != null) {
      throw new IllegalStateException("Invalid internal representation - full");
    } else if (this.protoData == null && this.rawBytes == null) {
      throw new IllegalStateException("Invalid internal representation - empty");
    } else {
      throw new IllegalStateException("Impossible");
    }
  }

  private final String getDataId() {
    this.ensureParsed();
    return this.protoData.a;
  }

  public final ContextDetails getTypedData() {
    this.ensureParsed();
    ta taVar = this.protoData.f;
    if (taVar != null) {
      // The wrapper is built from protoData.f on the first call and reused afterwards; the result
      // is null when protoData.f is absent.
      if (this.typedData == null) {
        this.typedData = new ContextDetails(taVar);
      }
      return this.typedData;
    }
    return null;
  }

  @Override
  public final int hashCode() {
    this.ensureParsed();
    // Hashes the same two values that equals compares, keeping the two methods consistent.
    return Arrays.hashCode(new Object[]{this.getDataId(), Integer.valueOf(this.protoData.b.c)});
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ContextData) {
        ContextData contextData = (ContextData) obj;
        // Either side may still be in byte form, so comparing can trigger parsing and its
        // IllegalStateException.
        this.ensureParsed();
        contextData.ensureParsed();
        return this.getDataId().equals(contextData.getDataId()) &&
                this.protoData.b.c == contextData.protoData.b.c;
      }
      return false;
    }
    return true;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Object header; its length is patched in once all fields are written.
    parcel.writeInt(-45243);
    parcel.writeInt(0);
    int startPosition = parcel.dataPosition();
    byte[] rawBytes = this.rawBytes;
    if (rawBytes == null) {
      zk serializable = this.protoData;
      // When only protoData is held, zk.a fills an array sized by its b(), which is also stored in
      // its J field; this.rawBytes itself stays null.
      byte[] bArr = new byte[serializable.J = serializable.b()];
      zk.a(serializable, bArr, bArr.length);
      rawBytes = bArr;
    }
    if (rawBytes != null) {
      // Field 2 with a length that is patched in after the bytes are written.
      parcel.writeInt(-65534);
      parcel.writeInt(0);
      int fieldStart = parcel.dataPosition();
      parcel.writeByteArray(rawBytes);
      int fieldEnd = parcel.dataPosition();
      // E.g. fieldStart 100 and fieldEnd 120 write 20 into the placeholder, then move back to 120
      // for later writes.
      parcel.setDataPosition(fieldStart - 4);
      parcel.writeInt(fieldEnd - fieldStart);
      parcel.setDataPosition(fieldEnd);
    }
    int endPosition = parcel.dataPosition();
    // The header gets the same back-patching; its length counts only the bytes after
    // startPosition.
    parcel.setDataPosition(startPosition - 4);
    parcel.writeInt(endPosition - startPosition);
    parcel.setDataPosition(endPosition);
  }

  @Override
  public final String toString() {
    this.ensureParsed();
    String valueOf = String.valueOf(this.protoData.toString());
    String valueOf2 = String.valueOf(descriptionProvider.a());
    return valueOf2.length() == 0 ? new String(valueOf) : valueOf.concat(valueOf2);
  }
}
