/*
 * Maps 667 drawable names to int values that Android code and layouts use as resource identifiers.
 * There are no methods, no mutable state and no required call order. Each field is public static
 * final with a literal initializer, so it is a compile-time constant, and javac copies its number
 * into every class that reads it rather than loading it from here. The names ascend in
 * character-code order, and the values rise by exactly one from each field to the next, from
 * 0x7f080007 to 0x7f0802a1, so all 667 values are distinct.
 */
package com.cyberia.test;

/**
 * The final modifier forbids subclasses. The class declares no constructor, so Java supplies a
 * public no-argument one, but every member is static and an instance carries nothing. Because
 * callers hold inlined copies of these numbers, changing a value here without recompiling every
 * reader leaves those readers using the old number. Each field is also a constant expression, so
 * it can serve as a case label in a switch statement; two labels in one switch must still be
 * different fields, which the strictly rising values guarantee.
 */
public final class R$drawable {
  /**
   * This is the field at zero-based index 0 in declaration order. Any field's value equals
   * 0x7f080007 plus its index. For example, abc_vector_test sits at index 83, so its value is
   * 0x7f080007 + 83 = 0x7f08005a, which matches its initializer. The abc_ prefix covers the first
   * 84 fields, from 0x7f080007 to 0x7f08005a.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  /**
   * The numeric suffix is only part of the name and plays no part in the value. Suffixes 000 and
   * 015 are fifteen apart, yet these two fields hold 0x7f08000b and 0x7f08000c, which are one
   * apart, because each value is the next integer in declaration order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;

  public static final int abc_btn_colored_material = 0x7f08000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000e;

  public static final int abc_btn_radio_material = 0x7f08000f;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;

  /**
   * The same holds here: suffixes 00001 and 00012 map to 0x7f080012 and 0x7f080013. Code that
   * builds an identifier from the suffix digits would get a different number from the one
   * declared, so it should read the named field instead.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;

  public static final int abc_cab_background_internal_bg = 0x7f080014;

  public static final int abc_cab_background_top_material = 0x7f080015;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;

  public static final int abc_control_background_material = 0x7f080017;

  public static final int abc_dialog_material_background = 0x7f080018;

  public static final int abc_edit_text_material = 0x7f080019;

  public static final int abc_ic_ab_back_material = 0x7f08001a;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;

  public static final int abc_ic_clear_material = 0x7f08001c;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;

  public static final int abc_ic_go_search_api_material = 0x7f08001e;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_menu_overflow_material = 0x7f080021;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_search_api_material = 0x7f080025;

  public static final int abc_ic_star_black_16dp = 0x7f080026;

  public static final int abc_ic_star_black_36dp = 0x7f080027;

  public static final int abc_ic_star_black_48dp = 0x7f080028;

  public static final int abc_ic_star_half_black_16dp = 0x7f080029;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002b;

  public static final int abc_ic_voice_search_api_material = 0x7f08002c;

  public static final int abc_item_background_holo_dark = 0x7f08002d;

  public static final int abc_item_background_holo_light = 0x7f08002e;

  public static final int abc_list_divider_material = 0x7f08002f;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080030;

  public static final int abc_list_focused_holo = 0x7f080031;

  public static final int abc_list_longpressed_holo = 0x7f080032;

  public static final int abc_list_pressed_holo_dark = 0x7f080033;

  public static final int abc_list_pressed_holo_light = 0x7f080034;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080038;

  public static final int abc_list_selector_holo_dark = 0x7f080039;

  public static final int abc_list_selector_holo_light = 0x7f08003a;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003c;

  public static final int abc_ratingbar_indicator_material = 0x7f08003d;

  public static final int abc_ratingbar_material = 0x7f08003e;

  public static final int abc_ratingbar_small_material = 0x7f08003f;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;

  /**
   * The suffixes 000 and 005 map to adjacent values 0x7f080041 and 0x7f080042, so a suffix step of
   * five still gives a value step of one.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;

  public static final int abc_seekbar_thumb_material = 0x7f080045;

  public static final int abc_seekbar_tick_mark_material = 0x7f080046;

  public static final int abc_seekbar_track_material = 0x7f080047;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;

  public static final int abc_spinner_textfield_background_material = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004f;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080050;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080054;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080056;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_material = 0x7f080059;

  /**
   * This is the last abc_ field, at index 83, value 0x7f08005a. The next name, avd_hide_password,
   * takes 0x7f08005b with no gap.
   */
  public static final int abc_vector_test = 0x7f08005a;

  /**
   * The two avd_ fields hold 0x7f08005b and 0x7f08005c. "hide" sorts before "show" because 'h' is
   * below 's'.
   */
  public static final int avd_hide_password = 0x7f08005b;

  public static final int avd_show_password = 0x7f08005c;

  public static final int background_circle = 0x7f08005d;

  public static final int background_splash_authority = 0x7f08005e;

  public static final int blue_circle = 0x7f08005f;

  public static final int check_choose_style = 0x7f080060;

  public static final int choose_date_shape = 0x7f080061;

  public static final int code_button_style = 0x7f080062;

  public static final int common_web_progress_bg = 0x7f080063;

  public static final int design_bottom_navigation_item_background = 0x7f080064;

  public static final int design_fab_background = 0x7f080065;

  public static final int design_ic_visibility = 0x7f080066;

  public static final int design_ic_visibility_off = 0x7f080067;

  public static final int design_password_eye = 0x7f080068;

  public static final int design_snackbar_background = 0x7f080069;

  /**
   * dialog_bg and dialog_bg1 hold 0x7f08006a and 0x7f08006b. A name that is a prefix of another
   * sorts first, so the shorter name gets the lower value.
   */
  public static final int dialog_bg = 0x7f08006a;

  public static final int dialog_bg1 = 0x7f08006b;

  /**
   * The gdt_ prefix covers 28 consecutive fields, from 0x7f08006c here to 0x7f080087 at
   * gdt_ic_volume_on. That is 0x87 − 0x6c = 27 steps, plus one for the first field.
   */
  public static final int gdt_ic_back = 0x7f08006c;

  public static final int gdt_ic_browse = 0x7f08006d;

  public static final int gdt_ic_download = 0x7f08006e;

  public static final int gdt_ic_enter_fullscreen = 0x7f08006f;

  public static final int gdt_ic_exit_fullscreen = 0x7f080070;

