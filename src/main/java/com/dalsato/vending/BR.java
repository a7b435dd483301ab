package com.dalsato.vending;

/**
 * viewModel (1) is the binding variable id that the activities below return from initVariableId.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

}
