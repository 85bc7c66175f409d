/*
 * Holds three repeated fields, strings, ints and byte arrays, that it writes to a zc and reads
 * from a zb. a(zc) and b() walk the arrays in the same order and skip null strings and null byte
 * arrays alike, so the two must change together. a(zb) appends to whatever the arrays already hold
 * rather than replacing it, and passes any tag it does not handle to super.a. equals and hashCode
 * compare the three arrays through zi before the inherited I.
 */
package com.google.android.gms.internal;

public final class ExtensionMessage extends ze<ExtensionMessage>
{

  public String[] strings;
  public int[] ints;
  private byte[][] byteArrays;

  /**
   * Each array starts from a zn value, and a(zb) appends after whatever that holds.
   */
  public ExtensionMessage()
  {
    this.strings = zn.e;
    this.ints = zn.a;
    this.byteArrays = zn.f;
    this.I = null;
    this.J = -1;
  }

  public final boolean equals(Object other)
  {
    if (other == this)
    {
      return true;
    }
    if (!(other instanceof ExtensionMessage))
    {
      return false;
    }
    ExtensionMessage extension = (ExtensionMessage) other;
    if ((zi.a(strings, extension.strings)) && (zi.a(ints, extension.ints)) && (zi.a(byteArrays, extension.byteArrays)))
    {
      if ((I == null) || (I.d == 0))
      {
        if ((extension.I == null) || (extension.I.d == 0))
        {
          return true;
        }
      }
      else
      {
        if (I.equals(extension.I))
        {
          return true;
        }
        return false;
      }
    }
    else
    {
      return false;
    }
    return false;
  }

  public final int hashCode()
  {
    int result = (((((getClass().getName().hashCode() + 527) * 31 + zi.a(strings)) * 31 + zi.a(ints)) * 31 + zi.a(byteArrays)) * 31);
    int hashCode;
    if ((I == null) || (I.d == 0))
    {
      hashCode = 0;
    }
    else
    {
      hashCode = I.hashCode();
    }
    return hashCode + result;
  }

  public final void a(zc output)
          throws uq, wa, zd
  {
    int i;
    // Null entries are skipped here and in b(), so {"a", null} writes a single entry.
    if ((strings != null) && (strings.length > 0))
    {
      i = 0;
      while (i < strings.length)
      {
        String currStr = strings[i];
        if (currStr != null)
        {
          output.a(1, currStr);
        }
        i++;
      }
    }
    if ((ints != null) && (ints.length > 0))
    {
      for (i = 0; i < ints.length; i++)
      {
        int currInt = ints[i];
        // Tag 16 precedes every int. Negative values go out through the long overload, which b()
        // counts as 10.
        output.a(16);
        if (currInt >= 0)
        {
          output.a(currInt);
        }
        else
        {
          output.a((long) currInt);
        }
      }
    }
    if ((byteArrays != null) && (byteArrays.length > 0))
    {
      for (i = 0; i < byteArrays.length; i++)
      {
        byte[] currBytes = byteArrays[i];
        if (currBytes != null)
        {
          // For each non-null array, tag 26 is written, then the length, then the bytes.
          output.a(26);
          output.a(currBytes.length);
          output.a(currBytes);
        }
      }
    }
    // The inherited part is written after this message's own fields.
    super.a(output);
  }

