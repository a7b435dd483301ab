/*
 * Declares one custom permission name as a constant string.
 */
package com.dalsato.vending;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String bridge = "com.dalsato.vending.andpermission.bridge";
  }
}
