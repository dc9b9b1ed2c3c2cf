/*
 * Integer IDs of layout resources, one per name. They rise with name order from 0x7f0c001c to
 * 0x7f0c0049. As compile-time constants they are copied into each class that reads them.
 */
package com.example.activity;

public final class R$layout {
  /**
   * Private so the class stays a holder of constants only.
   */
  private R$layout() {
  }

  public final static int activity_about = 0x7f0c001c;

  public final static int activity_main = 0x7f0c001d;

  public final static int activity_report = 0x7f0c001e;

  public final static int activity_server = 0x7f0c001f;

  public final static int activity_servers = 0x7f0c0020;

  public final static int activity_settings = 0x7f0c0021;

  public final static int activity_start = 0x7f0c0022;

  public final static int activity_video_servers = 0x7f0c0023;

  public final static int activity_web = 0x7f0c0024;

  public final static int admob_native = 0x7f0c0026;

  public final static int dialog_auto_connecting = 0x7f0c003b;

  public final static int dialog_country = 0x7f0c003c;

  public final static int dialog_rate = 0x7f0c003d;

  public final static int dialog_update = 0x7f0c003e;

  public final static int dialog_vidoe_servers = 0x7f0c003f;

  public final static int item_draw = 0x7f0c0043;

  public final static int item_history = 0x7f0c0044;

  public final static int item_server = 0x7f0c0045;

  public final static int item_title = 0x7f0c0046;

  public final static int item_video_servers = 0x7f0c0047;

  public final static int layout_test_widget = 0x7f0c0049;
}
