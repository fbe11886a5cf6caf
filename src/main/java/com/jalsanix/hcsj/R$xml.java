package com.jalsanix.hcsj;

/**
 * This class has no fields, so no XML resource ID can be referenced through it.
 */
public final class R$xml {}
