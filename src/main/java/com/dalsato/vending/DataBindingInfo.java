/*
 * Empty public class with only a no-argument constructor and no state.
 */
package com.dalsato.vending;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