  public final int b()
  {
    // Starts from the inherited size. Each field adds its entries' data, plus the size of each
    // length where one is written, plus one per entry for the tag a(zc) writes before it. For ints
    // {5, -1} this adds zc.b(5) + 10 for the data and 2 for the tags.
    int size = 0 + super.b();
    int i;
    if ((strings != null) && (strings.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (i = 0; i < strings.length; i++)
      {
        String currStr = strings[i];
        if (currStr != null)
        {
          count += 1;
          int stringSize = zc.a(currStr);
          dataSize += stringSize + zc.b(stringSize);
        }
      }
      size = size + dataSize + count;
    }
    if ((ints != null) && (ints.length > 0))
    {
      int dataSize = 0;
      for (i = 0; i < ints.length; i++)
      {
        int currInt = ints[i];
        dataSize += (currInt >= 0 ? zc.b(currInt) : 10);
      }
      size = size + dataSize + ints.length;
    }
    if ((byteArrays != null) && (byteArrays.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (i = 0; i < byteArrays.length; i++)
      {
        byte[] currBytes = byteArrays[i];
        if (currBytes != null)
        {
          count += 1;
          int length = currBytes.length;
          dataSize += length + zc.b(length);
        }
      }
      // Returning here gives the same total as falling through to the final return.
      return size + dataSize + count;
    }
    return size;
  }

  public final zk a(zb input)
  {
    for (; ; )
    {
      // Tag 0 ends reading. Any tag without a case here goes to super.a, and reading stops once
      // that returns false.
      int tag = input.a();
      switch (tag)
      {
        default:
          if (!super.a(input, tag))
          {
            return this;
          }
          break;
        case 0:
          return this;
        case 10:
          // zn.a gives how many entries to add. The old entries are copied to the front, so
          // repeated reads append.
          int repeatedFieldArrayLength = zn.a(input, 10);
          int oldLength;
          if (strings == null)
          {
            oldLength = 0;
          }
          else
          {
            oldLength = strings.length;
          }
          String[] newArray = new String[oldLength + repeatedFieldArrayLength];
          if (oldLength != 0)
          {
            System.arraycopy(strings, 0, newArray, 0, oldLength);
          }
          // Each entry but the last is followed by input.a(), the same call the outer loop uses
          // for tags. The last entry is read without it, so the outer loop's next input.a() sees
          // the following tag.
          while (oldLength < newArray.length - 1)
          {
            newArray[oldLength] = input.b();
            oldLength++;
            input.a();
          }
          newArray[oldLength] = input.b();
          strings = newArray;
          break;
        case 16:
          int repeatedFieldArrayLength2 = zn.a(input, 16);
          int oldLength2;
          if (ints == null)
          {
            oldLength2 = 0;
          }
          else
          {
            oldLength2 = ints.length;
          }
          int[] newArray2 = new int[oldLength2 + repeatedFieldArrayLength2];
          if (oldLength2 != 0)
          {
            System.arraycopy(ints, 0, newArray2, 0, oldLength2);
          }
          while (oldLength2 < newArray2.length - 1)
          {
            newArray2[oldLength2] = input.d();
            oldLength2++;
            input.a();
          }
          newArray2[oldLength2] = input.d();
          ints = newArray2;
          break;
        case 18:
          // Tag 18 is read in two passes. The first loop counts ints until input.d reaches
          // input.f, input.a(bufferPos, input.e) goes back to the saved position, and the second
          // loop reads them into the grown array.
          int currentLimit = input.b(input.d());
          int bufferPos = input.d - input.b;
          int arrayLength = 0;
          while (input.f != Integer.MAX_VALUE && input.f - input.d > 0)
          {
            input.d();
            arrayLength++;
          }
          input.a(bufferPos, input.e);
          int oldLength3;
          if (ints == null)
          {
            oldLength3 = 0;
          }
          else
          {
            oldLength3 = ints.length;
          }
          int[] newArray3 = new int[oldLength3 + arrayLength];
          if (oldLength3 != 0)
          {
            System.arraycopy(ints, 0, newArray3, 0, oldLength3);
          }
          while (oldLength3 < newArray3.length)
          {
            newArray3[oldLength3] = input.d();
            oldLength3++;
          }
          ints = newArray3;
          // input.f gets back the value input.b returned when this case began, before input.h()
          // runs.
          input.f = currentLimit;
          input.h();
          break;
        case 26:
          // Follows the same append pattern as tag 10, reading each entry with input.c().
          int repeatedFieldArrayLength3 = zn.a(input, 26);
          int oldLength4;
          if (byteArrays == null)
          {
            oldLength4 = 0;
          }
          else
          {
            oldLength4 = byteArrays.length;
          }
          byte[][] newArray4 = new byte[oldLength4 + repeatedFieldArrayLength3][];
          if (oldLength4 != 0)
          {
            System.arraycopy(byteArrays, 0, newArray4, 0, oldLength4);
          }
          while (oldLength4 < newArray4.length - 1)
          {
            newArray4[oldLength4] = input.c();
            oldLength4++;
            input.a();
          }
          newArray4[oldLength4] = input.c();
          byteArrays = newArray4;
      }
    }
  }
}
