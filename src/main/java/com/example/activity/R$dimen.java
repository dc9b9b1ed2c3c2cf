/*
 * Holds the integer resource ID of one dimension, the button corner radius.
 */
package com.example.activity;

public final class R$dimen {
  private R$dimen() {
  }

  public final static int button_corner_radius = 0x7f070057;
}
