package com.jalsanix.hcsj;

/**
 * 2131820881 is 0x7F110151, which is type byte 0x11, entry 0x0151 (337).
 */
public final class R$style {
  public static int styleLowerA = 2131820881;
}
