/*
 * Holds the integer resource ID of the launcher icon mipmap.
 */
package com.example.activity;

public final class R$mipmap {
  private R$mipmap() {
  }

  public final static int ic_launcher = 0x7f0d0001;
}