  public static final int gdt_ic_express_back_to_port = 0x7f080071;

  public static final int gdt_ic_express_close = 0x7f080072;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f080073;

  public static final int gdt_ic_express_pause = 0x7f080074;

  public static final int gdt_ic_express_play = 0x7f080075;

  public static final int gdt_ic_express_volume_off = 0x7f080076;

  public static final int gdt_ic_express_volume_on = 0x7f080077;

  public static final int gdt_ic_gesture_arrow_down = 0x7f080078;

  public static final int gdt_ic_gesture_arrow_right = 0x7f080079;

  public static final int gdt_ic_gesture_hand = 0x7f08007a;

  public static final int gdt_ic_native_back = 0x7f08007b;

  public static final int gdt_ic_native_download = 0x7f08007c;

  public static final int gdt_ic_native_volume_off = 0x7f08007d;

  public static final int gdt_ic_native_volume_on = 0x7f08007e;

  public static final int gdt_ic_pause = 0x7f08007f;

  public static final int gdt_ic_play = 0x7f080080;

  public static final int gdt_ic_progress_thumb_normal = 0x7f080081;

  public static final int gdt_ic_replay = 0x7f080082;

  public static final int gdt_ic_seekbar_background = 0x7f080083;

  public static final int gdt_ic_seekbar_progress = 0x7f080084;

  public static final int gdt_ic_video_detail_close = 0x7f080085;

  public static final int gdt_ic_volume_off = 0x7f080086;

  public static final int gdt_ic_volume_on = 0x7f080087;

  /**
   * The ic_ names come before the icon_ names because, at the third character, '_' (0x5F) is below
   * 'o' (0x6F). ic_launcher, ic_launcher_background and ic_launcher_foreground hold 0x7f080088
   * through 0x7f08008a.
   */
  public static final int ic_launcher = 0x7f080088;

  public static final int ic_launcher_background = 0x7f080089;

  public static final int ic_launcher_foreground = 0x7f08008a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08008b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08008c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08008d;

  /**
   * The icon_ prefix covers 40 fields, from 0x7f08008e to 0x7f0800b5 at icon_weather_yu. That is
   * 0xb5 − 0x8e = 39 steps, plus one.
   */
  public static final int icon_about_logo = 0x7f08008e;

  public static final int icon_add = 0x7f08008f;

  public static final int icon_add_mood = 0x7f080090;

  public static final int icon_add_mood1 = 0x7f080091;

  public static final int icon_apk = 0x7f080092;

  public static final int icon_back = 0x7f080093;

  public static final int icon_big_head = 0x7f080094;

  public static final int icon_calendar = 0x7f080095;

  public static final int icon_cancel = 0x7f080096;

  /**
   * icon_choose0 and icon_choose1 hold 0x7f080097 and 0x7f080098. Here the trailing digit happens
   * to match the offset from icon_choose0, but that follows only from their adjacent position, not
   * from any rule tied to the digit.
   */
  public static final int icon_choose0 = 0x7f080097;

  public static final int icon_choose1 = 0x7f080098;

  public static final int icon_close = 0x7f080099;

  public static final int icon_code = 0x7f08009a;

  public static final int icon_collect = 0x7f08009b;

  public static final int icon_collect1 = 0x7f08009c;

  public static final int icon_enter = 0x7f08009d;

  public static final int icon_head = 0x7f08009e;

  public static final int icon_lancher = 0x7f08009f;

  public static final int icon_like = 0x7f0800a0;

  public static final int icon_like1 = 0x7f0800a1;

  public static final int icon_mood = 0x7f0800a2;

  public static final int icon_no_collect = 0x7f0800a3;

  public static final int icon_open = 0x7f0800a4;

  public static final int icon_phone = 0x7f0800a5;

  public static final int icon_return = 0x7f0800a6;

  public static final int icon_setting = 0x7f0800a7;

  public static final int icon_share = 0x7f0800a8;

  /**
   * icon_share_image1 through icon_share_image4 hold 0x7f0800a9 through 0x7f0800ac, so image n
   * equals 0x7f0800a8 + n for n from 1 to 4. Adding a name that sorts between them would shift the
   * later ones, so arithmetic on this run holds only while the run stays unbroken.
   */
  public static final int icon_share_image1 = 0x7f0800a9;

  public static final int icon_share_image2 = 0x7f0800aa;

  public static final int icon_share_image3 = 0x7f0800ab;

  public static final int icon_share_image4 = 0x7f0800ac;

  public static final int icon_share_pyq = 0x7f0800ad;

  public static final int icon_share_qq = 0x7f0800ae;

  public static final int icon_share_qqkj = 0x7f0800af;

  public static final int icon_share_weibo = 0x7f0800b0;

  public static final int icon_share_wx = 0x7f0800b1;

  public static final int icon_weather_dy = 0x7f0800b2;

  public static final int icon_weather_qing = 0x7f0800b3;

  public static final int icon_weather_xue = 0x7f0800b4;

  public static final int icon_weather_yu = 0x7f0800b5;

  /**
   * This is the only jpush_ field, value 0x7f0800b6. It sits between icon_weather_yu (0x7f0800b5)
   * and the first ksad_ field (0x7f0800b7).
   */
  public static final int jpush_ic_richpush_actionbar_back = 0x7f0800b6;

