// Stand-in for the Play services client library's bundled protocol-buffer runtime (nano), under its full names: a message that keeps the fields it does not know, in unknownFields, and writes them back.
package com.google.android.gms.internal;

public class ExtendableMessage<M extends ExtendableMessage<M>> extends NestedMessage {
  /** The fields not known to the message, or null when there are none. */
  public UnknownFieldArray unknownFields;

  public ExtendableMessage() {}

  @Override
  protected int computeSize() {
    return unknownFields == null ? 0 : unknownFields.size();
  }

  @Override
  public void writeTo(CodedOutput output) throws ProtoEncodingException {
    if (unknownFields != null) {
      unknownFields.write(output);
    }
  }

  /** Keeps the field with tag that input stands after; false for an end-group tag. */
  protected final boolean parseUnknownField(CodedInput input, int tag) {
    int start = input.d - input.b;
    if (!input.skip(tag)) {
      return false;
    }
    if (unknownFields == null) {
      unknownFields = new UnknownFieldArray();
    }
    unknownFields.add(tag, input.bytesFrom(start));
    return true;
  }
}
