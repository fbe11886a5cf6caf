package com.jalsanix.hcsj;

/**
 * The fields are static but not final, so callers read them at runtime and cannot use them as
 * switch case labels.
 */
public final class R$drawable {
  /**
   * 2131165307 is 0x7F07007B: package byte 0x7F, type byte 0x07, entry index 0x007B (123). Every
   * value in this class shares the 0x7F07 prefix.
   */
  public static int drawableLowerA = 2131165307;
  
  public static int drawableLowerB = 2131165309;
  
  public static int drawableLowerC = 2131165408;
  
  public static int drawableLowerD = 2131165409;
  
  public static int drawableLowerE = 2131165419;
  
  public static int drawableLowerF = 2131165421;
  
  public static int drawableLowerG = 2131165450;
  
  public static int drawableLowerH = 2131165478;
  
  public static int drawableLowerI = 2131165502;
  
  public static int drawableLowerJ = 2131165503;
  
  public static int drawableLowerK = 2131165511;
  
  public static int drawableLowerL = 2131165512;
  
  public static int drawableLowerM = 2131165532;
  
  public static int drawableLowerN = 2131165533;
  
  public static int drawableLowerO = 2131165534;
  
  public static int drawableLowerP = 2131165535;
  
  public static int drawableLowerQ = 2131165536;
  
  public static int drawableLowerR = 2131165573;
  
  public static int drawableLowerS = 2131165902;
  
  public static int drawableLowerT = 2131165903;
  
  public static int drawableLowerU = 2131165904;
  
  public static int drawableLowerV = 2131165905;
  
  public static int drawableLowerW = 2131165906;
  
  public static int drawableLowerX = 2131165907;
  
  public static int drawableLowerY = 2131165984;
  
  public static int drawableLowerZ = 2131166091;
}
