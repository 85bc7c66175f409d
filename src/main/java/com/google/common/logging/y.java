/*
 * Creates one shared y for each listed level code when the class initializes, and turns any
 * LogLevel into a y through of(). Each y passes its code to LogLevel's constructor and also keeps
 * it in dU, which a() returns. Constants appear in ascending code order.
 */
package com.google.common.logging;

/**
 * The short names of logged levels, each a LogLevel. A code is its name read as a number whose
 * digits are a=1, ..., z=26, A=27, ..., Z=52, as in LogLevels, so y.X equals the LogLevel of that
 * code; do__2 stands for do.
 */
public final class y extends LogLevel implements dh {
  /**
   * a is 1 and the later single letters follow the alphabet, so l is 12 and x is 24.
   */
  public static final y a = new y(1);
  public static final y l = new y(12);
  public static final y m = new y(13);
  public static final y n = new y(14);
  public static final y o = new y(15);
  public static final y p = new y(16);
  public static final y q = new y(17);
  public static final y r = new y(18);
  public static final y s = new y(19);
  public static final y t = new y(20);
  public static final y u = new y(21);
  public static final y w = new y(23);
  public static final y x = new y(24);
  /**
   * Capitals come after z, so G is 27+6=33.
   */
  public static final y G = new y(33);
  public static final y H = new y(34);
  public static final y J = new y(36);
  public static final y K = new y(37);
  public static final y N = new y(40);
  public static final y O = new y(41);
  public static final y R = new y(44);
  public static final y T = new y(46);
  public static final y U = new y(47);
  public static final y V = new y(48);
  public static final y W = new y(49);
  public static final y X = new y(50);
  public static final y Y = new y(51);
  public static final y Z = new y(52);
  /**
   * Two letters read in base 52: aI is 1×52+35=87.
   */
  public static final y aI = new y(87);
  public static final y aK = new y(89);
  public static final y aL = new y(90);
  public static final y aM = new y(91);
  public static final y aN = new y(92);
  public static final y aO = new y(93);
  public static final y aQ = new y(95);
  public static final y aR = new y(96);
  public static final y aT = new y(98);
  public static final y aU = new y(99);
  public static final y aW = new y(101);
  public static final y aZ = new y(104);
  public static final y bd = new y(108);
  public static final y bf = new y(110);
  public static final y bg = new y(111);
  public static final y bh = new y(112);
  public static final y bi = new y(113);
  /**
   * bw is 2×52+23=127.
   */
  public static final y bw = new y(127);
  public static final y by = new y(129);
  public static final y bz = new y(130);
  public static final y bA = new y(131);
  public static final y bB = new y(132);
  public static final y bC = new y(133);
  public static final y bD = new y(134);
  public static final y bE = new y(135);
  /**
   * bT is 2×52+46=150, since T is 27+19.
   */
  public static final y bT = new y(150);
  public static final y bU = new y(151);
  public static final y bV = new y(152);
  public static final y bW = new y(153);
  public static final y cc = new y(159);
  public static final y cd = new y(160);
  public static final y ce = new y(161);
  /**
   * cy is 3×52+25=181.
   */
  public static final y cy = new y(181);
  public static final y cz = new y(182);
  public static final y cB = new y(184);
  public static final y cD = new y(186);
  public static final y cE = new y(187);
  public static final y cN = new y(196);
  public static final y cO = new y(197);
  public static final y cP = new y(198);
  public static final y cS = new y(201);
  public static final y cT = new y(202);
  public static final y cU = new y(203);
  public static final y cV = new y(204);
  public static final y cW = new y(205);
  public static final y cX = new y(206);
  public static final y cY = new y(207);
  public static final y cZ = new y(208);
  public static final y da = new y(209);
  public static final y db = new y(210);
  public static final y dc = new y(211);
  public static final y dd = new y(212);
  public static final y de = new y(213);
  public static final y df = new y(214);
  public static final y dg = new y(215);
  public static final y dh = new y(216);
  public static final y di = new y(217);
  public static final y dj = new y(218);
  public static final y dk = new y(219);
  public static final y dl = new y(220);
  public static final y dm = new y(221);
  public static final y dn = new y(222);
  /**
   * d=4 and o=15, so 4×52+15=223.
   */
  public static final y do__2 = new y(223);
  public static final y dp = new y(224);
  public static final y dr = new y(226);
  /**
   * dQ is 4×52+43=251, since Q is 27+16.
   */
  public static final y dQ = new y(251);
  public static final y dR = new y(252);
  /**
   * dS, 253, is the largest code listed.
   */
  public static final y dS = new y(253);

  /** The number that is logged; the same as the code. */
  public final int dU;

  /**
   * The zero byte goes to LogLevel's constructor with the code; dU keeps a copy so a() can return
   * it directly.
   */
  private y(int code) {
    super(code, (byte) 0);
    this.dU = code;
  }

  /** The value of the same code as the given one, which equals it. */
  public static y of(LogLevel value) {
    // A y comes back as the same object; any other LogLevel becomes a new y with its code, even
    // when a constant such as y.l already has that code, so results need not be the shared
    // constants.
    return value instanceof y ? (y) value : new y(value.code);
  }

  @Override
  public int a() {
    return dU;
  }
}
