/*
 * Integer IDs of string resources. Only the IDs live here; the text is looked up from the app's
 * resources by these numbers. As compile-time constants, these values are copied into every class
 * that uses them.
 */
package com.example.activity;

public final class R$string {
  /**
   * Private so the class cannot be instantiated from outside.
   */
  private R$string() {
  }

  public final static int app_name = 0x7f100040;

  public final static int com_google_firebase_crashlytics_mapping_file_id = 0x7f10008d;

  public final static int email_author = 0x7f1000e6;

  public final static int facebook_app_id = 0x7f100100;

  public final static int facebook_client_token = 0x7f100101;

  public final static int gcm_defaultSenderId = 0x7f10012c;

  public final static int google_api_key = 0x7f100131;

  public final static int google_app_id = 0x7f100132;

  public final static int google_crash_reporting_api_key = 0x7f100133;

  public final static int google_storage_bucket = 0x7f100134;

  public final static int privacy_policy = 0x7f10021d;

  public final static int project_id = 0x7f100221;
}