  /**
   * The ksad_ prefix covers 325 consecutive fields, from 0x7f0800b7 here to 0x7f0801fb at
   * ksad_web_tip_bar_close_button. That is 0x1fb − 0xb7 = 324 steps, plus one, which is close to
   * half of all 667 fields.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f0800b7;

  public static final int ksad_ad_dislike_gray = 0x7f0800b8;

  public static final int ksad_ad_dislike_white = 0x7f0800b9;

  public static final int ksad_app_score_gray = 0x7f0800ba;

  public static final int ksad_app_score_half = 0x7f0800bb;

  public static final int ksad_app_score_yellow = 0x7f0800bc;

  public static final int ksad_arrow_left = 0x7f0800bd;

  public static final int ksad_author_icon_bg = 0x7f0800be;

  public static final int ksad_compliance_view_bg = 0x7f0800bf;

  public static final int ksad_content_logo_bg = 0x7f0800c0;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0800c1;

  public static final int ksad_coupon_dialog_bg = 0x7f0800c2;

  public static final int ksad_default_app_icon = 0x7f0800c3;

  public static final int ksad_download_progress_mask_bg = 0x7f0800c4;

  public static final int ksad_draw_bottom_bg = 0x7f0800c5;

  public static final int ksad_draw_card_close = 0x7f0800c6;

  public static final int ksad_draw_card_white_bg = 0x7f0800c7;

  public static final int ksad_draw_concert_light_bg = 0x7f0800c8;

  public static final int ksad_draw_convert_light_press = 0x7f0800c9;

  public static final int ksad_draw_convert_light_unpress = 0x7f0800ca;

  public static final int ksad_draw_convert_normal_bg = 0x7f0800cb;

  public static final int ksad_draw_download_progress = 0x7f0800cc;

  public static final int ksad_draw_float_white_bg = 0x7f0800cd;

  public static final int ksad_draw_force_look_bg = 0x7f0800ce;

  public static final int ksad_ec_new_good_left_icon = 0x7f0800cf;

  public static final int ksad_ec_new_good_right_icon = 0x7f0800d0;

  public static final int ksad_entry_video_countdown_bg = 0x7f0800d1;

  public static final int ksad_feed_app_download_before_bg = 0x7f0800d2;

  public static final int ksad_feed_download_progress = 0x7f0800d3;

  public static final int ksad_feed_immerse_image_bg = 0x7f0800d4;

  public static final int ksad_ic_arrow_right = 0x7f0800d5;

  public static final int ksad_ic_fire = 0x7f0800d6;

  public static final int ksad_ic_reflux_recommend = 0x7f0800d7;

  public static final int ksad_ic_shake_hand = 0x7f0800d8;

  public static final int ksad_ic_shake_phone = 0x7f0800d9;

  public static final int ksad_icon_auto_close = 0x7f0800da;

  public static final int ksad_install_tips_bg = 0x7f0800db;

  public static final int ksad_install_tips_btn_install_bg = 0x7f0800dc;

  public static final int ksad_install_tips_ic_close = 0x7f0800dd;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0800de;

  public static final int ksad_interstitial_btn_bg = 0x7f0800df;

  public static final int ksad_interstitial_btn_voice = 0x7f0800e0;

  public static final int ksad_interstitial_close = 0x7f0800e1;

  public static final int ksad_interstitial_mute = 0x7f0800e2;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f0800e3;

  public static final int ksad_interstitial_toast_bg = 0x7f0800e4;

  public static final int ksad_interstitial_toast_logo = 0x7f0800e5;

  public static final int ksad_interstitial_unmute = 0x7f0800e6;

  public static final int ksad_interstitial_video_play = 0x7f0800e7;

  /**
   * ksad_ksad_reward_follow_btn_follow_bg (0x7f0800e8) comes right after
   * ksad_interstitial_video_play (0x7f0800e7). After the shared ksad_ prefix, 'k' sorts above 'i'.
   */
  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0800e8;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0800e9;

  public static final int ksad_kwai_loading_view_gradient = 0x7f0800ea;

  public static final int ksad_kwai_loading_view_gray = 0x7f0800eb;

  public static final int ksad_kwai_loading_view_live = 0x7f0800ec;

  public static final int ksad_kwai_loading_view_white = 0x7f0800ed;

  public static final int ksad_live_current_introduce_goods_left_icon = 0x7f0800ee;

  public static final int ksad_live_goods_cover_bg = 0x7f0800ef;

  public static final int ksad_live_kwai_logo = 0x7f0800f0;

  public static final int ksad_live_new_goods_discount_bg = 0x7f0800f1;

  public static final int ksad_live_shop_yellow_car = 0x7f0800f2;

  public static final int ksad_live_top_back = 0x7f0800f3;

  public static final int ksad_loading_entry = 0x7f0800f4;

  public static final int ksad_logo_gray = 0x7f0800f5;

  public static final int ksad_logo_white = 0x7f0800f6;

  public static final int ksad_message_toast_2_bg = 0x7f0800f7;

  public static final int ksad_message_toast_bg = 0x7f0800f8;

  public static final int ksad_native_video_duration_bg = 0x7f0800f9;

  public static final int ksad_navi_back_selector = 0x7f0800fa;

  public static final int ksad_navi_close_selector = 0x7f0800fb;

  public static final int ksad_navigation_back = 0x7f0800fc;

  public static final int ksad_navigation_back_pressed = 0x7f0800fd;

  public static final int ksad_navigation_close = 0x7f0800fe;

  /**
   * This field holds 0x7f0800ff, and the next field holds 0x7f080100. The carry into the third hex
   * digit is still a step of exactly one, so the index rule holds across it: index 248 gives 0x7 +
   * 248 = 255 = 0xff.
   */
  public static final int ksad_navigation_close_pressed = 0x7f0800ff;

  public static final int ksad_new_goods_up_buy__icon = 0x7f080100;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f080101;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f080102;

  public static final int ksad_notification_default_icon = 0x7f080103;

  public static final int ksad_notification_install_bg = 0x7f080104;

  public static final int ksad_notification_progress = 0x7f080105;

  public static final int ksad_notification_small_icon = 0x7f080106;

  public static final int ksad_page_close = 0x7f080107;

  public static final int ksad_photo_default_author_icon = 0x7f080108;

  public static final int ksad_realted_video_cover_bg = 0x7f080109;

  public static final int ksad_reflux_actionbar_bg = 0x7f08010a;

  public static final int ksad_reflux_card_cover = 0x7f08010b;

  public static final int ksad_reflux_card_divider = 0x7f08010c;

  public static final int ksad_reflux_left_app_download_before_bg = 0x7f08010d;

  public static final int ksad_reflux_left_download_progress = 0x7f08010e;

  public static final int ksad_reflux_title_bg = 0x7f08010f;

  public static final int ksad_reflux_top_app_download_before_bg = 0x7f080110;

  public static final int ksad_reflux_top_download_progress = 0x7f080111;

  /**
   * ksad_refresh_gradient_000 through _039 are 40 adjacent fields, from 0x7f080112 to 0x7f080139.
   * The suffix is decimal and the value is hexadecimal: frame n is 0x7f080112 + n. So frame 010 is
   * 0x7f08011c, not 0x7f080122, and frame 017 is 0x7f080123, which matches its initializer.
   */
  public static final int ksad_refresh_gradient_000 = 0x7f080112;

