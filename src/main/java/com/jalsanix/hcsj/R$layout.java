package com.jalsanix.hcsj;

/**
 * Like the other resource classes, these fields are static and non-final, so they are read at
 * runtime and cannot act as switch case labels.
 */
public final class R$layout {
  /**
   * 2131427356 is 0x7F0B001C: package byte 0x7F, type byte 0x0B, entry index 0x001C (28).
   * layoutLowerB is 2131427358, so entry 0x001D has no field here.
   */
  public static int layoutLowerA = 2131427356;
  
  public static int layoutLowerA0 = 2131427455;
  
  public static int layoutLowerB = 2131427358;
  
  public static int layoutLowerB0 = 2131427456;
  
  public static int layoutLowerC = 2131427359;
  
  public static int layoutLowerC0 = 2131427457;
  
  public static int layoutLowerD = 2131427360;
  
  public static int layoutLowerD0 = 2131427458;
  
  public static int layoutLowerE = 2131427361;
  
  public static int layoutLowerE0 = 2131427718;
  
  public static int layoutLowerF = 2131427362;
  
  public static int layoutLowerF0 = 2131427754;
  
  public static int layoutLowerG = 2131427363;
  
  public static int layoutLowerG0 = 2131427759;
  
  public static int layoutLowerH = 2131427364;
  
  public static int layoutLowerH0 = 2131427760;
  
  public static int layoutLowerI = 2131427365;
  
  public static int layoutLowerI0 = 2131427761;
  
  public static int layoutLowerJ = 2131427366;
  
  public static int layoutLowerJ0 = 2131427762;
  
  public static int layoutLowerK = 2131427367;
  
  public static int layoutLowerK0 = 2131427764;
  
  /**
   * layoutA (2131427424) is one past layoutLowerZ (2131427423), which is declared further down.
   * Field order in this file does not follow value order.
   */
  public static int layoutA = 2131427424;
  
  public static int layoutB = 2131427425;
  
  public static int layoutC = 2131427426;
  
  public static int layoutD = 2131427427;
  
  public static int layoutE = 2131427428;
  
  public static int layoutF = 2131427429;
  
  public static int layoutG = 2131427430;
  
  public static int layoutH = 2131427431;
  
  public static int layoutI = 2131427432;
  
  public static int layoutJ = 2131427434;
  
  public static int layoutK = 2131427435;
  
  public static int layoutL = 2131427436;
  
  public static int layoutM = 2131427437;
  
  public static int layoutN = 2131427438;
  
  public static int layoutO = 2131427439;
  
  public static int layoutP = 2131427440;
  
  public static int layoutQ = 2131427441;
  
  public static int layoutR = 2131427442;
  
  public static int layoutS = 2131427443;
  
  public static int layoutT = 2131427444;
  
  public static int layoutU = 2131427445;
  
  public static int layoutV = 2131427446;
  
  public static int layoutW = 2131427447;
  
  public static int layoutX = 2131427452;
  
  public static int layoutY = 2131427453;
  
  public static int layoutZ = 2131427454;
  
  /**
   * layoutLowerL to layoutLowerZ (2131427388 to 2131427423) sit numerically before layoutA, even
   * though they are declared after layoutZ.
   */
  public static int layoutLowerL = 2131427388;
  
  public static int layoutLowerM = 2131427389;
  
  public static int layoutLowerN = 2131427406;
  
  public static int layoutLowerO = 2131427407;
  
  public static int layoutLowerP = 2131427413;
  
  public static int layoutLowerQ = 2131427414;
  
  public static int layoutLowerR = 2131427415;
  
  public static int layoutLowerS = 2131427416;
  
  public static int layoutLowerT = 2131427417;
  
  public static int layoutLowerU = 2131427418;
  
  public static int layoutLowerV = 2131427419;
  
  public static int layoutLowerW = 2131427420;
  
  public static int layoutLowerX = 2131427421;
  
  public static int layoutLowerY = 2131427422;
  
  public static int layoutLowerZ = 2131427423;
}
