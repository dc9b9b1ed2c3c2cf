/*
 * Holds the integer resource ID of one raw resource, auth.
 */
package com.example.activity;

public final class R$raw {
  private R$raw() {
  }

  public final static int auth = 0x7f0f0000;
}