  public static final int ksad_refresh_gradient_001 = 0x7f080113;

  public static final int ksad_refresh_gradient_002 = 0x7f080114;

  public static final int ksad_refresh_gradient_003 = 0x7f080115;

  public static final int ksad_refresh_gradient_004 = 0x7f080116;

  public static final int ksad_refresh_gradient_005 = 0x7f080117;

  public static final int ksad_refresh_gradient_006 = 0x7f080118;

  public static final int ksad_refresh_gradient_007 = 0x7f080119;

  public static final int ksad_refresh_gradient_008 = 0x7f08011a;

  public static final int ksad_refresh_gradient_009 = 0x7f08011b;

  public static final int ksad_refresh_gradient_010 = 0x7f08011c;

  public static final int ksad_refresh_gradient_011 = 0x7f08011d;

  public static final int ksad_refresh_gradient_012 = 0x7f08011e;

  public static final int ksad_refresh_gradient_013 = 0x7f08011f;

  public static final int ksad_refresh_gradient_014 = 0x7f080120;

  public static final int ksad_refresh_gradient_015 = 0x7f080121;

  public static final int ksad_refresh_gradient_016 = 0x7f080122;

  public static final int ksad_refresh_gradient_017 = 0x7f080123;

  public static final int ksad_refresh_gradient_018 = 0x7f080124;

  public static final int ksad_refresh_gradient_019 = 0x7f080125;

  public static final int ksad_refresh_gradient_020 = 0x7f080126;

  public static final int ksad_refresh_gradient_021 = 0x7f080127;

  public static final int ksad_refresh_gradient_022 = 0x7f080128;

  public static final int ksad_refresh_gradient_023 = 0x7f080129;

  public static final int ksad_refresh_gradient_024 = 0x7f08012a;

  public static final int ksad_refresh_gradient_025 = 0x7f08012b;

  public static final int ksad_refresh_gradient_026 = 0x7f08012c;

  public static final int ksad_refresh_gradient_027 = 0x7f08012d;

  public static final int ksad_refresh_gradient_028 = 0x7f08012e;

  public static final int ksad_refresh_gradient_029 = 0x7f08012f;

  public static final int ksad_refresh_gradient_030 = 0x7f080130;

  public static final int ksad_refresh_gradient_031 = 0x7f080131;

  public static final int ksad_refresh_gradient_032 = 0x7f080132;

  public static final int ksad_refresh_gradient_033 = 0x7f080133;

  public static final int ksad_refresh_gradient_034 = 0x7f080134;

  public static final int ksad_refresh_gradient_035 = 0x7f080135;

  public static final int ksad_refresh_gradient_036 = 0x7f080136;

  public static final int ksad_refresh_gradient_037 = 0x7f080137;

  public static final int ksad_refresh_gradient_038 = 0x7f080138;

  public static final int ksad_refresh_gradient_039 = 0x7f080139;

  /**
   * The grey frames run from 0x7f08013a to 0x7f080161. Their 000 field is exactly 40 (0x28) above
   * gradient_000, because the gradient set has 40 frames and nothing sorts between the two sets.
   * Grey frame n is 0x7f08013a + n; for example, frame 025 is 0x7f080153.
   */
  public static final int ksad_refresh_grey_000 = 0x7f08013a;

  public static final int ksad_refresh_grey_001 = 0x7f08013b;

  public static final int ksad_refresh_grey_002 = 0x7f08013c;

  public static final int ksad_refresh_grey_003 = 0x7f08013d;

  public static final int ksad_refresh_grey_004 = 0x7f08013e;

  public static final int ksad_refresh_grey_005 = 0x7f08013f;

  public static final int ksad_refresh_grey_006 = 0x7f080140;

  public static final int ksad_refresh_grey_007 = 0x7f080141;

  public static final int ksad_refresh_grey_008 = 0x7f080142;

  public static final int ksad_refresh_grey_009 = 0x7f080143;

  public static final int ksad_refresh_grey_010 = 0x7f080144;

  public static final int ksad_refresh_grey_011 = 0x7f080145;

  public static final int ksad_refresh_grey_012 = 0x7f080146;

  public static final int ksad_refresh_grey_013 = 0x7f080147;

  public static final int ksad_refresh_grey_014 = 0x7f080148;

  public static final int ksad_refresh_grey_015 = 0x7f080149;

  public static final int ksad_refresh_grey_016 = 0x7f08014a;

  public static final int ksad_refresh_grey_017 = 0x7f08014b;

  public static final int ksad_refresh_grey_018 = 0x7f08014c;

  public static final int ksad_refresh_grey_019 = 0x7f08014d;

  public static final int ksad_refresh_grey_020 = 0x7f08014e;

  public static final int ksad_refresh_grey_021 = 0x7f08014f;

  public static final int ksad_refresh_grey_022 = 0x7f080150;

  public static final int ksad_refresh_grey_023 = 0x7f080151;

  public static final int ksad_refresh_grey_024 = 0x7f080152;

  public static final int ksad_refresh_grey_025 = 0x7f080153;

  public static final int ksad_refresh_grey_026 = 0x7f080154;

  public static final int ksad_refresh_grey_027 = 0x7f080155;

  public static final int ksad_refresh_grey_028 = 0x7f080156;

  public static final int ksad_refresh_grey_029 = 0x7f080157;

  public static final int ksad_refresh_grey_030 = 0x7f080158;

  public static final int ksad_refresh_grey_031 = 0x7f080159;

  public static final int ksad_refresh_grey_032 = 0x7f08015a;

  public static final int ksad_refresh_grey_033 = 0x7f08015b;

  public static final int ksad_refresh_grey_034 = 0x7f08015c;

  public static final int ksad_refresh_grey_035 = 0x7f08015d;

  public static final int ksad_refresh_grey_036 = 0x7f08015e;

  public static final int ksad_refresh_grey_037 = 0x7f08015f;

  public static final int ksad_refresh_grey_038 = 0x7f080160;

  public static final int ksad_refresh_grey_039 = 0x7f080161;

  /**
   * The live frames run from 0x7f080162 to 0x7f080189, again starting 0x28 above the previous
   * set's first frame. Live frame n is 0x7f080162 + n; for example, frame 030 is 0x7f080180.
   */
  public static final int ksad_refresh_live_000 = 0x7f080162;

