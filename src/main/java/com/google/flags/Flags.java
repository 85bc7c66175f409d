/*
 * Defines a set of public static final e_2 constants, each built from an integer id, plus further
 * e_2 objects that are created and then discarded. Twelve are created by field initializers and
 * the rest in the static block. Java runs both in textual order, so the inline ones exist before
 * the block starts.
 */
package com.google.flags;

import com.google.android.libraries.social.a.d.e_2;

public final class Flags {
  public static final e_2 FLAG_51725 = new e_2(51725);
  public static final e_2 FLAG_30737 = new e_2(30737);
  public static final e_2 FLAG_26275 = new e_2(26275);
  public static final e_2 FLAG_25284 = new e_2(25284);
  public static final e_2 FLAG_25285 = new e_2(25285);
  public static final e_2 FLAG_31153 = new e_2(31153);
  public static final e_2 FLAG_28041 = new e_2(28041);
  public static final e_2 FLAG_25289 = new e_2(25289);
  public static final e_2 FLAG_25286 = new e_2(25286);
  public static final e_2 FLAG_28039 = new e_2(28039);
  public static final e_2 FLAG_21581 = new e_2(21581);
  public static final e_2 FLAG_21802 = new e_2(21802);
  /**
   * Each blank final from here on must be assigned exactly once in the static block below, or the
   * class will not compile.
   */
  public static final e_2 FLAG_25287;
  public static final e_2 FLAG_50421;
  public static final e_2 FLAG_50423;
  public static final e_2 FLAG_50424;
  public static final e_2 FLAG_50422;
  public static final e_2 FLAG_25288;
  public static final e_2 FLAG_56968;
  public static final e_2 FLAG_56969;
  public static final e_2 FLAG_31149;
  public static final e_2 FLAG_21582;
  public static final e_2 FLAG_25261;
  public static final e_2 FLAG_25262;
  public static final e_2 FLAG_31154;
  public static final e_2 FLAG_52892;
  public static final e_2 FLAG_25260;
  public static final e_2 FLAG_21583;
  public static final e_2 FLAG_21584;
  public static final e_2 FLAG_31147;
  public static final e_2 FLAG_47940;
  public static final e_2 FLAG_31155;
  public static final e_2 FLAG_31150;
  public static final e_2 FLAG_21585;
  public static final e_2 FLAG_25290;
  public static final e_2 FLAG_21586;
  public static final e_2 FLAG_55393;
  public static final e_2 FLAG_50418;
  public static final e_2 FLAG_50420;
  public static final e_2 FLAG_50419;

  // Some ids are constructed here without being kept in a field.
  static {
    // The result is not stored, so after this line nothing in Flags refers to the object; only the
    // effects of the e_2 constructor remain.
    new e_2(21803);
    // Assignments here follow a different order from the field declarations above; at run time
    // this order is the one that counts, since each constructor runs as its line executes.
    FLAG_25287 = new e_2(25287);
    FLAG_50421 = new e_2(50421);
    FLAG_50423 = new e_2(50423);
    FLAG_50424 = new e_2(50424);
    FLAG_50422 = new e_2(50422);
    FLAG_25288 = new e_2(25288);
    FLAG_56968 = new e_2(56968);
    FLAG_56969 = new e_2(56969);
    FLAG_31149 = new e_2(31149);
    new e_2(48728);
    new e_2(48730);
    new e_2(48729);
    FLAG_21582 = new e_2(21582);
    FLAG_25261 = new e_2(25261);
    FLAG_25262 = new e_2(25262);
    FLAG_31154 = new e_2(31154);
    FLAG_52892 = new e_2(52892);
    new e_2(29058);
    new e_2(29059);
    new e_2(29060);
    FLAG_25260 = new e_2(25260);
    FLAG_21583 = new e_2(21583);
    FLAG_21584 = new e_2(21584);
    FLAG_31147 = new e_2(31147);
    new e_2(26276);
    new e_2(26277);
    FLAG_47940 = new e_2(47940);
    FLAG_31155 = new e_2(31155);
    FLAG_31150 = new e_2(31150);
    new e_2(31148);
    FLAG_21585 = new e_2(21585);
    FLAG_25290 = new e_2(25290);
    FLAG_21586 = new e_2(21586);
    new e_2(21387);
    new e_2(55993);
    FLAG_55393 = new e_2(55393);
    FLAG_50418 = new e_2(50418);
    FLAG_50420 = new e_2(50420);
    FLAG_50419 = new e_2(50419);
    new e_2(31151);
    new e_2(31152);
  }

  /**
   * A public constructor with no state to set up; every member is static, so an instance adds
   * nothing.
   */
  public Flags() {
  }
}
