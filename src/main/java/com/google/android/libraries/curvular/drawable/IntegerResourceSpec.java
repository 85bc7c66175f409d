package com.google.android.libraries.curvular.drawable;

/**
 * An {@link IntegerSpec} implementation based on an Android resource.
 */
public class IntegerResourceSpec extends AndroidResource implements IntegerSpec {
  public IntegerResourceSpec(int id) {
    super(id);
  }

  @Override
  public final int getValue() {
    return id;
  }
}