  public static final int ksad_refresh_live_001 = 0x7f080163;

  public static final int ksad_refresh_live_002 = 0x7f080164;

  public static final int ksad_refresh_live_003 = 0x7f080165;

  public static final int ksad_refresh_live_004 = 0x7f080166;

  public static final int ksad_refresh_live_005 = 0x7f080167;

  public static final int ksad_refresh_live_006 = 0x7f080168;

  public static final int ksad_refresh_live_007 = 0x7f080169;

  public static final int ksad_refresh_live_008 = 0x7f08016a;

  public static final int ksad_refresh_live_009 = 0x7f08016b;

  public static final int ksad_refresh_live_010 = 0x7f08016c;

  public static final int ksad_refresh_live_011 = 0x7f08016d;

  public static final int ksad_refresh_live_012 = 0x7f08016e;

  public static final int ksad_refresh_live_013 = 0x7f08016f;

  public static final int ksad_refresh_live_014 = 0x7f080170;

  public static final int ksad_refresh_live_015 = 0x7f080171;

  public static final int ksad_refresh_live_016 = 0x7f080172;

  public static final int ksad_refresh_live_017 = 0x7f080173;

  public static final int ksad_refresh_live_018 = 0x7f080174;

  public static final int ksad_refresh_live_019 = 0x7f080175;

  public static final int ksad_refresh_live_020 = 0x7f080176;

  public static final int ksad_refresh_live_021 = 0x7f080177;

  public static final int ksad_refresh_live_022 = 0x7f080178;

  public static final int ksad_refresh_live_023 = 0x7f080179;

  public static final int ksad_refresh_live_024 = 0x7f08017a;

  public static final int ksad_refresh_live_025 = 0x7f08017b;

  public static final int ksad_refresh_live_026 = 0x7f08017c;

  public static final int ksad_refresh_live_027 = 0x7f08017d;

  public static final int ksad_refresh_live_028 = 0x7f08017e;

  public static final int ksad_refresh_live_029 = 0x7f08017f;

  public static final int ksad_refresh_live_030 = 0x7f080180;

  public static final int ksad_refresh_live_031 = 0x7f080181;

  public static final int ksad_refresh_live_032 = 0x7f080182;

  public static final int ksad_refresh_live_033 = 0x7f080183;

  public static final int ksad_refresh_live_034 = 0x7f080184;

  public static final int ksad_refresh_live_035 = 0x7f080185;

  public static final int ksad_refresh_live_036 = 0x7f080186;

  public static final int ksad_refresh_live_037 = 0x7f080187;

  public static final int ksad_refresh_live_038 = 0x7f080188;

  public static final int ksad_refresh_live_039 = 0x7f080189;

  /**
   * The white frames run from 0x7f08018a to 0x7f0801b1. Together the four refresh sets fill 160
   * adjacent values, from 0x7f080112 to 0x7f0801b1. Any code that reaches a frame by adding an
   * offset to a _000 field depends on each set keeping exactly 40 members with no other name
   * sorting inside it.
   */
  public static final int ksad_refresh_white_000 = 0x7f08018a;

  public static final int ksad_refresh_white_001 = 0x7f08018b;

  public static final int ksad_refresh_white_002 = 0x7f08018c;

  public static final int ksad_refresh_white_003 = 0x7f08018d;

  public static final int ksad_refresh_white_004 = 0x7f08018e;

  public static final int ksad_refresh_white_005 = 0x7f08018f;

  public static final int ksad_refresh_white_006 = 0x7f080190;

  public static final int ksad_refresh_white_007 = 0x7f080191;

  public static final int ksad_refresh_white_008 = 0x7f080192;

  public static final int ksad_refresh_white_009 = 0x7f080193;

  public static final int ksad_refresh_white_010 = 0x7f080194;

  public static final int ksad_refresh_white_011 = 0x7f080195;

  public static final int ksad_refresh_white_012 = 0x7f080196;

  public static final int ksad_refresh_white_013 = 0x7f080197;

  public static final int ksad_refresh_white_014 = 0x7f080198;

  public static final int ksad_refresh_white_015 = 0x7f080199;

  public static final int ksad_refresh_white_016 = 0x7f08019a;

  public static final int ksad_refresh_white_017 = 0x7f08019b;

  public static final int ksad_refresh_white_018 = 0x7f08019c;

  public static final int ksad_refresh_white_019 = 0x7f08019d;

  public static final int ksad_refresh_white_020 = 0x7f08019e;

  public static final int ksad_refresh_white_021 = 0x7f08019f;

  public static final int ksad_refresh_white_022 = 0x7f0801a0;

  public static final int ksad_refresh_white_023 = 0x7f0801a1;

  public static final int ksad_refresh_white_024 = 0x7f0801a2;

  public static final int ksad_refresh_white_025 = 0x7f0801a3;

  public static final int ksad_refresh_white_026 = 0x7f0801a4;

  public static final int ksad_refresh_white_027 = 0x7f0801a5;

  public static final int ksad_refresh_white_028 = 0x7f0801a6;

  public static final int ksad_refresh_white_029 = 0x7f0801a7;

  public static final int ksad_refresh_white_030 = 0x7f0801a8;

  public static final int ksad_refresh_white_031 = 0x7f0801a9;

  public static final int ksad_refresh_white_032 = 0x7f0801aa;

  public static final int ksad_refresh_white_033 = 0x7f0801ab;

  public static final int ksad_refresh_white_034 = 0x7f0801ac;

  public static final int ksad_refresh_white_035 = 0x7f0801ad;

  public static final int ksad_refresh_white_036 = 0x7f0801ae;

  public static final int ksad_refresh_white_037 = 0x7f0801af;

  public static final int ksad_refresh_white_038 = 0x7f0801b0;

  public static final int ksad_refresh_white_039 = 0x7f0801b1;

  /**
   * This field takes 0x7f0801b2, the value right after ksad_refresh_white_039 (0x7f0801b1). The
   * refresh sets therefore leave no gap before the reward names.
   */
  public static final int ksad_reward_apk_rating_bar = 0x7f0801b2;

  public static final int ksad_reward_apk_stars_divider = 0x7f0801b3;

  public static final int ksad_reward_apk_tags_divider = 0x7f0801b4;

