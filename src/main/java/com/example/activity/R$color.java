/*
 * Integer resource IDs for two colors, black and white.
 */
package com.example.activity;

public final class R$color {
  private R$color() {
  }

  public final static int black = 0x7f060023;

  public final static int white = 0x7f060275;
}
