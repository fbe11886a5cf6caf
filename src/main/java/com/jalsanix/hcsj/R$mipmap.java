package com.jalsanix.hcsj;

/**
 * 2131558402 in mipmapLowerA is 0x7F0D0002, so every mipmap ID here carries type byte 0x0D.
 */
public final class R$mipmap {
  public static int mipmapLowerA = 2131558402;
  
  public static int mipmapLowerB = 2131558427;
  
  public static int mipmapLowerC = 2131558438;
  
  public static int mipmapLowerD = 2131558440;
  
  public static int mipmapLowerE = 2131558441;
  
  public static int mipmapLowerF = 2131558442;
  
  public static int mipmapLowerG = 2131558443;
  
  public static int mipmapLowerH = 2131558444;
  
  public static int mipmapLowerI = 2131558445;
  
  public static int mipmapLowerJ = 2131558446;
  
  public static int mipmapLowerK = 2131558447;
}