  public static final int ksad_reward_call_bg = 0x7f0801b5;

  public static final int ksad_reward_card_bg = 0x7f0801b6;

  public static final int ksad_reward_card_close = 0x7f0801b7;

  public static final int ksad_reward_card_tag_bg = 0x7f0801b8;

  public static final int ksad_reward_end_replay = 0x7f0801b9;

  public static final int ksad_reward_follow_add = 0x7f0801ba;

  public static final int ksad_reward_follow_arrow_down = 0x7f0801bb;

  public static final int ksad_reward_follow_arrow_down_orange = 0x7f0801bc;

  public static final int ksad_reward_icon_detail = 0x7f0801bd;

  public static final int ksad_reward_icon_end = 0x7f0801be;

  public static final int ksad_reward_install_btn_bg = 0x7f0801bf;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f0801c0;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f0801c1;

  public static final int ksad_reward_reflux_recommand = 0x7f0801c2;

  public static final int ksad_reward_reflux_title_close = 0x7f0801c3;

  public static final int ksad_reward_step_big_icon_forground = 0x7f0801c4;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0801c5;

  public static final int ksad_reward_step_icon_checked = 0x7f0801c6;

  public static final int ksad_reward_task_dialog_bg = 0x7f0801c7;

  public static final int ksad_sdk_logo = 0x7f0801c8;

  public static final int ksad_seekbar_btn_slider = 0x7f0801c9;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f0801ca;

  public static final int ksad_shake_bg = 0x7f0801cb;

  public static final int ksad_shake_layout_bg = 0x7f0801cc;

  public static final int ksad_skip_view_bg = 0x7f0801cd;

  public static final int ksad_splash_actionbar_bg = 0x7f0801ce;

  public static final int ksad_splash_logo = 0x7f0801cf;

  public static final int ksad_splash_logo_bg = 0x7f0801d0;

  public static final int ksad_splash_mute = 0x7f0801d1;

  public static final int ksad_splash_mute_pressed = 0x7f0801d2;

  public static final int ksad_splash_preload = 0x7f0801d3;

  public static final int ksad_splash_sound_selector = 0x7f0801d4;

  public static final int ksad_splash_unmute = 0x7f0801d5;

  public static final int ksad_splash_unmute_pressed = 0x7f0801d6;

  public static final int ksad_splash_vplus_close = 0x7f0801d7;

  /**
   * ksad_star_checked and ksad_star_unchecked hold 0x7f0801d8 and 0x7f0801d9. "checked" sorts
   * before "unchecked" because 'c' is below 'u'.
   */
  public static final int ksad_star_checked = 0x7f0801d8;

  public static final int ksad_star_unchecked = 0x7f0801d9;

  public static final int ksad_toast_text = 0x7f0801da;

  public static final int ksad_trend_panel_item_cover_bg = 0x7f0801db;

  public static final int ksad_tube_episode_cover_bg = 0x7f0801dc;

  /**
   * The ksad_video_ names cover 26 fields, from 0x7f0801dd here to 0x7f0801f6 at
   * ksad_video_sound_selector. That is 0x1f6 − 0x1dd = 25 steps, plus one.
   */
  public static final int ksad_video_actionbar_app_progress = 0x7f0801dd;

  public static final int ksad_video_actionbar_cover_bg = 0x7f0801de;

  public static final int ksad_video_actionbar_cover_normal = 0x7f0801df;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f0801e0;

  public static final int ksad_video_actionbar_h5_bg = 0x7f0801e1;

  /**
   * The numbers 12, 16 and 20 in these three names bear no relation to their values, 0x7f0801e2,
   * 0x7f0801e3 and 0x7f0801e4. The names sort by character, and '1' comes before '2', so the 12
   * and 16 fields precede the 20 field.
   */
  public static final int ksad_video_app_12_bg = 0x7f0801e2;

  public static final int ksad_video_app_16_bg = 0x7f0801e3;

  public static final int ksad_video_app_20_bg = 0x7f0801e4;

  public static final int ksad_video_btn_bg = 0x7f0801e5;

  public static final int ksad_video_closedialog_bg = 0x7f0801e6;

  public static final int ksad_video_install_bg = 0x7f0801e7;

  public static final int ksad_video_play = 0x7f0801e8;

  public static final int ksad_video_player_back_btn = 0x7f0801e9;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0801ea;

  public static final int ksad_video_player_fullscreen_btn = 0x7f0801eb;

  public static final int ksad_video_player_pause_btn = 0x7f0801ec;

  public static final int ksad_video_player_pause_center = 0x7f0801ed;

  public static final int ksad_video_player_play_btn = 0x7f0801ee;

  public static final int ksad_video_player_play_center = 0x7f0801ef;

  public static final int ksad_video_progress = 0x7f0801f0;

  public static final int ksad_video_progress_normal = 0x7f0801f1;

  public static final int ksad_video_reward_icon = 0x7f0801f2;

  public static final int ksad_video_skip_icon = 0x7f0801f3;

  public static final int ksad_video_sound_close = 0x7f0801f4;

  public static final int ksad_video_sound_open = 0x7f0801f5;

  public static final int ksad_video_sound_selector = 0x7f0801f6;

  public static final int ksad_wallpaper_icon = 0x7f0801f7;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0801f8;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0801f9;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0801fa;

  /**
   * This is the last ksad_ field, at 0x7f0801fb. Index 500 gives 0x7 + 500 = 507 = 0x1fb, which
   * agrees with the initializer.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f0801fb;

  public static final int layer_mood_bg = 0x7f0801fc;

  public static final int layer_viewpager = 0x7f0801fd;

  public static final int login_button_style = 0x7f0801fe;

  public static final int login_code_textcolor_style = 0x7f0801ff;

  /**
   * logo (0x7f080200) follows login_code_textcolor_style (0x7f0801ff) because, at the fourth
   * character, 'o' is above 'i'. The step from 0x1ff to 0x200 is another carry that still adds
   * exactly one.
   */
  public static final int logo = 0x7f080200;

  /**
   * The three mobcommon_ fields hold 0x7f080201 through 0x7f080203. They precede the mobius_
   * fields because, at the fourth character, 'c' is below 'i'.
   */
  public static final int mobcommon_authorize_bottom_left_round_btn = 0x7f080201;

  public static final int mobcommon_authorize_bottom_right_round_btn = 0x7f080202;

