package com.jalsanix.hcsj;

/**
 * Each value is an Android resource ID of the form 0xPPTTEEEE. For example, 2131034189 is
 * 0x7F05004D.
 */
public final class R$color {
  public static int colorLowerA = 2131034189;
  public static int colorLowerB = 2131034199;
  public static int colorLowerC = 2131034205;
  public static int colorLowerD = 2131034274;
  public static int colorLowerE = 2131035128;
}
