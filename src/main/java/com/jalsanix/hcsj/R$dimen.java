package com.jalsanix.hcsj;

/**
 * This class has no fields, so no dimension resource ID can be referenced through it.
 */
public final class R$dimen {}