  public static final int mobcommon_authorize_dialog_bg = 0x7f080203;

  /**
   * The mobius_ prefix covers ten fields, from 0x7f080204 to 0x7f08020d at mobius_unmute.
   */
  public static final int mobius_ad_logo = 0x7f080204;

  public static final int mobius_close = 0x7f080205;

  public static final int mobius_dislike_icon = 0x7f080206;

  public static final int mobius_ic_play = 0x7f080207;

  public static final int mobius_ic_puase = 0x7f080208;

  public static final int mobius_mute = 0x7f080209;

  public static final int mobius_mute_btn_bg = 0x7f08020a;

  public static final int mobius_native_express_background = 0x7f08020b;

  public static final int mobius_text_background = 0x7f08020c;

  public static final int mobius_unmute = 0x7f08020d;

  public static final int mtrl_snackbar_background = 0x7f08020e;

  public static final int mtrl_tabs_default_indicator = 0x7f08020f;

  public static final int my_textcolor_style = 0x7f080210;

  public static final int navigation_empty_icon = 0x7f080211;

  /**
   * The notification_ prefix covers eleven fields, from 0x7f080212 to 0x7f08021c.
   * notify_panel_notification_icon_bg then takes 0x7f08021d, because after the shared "notif" the
   * letter 'i' sorts below 'y'.
   */
  public static final int notification_action_background = 0x7f080212;

  public static final int notification_bg = 0x7f080213;

  public static final int notification_bg_low = 0x7f080214;

  public static final int notification_bg_low_normal = 0x7f080215;

  public static final int notification_bg_low_pressed = 0x7f080216;

  public static final int notification_bg_normal = 0x7f080217;

  public static final int notification_bg_normal_pressed = 0x7f080218;

  public static final int notification_icon_background = 0x7f080219;

  public static final int notification_template_icon_bg = 0x7f08021a;

  public static final int notification_template_icon_low_bg = 0x7f08021b;

  public static final int notification_tile_bg = 0x7f08021c;

  public static final int notify_panel_notification_icon_bg = 0x7f08021d;

  public static final int radius_text = 0x7f08021e;

  public static final int radius_view_shape = 0x7f08021f;

  public static final int retry_btn_default = 0x7f080220;

  public static final int retry_btn_press = 0x7f080221;

  public static final int retry_btn_selector = 0x7f080222;

  public static final int sample_footer_loading = 0x7f080223;

  public static final int sample_footer_loading_progress = 0x7f080224;

  public static final int seek_bar_thumb = 0x7f080225;

  public static final int shape_dialog = 0x7f080226;

  public static final int shape_dialog_bg = 0x7f080227;

  /**
   * This field (0x7f080228) precedes shape_mobius_ffffff_radius4 (0x7f080229). The two names first
   * differ after "ff", where '3' (0x33) sorts below 'f' (0x66). The digits in the names carry no
   * numeric meaning for the values.
   */
  public static final int shape_mobius_ff3790ef_radius36 = 0x7f080228;

  public static final int shape_mobius_ffffff_radius4 = 0x7f080229;

  public static final int shape_mood_bg = 0x7f08022a;

  public static final int shape_radius_top = 0x7f08022b;

  public static final int splash_skip_bg = 0x7f08022c;

  /**
   * The ssdk_ prefix covers 85 consecutive fields, from 0x7f08022d here to 0x7f080281 at
   * ssdk_weibo_empty_failed. That is 0x281 − 0x22d = 84 steps, plus one.
   */
  public static final int ssdk_auth_title_back = 0x7f08022d;

  public static final int ssdk_back_arr = 0x7f08022e;

  public static final int ssdk_checkboxed = 0x7f08022f;

  public static final int ssdk_country_back_arrow = 0x7f080230;

  public static final int ssdk_country_cl_divider = 0x7f080231;

  public static final int ssdk_country_clear_search = 0x7f080232;

  public static final int ssdk_country_search_icon = 0x7f080233;

  public static final int ssdk_country_sharesdk_icon = 0x7f080234;

  public static final int ssdk_exception_icon = 0x7f080235;

  public static final int ssdk_identify_icon = 0x7f080236;

  public static final int ssdk_input_bg_focus = 0x7f080237;

  public static final int ssdk_left_back = 0x7f080238;

  public static final int ssdk_load_dot_white = 0x7f080239;

  public static final int ssdk_loading = 0x7f08023a;

  public static final int ssdk_logo = 0x7f08023b;

  public static final int ssdk_mobile_logo = 0x7f08023c;

  /**
   * Within ssdk_, the ssdk_oks_classic_ names cover 65 fields, from 0x7f08023d to 0x7f08027d at
   * ssdk_oks_classic_youtube. That is 0x27d − 0x23d = 64 steps, plus one.
   */
  public static final int ssdk_oks_classic_accountkit = 0x7f08023d;

  public static final int ssdk_oks_classic_alipay = 0x7f08023e;

  public static final int ssdk_oks_classic_alipaymoments = 0x7f08023f;

  public static final int ssdk_oks_classic_bluetooth = 0x7f080240;

  public static final int ssdk_oks_classic_check_checked = 0x7f080241;

  public static final int ssdk_oks_classic_check_default = 0x7f080242;

  public static final int ssdk_oks_classic_cmcc = 0x7f080243;

  public static final int ssdk_oks_classic_dingding = 0x7f080244;

  public static final int ssdk_oks_classic_douban = 0x7f080245;

  public static final int ssdk_oks_classic_douyin = 0x7f080246;

  public static final int ssdk_oks_classic_dropbox = 0x7f080247;

  public static final int ssdk_oks_classic_email = 0x7f080248;

  public static final int ssdk_oks_classic_evernote = 0x7f080249;

  public static final int ssdk_oks_classic_facebook = 0x7f08024a;

  public static final int ssdk_oks_classic_facebookmessenger = 0x7f08024b;

  public static final int ssdk_oks_classic_flickr = 0x7f08024c;

  public static final int ssdk_oks_classic_foursquare = 0x7f08024d;

  public static final int ssdk_oks_classic_googleplus = 0x7f08024e;

  public static final int ssdk_oks_classic_hwaccount = 0x7f08024f;

  public static final int ssdk_oks_classic_instagram = 0x7f080250;

  public static final int ssdk_oks_classic_instapaper = 0x7f080251;

