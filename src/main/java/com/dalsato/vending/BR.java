package com.dalsato.vending;

/**
 * viewModel is the binding variable id that every screen returns from initVariableId.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

}
