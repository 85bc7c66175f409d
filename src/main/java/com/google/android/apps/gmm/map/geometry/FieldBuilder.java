/*
 * Abstract contract for a builder of twelve int fields, where each setter takes an int and returns
 * a FieldBuilder so calls can be chained. Getters exist only for the first nine fields, and the
 * ninth returns a Level2 rather than an int.
 */
package com.google.android.apps.gmm.map.geometry;

abstract class FieldBuilder {
  abstract int getFirst();

  abstract FieldBuilder setFirst(int value);

  abstract int getSecond();

  abstract FieldBuilder setSecond(int value);

  abstract int getThird();

  abstract FieldBuilder setThird(int value);

  abstract int getFourth();

  abstract FieldBuilder setFourth(int value);

  abstract int getFifth();

  abstract FieldBuilder setFifth(int value);

  abstract int getSixth();

  abstract FieldBuilder setSixth(int value);

  abstract int getSeventh();

  abstract FieldBuilder setSeventh(int value);

  abstract int getEighth();

  abstract FieldBuilder setEighth(int value);

  abstract Level2 getNinth();

  abstract FieldBuilder setNinth(int value);

  abstract FieldBuilder setTenth(int value);

  abstract FieldBuilder setEleventh(int value);

  abstract FieldBuilder setTwelfth(int value);
}