  public static final int ssdk_oks_classic_kaixin = 0x7f080252;

  public static final int ssdk_oks_classic_kakaostory = 0x7f080253;

  public static final int ssdk_oks_classic_kakaotalk = 0x7f080254;

  public static final int ssdk_oks_classic_kuaishou = 0x7f080255;

  public static final int ssdk_oks_classic_laiwang = 0x7f080256;

  public static final int ssdk_oks_classic_laiwangmoments = 0x7f080257;

  public static final int ssdk_oks_classic_line = 0x7f080258;

  public static final int ssdk_oks_classic_linkedin = 0x7f080259;

  public static final int ssdk_oks_classic_littleredbook = 0x7f08025a;

  public static final int ssdk_oks_classic_meipai = 0x7f08025b;

  public static final int ssdk_oks_classic_mingdao = 0x7f08025c;

  public static final int ssdk_oks_classic_oasis = 0x7f08025d;

  public static final int ssdk_oks_classic_pinterest = 0x7f08025e;

  /**
   * This name and the next two share "platf". Here the next letter is 'o', and in the following
   * two it is 'r', so this field comes first at 0x7f08025f, followed by 0x7f080260 and 0x7f080261.
   * A lookup by name must use each spelling exactly as declared.
   */
  public static final int ssdk_oks_classic_platform_cell_back = 0x7f08025f;

  public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f080260;

  public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f080261;

  public static final int ssdk_oks_classic_pocket = 0x7f080262;

  public static final int ssdk_oks_classic_progressbar = 0x7f080263;

  public static final int ssdk_oks_classic_qq = 0x7f080264;

  public static final int ssdk_oks_classic_qzone = 0x7f080265;

  public static final int ssdk_oks_classic_reddit = 0x7f080266;

  public static final int ssdk_oks_classic_renren = 0x7f080267;

  public static final int ssdk_oks_classic_shortmessage = 0x7f080268;

  public static final int ssdk_oks_classic_sinaweibo = 0x7f080269;

  public static final int ssdk_oks_classic_snapchat = 0x7f08026a;

  public static final int ssdk_oks_classic_telecom = 0x7f08026b;

  public static final int ssdk_oks_classic_telegram = 0x7f08026c;

  public static final int ssdk_oks_classic_tencentweibo = 0x7f08026d;

  public static final int ssdk_oks_classic_tiktok = 0x7f08026e;

  public static final int ssdk_oks_classic_tumblr = 0x7f08026f;

  public static final int ssdk_oks_classic_twitter = 0x7f080270;

  public static final int ssdk_oks_classic_vkontakte = 0x7f080271;

  public static final int ssdk_oks_classic_watermelonvideo = 0x7f080272;

  public static final int ssdk_oks_classic_wechat = 0x7f080273;

  public static final int ssdk_oks_classic_wechatfavorite = 0x7f080274;

  public static final int ssdk_oks_classic_wechatmoments = 0x7f080275;

  public static final int ssdk_oks_classic_wework = 0x7f080276;

  public static final int ssdk_oks_classic_whatsapp = 0x7f080277;

  public static final int ssdk_oks_classic_xmaccount = 0x7f080278;

  public static final int ssdk_oks_classic_yinxiang = 0x7f080279;

  public static final int ssdk_oks_classic_yixin = 0x7f08027a;

  public static final int ssdk_oks_classic_yixinmoments = 0x7f08027b;

  public static final int ssdk_oks_classic_youdao = 0x7f08027c;

  public static final int ssdk_oks_classic_youtube = 0x7f08027d;

  public static final int ssdk_oks_ptr_ptr = 0x7f08027e;

  public static final int ssdk_title_div = 0x7f08027f;

  public static final int ssdk_weibo_common_shadow_top = 0x7f080280;

  public static final int ssdk_weibo_empty_failed = 0x7f080281;

  /**
   * The switch_custom_ names cover six fields, from 0x7f080282 to 0x7f080287. The three thumb
   * names come before the three track names because 'h' sorts below 'r'.
   */
  public static final int switch_custom_thumb_off = 0x7f080282;

  public static final int switch_custom_thumb_on = 0x7f080283;

  public static final int switch_custom_thumb_selector = 0x7f080284;

  public static final int switch_custom_track_off = 0x7f080285;

  public static final int switch_custom_track_on = 0x7f080286;

  public static final int switch_custom_track_selector = 0x7f080287;

  public static final int switch_style1 = 0x7f080288;

  public static final int switch_style2 = 0x7f080289;

  public static final int toolbar_back_button = 0x7f08028a;

  public static final int tooltip_frame_dark = 0x7f08028b;

  public static final int tooltip_frame_light = 0x7f08028c;

  /**
   * The seven tt_appdownloader_ fields hold 0x7f08028d through 0x7f080293. They precede the
   * ttdownloader_ fields because, at the third character, '_' (0x5F) is below 'd' (0x64).
   */
  public static final int tt_appdownloader_action_bg = 0x7f08028d;

  public static final int tt_appdownloader_action_new_bg = 0x7f08028e;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f08028f;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080290;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080291;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f080292;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f080293;

  /**
   * The ttdownloader_ prefix covers eleven fields, from 0x7f080294 to 0x7f08029e.
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f080294;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f080295;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f080296;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f080297;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f080298;

  public static final int ttdownloader_bg_transparent = 0x7f080299;

  public static final int ttdownloader_bg_white_corner = 0x7f08029a;

  public static final int ttdownloader_dash_line = 0x7f08029b;

  public static final int ttdownloader_icon_back_arrow = 0x7f08029c;

  public static final int ttdownloader_icon_download = 0x7f08029d;

  public static final int ttdownloader_icon_yes = 0x7f08029e;

  /**
   * weibosdk_common_shadow_top and weibosdk_empty_failed hold 0x7f08029f and 0x7f0802a0. "common"
   * sorts before "empty" because 'c' is below 'e'.
   */
  public static final int weibosdk_common_shadow_top = 0x7f08029f;

  public static final int weibosdk_empty_failed = 0x7f0802a0;

  /**
   * This is the last field, at index 666, so its value is 0x7f080007 + 666 = 0x7f0802a1. Since the
   * values rise by one across all 667 fields, it is the largest value in the class.
   */
  public static final int wode_bg = 0x7f0802a1;
}
