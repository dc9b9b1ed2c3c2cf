/*
 * Integer resource IDs of five XML resources, increasing from 0x7f130000 in name order.
 */
package com.example.activity;

public final class R$xml {
  private R$xml() {
  }

  public final static int activity_start_scene = 0x7f130000;

  public final static int backup_rules = 0x7f130002;

  public final static int data_extraction_rules = 0x7f130003;

  public final static int remote_config_defaults = 0x7f130005;

  public final static int test_widget = 0x7f13000b;
}
