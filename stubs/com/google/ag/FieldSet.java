// Stand-in for the protocol-buffer runtime: the full name of bd, the extension values of one
// message.
package com.google.ag;

public abstract class FieldSet<T extends be> {
    /** Sets the value of a field. */
    public abstract void setField(T descriptor, Object value);
}
