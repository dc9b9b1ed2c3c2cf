/*
 * Integer IDs of drawable resources, one public constant per name. Every value shares the 0x7f08
 * prefix and rises in the same order as the names. Each is a compile-time constant, so Java copies
 * the number into every class that reads it. Code compiled against an older value keeps that value
 * until it is recompiled.
 */
package com.example.activity;

public final class R$drawable {
  /**
   * Private so the class serves only as a namespace and cannot be instantiated from outside.
   */
  private R$drawable() {
  }

  /**
   * The nine bg_ entries are consecutive, from 0x7f080059 through 0x7f080061.
   */
  public final static int bg_adtag = 0x7f080059;

  public final static int bg_blue_radius = 0x7f08005a;

  public final static int bg_home = 0x7f08005b;

  public final static int bg_home1 = 0x7f08005c;

  public final static int bg_server_item = 0x7f08005d;

  public final static int bg_setting = 0x7f08005e;

  public final static int bg_splash = 0x7f08005f;

  public final static int bg_video = 0x7f080060;

  public final static int bg_white_radius = 0x7f080061;

  /**
   * Shares its name with R$id.confirm, but the values differ, so the two are not interchangeable.
   */
  public final static int confirm = 0x7f08007f;

  /**
   * The ic_ entries run upward from 0x7f080088 to 0x7f0800dc in name order.
   */
  public final static int ic_about = 0x7f080088;

  public final static int ic_back = 0x7f08008a;

  public final static int ic_bg = 0x7f08009d;

  public final static int ic_close = 0x7f08009f;

  public final static int ic_connect_failed = 0x7f0800a0;

  public final static int ic_connect_notconnect = 0x7f0800a1;

  public final static int ic_connect_success = 0x7f0800a2;

  public final static int ic_connected = 0x7f0800a3;

  public final static int ic_dialog_up = 0x7f0800a5;

  public final static int ic_feedback = 0x7f0800a7;

  public final static int ic_home_normal_server = 0x7f0800a8;

  public final static int ic_home_video_server = 0x7f0800a9;

  public final static int ic_menu = 0x7f0800ae;

  public final static int ic_play = 0x7f0800c1;

  public final static int ic_privacy = 0x7f0800c2;

  public final static int ic_progress_people = 0x7f0800c3;

  public final static int ic_rate_banner = 0x7f0800c5;

  public final static int ic_region_close = 0x7f0800c7;

  public final static int ic_region_not_supported = 0x7f0800c8;

  public final static int ic_right = 0x7f0800c9;

  public final static int ic_selected = 0x7f0800cb;

  public final static int ic_selected_round = 0x7f0800cc;

  public final static int ic_setting = 0x7f0800cd;

  public final static int ic_share = 0x7f0800ce;

  public final static int ic_sign_3 = 0x7f0800cf;

  public final static int ic_splash_logo = 0x7f0800d1;

  public final static int ic_star_selected = 0x7f0800d2;

  public final static int ic_star_unselect = 0x7f0800d3;

  public final static int ic_unselected_round = 0x7f0800da;

  public final static int ic_update = 0x7f0800db;

  public final static int ic_video = 0x7f0800dc;

  /**
   * Shares its name with R$id.logo, yet has its own value.
   */
  public final static int logo = 0x7f0800dd;

  /**
   * From here to the end the values are consecutive, 0x7f080116 through 0x7f080129. That is 0x13 +
   * 1 = 20 entries.
   */
  public final static int round_40 = 0x7f080116;

  public final static int selector_star = 0x7f080117;

  public final static int shape_15_3f69 = 0x7f080118;

  public final static int shape_15_abcc = 0x7f080119;

  public final static int shape_15_b1d6 = 0x7f08011a;

  public final static int shape_15_d8d8 = 0x7f08011b;

  public final static int shape_15_f5f4 = 0x7f08011c;

  public final static int shape_15_ffff = 0x7f08011d;

  public final static int shape_20_white = 0x7f08011e;

  public final static int shape_button = 0x7f08011f;

  public final static int shape_gradient_server = 0x7f080120;

  public final static int shape_oval_blue = 0x7f080121;

  public final static int shape_oval_green = 0x7f080122;

  public final static int shape_oval_white = 0x7f080123;

  public final static int shape_radius_10_456d = 0x7f080124;

  public final static int shape_radius_6_82ff = 0x7f080125;

  public final static int shape_radius_6_ebb2 = 0x7f080126;

  public final static int shape_setting_item = 0x7f080127;

  public final static int shape_white = 0x7f080128;

  public final static int slice_share = 0x7f080129;
}
