/*
 * Integer IDs of view identifiers, all with the 0x7f09 prefix. In this file each value is larger
 * than the one before, following the character order of the names. Because these are compile-time
 * constants, callers carry copies of the numbers.
 */
package com.example.activity;

public final class R$id {
  /**
   * Private so no instance can be created outside the class.
   */
  private R$id() {
  }

  /**
   * Names sort by character code: uppercase letters before '_', and digits one at a time rather
   * than as whole numbers.
   */
  public final static int about = 0x7f090012;

  public final static int adContainer = 0x7f09004b;

  public final static int adflag = 0x7f09004d;

  public final static int ads_native_container = 0x7f090050;

  public final static int agree_container = 0x7f090051;

  public final static int back = 0x7f090065;

  public final static int banner = 0x7f090066;

  public final static int bg_progress = 0x7f09006c;

  public final static int body_text_view = 0x7f09006e;

  public final static int checkbox = 0x7f090088;

  public final static int close = 0x7f090096;

  public final static int con = 0x7f09009b;

  /**
   * Same name as R$drawable.confirm but a different value; pass the one matching the resource
   * kind.
   */
  public final static int confirm = 0x7f09009c;

  public final static int connect_time = 0x7f09009e;

  public final static int constraintLayout = 0x7f0900a0;

  public final static int container = 0x7f0900a1;

  public final static int content = 0x7f0900a2;

  public final static int country = 0x7f0900a9;

  public final static int cta_button = 0x7f0900aa;

  public final static int draw = 0x7f0900cd;

  public final static int dur = 0x7f0900d1;

  public final static int end = 0x7f0900da;

  public final static int feedback = 0x7f0900e2;

  public final static int hint = 0x7f0900ff;

  /**
   * iconStatus precedes icon_image_view because 'S' sorts before '_'.
   */
  public final static int iconStatus = 0x7f090105;

  public final static int icon_image_view = 0x7f090108;

  public final static int icon_normal = 0x7f090109;

  public final static int icon_video = 0x7f09010b;

  public final static int imageView = 0x7f090110;

  public final static int imageView6 = 0x7f090111;

  public final static int imageView8 = 0x7f090112;

  public final static int image_connect = 0x7f090113;

  public final static int loading = 0x7f090130;

  /**
   * Not the same number as R$drawable.logo, despite the shared name.
   */
  public final static int logo = 0x7f090134;

  public final static int lottie_connect = 0x7f090135;

  public final static int media_view_container = 0x7f09015f;

  public final static int motion_layout = 0x7f09016b;

  public final static int normal_server = 0x7f090192;

  public final static int oval = 0x7f09019e;

  public final static int people = 0x7f0901ab;

  public final static int play = 0x7f0901ae;

  public final static int play_title = 0x7f0901af;

  public final static int privacy = 0x7f0901b5;

  public final static int privacy_confirm = 0x7f0901b6;

  public final static int privacy_container = 0x7f0901b7;

  public final static int privacy_content = 0x7f0901b8;

  public final static int profile_image = 0x7f0901b9;

  public final static int protect = 0x7f0901bd;

  public final static int rateContainer = 0x7f0901bf;

  public final static int recycleview = 0x7f0901c3;

  public final static int settings = 0x7f0901ea;

  public final static int share = 0x7f0901eb;

  public final static int start = 0x7f09020a;

  public final static int status_connected = 0x7f090210;

  public final static int sure = 0x7f090216;

  public final static int textStatus = 0x7f090230;

  /**
   * Because digits compare one at a time, textView5 and textView6 come after textView20, taking
   * 0x7f090235 and 0x7f090236.
   */
  public final static int textView17 = 0x7f090232;

  public final static int textView19 = 0x7f090233;

  public final static int textView20 = 0x7f090234;

  public final static int textView5 = 0x7f090235;

  public final static int textView6 = 0x7f090236;

  public final static int title = 0x7f090242;

  public final static int title_bar = 0x7f090244;

  public final static int title_text_view = 0x7f090246;

  public final static int toolbar = 0x7f090248;

  public final static int tran = 0x7f09024c;

  public final static int video_server = 0x7f090262;
}
