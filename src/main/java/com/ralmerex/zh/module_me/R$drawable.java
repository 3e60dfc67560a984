/*
 * Holds a flat table of named int constants in one final class, one public static final field per
 * entry, so other code can name an entry instead of writing its number. The only behaviour is
 * class initialization: most fields get their value from a literal at compile time, while five are
 * declared blank and given their values in the static block at the end. In the shown list the
 * values rise together with the field names taken in character order, so no two fields share a
 * value, and in several places a run of values is skipped. Callers need no order of calls and
 * nothing changes after initialization.
 */
package com.ralmerex.zh.module_me;

/**
 * Final, with only static members, so it cannot be subclassed and its fields are read as
 * R$drawable.name without an instance. A field initialised inline with a literal is a constant
 * variable: the compiler copies its number into each class that reads it. Changing a value here
 * therefore has no effect on readers compiled earlier until they are rebuilt. Reading such a field
 * does not run this class's static initializer. The five blank finals further down behave
 * differently on both counts.
 */
public final class R$drawable {
    /**
     * First and lowest entry. From here the values climb by exactly one per line through
     * bg_pay_result_success_btn: 2131165190 up to 2131165287, 97 steps over 97 lines. Within this
     * stretch position and value agree. Other stretches skip values, so code that has to stay
     * correct should go by the names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * A base name sorts before any longer name that starts with it. That is why
     * abc_btn_check_material (2131165193) is directly followed by its _anim form at 2131165194.
     * The same happens with the radio pair below.
     */
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    /**
     * The padded suffixes 00001 and 00012 keep character order and suffix order the same. So these
     * two hold adjacent values, 2131165203 and 2131165204, in the order their suffixes suggest.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    /**
     * The three star_black sizes come before the three star_half_black sizes, because 'b' sorts
     * before 'h'. Within each set the sizes 16dp, 36dp and 48dp rise with the value because all
     * have two digits.
     */
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    public static final int abc_list_divider_mtrl_alpha = 2131165233;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    /**
     * Here, as in other dark/light pairs in the list, the _dark name takes the lower of two
     * adjacent values: 2131165238 against 2131165239.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165244;
    public static final int abc_popup_background_mtrl_mult = 2131165245;
    public static final int abc_ratingbar_indicator_material = 2131165246;
    public static final int abc_ratingbar_material = 2131165247;
    public static final int abc_ratingbar_small_material = 2131165248;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_seekbar_thumb_material = 2131165254;
    public static final int abc_seekbar_tick_mark_material = 2131165255;
    public static final int abc_seekbar_track_material = 2131165256;
    public static final int abc_spinner_mtrl_am_alpha = 2131165257;
    public static final int abc_spinner_textfield_background_material = 2131165258;
    public static final int abc_switch_thumb_material = 2131165259;
    public static final int abc_switch_track_mtrl_alpha = 2131165260;
    public static final int abc_tab_indicator_material = 2131165261;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_text_cursor_material = 2131165263;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165267;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165268;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165269;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165272;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165273;
    public static final int abc_textfield_search_material = 2131165274;
    public static final int abc_vector_test = 2131165275;
    /**
     * Names after the abc_ prefix continue the same rising sequence. about_logo follows
     * abc_vector_test because its third character 'o' sorts after 'c', and it takes the next
     * value, 2131165276.
     */
    public static final int about_logo = 2131165276;
    public static final int anim_loading = 2131165277;
    public static final int arrow_back = 2131165278;
    public static final int avd_hide_password = 2131165279;
    public static final int avd_show_password = 2131165280;
    public static final int bg_btn_dis = 2131165281;
    public static final int bg_btn_nor = 2131165282;
    public static final int bg_btn_pre = 2131165283;
    public static final int bg_folder_item = 2131165284;
    public static final int bg_image_folder = 2131165285;
    public static final int bg_pay_result_fail_btn = 2131165286;
    public static final int bg_pay_result_success_btn = 2131165287;
    /**
     * First skipped value: bg_pay_result_success_btn holds 2131165287 and this field holds
     * 2131165289, so 2131165288 belongs to no field in this class. bg_ sorts before bga_ because
     * the underscore's character code (95) is lower than that of any lowercase letter.
     */
    public static final int bga_banner_point_disabled = 2131165289;
    public static final int bga_banner_point_enabled = 2131165290;
    public static final int bga_banner_selector_point_hollow = 2131165291;
    public static final int bga_banner_selector_point_solid = 2131165292;
    /**
     * Another single skip: 2131165293 lies between bga_banner_selector_point_solid (2131165292)
     * and this field, and no field here holds it.
     */
    public static final int brvah_sample_footer_loading = 2131165294;
    public static final int brvah_sample_footer_loading_progress = 2131165295;
    public static final int btn_checkbox_checked_mtrl = 2131165296;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165297;
    public static final int btn_checkbox_unchecked_mtrl = 2131165298;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165299;
    public static final int btn_radio_off_mtrl = 2131165300;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165301;
    public static final int btn_radio_on_mtrl = 2131165302;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165303;
    public static final int chat_bg_while_normal_shape = 2131165304;
    public static final int chat_bg_while_pressed_shape = 2131165305;
    public static final int chat_bg_while_selector = 2131165306;
    /**
     * 2131165307 is skipped between chat_bg_while_selector (2131165306) and this entry.
     */
    public static final int common_bg_with_radius_and_border = 2131165308;
    /**
     * The widest early gap: from 2131165308 the list jumps to 2131165315, so six values have no
     * field. Deriving one entry from another by adding a fixed offset across such a gap yields a
     * number that names nothing in this class.
     */
    public static final int daofu_dialog_bg = 2131165315;
    /**
     * The design_ entries run without a skip from 2131165316 to 2131165321. The next prefix,
     * dialog_, picks up at 2131165322.
     */
    public static final int design_bottom_navigation_item_background = 2131165316;
    public static final int design_fab_background = 2131165317;
    public static final int design_ic_visibility = 2131165318;
    public static final int design_ic_visibility_off = 2131165319;
    public static final int design_password_eye = 2131165320;
    public static final int design_snackbar_background = 2131165321;
    public static final int dialog_shape_pbdialog = 2131165322;
    /**
     * The ease_ block runs from here through ease_voice_unread, 2131165323 to 2131165455, with no
     * skipped value: 132 steps over 132 lines. ease_default_avatar's slot in the middle is filled
     * from the static block rather than inline.
     */
    public static final int ease_alert_click_bg = 2131165323;
    public static final int ease_app_panel_video_icon = 2131165324;
    public static final int ease_appitem_del_btn_normal = 2131165325;
    public static final int ease_appitem_del_btn_pressed = 2131165326;
    public static final int ease_blue_add = 2131165327;
    public static final int ease_btn_blue_normal_shape = 2131165328;
    public static final int ease_btn_blue_pressed_shape = 2131165329;
    /**
     * Each of these shape/selector trios takes three consecutive values. The _normal_shape form
     * comes first, then _pressed_shape, then _selector, because 'n' < 'p' < 's'.
     */
    public static final int ease_btn_blue_selector = 2131165330;
    public static final int ease_btn_cancel_bj = 2131165331;
    public static final int ease_btn_cancel_normal_shape = 2131165332;
    public static final int ease_btn_cancel_pressed_shape = 2131165333;
    public static final int ease_chat_edit_normal = 2131165334;
    public static final int ease_chat_face_normal = 2131165335;
    public static final int ease_chat_face_pressed = 2131165336;
    public static final int ease_chat_image_normal = 2131165337;
    public static final int ease_chat_image_pressed = 2131165338;
    public static final int ease_chat_image_selector = 2131165339;
    public static final int ease_chat_item_file = 2131165340;
    public static final int ease_chat_location_normal = 2131165341;
    public static final int ease_chat_location_pressed = 2131165342;
    public static final int ease_chat_location_selector = 2131165343;
    public static final int ease_chat_press_speak_btn = 2131165344;
    public static final int ease_chat_press_speak_btn_normal = 2131165345;
    public static final int ease_chat_press_speak_btn_pressed = 2131165346;
    public static final int ease_chat_send_btn_normal = 2131165347;
    public static final int ease_chat_send_btn_pressed = 2131165348;
    public static final int ease_chat_send_btn_selector = 2131165349;
    public static final int ease_chat_takepic_normal = 2131165350;
    public static final int ease_chat_takepic_pressed = 2131165351;
    public static final int ease_chat_takepic_selector = 2131165352;
    public static final int ease_chat_video_call_receive = 2131165353;
    public static final int ease_chat_video_call_self = 2131165354;
    public static final int ease_chat_video_mask_to = 2131165355;
    public static final int ease_chat_voice_call_receive = 2131165356;
    public static final int ease_chat_voice_call_self = 2131165357;
    public static final int ease_chatfrom_bg = 2131165358;
    public static final int ease_chatfrom_bg_focused = 2131165359;
    public static final int ease_chatfrom_bg_normal = 2131165360;
    /**
     * The base name and its frames f1 to f3 sit on consecutive values: 2131165361 for the base,
     * then 2131165362 to 2131165364 for the frames. A base name always sorts before longer names
     * that extend it.
     */
    public static final int ease_chatfrom_voice_playing = 2131165361;
    public static final int ease_chatfrom_voice_playing_f1 = 2131165362;
    public static final int ease_chatfrom_voice_playing_f2 = 2131165363;
    public static final int ease_chatfrom_voice_playing_f3 = 2131165364;
    public static final int ease_chatting_biaoqing_btn_enable = 2131165365;
    public static final int ease_chatting_biaoqing_btn_normal = 2131165366;
    public static final int ease_chatting_setmode_keyboard_btn = 2131165367;
    public static final int ease_chatting_setmode_keyboard_btn_normal = 2131165368;
    public static final int ease_chatting_setmode_keyboard_btn_pressed = 2131165369;
    public static final int ease_chatting_setmode_voice_btn = 2131165370;
    public static final int ease_chatting_setmode_voice_btn_normal = 2131165371;
    public static final int ease_chatting_setmode_voice_btn_pressed = 2131165372;
    public static final int ease_chatto_bg = 2131165373;
    public static final int ease_chatto_bg_focused = 2131165374;
    public static final int ease_chatto_bg_normal = 2131165375;
    /**
     * Mirrors the chatfrom frames above with an offset of 15: ease_chatto_voice_playing_f2 is
     * 2131165378, against 2131165363 for the chatfrom form. The offset holds only for these two
     * runs.
     */
    public static final int ease_chatto_voice_playing = 2131165376;
    public static final int ease_chatto_voice_playing_f1 = 2131165377;
    public static final int ease_chatto_voice_playing_f2 = 2131165378;
    public static final int ease_chatto_voice_playing_f3 = 2131165379;
    public static final int ease_close_icon = 2131165380;
    public static final int ease_common_tab_bg = 2131165381;
    public static final int ease_contact_list_normal = 2131165382;
    public static final int ease_contact_list_selected = 2131165383;
    public static final int ease_conversation_normal = 2131165384;
    public static final int ease_conversation_selected = 2131165385;
    /**
     * Blank final: declared without a value and assigned 2131165386 in the static block. That is
     * exactly the number between ease_conversation_selected (2131165385) and
     * ease_default_expression (2131165387), so the rising order still holds. It is not a constant
     * variable, so it cannot serve as a switch case label or an annotation element value. Each
     * read goes through the field, which first initializes the class if that has not yet happened.
     */
    public static final int ease_default_avatar;
    public static final int ease_default_expression = 2131165387;
    public static final int ease_default_image = 2131165388;
    public static final int ease_delete_expression = 2131165389;
    public static final int ease_dialog_bg = 2131165390;
    public static final int ease_dot_emojicon_selected = 2131165391;
    public static final int ease_dot_emojicon_unselected = 2131165392;
    public static final int ease_dx_checkbox_gray_on = 2131165393;
    public static final int ease_dx_checkbox_off = 2131165394;
    public static final int ease_dx_checkbox_on = 2131165395;
    public static final int ease_edit_text_bg = 2131165396;
    /**
     * ease_group_icon (2131165397) comes before ease_groups_icon (2131165398), because after the
     * shared "group" the underscore sorts below 's'.
     */
    public static final int ease_group_icon = 2131165397;
    public static final int ease_groups_icon = 2131165398;
    public static final int ease_ic_launcher = 2131165399;
    public static final int ease_icon_marka = 2131165400;
    public static final int ease_input_bar_bg_active = 2131165401;
    public static final int ease_input_bar_bg_normal = 2131165402;
    public static final int ease_location_msg = 2131165403;
    public static final int ease_login_error_icon = 2131165404;
    public static final int ease_mm_listitem = 2131165405;
    public static final int ease_mm_listitem_disable = 2131165406;
    public static final int ease_mm_listitem_grey = 2131165407;
    public static final int ease_mm_listitem_grey_normal = 2131165408;
    public static final int ease_mm_listitem_pressed = 2131165409;
    public static final int ease_mm_listitem_simple = 2131165410;
    public static final int ease_mm_title_back = 2131165411;
    public static final int ease_mm_title_remove = 2131165412;
    public static final int ease_msg_state_fail_resend = 2131165413;
    public static final int ease_msg_state_fail_resend_pressed = 2131165414;
    public static final int ease_msg_state_failed_resend = 2131165415;
    public static final int ease_new_friends_icon = 2131165416;
    public static final int ease_open_icon = 2131165417;
    /**
     * Frames 01 to 14 are zero padded, so character order matches numeric order and the values are
     * consecutive. ease_record_animate_n equals 2131165417 + n in the shown values, for example
     * 2131165417 + 7 = 2131165424 for _07. The relation holds only for these fourteen names.
     */
    public static final int ease_record_animate_01 = 2131165418;
    public static final int ease_record_animate_02 = 2131165419;
    public static final int ease_record_animate_03 = 2131165420;
    public static final int ease_record_animate_04 = 2131165421;
    public static final int ease_record_animate_05 = 2131165422;
    public static final int ease_record_animate_06 = 2131165423;
    public static final int ease_record_animate_07 = 2131165424;
    public static final int ease_record_animate_08 = 2131165425;
    public static final int ease_record_animate_09 = 2131165426;
    public static final int ease_record_animate_10 = 2131165427;
    public static final int ease_record_animate_11 = 2131165428;
    public static final int ease_record_animate_12 = 2131165429;
    public static final int ease_record_animate_13 = 2131165430;
    public static final int ease_record_animate_14 = 2131165431;
    public static final int ease_recording_hint_bg = 2131165432;
    public static final int ease_recording_text_hint_bg = 2131165433;
    public static final int ease_seabar_input = 2131165434;
    public static final int ease_search_bar_icon_normal = 2131165435;
    public static final int ease_search_clear = 2131165436;
    public static final int ease_search_clear_normal = 2131165437;
    public static final int ease_search_clear_pressed = 2131165438;
    public static final int ease_settings_normal = 2131165439;
    public static final int ease_settings_selected = 2131165440;
    public static final int ease_show_head_toast_bg = 2131165441;
    public static final int ease_sidebar_background_pressed = 2131165442;
    public static final int ease_slidetab_bg_press = 2131165443;
    public static final int ease_timestampe_bg = 2131165444;
    public static final int ease_to_group_details_normal = 2131165445;
    public static final int ease_type_select_btn = 2131165446;
    public static final int ease_type_select_btn_nor = 2131165447;
    public static final int ease_type_select_btn_pressed = 2131165448;
    public static final int ease_unread_count_bg = 2131165449;
    public static final int ease_unread_dot = 2131165450;
    public static final int ease_video_download_btn_nor = 2131165451;
    public static final int ease_video_play_btn_small_nor = 2131165452;
    public static final int ease_video_recorder_start_btn = 2131165453;
    public static final int ease_video_recorder_stop_btn = 2131165454;
    public static final int ease_voice_unread = 2131165455;
    /**
     * The ee_ numbers are not padded, so they sort as text: ee_1, then ee_10 to ee_19, then ee_2,
     * ee_20 and so on. ee_1 is 2131165456 and ee_10 is 2131165457, while ee_2 is 2131165467. Code
     * that computes the n-th entry as ee_1 + (n - 1) gets ee_10 for n = 2, not ee_2.
     */
    public static final int ee_1 = 2131165456;
    public static final int ee_10 = 2131165457;
    public static final int ee_11 = 2131165458;
    public static final int ee_12 = 2131165459;
    public static final int ee_13 = 2131165460;
    public static final int ee_14 = 2131165461;
    public static final int ee_15 = 2131165462;
    public static final int ee_16 = 2131165463;
    public static final int ee_17 = 2131165464;
    public static final int ee_18 = 2131165465;
    public static final int ee_19 = 2131165466;
    /**
     * ee_2 follows ee_19 because '2' sorts after '1'. ee_20 to ee_29 follow it, and ee_3 then
     * lands at 2131165478.
     */
    public static final int ee_2 = 2131165467;
    public static final int ee_20 = 2131165468;
    public static final int ee_21 = 2131165469;
    public static final int ee_22 = 2131165470;
    public static final int ee_23 = 2131165471;
    public static final int ee_24 = 2131165472;
    public static final int ee_25 = 2131165473;
    public static final int ee_26 = 2131165474;
    public static final int ee_27 = 2131165475;
    public static final int ee_28 = 2131165476;
    public static final int ee_29 = 2131165477;
    public static final int ee_3 = 2131165478;
    public static final int ee_30 = 2131165479;
    public static final int ee_31 = 2131165480;
    public static final int ee_32 = 2131165481;
    public static final int ee_33 = 2131165482;
    public static final int ee_34 = 2131165483;
    public static final int ee_35 = 2131165484;
    public static final int ee_36 = 2131165485;
    public static final int ee_37 = 2131165486;
    public static final int ee_38 = 2131165487;
    public static final int ee_39 = 2131165488;
    /**
     * ee_4 to ee_9 close the group at 2131165489 to 2131165494, one value each, because no
     * two-digit ee_ names start with 4 to 9 in this list.
     */
    public static final int ee_4 = 2131165489;
    public static final int ee_5 = 2131165490;
    public static final int ee_6 = 2131165491;
    public static final int ee_7 = 2131165492;
    public static final int ee_8 = 2131165493;
    public static final int ee_9 = 2131165494;
    /**
     * em_ names precede empty_ names because the underscore sorts below 'p'. The em_ run covers
     * 2131165495 to 2131165503.
     */
    public static final int em_actionbar_camera_icon = 2131165495;
    public static final int em_camera_switch_normal = 2131165496;
    public static final int em_camera_switch_pressed = 2131165497;
    public static final int em_icon_mute_normal = 2131165498;
    public static final int em_icon_mute_on = 2131165499;
    public static final int em_icon_speaker_normal = 2131165500;
    public static final int em_icon_speaker_on = 2131165501;
    public static final int em_video_recorder_start_btn = 2131165502;
    public static final int em_video_recorder_stop_btn = 2131165503;
    public static final int empty_network = 2131165504;
    public static final int empty_server = 2131165505;
    /**
     * ic_ names come ahead of every icon_ name because the underscore sorts below 'o'.
     */
    public static final int ic_arrow_back = 2131165506;
    public static final int ic_back_to_top = 2131165507;
    public static final int ic_calendar_black_24dp = 2131165508;
    public static final int ic_check_white_48dp = 2131165509;
    public static final int ic_clear_black_24dp = 2131165510;
    public static final int ic_clear_white_48dp = 2131165511;
    public static final int ic_cover_shade = 2131165512;
    public static final int ic_default_image = 2131165513;
    public static final int ic_edit_black_24dp = 2131165514;
    public static final int ic_error_outline_white_48dp = 2131165515;
    public static final int ic_info_outline_white_48dp = 2131165516;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131165517;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131165518;
    /**
     * 2131165519 is skipped between ic_keyboard_arrow_right_black_24dp (2131165518) and this
     * field.
     */
    public static final int ic_menu_arrow_down_black_24dp = 2131165520;
    public static final int ic_menu_arrow_up_black_24dp = 2131165521;
    public static final int ic_mtrl_checked_circle = 2131165522;
    public static final int ic_mtrl_chip_checked_black = 2131165523;
    public static final int ic_mtrl_chip_checked_circle = 2131165524;
    public static final int ic_mtrl_chip_close_circle = 2131165525;
    public static final int ic_no_data = 2131165526;
    public static final int ic_toys_black_48dp = 2131165527;
    public static final int ic_vector_check = 2131165528;
    public static final int ic_vector_delete = 2131165529;
    /**
     * The icon_ block starts here at 2131165530. It rises one per line through
     * icon_start_guii_bottom at 2131165658, with two of its values assigned from the static block.
     */
    public static final int icon_add_pic = 2131165530;
    public static final int icon_add_pic_large = 2131165531;
    public static final int icon_add_useravatar_nor = 2131165532;
    public static final int icon_arount_bg = 2131165533;
    public static final int icon_arount_card = 2131165534;
    public static final int icon_arount_classfiy_nor = 2131165535;
    public static final int icon_arount_classfiy_sl = 2131165536;
    public static final int icon_arount_doctor = 2131165537;
    public static final int icon_arount_down_arrow = 2131165538;
    public static final int icon_arount_group = 2131165539;
    public static final int icon_arount_left_arrow = 2131165540;
    public static final int icon_arount_money = 2131165541;
    public static final int icon_arount_right_arrow = 2131165542;
    public static final int icon_arount_rule = 2131165543;
    public static final int icon_arount_time_nor = 2131165544;
    public static final int icon_arount_time_sl = 2131165545;
    public static final int icon_arount_up_arrow = 2131165546;
    public static final int icon_arrow = 2131165547;
    public static final int icon_audit_add_pic_large = 2131165548;
    public static final int icon_audit_add_pic_small = 2131165549;
    public static final int icon_audit_down = 2131165550;
    public static final int icon_audit_error = 2131165551;
    public static final int icon_audit_ing = 2131165552;
    public static final int icon_audit_success = 2131165553;
    public static final int icon_back_white = 2131165554;
    public static final int icon_banner_dot_nor = 2131165555;
    public static final int icon_banner_dot_sl = 2131165556;
    public static final int icon_bar_more = 2131165557;
    /**
     * Blank final assigned 2131165558 in the static block. Together with icon_bind_check_sl it
     * fills the two values between icon_bar_more (2131165557) and icon_bind_doc (2131165560). A
     * compiled reader does not hold a copy of either number; each read fetches it from the field
     * after class initialization.
     */
    public static final int icon_bind_check_nor;
    /**
     * Takes the value just after icon_bind_check_nor, because 'n' sorts before 's'. Like its
     * neighbour it is assigned in the static block, not here.
     */
    public static final int icon_bind_check_sl;
    public static final int icon_bind_doc = 2131165560;
    public static final int icon_bind_user = 2131165561;
    public static final int icon_bing_link = 2131165562;
    public static final int icon_boy = 2131165563;
    public static final int icon_btn_statrt = 2131165564;
    public static final int icon_chat_doctor_default = 2131165565;
    public static final int icon_chat_reeviewpic = 2131165566;
    public static final int icon_chat_uploadpic = 2131165567;
    public static final int icon_chat_usermic = 2131165568;
    public static final int icon_code_bg = 2131165569;
    public static final int icon_cus_sever = 2131165570;
    public static final int icon_default_network = 2131165571;
    public static final int icon_default_null = 2131165572;
    public static final int icon_default_patient_banner = 2131165573;
    public static final int icon_delete = 2131165574;
    public static final int icon_dingding_bing = 2131165575;
    public static final int icon_dingding_pay = 2131165576;
    public static final int icon_do_answer = 2131165577;
    public static final int icon_do_question = 2131165578;
    public static final int icon_do_voice = 2131165579;
    public static final int icon_eidt_check_nor = 2131165580;
    public static final int icon_eidt_check_sl = 2131165581;
    public static final int icon_girl = 2131165582;
    public static final int icon_gui_code = 2131165583;
    public static final int icon_gui_hismessage = 2131165584;
    public static final int icon_gui_line_1 = 2131165585;
    public static final int icon_gui_line_2 = 2131165586;
    public static final int icon_gui_line_3 = 2131165587;
    public static final int icon_gui_line_4 = 2131165588;
    public static final int icon_gui_tip_pc = 2131165589;
    public static final int icon_info_warning = 2131165590;
    public static final int icon_login_clear = 2131165591;
    public static final int icon_login_code = 2131165592;
    public static final int icon_login_eye_dis = 2131165593;
    public static final int icon_login_eye_viis = 2131165594;
    public static final int icon_login_logo = 2131165595;
    public static final int icon_login_phone = 2131165596;
    public static final int icon_login_pwd = 2131165597;
    public static final int icon_login_wechat = 2131165598;
    /**
     * A _nor name sorts directly before the matching _sl name, so each such pair takes adjacent
     * values with _nor lower: 2131165599 and 2131165600 here. The order within a pair comes only
     * from the suffix text, as icon_main_mdt_new_nor and icon_main_mdt_new_sel show.
     */
    public static final int icon_main_home_nor = 2131165599;
    public static final int icon_main_home_sl = 2131165600;
    public static final int icon_main_mdt_new_nor = 2131165601;
    public static final int icon_main_mdt_new_sel = 2131165602;
    public static final int icon_main_mdt_nor = 2131165603;
    public static final int icon_main_me_nor = 2131165604;
    public static final int icon_main_me_sl = 2131165605;
    public static final int icon_main_patient_nor = 2131165606;
    public static final int icon_main_patient_sl = 2131165607;
    public static final int icon_main_question_nor = 2131165608;
    public static final int icon_main_question_sl = 2131165609;
    /**
     * icon_main_server_noor (2131165610) sorts before icon_main_server_nor (2131165611), because
     * the third character of the suffix, 'o', is lower than 'r'. The four icon_main_server_ names
     * occupy 2131165610 to 2131165613.
     */
    public static final int icon_main_server_noor = 2131165610;
    public static final int icon_main_server_nor = 2131165611;
    public static final int icon_main_server_sl = 2131165612;
    public static final int icon_main_server_sll = 2131165613;
    public static final int icon_main_work_nor = 2131165614;
    public static final int icon_mdt_banner = 2131165615;
    public static final int icon_mdt_friend = 2131165616;
    public static final int icon_mdt_process = 2131165617;
    public static final int icon_mdt_process_bg = 2131165618;
    public static final int icon_mdt_top = 2131165619;
    public static final int icon_me_doctor = 2131165620;
    public static final int icon_me_invide = 2131165621;
    public static final int icon_me_invidedoctor = 2131165622;
    public static final int icon_me_order = 2131165623;
    public static final int icon_me_setting = 2131165624;
    public static final int icon_mine_bg_top = 2131165625;
    public static final int icon_order_nor = 2131165626;
    public static final int icon_order_null = 2131165627;
    public static final int icon_order_wechat = 2131165628;
    public static final int icon_oval_bg = 2131165629;
    public static final int icon_patient_error = 2131165630;
    public static final int icon_patient_other_bg = 2131165631;
    public static final int icon_patient_pic_upload = 2131165632;
    public static final int icon_pdf_nor = 2131165633;
    public static final int icon_pdf_send = 2131165634;
    public static final int icon_pdf_sl = 2131165635;
    public static final int icon_pic_call = 2131165636;
    public static final int icon_pic_call_bg = 2131165637;
    public static final int icon_pic_code = 2131165638;
    public static final int icon_pic_hand = 2131165639;
    public static final int icon_pic_user = 2131165640;
    public static final int icon_pictext = 2131165641;
    public static final int icon_q_question = 2131165642;
    public static final int icon_q_scan = 2131165643;
    public static final int icon_quesion_details_bg = 2131165644;
    public static final int icon_quest_scan = 2131165645;
    public static final int icon_question_bg = 2131165646;
    public static final int icon_question_groups = 2131165647;
    public static final int icon_question_my = 2131165648;
    public static final int icon_raley = 2131165649;
    public static final int icon_regist_logo_default = 2131165650;
    public static final int icon_regist_user_default = 2131165651;
    public static final int icon_search_do = 2131165652;
    public static final int icon_set_success = 2131165653;
    public static final int icon_set_warning = 2131165654;
    public static final int icon_share = 2131165655;
    public static final int icon_show_ok = 2131165656;
    public static final int icon_start_guibanner = 2131165657;
    public static final int icon_start_guii_bottom = 2131165658;
    /**
     * Eight values, 2131165659 to 2131165666, are skipped between icon_start_guii_bottom
     * (2131165658) and this field.
     */
    public static final int icon_task_bg = 2131165667;
    public static final int icon_user_agree_nor = 2131165668;
    public static final int icon_user_agree_sl = 2131165669;
    public static final int icon_user_call_four_nor = 2131165670;
    public static final int icon_user_call_four_sl = 2131165671;
    public static final int icon_user_call_line_nor = 2131165672;
    public static final int icon_user_call_line_sl = 2131165673;
    public static final int icon_user_call_one = 2131165674;
    public static final int icon_user_call_one_nor = 2131165675;
    public static final int icon_user_call_three = 2131165676;
    public static final int icon_user_call_three_sl = 2131165677;
    public static final int icon_user_call_two = 2131165678;
    public static final int icon_user_call_two_sl = 2131165679;
    public static final int icon_user_info = 2131165680;
    public static final int icon_user_v = 2131165681;
    public static final int icon_wechat_bing = 2131165682;
    public static final int icon_work_addpic = 2131165683;
    public static final int icon_work_arrow = 2131165684;
    public static final int icon_work_delete = 2131165685;
    public static final int icon_work_face = 2131165686;
    public static final int icon_work_more = 2131165687;
    public static final int icon_work_picwoork = 2131165688;
    public static final int icon_work_report = 2131165689;
    public static final int icon_work_screen_do = 2131165690;
    public static final int icon_work_screen_do_sl = 2131165691;
    public static final int icon_work_screen_time = 2131165692;
    public static final int icon_work_screen_time_sl = 2131165693;
    public static final int icon_work_search_nor = 2131165694;
    public static final int icon_work_search_sl = 2131165695;
    public static final int icon_work_setting_nor = 2131165696;
    public static final int icon_work_setting_sl = 2131165697;
    public static final int icon_work_speak = 2131165698;
    public static final int icon_work_special_nor = 2131165699;
    public static final int icon_work_special_sl = 2131165700;
    public static final int icon_work_tab_gui = 2131165701;
    public static final int icon_work_tab_mdt = 2131165702;
    public static final int icon_work_tab_question = 2131165703;
    /**
     * iicon_quest_timer follows every icon_ name because its second character 'i' sorts after the
     * 'c' of icon_. So it lands at 2131165704, directly after icon_work_tab_question.
     */
    public static final int iicon_quest_timer = 2131165704;
    public static final int item_bg_grey = 2131165705;
    /**
     * Three values, 2131165706 to 2131165708, are skipped before this field.
     */
    public static final int jiazai = 2131165709;
    public static final int line_left = 2131165710;
    public static final int line_right = 2131165711;
    public static final int line_sl_ib = 2131165712;
    public static final int line_sl_ib2 = 2131165713;
    public static final int loading = 2131165714;
    public static final int login_back_barbutton = 2131165715;
    /**
     * Each mdt_bg_2lv_disease_ index pair has a _select and an _unselect entry, with _select on
     * the lower value because 's' < 'u'. The indices are single digits, so name order equals
     * numeric order. First index 1 has four pairs (2131165716 to 2131165723); 2 and 3 have five
     * each, 4 has seven, 5 three, 6 two, and 7 and 8 one each. For example, 4_6_select is
     * 2131165754.
     */
    public static final int mdt_bg_2lv_disease_1_1_select = 2131165716;
    public static final int mdt_bg_2lv_disease_1_1_unselect = 2131165717;
    public static final int mdt_bg_2lv_disease_1_2_select = 2131165718;
    public static final int mdt_bg_2lv_disease_1_2_unselect = 2131165719;
    public static final int mdt_bg_2lv_disease_1_3_select = 2131165720;
    public static final int mdt_bg_2lv_disease_1_3_unselect = 2131165721;
    public static final int mdt_bg_2lv_disease_1_4_select = 2131165722;
    public static final int mdt_bg_2lv_disease_1_4_unselect = 2131165723;
    public static final int mdt_bg_2lv_disease_2_1_select = 2131165724;
    public static final int mdt_bg_2lv_disease_2_1_unselect = 2131165725;
    public static final int mdt_bg_2lv_disease_2_2_select = 2131165726;
    public static final int mdt_bg_2lv_disease_2_2_unselect = 2131165727;
    public static final int mdt_bg_2lv_disease_2_3_select = 2131165728;
    public static final int mdt_bg_2lv_disease_2_3_unselect = 2131165729;
    public static final int mdt_bg_2lv_disease_2_4_select = 2131165730;
    public static final int mdt_bg_2lv_disease_2_4_unselect = 2131165731;
    public static final int mdt_bg_2lv_disease_2_5_select = 2131165732;
    public static final int mdt_bg_2lv_disease_2_5_unselect = 2131165733;
    public static final int mdt_bg_2lv_disease_3_1_select = 2131165734;
    public static final int mdt_bg_2lv_disease_3_1_unselect = 2131165735;
    public static final int mdt_bg_2lv_disease_3_2_select = 2131165736;
    public static final int mdt_bg_2lv_disease_3_2_unselect = 2131165737;
    public static final int mdt_bg_2lv_disease_3_3_select = 2131165738;
    public static final int mdt_bg_2lv_disease_3_3_unselect = 2131165739;
    public static final int mdt_bg_2lv_disease_3_4_select = 2131165740;
    public static final int mdt_bg_2lv_disease_3_4_unselect = 2131165741;
    public static final int mdt_bg_2lv_disease_3_5_select = 2131165742;
    public static final int mdt_bg_2lv_disease_3_5_unselect = 2131165743;
    public static final int mdt_bg_2lv_disease_4_1_select = 2131165744;
    public static final int mdt_bg_2lv_disease_4_1_unselect = 2131165745;
    public static final int mdt_bg_2lv_disease_4_2_select = 2131165746;
    public static final int mdt_bg_2lv_disease_4_2_unselect = 2131165747;
    public static final int mdt_bg_2lv_disease_4_3_select = 2131165748;
    public static final int mdt_bg_2lv_disease_4_3_unselect = 2131165749;
    public static final int mdt_bg_2lv_disease_4_4_select = 2131165750;
    public static final int mdt_bg_2lv_disease_4_4_unselect = 2131165751;
    public static final int mdt_bg_2lv_disease_4_5_select = 2131165752;
    public static final int mdt_bg_2lv_disease_4_5_unselect = 2131165753;
    public static final int mdt_bg_2lv_disease_4_6_select = 2131165754;
    public static final int mdt_bg_2lv_disease_4_6_unselect = 2131165755;
    public static final int mdt_bg_2lv_disease_4_7_select = 2131165756;
    public static final int mdt_bg_2lv_disease_4_7_unselect = 2131165757;
    public static final int mdt_bg_2lv_disease_5_1_select = 2131165758;
    public static final int mdt_bg_2lv_disease_5_1_unselect = 2131165759;
    public static final int mdt_bg_2lv_disease_5_2_select = 2131165760;
    public static final int mdt_bg_2lv_disease_5_2_unselect = 2131165761;
    public static final int mdt_bg_2lv_disease_5_3_select = 2131165762;
    public static final int mdt_bg_2lv_disease_5_3_unselect = 2131165763;
    public static final int mdt_bg_2lv_disease_6_1_select = 2131165764;
    public static final int mdt_bg_2lv_disease_6_1_unselect = 2131165765;
    public static final int mdt_bg_2lv_disease_6_2_select = 2131165766;
    public static final int mdt_bg_2lv_disease_6_2_unselect = 2131165767;
    public static final int mdt_bg_2lv_disease_7_1_select = 2131165768;
    public static final int mdt_bg_2lv_disease_7_1_unselect = 2131165769;
    public static final int mdt_bg_2lv_disease_8_1_select = 2131165770;
    public static final int mdt_bg_2lv_disease_8_1_unselect = 2131165771;
    /**
     * mdt_bg_2lv_ names sort ahead of mdt_bg_disease_ names because '2' is lower than 'd'. In this
     * group the second form is spelled _un_select, and it still sorts after _select because 's' <
     * 'u'.
     */
    public static final int mdt_bg_disease_6_select = 2131165772;
    public static final int mdt_bg_disease_6_un_select = 2131165773;
    public static final int mdt_bg_disease_7_select = 2131165774;
    public static final int mdt_bg_disease_7_un_select = 2131165775;
    public static final int mdt_bg_disease_8_select = 2131165776;
    public static final int mdt_bg_disease_8_un_select = 2131165777;
    /**
     * Three values, 2131165778 to 2131165780, are skipped between mdt_bg_disease_8_un_select and
     * this field.
     */
    public static final int mdt_checkbox_style = 2131165781;
    /**
     * mdt_disease_people_select_n equals 2131165782 + n for n from 0 to 5; for example, _3 is
     * 2131165785.
     */
    public static final int mdt_disease_people_select_0 = 2131165782;
    public static final int mdt_disease_people_select_1 = 2131165783;
    public static final int mdt_disease_people_select_2 = 2131165784;
    public static final int mdt_disease_people_select_3 = 2131165785;
    public static final int mdt_disease_people_select_4 = 2131165786;
    public static final int mdt_disease_people_select_5 = 2131165787;
    public static final int mdt_gradua_change_point_bg1 = 2131165788;
    public static final int mdt_gradua_change_point_bg2 = 2131165789;
    public static final int mdt_gradua_change_point_bg3 = 2131165790;
    public static final int mdt_item_my_mdt = 2131165791;
    /**
     * The mtrl_ entries continue without a skip from 2131165792. The run carries on unbroken
     * through the notification_, qmui_ and recorder_ names up to s_radius_button_bg at 2131165886.
     */
    public static final int mtrl_dialog_background = 2131165792;
    public static final int mtrl_dropdown_arrow = 2131165793;
    public static final int mtrl_ic_arrow_drop_down = 2131165794;
    public static final int mtrl_ic_arrow_drop_up = 2131165795;
    public static final int mtrl_ic_cancel = 2131165796;
    public static final int mtrl_ic_error = 2131165797;
    public static final int mtrl_popupmenu_background = 2131165798;
    public static final int mtrl_popupmenu_background_dark = 2131165799;
    public static final int mtrl_tabs_default_indicator = 2131165800;
    public static final int nav_bg = 2131165801;
    public static final int nav_button_back_55 = 2131165802;
    public static final int navigation_empty_icon = 2131165803;
    public static final int notification_action_background = 2131165804;
    public static final int notification_bg = 2131165805;
    public static final int notification_bg_low = 2131165806;
    public static final int notification_bg_low_normal = 2131165807;
    public static final int notification_bg_low_pressed = 2131165808;
    public static final int notification_bg_normal = 2131165809;
    public static final int notification_bg_normal_pressed = 2131165810;
    public static final int notification_icon_background = 2131165811;
    public static final int notification_template_icon_bg = 2131165812;
    public static final int notification_template_icon_low_bg = 2131165813;
    public static final int notification_tile_bg = 2131165814;
    public static final int notify_panel_notification_icon_bg = 2131165815;
    public static final int page_splash = 2131165816;
    public static final int page_splash_small = 2131165817;
    public static final int pager_layout_item_bg = 2131165818;
    /**
     * The qmui_ block spans 2131165819 to 2131165872 with no skip: 53 steps over 53 lines.
     */
    public static final int qmui_dialog_bg = 2131165819;
    public static final int qmui_divider = 2131165820;
    public static final int qmui_divider_bottom_bitmap = 2131165821;
    public static final int qmui_divider_top_bitmap = 2131165822;
    public static final int qmui_edittext_bg_border_bottom = 2131165823;
    public static final int qmui_icon_checkbox_checked = 2131165824;
    public static final int qmui_icon_checkbox_normal = 2131165825;
    public static final int qmui_icon_checkmark = 2131165826;
    public static final int qmui_icon_chevron = 2131165827;
    public static final int qmui_icon_notify_done = 2131165828;
    public static final int qmui_icon_notify_error = 2131165829;
    public static final int qmui_icon_notify_info = 2131165830;
    public static final int qmui_icon_scroll_bar = 2131165831;
    public static final int qmui_icon_switch_checked = 2131165832;
    public static final int qmui_icon_switch_normal = 2131165833;
    public static final int qmui_icon_tip_new = 2131165834;
    public static final int qmui_icon_topbar_back = 2131165835;
    /**
     * A _pressed name is not always next to its base. qmui_list_item_bg_with_border_bottom is
     * 2131165836, but its _pressed form is 2131165841, because the _inset and _inset_left names
     * sort in between.
     */
    public static final int qmui_list_item_bg_with_border_bottom = 2131165836;
    public static final int qmui_list_item_bg_with_border_bottom_inset = 2131165837;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left = 2131165838;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 2131165839;
    public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 2131165840;
    public static final int qmui_list_item_bg_with_border_bottom_pressed = 2131165841;
    public static final int qmui_list_item_bg_with_border_top = 2131165842;
    public static final int qmui_list_item_bg_with_border_top_inset = 2131165843;
    public static final int qmui_list_item_bg_with_border_top_inset_left = 2131165844;
    public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 2131165845;
    public static final int qmui_list_item_bg_with_border_top_inset_pressed = 2131165846;
    public static final int qmui_list_item_bg_with_border_top_pressed = 2131165847;
    public static final int qmui_list_item_bg_with_double_border = 2131165848;
    public static final int qmui_list_item_bg_with_double_border_pressed = 2131165849;
    public static final int qmui_popup_arrow_down = 2131165850;
    public static final int qmui_popup_arrow_up = 2131165851;
    public static final int qmui_popup_bg = 2131165852;
    /**
     * qmui_s_ names follow qmui_popup_ because 's' sorts after 'p'. So each qmui_s_ entry lies far
     * from the similar name without the s_: qmui_s_list_item_bg_with_border_bottom is 2131165856,
     * against 2131165836.
     */
    public static final int qmui_s_checkbox = 2131165853;
    public static final int qmui_s_dialog_check_mark = 2131165854;
    public static final int qmui_s_icon_switch = 2131165855;
    public static final int qmui_s_list_item_bg_with_border_bottom = 2131165856;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset = 2131165857;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 2131165858;
    public static final int qmui_s_list_item_bg_with_border_double = 2131165859;
    public static final int qmui_s_list_item_bg_with_border_none = 2131165860;
    public static final int qmui_s_list_item_bg_with_border_top = 2131165861;
    public static final int qmui_s_list_item_bg_with_border_top_inset = 2131165862;
    public static final int qmui_s_list_item_bg_with_border_top_inset_left = 2131165863;
    public static final int qmui_s_switch_thumb = 2131165864;
    public static final int qmui_s_switch_track = 2131165865;
    public static final int qmui_sign_count_view_bg = 2131165866;
    public static final int qmui_switch_thumb = 2131165867;
    public static final int qmui_switch_thumb_checked = 2131165868;
    public static final int qmui_switch_track = 2131165869;
    public static final int qmui_switch_track_checked = 2131165870;
    public static final int qmui_tip_dialog_bg = 2131165871;
    public static final int qmui_tips_point = 2131165872;
    public static final int radius_button_bg = 2131165873;
    public static final int radius_button_bg_pressed = 2131165874;
    public static final int recall_message_bg = 2131165875;
    /**
     * recorder_playerN equals 2131165875 + N for N from 1 to 8. With single digits, name order and
     * number order agree.
     */
    public static final int recorder_player1 = 2131165876;
    public static final int recorder_player2 = 2131165877;
    public static final int recorder_player3 = 2131165878;
    public static final int recorder_player4 = 2131165879;
    public static final int recorder_player5 = 2131165880;
    public static final int recorder_player6 = 2131165881;
    public static final int recorder_player7 = 2131165882;
    public static final int recorder_player8 = 2131165883;
    public static final int red_dot = 2131165884;
    public static final int s_app_touch_fix_area_bg = 2131165885;
    public static final int s_radius_button_bg = 2131165886;
    /**
     * Three values, 2131165887 to 2131165889, are skipped before this field. A further value,
     * 2131165897, is skipped between selector_pickerview_btn and selector_top_ok.
     */
    public static final int selector = 2131165890;
    public static final int selector_2 = 2131165891;
    public static final int selector_3 = 2131165892;
    public static final int selector_back_press = 2131165893;
    public static final int selector_grid_camera_bg = 2131165894;
    public static final int selector_item_checked = 2131165895;
    public static final int selector_pickerview_btn = 2131165896;
    public static final int selector_top_ok = 2131165898;
    /**
     * shadow takes 2131165899 and its three suffixed forms follow it in the order _bottom, _left,
     * _right.
     */
    public static final int shadow = 2131165899;
    public static final int shadow_bottom = 2131165900;
    public static final int shadow_left = 2131165901;
    public static final int shadow_right = 2131165902;
    /**
     * 2131165903 is skipped before this field. 2131165908 and 2131165909 are skipped before
     * shape_finish_bg.
     */
    public static final int shape_chat_do_bg_nor = 2131165904;
    public static final int shape_chat_do_bg_sl = 2131165905;
    public static final int shape_default_holder = 2131165906;
    public static final int shape_default_round_holder = 2131165907;
    public static final int shape_finish_bg = 2131165910;
    /**
     * Blank finals assigned 2131165911 and 2131165912 in the static block, the two values right
     * after shape_finish_bg (2131165910). Four values, 2131165913 to 2131165916, are then skipped
     * before shape_input_bg.
     */
    public static final int shape_gray_bg;
    public static final int shape_green_bg;
    public static final int shape_input_bg = 2131165917;
    public static final int shape_input_top_radiu = 2131165918;
    public static final int shape_input_type = 2131165919;
    public static final int shape_iq_bg = 2131165920;
    public static final int shape_line_gray = 2131165921;
    public static final int shape_line_green = 2131165922;
    /**
     * The shape_ block skips often from here on: 2131165923 before shape_loginout_bg, 2131165925
     * to 2131165928 before shape_radius_green, 2131165933 and 2131165934 before shape_tag,
     * 2131165936 before shape_tag_gray, and 2131165938 before shape_upload_bg.
     */
    public static final int shape_loginout_bg = 2131165924;
    public static final int shape_radius_green = 2131165929;
    public static final int shape_radius_holder = 2131165930;
    public static final int shape_radius_white = 2131165931;
    public static final int shape_save_bg = 2131165932;
    public static final int shape_tag = 2131165935;
    public static final int shape_tag_gray = 2131165937;
    public static final int shape_upload_bg = 2131165939;
    public static final int shape_upload_bg_un = 2131165940;
    /**
     * tab_ entries mostly come as _light then _normal on adjacent values, because 'l' < 'n', with
     * one value skipped between pairs. For example, tab_catalogue_normal is 2131165943 and
     * tab_chat_light is 2131165945. tab_doctor_work_light (2131165948) has no _normal entry, and
     * tab_found_light follows it at 2131165950.
     */
    public static final int tab_catalogue_light = 2131165942;
    public static final int tab_catalogue_normal = 2131165943;
    public static final int tab_chat_light = 2131165945;
    public static final int tab_chat_normal = 2131165946;
    public static final int tab_doctor_work_light = 2131165948;
    public static final int tab_found_light = 2131165950;
    public static final int tab_found_normal = 2131165951;
    public static final int tab_mdt_light = 2131165953;
    public static final int tab_mdt_normal = 2131165954;
    public static final int tab_mine_light = 2131165956;
    public static final int tab_mine_normal = 2131165957;
    public static final int tab_panel_bg = 2131165959;
    /**
     * From here to the end the values run without a skip, 2131165960 to 2131165991: 31 steps over
     * 31 lines.
     */
    public static final int test_custom_background = 2131165960;
    public static final int toast_frame = 2131165961;
    public static final int tooltip_frame_dark = 2131165962;
    public static final int tooltip_frame_light = 2131165963;
    /**
     * The umeng_socialize_ entries are consecutive, 2131165964 to 2131165979. They follow
     * tooltip_frame_ because 'u' sorts after 't'.
     */
    public static final int umeng_socialize_back_icon = 2131165964;
    public static final int umeng_socialize_btn_bg = 2131165965;
    public static final int umeng_socialize_copy = 2131165966;
    public static final int umeng_socialize_copyurl = 2131165967;
    public static final int umeng_socialize_delete = 2131165968;
    public static final int umeng_socialize_edit_bg = 2131165969;
    public static final int umeng_socialize_fav = 2131165970;
    public static final int umeng_socialize_menu_default = 2131165971;
    public static final int umeng_socialize_more = 2131165972;
    public static final int umeng_socialize_qq = 2131165973;
    public static final int umeng_socialize_qzone = 2131165974;
    public static final int umeng_socialize_share_music = 2131165975;
    public static final int umeng_socialize_share_video = 2131165976;
    public static final int umeng_socialize_share_web = 2131165977;
    public static final int umeng_socialize_wechat = 2131165978;
    public static final int umeng_socialize_wxcircle = 2131165979;
    /**
     * voice_n equals 2131165980 + n for n from 0 to 5. voice_cancel and the other word suffixes
     * come after the digits because digits sort below lowercase letters.
     */
    public static final int voice_0 = 2131165980;
    public static final int voice_1 = 2131165981;
    public static final int voice_2 = 2131165982;
    public static final int voice_3 = 2131165983;
    public static final int voice_4 = 2131165984;
    public static final int voice_5 = 2131165985;
    public static final int voice_cancel = 2131165986;
    public static final int voice_from_icon = 2131165987;
    public static final int voice_to_icon = 2131165988;
    public static final int wating_bg = 2131165989;
    public static final int wating_load = 2131165990;
    /**
     * Last and highest value in the class, 2131165991.
     */
    public static final int web_explorer_progress = 2131165991;

    static {
        // Runs once, when the class is initialized, and gives the five blank finals their values.
        // The language requires each blank static final to be assigned exactly once in an
        // initializer. Dropping one of these lines, or also giving that field an inline value,
        // fails to compile. The other fields need nothing here because their literal initializers
        // are constant expressions.
        ease_default_avatar = 2131165386;
        // The two icon_bind_check_ values are consecutive, _nor first, matching the order of their
        // declarations above.
        icon_bind_check_nor = 2131165558;
        icon_bind_check_sl = 2131165559;
        // shape_gray_bg comes before shape_green_bg because after the shared "gr" the 'a' sorts
        // below 'e'. So gray takes the lower of the two values.
        shape_gray_bg = 2131165911;
        shape_green_bg = 2131165912;
    }

    /**
     * Empty public constructor. Every member is static, so an instance carries no data. Creating
     * one triggers class initialization if it has not yet run.
     */
    public R$drawable() {
    }
}
