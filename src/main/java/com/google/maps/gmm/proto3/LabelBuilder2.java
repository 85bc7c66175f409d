package com.google.maps.gmm.proto3;

public final class LabelBuilder2 extends com.google.ag.bl<Label2, LabelBuilder2> implements com.google.ag.dh {
  LabelBuilder2() {
    super(Label2.DEFAULT_INSTANCE);
  }

  // Bit 1 of kind marks text as set, bit 2 marks language.
  public final LabelBuilder2 setText(String value) {
    G();
    b_3.kind |= 1;
    b_3.text = value;
    return this;
  }

  public final LabelBuilder2 setLanguage(String value) {
    G();
    b_3.kind |= 2;
    b_3.language = value;
    return this;
  }
}
