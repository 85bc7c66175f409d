/*
 * Message with no fields of its own. Reading hands every tag to the inherited handler, and
 * equality and hashing depend only on the inherited I.
 */
package com.google.android.gms.internal;

public final class EmptyMessage extends ze<EmptyMessage>
{

    public EmptyMessage()
    {
        this.I = null;
        this.J = -1;
    }

    public final boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof EmptyMessage))
        {
            return false;
        }
        EmptyMessage extension = (EmptyMessage) other;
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
        return false;
    }

    public final int hashCode()
    {
        return (527 + getClass().getName().hashCode()) * 31 + ((I == null) || (I.d == 0) ? 0 : I.hashCode());
    }

    public final zk a(zb in)
    {

        for (; ; )
        {
            // Tag 0 ends reading. Other tags go to super.a, and reading stops once it returns
            // false.
            int tag = in.a();
            switch (tag)
            {
                case 0:
                    return this;
                default:
                    if (super.a(in, tag))
                    {
                        continue;
                    }
                    return this;
            }
        }
    }
}
