package com.jalsanix.hcsj;

/**
 * 2131755065 in stringLowerA is 0x7F100039, which is type byte 0x10, entry 0x0039.
 */
public final class R$string {
  public static int stringLowerA = 2131755065;
  
  public static int stringLowerB = 2131755066;
  
  public static int stringLowerC = 2131755067;
  
  public static int stringLowerD = 2131755251;
}
