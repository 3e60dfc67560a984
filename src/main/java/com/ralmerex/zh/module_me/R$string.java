/*
 * Maps symbolic names to the integer identifiers of string resources, so that code in the
 * module_me package can fetch text with calls such as Context.getString or Resources.getString,
 * passing one of these ints instead of a literal. Every member is a public static final int with a
 * constant initializer, so the class holds no state, needs no instance and requires no order of
 * calls. Values rise by one as the names rise in character-code order. They jump wherever the
 * numbering passes identifiers that no field here names. The names cover chat, group, call,
 * profile and payment texts, plus prefixed groups such as abc_, mtrl_, srl_, pickerview_ and
 * lib_common_.
 */
package com.ralmerex.zh.module_me;

/**
 * Each field is a constant variable of type int, so the Java compiler copies its value into every
 * class that reads it instead of loading it from here at run time. Editing a number in this file
 * therefore affects only code compiled afterwards, while callers compiled earlier keep the old
 * int. The same property lets these names serve as case labels in a switch over an id. Each value
 * must agree with the id the app's resource table gives that name, or a lookup returns a different
 * string or throws Resources.NotFoundException.
 */
public final class R$string {
    /**
     * This is the smallest value in the class. Each following field is one more than the field
     * before it until a jump intervenes: Add_a_friend is 2131689473 and Add_group_members_fail is
     * 2131689474. Names that start with an uppercase letter come first because uppercase character
     * codes (65 to 90) are lower than lowercase ones (97 to 122).
     */
    public static final int Add_a_button_was_clicked = 2131689472;
    public static final int Add_a_friend = 2131689473;
    public static final int Add_group_members_fail = 2131689474;
    public static final int Agree_with_failure = 2131689475;
    public static final int Agreed_to_your_group_chat_application = 2131689476;
    public static final int Application_and_notify = 2131689477;
    public static final int Apply_to_the_group_of = 2131689478;
    public static final int Are_agree_with = 2131689479;
    public static final int Are_connected_to_each_other = 2131689480;
    public static final int Are_logged_out = 2131689481;
    public static final int Are_moving_to_blacklist = 2131689482;
    public static final int Are_removed = 2131689483;
    public static final int Cant_chat_with_yourself = 2131689484;
    public static final int Change_the_group_name = 2131689485;
    /**
     * Confirm_password_cannot_be_empty (2131689486) and the lowercase confirmpassword (2131689691)
     * are unrelated entries despite their similar names, 205 values apart. A caller gets the text
     * it expects only by naming the exact field.
     */
    public static final int Confirm_password_cannot_be_empty = 2131689486;
    public static final int Connection_failure = 2131689487;
    public static final int Current_version = 2131689488;
    public static final int Delete_failed = 2131689489;
    public static final int Delete_the_contact = 2131689490;
    public static final int Did_not_download = 2131689491;
    public static final int Dissolve_group_chat_tofail = 2131689492;
    public static final int Download_the_pictures = 2131689493;
    public static final int Download_the_pictures_new = 2131689494;
    public static final int Empty_the_chat_record = 2131689495;
    public static final int Exit_the_group_chat = 2131689496;
    public static final int Exit_the_group_chat_failure = 2131689497;
    public static final int Failed_to_create_groups = 2131689498;
    public static final int Failed_to_download_file = 2131689499;
    public static final int Failed_to_get_group_chat_information = 2131689500;
    public static final int Failed_to_join_the_group_chat = 2131689501;
    public static final int File_does_not_exist = 2131689502;
    /**
     * Group_chat (2131689503) is a separate field from the lowercase group_chat (2131689757)
     * further down, because Java names are case-sensitive. Choosing one over the other selects a
     * different resource. Group_chat sits directly before Group_chat_information (2131689504)
     * because a name that is a prefix of another sorts first.
     */
    public static final int Group_chat = 2131689503;
    public static final int Group_chat_information = 2131689504;
    public static final int Group_chat_profile = 2131689505;
    public static final int Group_name_cannot_be_empty = 2131689506;
    public static final int Group_of_Lord = 2131689507;
    public static final int Hands_free = 2131689508;
    public static final int Has_agreed_to = 2131689509;
    public static final int Has_agreed_to_your_friend_request = 2131689510;
    public static final int Has_been_cancelled = 2131689511;
    public static final int Has_refused_to = 2131689512;
    public static final int Have_downloaded = 2131689513;
    public static final int In_the_call = 2131689514;
    public static final int Into_the_blacklist = 2131689515;
    public static final int Introduction = 2131689516;
    public static final int Invite_you_to_join_a_group_chat = 2131689517;
    public static final int Is_download_voice_click_later = 2131689518;
    public static final int Is_landing = 2131689519;
    public static final int Is_moved_into_blacklist = 2131689520;
    public static final int Is_not_yet_connected_to_the_server = 2131689521;
    public static final int Is_sending_a_request = 2131689522;
    public static final int Is_the_registered = 2131689523;
    public static final int Is_to_create_a_group_chat = 2131689524;
    public static final int Is_unblock = 2131689525;
    public static final int Join_the_group_chat = 2131689526;
    /**
     * Log_Upload_failed (2131689527) precedes Log_uploaded_successfully (2131689528) because 'U'
     * (85) is below 'u' (117). Both precede Login_failed (2131689529) because the underscore (95)
     * is below 'i' (105). The order therefore follows raw character codes and not a
     * case-insensitive or word-based comparison, so neighbouring names can look out of order to a
     * reader.
     */
    public static final int Log_Upload_failed = 2131689527;
    public static final int Log_uploaded_successfully = 2131689528;
    public static final int Login_failed = 2131689529;
    public static final int Logoff_notification = 2131689530;
    public static final int Making_sure_your_location = 2131689531;
    public static final int Modify_the_group_name_successful = 2131689532;
    public static final int Move_into_blacklist_failure = 2131689533;
    public static final int Move_into_blacklist_success = 2131689534;
    public static final int Move_into_the_blacklist_new = 2131689535;
    /**
     * Network_error (2131689536) is one of several similarly named fields, alongside
     * network_anomalies (2131690192), network_isnot_available (2131690193), network_unavailable
     * (2131690194) and lib_common_main_net_error (2131689929). Each is a distinct int, so
     * replacing one with another in a call changes which resource is shown.
     */
    public static final int Network_error = 2131689536;
    public static final int Not_Set = 2131689537;
    public static final int Open_group_chat = 2131689538;
    public static final int Open_group_members_invited = 2131689539;
    public static final int Open_the_equipment_failure = 2131689540;
    public static final int Password_cannot_be_empty = 2131689541;
    public static final int Please_enter_a_username = 2131689542;
    public static final int Recording_without_permission = 2131689543;
    public static final int Refused = 2131689544;
    public static final int Registered_successfully = 2131689545;
    public static final int Remove_the_notification = 2131689546;
    public static final int Removed_from_the_failure = 2131689547;
    public static final int Request_add_buddy_failure = 2131689548;
    public static final int Request_to_add_you_as_a_friend = 2131689549;
    public static final int Request_to_join = 2131689550;
    public static final int Select_the_contact = 2131689551;
    public static final int Send_the_following_pictures = 2131689552;
    public static final int Send_voice_need_sdcard_support = 2131689553;
    public static final int Shielding_of_the_message = 2131689554;
    public static final int Sync_Groups_From_Server = 2131689555;
    public static final int The_delete_button_is_clicked = 2131689556;
    public static final int The_file_is_not_greater_than_10_m = 2131689557;
    public static final int The_new_group_chat = 2131689558;
    public static final int The_other_is_hang_up = 2131689559;
    public static final int The_other_is_not_online = 2131689560;
    /**
     * The_other_is_on_the_phone (2131689561) and The_other_is_on_the_phone_please (2131689562) are
     * two entries with their own ids, as are The_other_party_did_not_answer and
     * The_other_party_did_not_answer_new (2131689563 and 2131689564). A suffixed name is not a
     * variant picked at run time, so the caller must name the exact field it wants.
     */
    public static final int The_other_is_on_the_phone = 2131689561;
    public static final int The_other_is_on_the_phone_please = 2131689562;
    public static final int The_other_party_did_not_answer = 2131689563;
    public static final int The_other_party_did_not_answer_new = 2131689564;
    public static final int The_other_party_has_refused_to = 2131689565;
    public static final int The_other_party_is_not_online = 2131689566;
    public static final int The_other_party_refused_to_accept = 2131689567;
    public static final int The_recording_time_is_too_short = 2131689568;
    public static final int The_video_to_start = 2131689569;
    public static final int This_user_is_already_your_friend = 2131689570;
    public static final int To_join_the_chat = 2131689571;
    public static final int Two_input_password = 2131689572;
    public static final int Upload_the_log = 2131689573;
    public static final int User_already_exists = 2131689574;
    public static final int User_name_cannot_be_empty = 2131689575;
    public static final int Version_number_is_wrong = 2131689576;
    public static final int Video_footage = 2131689577;
    public static final int Whether_the_public = 2131689578;
    public static final int Whether_to_empty_all_chats = 2131689579;
    public static final int Whether_to_send = 2131689580;
    /**
     * Whether_to_send is 2131689580 and this field is 2131689581, so the switch from uppercase to
     * lowercase names continues the run without a jump. The abc_ block runs from here to
     * abc_toolbar_collapse_description at 2131689607, which makes 27 consecutive values.
     */
    public static final int abc_action_bar_home_description = 2131689581;
    public static final int abc_action_bar_up_description = 2131689582;
    public static final int abc_action_menu_overflow_description = 2131689583;
    public static final int abc_action_mode_done = 2131689584;
    public static final int abc_activity_chooser_view_see_all = 2131689585;
    public static final int abc_activitychooserview_choose_application = 2131689586;
    public static final int abc_capital_off = 2131689587;
    public static final int abc_capital_on = 2131689588;
    public static final int abc_menu_alt_shortcut_label = 2131689589;
    public static final int abc_menu_ctrl_shortcut_label = 2131689590;
    public static final int abc_menu_delete_shortcut_label = 2131689591;
    public static final int abc_menu_enter_shortcut_label = 2131689592;
    public static final int abc_menu_function_shortcut_label = 2131689593;
    public static final int abc_menu_meta_shortcut_label = 2131689594;
    public static final int abc_menu_shift_shortcut_label = 2131689595;
    public static final int abc_menu_space_shortcut_label = 2131689596;
    public static final int abc_menu_sym_shortcut_label = 2131689597;
    public static final int abc_prepend_shortcut_label = 2131689598;
    public static final int abc_search_hint = 2131689599;
    public static final int abc_searchview_description_clear = 2131689600;
    public static final int abc_searchview_description_query = 2131689601;
    public static final int abc_searchview_description_search = 2131689602;
    public static final int abc_searchview_description_submit = 2131689603;
    public static final int abc_searchview_description_voice = 2131689604;
    public static final int abc_shareactionprovider_share_with = 2131689605;
    public static final int abc_shareactionprovider_share_with_application = 2131689606;
    public static final int abc_toolbar_collapse_description = 2131689607;
    /**
     * add_friend (2131689608) and Add_a_friend (2131689473) are different fields with values 135
     * apart. Matching names by meaning or ignoring case would pick the wrong id.
     */
    public static final int add_friend = 2131689608;
    public static final int add_public_chat_room = 2131689609;
    public static final int add_public_group_chat = 2131689610;
    public static final int address_book = 2131689611;
    public static final int agree = 2131689612;
    public static final int all_members = 2131689613;
    public static final int answer = 2131689614;
    /**
     * app_name (2131689615), brvah_app_name (2131689635) and home_app_name (2131689854) are three
     * distinct entries. Which text appears depends only on the field passed to the lookup.
     */
    public static final int app_name = 2131689615;
    public static final int appbar_scrolling_view_behavior = 2131689616;
    public static final int are_empty_group_of_news = 2131689617;
    public static final int attach_consultation = 2131689618;
    public static final int attach_file = 2131689619;
    public static final int attach_location = 2131689620;
    public static final int attach_picture = 2131689621;
    public static final int attach_recharge = 2131689622;
    public static final int attach_smile = 2131689623;
    public static final int attach_take_pic = 2131689624;
    public static final int attach_video = 2131689625;
    public static final int attach_video_call = 2131689626;
    public static final int attach_voice_call = 2131689627;
    public static final int back = 2131689628;
    public static final int be_removing = 2131689629;
    public static final int being_added = 2131689630;
    public static final int black_item = 2131689631;
    public static final int blacklist = 2131689632;
    public static final int book_black = 2131689633;
    public static final int bottom_sheet_behavior = 2131689634;
    public static final int brvah_app_name = 2131689635;
    public static final int brvah_load_end = 2131689636;
    public static final int brvah_load_failed = 2131689637;
    public static final int brvah_loading = 2131689638;
    /**
     * The eight button_ fields occupy 2131689639 to 2131689646. button_cancel (2131689640) is not
     * the same entry as cancel (2131689649), dl_cancel (2131689719), lib_common_btn_cancel
     * (2131689912), mtrl_picker_cancel (2131690162) or pickerview_cancel (2131690216), even though
     * all of these names mention cancelling.
     */
    public static final int button_add = 2131689639;
    public static final int button_cancel = 2131689640;
    public static final int button_logout = 2131689641;
    public static final int button_pushtotalk = 2131689642;
    public static final int button_save = 2131689643;
    public static final int button_search = 2131689644;
    public static final int button_send = 2131689645;
    public static final int button_uploadlog = 2131689646;
    public static final int call_duration = 2131689647;
    public static final int can_not_connect_chat_server_connection = 2131689648;
    public static final int cancel = 2131689649;
    public static final int cant_find_pictures = 2131689650;
    public static final int change_the_group_name_failed_please = 2131689651;
    public static final int character_counter_content_description = 2131689652;
    public static final int character_counter_overflowed_content_description = 2131689653;
    public static final int character_counter_pattern = 2131689654;
    /**
     * character_counter_pattern is 2131689654 and chat_room is 2131689674, so the 19 values
     * between them belong to no field in this class. A second jump follows at the next line:
     * 2131689674 to 2131689681 skips six more. Code that computes ids by adding offsets across
     * such a jump reaches a value this class does not name.
     */
    public static final int chat_room = 2131689674;
    public static final int chatroom_allow_owner_leave = 2131689681;
    public static final int chatset = 2131689682;
    public static final int chatting_is_dissolution = 2131689683;
    public static final int chip_text = 2131689684;
    public static final int clear_all_records = 2131689685;
    public static final int clear_records = 2131689686;
    public static final int clear_text_end_icon_content_description = 2131689687;
    public static final int confirm_forward_to = 2131689688;
    public static final int confirm_resend = 2131689689;
    public static final int confirm_the_members = 2131689690;
    /**
     * confirmpassword (2131689691) directly follows confirm_the_members (2131689690). Comparing
     * "confirm_" with "confirmp" puts the underscore (95) before 'p' (112).
     */
    public static final int confirmpassword = 2131689691;
    public static final int connect_conflict = 2131689692;
    public static final int connect_failuer_toast = 2131689693;
    public static final int consult_add = 2131689694;
    public static final int consult_finish = 2131689695;
    public static final int consult_modify = 2131689696;
    public static final int consult_public = 2131689697;
    public static final int consult_recommend = 2131689698;
    public static final int consult_start = 2131689699;
    public static final int copy = 2131689700;
    public static final int copy_message = 2131689701;
    /**
     * copy_message is 2131689701 and delete is 2131689707, so five values are skipped here. delete
     * comes before delete_conversation (2131689708) because a name that is a prefix of another
     * sorts first.
     */
    public static final int delete = 2131689707;
    public static final int delete_conversation = 2131689708;
    public static final int delete_conversation_messages = 2131689709;
    public static final int delete_message = 2131689710;
    public static final int delete_video = 2131689711;
    public static final int delete_voice = 2131689712;
    public static final int deleting = 2131689713;
    public static final int diagnose = 2131689714;
    public static final int did_not_answer = 2131689715;
    public static final int direct_call = 2131689716;
    public static final int dismiss_group = 2131689717;
    public static final int dissolution_group_hint = 2131689718;
    public static final int dl_cancel = 2131689719;
    public static final int dl_msg_local_upload = 2131689720;
    public static final int dl_msg_take_photo = 2131689721;
    public static final int dl_ok = 2131689722;
    public static final int dl_title_upload_photo = 2131689723;
    public static final int dl_update_nick = 2131689724;
    public static final int dl_update_photo = 2131689725;
    public static final int dl_waiting = 2131689726;
    public static final int doctor_result_hit_1 = 2131689727;
    public static final int doctor_result_hit_2 = 2131689728;
    public static final int downwaiting = 2131689729;
    public static final int dynamic_expression = 2131689730;
    public static final int error_download_path_null = 2131689731;
    public static final int error_download_url_null = 2131689732;
    public static final int error_entity_null = 2131689733;
    public static final int error_file_name_null = 2131689734;
    public static final int error_icon_content_description = 2131689735;
    public static final int error_send_invalid_content = 2131689736;
    public static final int error_send_not_in_the_group = 2131689737;
    public static final int exit_group = 2131689738;
    public static final int exit_group_hint = 2131689739;
    public static final int exposed_dropdown_menu_content_description = 2131689740;
    public static final int expression = 2131689741;
    public static final int fab_transformation_scrim_behavior = 2131689742;
    public static final int fab_transformation_sheet_behavior = 2131689743;
    public static final int failed_to_load_data = 2131689744;
    public static final int failed_to_move_into = 2131689745;
    public static final int fgh_mask_bottom = 2131689746;
    public static final int fgh_mask_top_pull = 2131689747;
    public static final int fgh_mask_top_release = 2131689748;
    public static final int fgh_text_game_over = 2131689749;
    public static final int fgh_text_loading = 2131689750;
    public static final int fgh_text_loading_failed = 2131689751;
    public static final int fgh_text_loading_finish = 2131689752;
    public static final int file = 2131689753;
    public static final int forward = 2131689754;
    public static final int get_failed_please_check = 2131689755;
    /**
     * gorup_not_found (2131689756) precedes group_chat (2131689757) because the third characters
     * compare as 'o' (111) before 'r' (114). The name is used exactly as spelled, so a lookup
     * written with a corrected spelling would not compile.
     */
    public static final int gorup_not_found = 2131689756;
    public static final int group_chat = 2131689757;
    public static final int group_id = 2131689758;
    public static final int group_is_blocked = 2131689759;
    public static final int group_name = 2131689760;
    public static final int group_not_existed = 2131689761;
    public static final int group_of_shielding = 2131689762;
    public static final int group_search_failed = 2131689763;
    /**
     * group_search_failed is 2131689763 and this field is 2131689830, so 66 values are skipped.
     * The order inside this block is by characters, not by numeric suffix: hit_0 is 2131689830,
     * hit_1 is 2131689831, hit_10 is 2131689832 and hit_2 is 2131689833. Adding a suffix to hit_0
     * therefore lands on the wrong entry: 2131689830 plus 3 gives hit_2, not hit_3.
     */
    public static final int guidance_pay_result_hit_0 = 2131689830;
    public static final int guidance_pay_result_hit_1 = 2131689831;
    public static final int guidance_pay_result_hit_10 = 2131689832;
    public static final int guidance_pay_result_hit_2 = 2131689833;
    public static final int guidance_pay_result_hit_3 = 2131689834;
    public static final int guidance_pay_result_hit_4 = 2131689835;
    public static final int guidance_pay_result_hit_5 = 2131689836;
    public static final int guidance_pay_result_hit_6 = 2131689837;
    public static final int guidance_pay_result_hit_7 = 2131689838;
    public static final int guidance_pay_result_hit_8 = 2131689839;
    public static final int guidance_pay_result_hit_9 = 2131689840;
    /**
     * guidance_pay_result_hit_9 is 2131689840 and hang_up is 2131689849, so eight values are
     * skipped before this run.
     */
    public static final int hang_up = 2131689849;
    public static final int hanging_up = 2131689850;
    public static final int have_connected_with = 2131689851;
    public static final int have_you_removed = 2131689852;
    public static final int hide_bottom_view_on_scroll_behavior = 2131689853;
    public static final int home_app_name = 2131689854;
    public static final int icon_content_description = 2131689855;
    public static final int illegal_user_name = 2131689856;
    public static final int input_new_nick_hint = 2131689857;
    /**
     * The eleven ip_ fields run from 2131689858 to 2131689868 without a jump.
     */
    public static final int ip_all_images = 2131689858;
    public static final int ip_complete = 2131689859;
    public static final int ip_folder_image_count = 2131689860;
    public static final int ip_origin = 2131689861;
    public static final int ip_origin_size = 2131689862;
    public static final int ip_photo_crop = 2131689863;
    public static final int ip_preview = 2131689864;
    public static final int ip_preview_count = 2131689865;
    public static final int ip_preview_image_count = 2131689866;
    public static final int ip_select_complete = 2131689867;
    public static final int ip_select_limit = 2131689868;
    /**
     * ip_select_limit is 2131689868 and is_down_please_wait is 2131689909, so 40 values are
     * skipped. "is_" sorts after "ip_" because 's' (115) is above 'p' (112).
     */
    public static final int is_down_please_wait = 2131689909;
    public static final int is_modify_the_group_name = 2131689910;
    public static final int is_quit_the_group_chat = 2131689911;
    /**
     * The lib_common_ block spans 2131689912 to 2131689963, 52 consecutive values with no jump
     * inside it.
     */
    public static final int lib_common_btn_cancel = 2131689912;
    public static final int lib_common_btn_confim = 2131689913;
    public static final int lib_common_btn_exit = 2131689914;
    public static final int lib_common_btn_next = 2131689915;
    public static final int lib_common_btn_refresh = 2131689916;
    public static final int lib_common_btn_save = 2131689917;
    public static final int lib_common_btn_submit = 2131689918;
    public static final int lib_common_do_report_1 = 2131689919;
    public static final int lib_common_do_report_2 = 2131689920;
    public static final int lib_common_do_report_3 = 2131689921;
    public static final int lib_common_do_report_4 = 2131689922;
    public static final int lib_common_error = 2131689923;
    public static final int lib_common_format_unit_price = 2131689924;
    public static final int lib_common_head_protrait_setting = 2131689925;
    public static final int lib_common_jurisdiction = 2131689926;
    public static final int lib_common_main_exit = 2131689927;
    public static final int lib_common_main_loading = 2131689928;
    public static final int lib_common_main_net_error = 2131689929;
    public static final int lib_common_main_process = 2131689930;
    public static final int lib_common_main_process_fail = 2131689931;
    public static final int lib_common_main_process_getting = 2131689932;
    public static final int lib_common_main_process_getting_fail = 2131689933;
    public static final int lib_common_main_process_success = 2131689934;
    public static final int lib_common_main_service_error = 2131689935;
    public static final int lib_common_main_service_net_error = 2131689936;
    public static final int lib_common_main_submit = 2131689937;
    public static final int lib_common_main_submit_failed = 2131689938;
    public static final int lib_common_main_submit_success = 2131689939;
    public static final int lib_common_main_tologin = 2131689940;
    public static final int lib_common_main_tologin_success = 2131689941;
    public static final int lib_common_more_user_management_add_user_no_photo_ablbum = 2131689942;
    public static final int lib_common_more_user_management_add_user_sd = 2131689943;
    public static final int lib_common_more_user_management_error = 2131689944;
    public static final int lib_common_more_user_management_no_show_drawable = 2131689945;
    public static final int lib_common_more_user_management_no_show_file = 2131689946;
    public static final int lib_common_null_data = 2131689947;
    public static final int lib_common_ok_cancel = 2131689948;
    /**
     * Within mixed-case names the same character-code rule applies: lib_common_ok_notifyMsg
     * (2131689949) precedes lib_common_ok_notifyTitle (2131689950) because 'M' (77) is below 'T'
     * (84). lib_common_ok_cancel (2131689948) comes first because 'c' is below 'n'.
     */
    public static final int lib_common_ok_notifyMsg = 2131689949;
    public static final int lib_common_ok_notifyTitle = 2131689950;
    public static final int lib_common_ok_setting = 2131689951;
    public static final int lib_common_service_error_1 = 2131689952;
    public static final int lib_common_service_error_2 = 2131689953;
    public static final int lib_common_service_error_3 = 2131689954;
    public static final int lib_common_service_error_4 = 2131689955;
    public static final int lib_common_service_error_5 = 2131689956;
    public static final int lib_common_tip_dialog_1 = 2131689957;
    public static final int lib_common_tip_dialog_2 = 2131689958;
    public static final int lib_common_tip_dialog_3 = 2131689959;
    public static final int lib_common_tip_dialog_4 = 2131689960;
    public static final int lib_common_useredit_photo_albums = 2131689961;
    public static final int lib_common_useredit_photo_photograph = 2131689962;
    public static final int lib_common_webview_error = 2131689963;
    /**
     * lib_net_net_tip_ stops at 9, so its numeric and character orders agree here, from 2131689964
     * for tip_1 to 2131689972 for tip_9.
     */
    public static final int lib_net_net_tip_1 = 2131689964;
    public static final int lib_net_net_tip_2 = 2131689965;
    public static final int lib_net_net_tip_3 = 2131689966;
    public static final int lib_net_net_tip_4 = 2131689967;
    public static final int lib_net_net_tip_5 = 2131689968;
    public static final int lib_net_net_tip_6 = 2131689969;
    public static final int lib_net_net_tip_7 = 2131689970;
    public static final int lib_net_net_tip_8 = 2131689971;
    public static final int lib_net_net_tip_9 = 2131689972;
    public static final int lib_order_status_tip_1 = 2131689973;
    public static final int lib_order_status_tip_2 = 2131689974;
    public static final int lib_order_status_tip_3 = 2131689975;
    /**
     * The library_ fields start at 2131689976, directly after lib_order_status_tip_3 (2131689975).
     * "lib_" sorts before "libr" because the underscore (95) is below 'r' (114).
     */
    public static final int library_android_database_sqlcipher_author = 2131689976;
    public static final int library_android_database_sqlcipher_authorWebsite = 2131689977;
    public static final int library_android_database_sqlcipher_isOpenSource = 2131689978;
    public static final int library_android_database_sqlcipher_libraryDescription = 2131689979;
    public static final int library_android_database_sqlcipher_libraryName = 2131689980;
    public static final int library_android_database_sqlcipher_libraryVersion = 2131689981;
    public static final int library_android_database_sqlcipher_libraryWebsite = 2131689982;
    public static final int library_android_database_sqlcipher_licenseLink = 2131689983;
    public static final int library_android_database_sqlcipher_repositoryLink = 2131689984;
    public static final int list_is_for = 2131689985;
    public static final int location_message = 2131689986;
    public static final int location_prefix = 2131689987;
    public static final int location_recv = 2131689988;
    public static final int login = 2131689989;
    /**
     * login is 2131689989 and login_failure_failed is 2131690001, so eleven values are skipped.
     * logout then jumps to 2131690019, skipping seventeen more.
     */
    public static final int login_failure_failed = 2131690001;
    public static final int logout = 2131690019;
    public static final int logout_hint = 2131690020;
    /**
     * logout_hint is 2131690020 and me_about_tip_0 is 2131690052, so 31 values are skipped before
     * this block.
     */
    public static final int me_about_tip_0 = 2131690052;
    public static final int me_about_tip_1 = 2131690053;
    public static final int me_about_tip_2 = 2131690054;
    public static final int me_doctor_state_1 = 2131690055;
    public static final int me_doctor_state_2 = 2131690056;
    public static final int me_doctor_state_3 = 2131690057;
    public static final int me_doctor_state_4 = 2131690058;
    /**
     * me_phone_tip_0 is 2131690059 and me_phone_tip_1 is 2131690060. Then come tip_10 to tip_14 at
     * 2131690061 to 2131690065, before tip_2 at 2131690066. tip_2 is therefore seven above tip_0,
     * not two, and tip_9 ends the run at 2131690073.
     */
    public static final int me_phone_tip_0 = 2131690059;
    public static final int me_phone_tip_1 = 2131690060;
    public static final int me_phone_tip_10 = 2131690061;
    public static final int me_phone_tip_11 = 2131690062;
    public static final int me_phone_tip_12 = 2131690063;
    public static final int me_phone_tip_13 = 2131690064;
    public static final int me_phone_tip_14 = 2131690065;
    public static final int me_phone_tip_2 = 2131690066;
    public static final int me_phone_tip_3 = 2131690067;
    public static final int me_phone_tip_4 = 2131690068;
    public static final int me_phone_tip_5 = 2131690069;
    public static final int me_phone_tip_6 = 2131690070;
    public static final int me_phone_tip_7 = 2131690071;
    public static final int me_phone_tip_8 = 2131690072;
    public static final int me_phone_tip_9 = 2131690073;
    public static final int me_tab_1 = 2131690074;
    public static final int me_tab_2 = 2131690075;
    public static final int me_tab_3 = 2131690076;
    public static final int me_tab_4 = 2131690077;
    public static final int me_tab_5 = 2131690078;
    public static final int me_tab_6 = 2131690079;
    public static final int me_tab_7 = 2131690080;
    public static final int me_tab_8 = 2131690081;
    public static final int me_tab_tip_1 = 2131690082;
    public static final int me_tab_tip_2 = 2131690083;
    public static final int me_tab_tip_3 = 2131690084;
    /**
     * me_tab_tip_34 (2131690085) sits between me_tab_tip_3 (2131690084) and me_tab_tip_4
     * (2131690086), because after the shared "me_tab_tip_3" a name with more characters sorts
     * after the shorter one.
     */
    public static final int me_tab_tip_34 = 2131690085;
    public static final int me_tab_tip_4 = 2131690086;
    public static final int me_version_tip_1 = 2131690087;
    public static final int me_version_tip_2 = 2131690088;
    public static final int me_version_tip_3 = 2131690089;
    public static final int me_version_tip_4 = 2131690090;
    public static final int me_version_tip_5 = 2131690091;
    /**
     * mime_bank_hit_1 is 2131690092, mime_bank_hit_10 is 2131690093 and mime_bank_hit_2 is
     * 2131690094. As in the other suffixed blocks, character order decides the ids.
     */
    public static final int mime_bank_hit_1 = 2131690092;
    public static final int mime_bank_hit_10 = 2131690093;
    public static final int mime_bank_hit_2 = 2131690094;
    public static final int mime_bank_hit_3 = 2131690095;
    public static final int mime_bank_hit_4 = 2131690096;
    public static final int mime_bank_hit_5 = 2131690097;
    public static final int mime_bank_hit_6 = 2131690098;
    public static final int mime_bank_hit_7 = 2131690099;
    public static final int mime_bank_hit_8 = 2131690100;
    public static final int mime_bank_hit_9 = 2131690101;
    public static final int mime_do_1 = 2131690102;
    public static final int mime_do_2 = 2131690103;
    public static final int mime_do_3 = 2131690104;
    public static final int mime_do_4 = 2131690105;
    public static final int mime_do_5 = 2131690106;
    public static final int mime_do_6 = 2131690107;
    public static final int mime_do_7 = 2131690108;
    public static final int mime_do_8 = 2131690109;
    /**
     * mime_patient_1 (2131690110) precedes mime_patient_add_hit_0 (2131690111) because '1' (49) is
     * below 'a' (97). mime_patient_add_pic_hit_1 (2131690122) then follows add_hit_9 (2131690121)
     * because "add_h" sorts before "add_p".
     */
    public static final int mime_patient_1 = 2131690110;
    public static final int mime_patient_add_hit_0 = 2131690111;
    public static final int mime_patient_add_hit_1 = 2131690112;
    public static final int mime_patient_add_hit_10 = 2131690113;
    public static final int mime_patient_add_hit_2 = 2131690114;
    public static final int mime_patient_add_hit_3 = 2131690115;
    public static final int mime_patient_add_hit_4 = 2131690116;
    public static final int mime_patient_add_hit_5 = 2131690117;
    public static final int mime_patient_add_hit_6 = 2131690118;
    public static final int mime_patient_add_hit_7 = 2131690119;
    public static final int mime_patient_add_hit_8 = 2131690120;
    public static final int mime_patient_add_hit_9 = 2131690121;
    public static final int mime_patient_add_pic_hit_1 = 2131690122;
    /**
     * mime_patient_hit_1 is 2131690123, hit_10 to hit_19 are 2131690124 to 2131690133, hit_2 is
     * 2131690134 and hit_20 to hit_22 follow. As a result hit_3 is 2131690138, fifteen above
     * hit_1, and hit_9 closes the run at 2131690144.
     */
    public static final int mime_patient_hit_1 = 2131690123;
    public static final int mime_patient_hit_10 = 2131690124;
    public static final int mime_patient_hit_11 = 2131690125;
    public static final int mime_patient_hit_12 = 2131690126;
    public static final int mime_patient_hit_13 = 2131690127;
    public static final int mime_patient_hit_14 = 2131690128;
    public static final int mime_patient_hit_15 = 2131690129;
    public static final int mime_patient_hit_16 = 2131690130;
    public static final int mime_patient_hit_17 = 2131690131;
    public static final int mime_patient_hit_18 = 2131690132;
    public static final int mime_patient_hit_19 = 2131690133;
    public static final int mime_patient_hit_2 = 2131690134;
    public static final int mime_patient_hit_20 = 2131690135;
    public static final int mime_patient_hit_21 = 2131690136;
    public static final int mime_patient_hit_22 = 2131690137;
    public static final int mime_patient_hit_3 = 2131690138;
    public static final int mime_patient_hit_4 = 2131690139;
    public static final int mime_patient_hit_5 = 2131690140;
    public static final int mime_patient_hit_6 = 2131690141;
    public static final int mime_patient_hit_7 = 2131690142;
    public static final int mime_patient_hit_8 = 2131690143;
    public static final int mime_patient_hit_9 = 2131690144;
    /**
     * The tab_title fields (2131690145 to 2131690149) follow the hit fields because 't' is above
     * 'h'. mime_tab_1 (2131690150) comes next because "mime_p" sorts before "mime_t".
     */
    public static final int mime_patient_tab_title_1 = 2131690145;
    public static final int mime_patient_tab_title_2 = 2131690146;
    public static final int mime_patient_tab_title_3 = 2131690147;
    public static final int mime_patient_tab_title_4 = 2131690148;
    public static final int mime_patient_tab_title_5 = 2131690149;
    public static final int mime_tab_1 = 2131690150;
    public static final int mime_tab_2 = 2131690151;
    public static final int mime_tab_3 = 2131690152;
    public static final int mime_text_none = 2131690153;
    public static final int move_out_backlist = 2131690154;
    public static final int move_up_to_cancel = 2131690155;
    /**
     * The mtrl_ block runs from 2131690156 to 2131690190, 35 consecutive values.
     */
    public static final int mtrl_badge_numberless_content_description = 2131690156;
    public static final int mtrl_chip_close_icon_content_description = 2131690157;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131690158;
    public static final int mtrl_picker_a11y_next_month = 2131690159;
    public static final int mtrl_picker_a11y_prev_month = 2131690160;
    public static final int mtrl_picker_announce_current_selection = 2131690161;
    public static final int mtrl_picker_cancel = 2131690162;
    public static final int mtrl_picker_confirm = 2131690163;
    public static final int mtrl_picker_date_header_selected = 2131690164;
    public static final int mtrl_picker_date_header_title = 2131690165;
    public static final int mtrl_picker_date_header_unselected = 2131690166;
    public static final int mtrl_picker_day_of_week_column_header = 2131690167;
    public static final int mtrl_picker_invalid_format = 2131690168;
    public static final int mtrl_picker_invalid_format_example = 2131690169;
    public static final int mtrl_picker_invalid_format_use = 2131690170;
    public static final int mtrl_picker_invalid_range = 2131690171;
    public static final int mtrl_picker_navigate_to_year_description = 2131690172;
    public static final int mtrl_picker_out_of_range = 2131690173;
    public static final int mtrl_picker_range_header_only_end_selected = 2131690174;
    public static final int mtrl_picker_range_header_only_start_selected = 2131690175;
    public static final int mtrl_picker_range_header_selected = 2131690176;
    public static final int mtrl_picker_range_header_title = 2131690177;
    public static final int mtrl_picker_range_header_unselected = 2131690178;
    public static final int mtrl_picker_save = 2131690179;
    public static final int mtrl_picker_text_input_date_hint = 2131690180;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131690181;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131690182;
    public static final int mtrl_picker_text_input_day_abbr = 2131690183;
    public static final int mtrl_picker_text_input_month_abbr = 2131690184;
    public static final int mtrl_picker_text_input_year_abbr = 2131690185;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131690186;
    public static final int mtrl_picker_toggle_to_day_selection = 2131690187;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131690188;
    public static final int mtrl_picker_toggle_to_year_selection = 2131690189;
    public static final int mtrl_slider_range_content_description = 2131690190;
    public static final int mute = 2131690191;
    public static final int network_anomalies = 2131690192;
    public static final int network_isnot_available = 2131690193;
    public static final int network_unavailable = 2131690194;
    public static final int newchat = 2131690195;
    public static final int newnotify = 2131690196;
    public static final int nickname = 2131690197;
    public static final int nickname_description = 2131690198;
    public static final int no_more_messages = 2131690199;
    public static final int not_add_myself = 2131690200;
    public static final int not_connect_to_server = 2131690201;
    public static final int not_delete_myself = 2131690202;
    public static final int not_download = 2131690203;
    public static final int notify = 2131690204;
    public static final int now_refresh_list = 2131690205;
    /**
     * now_refresh_list is 2131690205 and ok is 2131690207, so one value between them is skipped.
     */
    public static final int ok = 2131690207;
    public static final int password = 2131690208;
    public static final int password_toggle_content_description = 2131690209;
    public static final int path_password_eye = 2131690210;
    public static final int path_password_eye_mask_strike_through = 2131690211;
    public static final int path_password_eye_mask_visible = 2131690212;
    public static final int path_password_strike_through = 2131690213;
    /**
     * path_password_strike_through is 2131690213 and people is 2131690215, so again one value is
     * skipped.
     */
    public static final int people = 2131690215;
    /**
     * The eight pickerview_ fields occupy 2131690216 to 2131690223. pickerview_cancel and
     * pickerview_submit here are separate from the mtrl_picker_cancel and mtrl_picker_confirm
     * entries above.
     */
    public static final int pickerview_cancel = 2131690216;
    public static final int pickerview_day = 2131690217;
    public static final int pickerview_hours = 2131690218;
    public static final int pickerview_minutes = 2131690219;
    public static final int pickerview_month = 2131690220;
    public static final int pickerview_seconds = 2131690221;
    public static final int pickerview_submit = 2131690222;
    public static final int pickerview_year = 2131690223;
    public static final int picture = 2131690224;
    public static final int please_check = 2131690225;
    public static final int please_set_the_current = 2131690226;
    public static final int prompt = 2131690227;
    public static final int push_nick = 2131690228;
    public static final int qmui_tool_fixellipsize = 2131690229;
    public static final int receive_the_passthrough = 2131690230;
    public static final int recoding_fail = 2131690231;
    public static final int record_need_permission = 2131690232;
    public static final int recording_video = 2131690233;
    public static final int refreshing_group_list = 2131690234;
    /**
     * refreshing_group_list is 2131690234 and register is 2131690260, so 25 values are skipped.
     */
    public static final int register = 2131690260;
    public static final int relay_call = 2131690261;
    public static final int release_to_cancel = 2131690262;
    public static final int remove_group_of = 2131690263;
    public static final int resend = 2131690264;
    public static final int robot_chat = 2131690265;
    public static final int save = 2131690266;
    public static final int save_new_nickname = 2131690267;
    public static final int sd_card_does_not_exist = 2131690268;
    public static final int search = 2131690269;
    public static final int search_header = 2131690270;
    public static final int search_menu_title = 2131690271;
    public static final int search_new = 2131690272;
    public static final int search_pubic_group = 2131690273;
    public static final int searching = 2131690274;
    public static final int select_contacts = 2131690275;
    public static final int send_fail = 2131690276;
    public static final int send_failure_please = 2131690277;
    public static final int send_successful = 2131690278;
    public static final int send_the_request_is = 2131690279;
    public static final int session = 2131690280;
    public static final int set = 2131690281;
    public static final int setting = 2131690282;
    public static final int setting_nickname = 2131690283;
    public static final int shake = 2131690284;
    /**
     * shake is 2131690284 and this field is 2131690286, so one value is skipped. The 17 srl_
     * fields then run without a jump to 2131690302, with the srl_footer_ names before the
     * srl_header_ names because 'f' is below 'h'.
     */
    public static final int srl_component_falsify = 2131690286;
    public static final int srl_content_empty = 2131690287;
    public static final int srl_footer_failed = 2131690288;
    public static final int srl_footer_finish = 2131690289;
    public static final int srl_footer_loading = 2131690290;
    public static final int srl_footer_nothing = 2131690291;
    public static final int srl_footer_pulling = 2131690292;
    public static final int srl_footer_refreshing = 2131690293;
    public static final int srl_footer_release = 2131690294;
    public static final int srl_header_failed = 2131690295;
    public static final int srl_header_finish = 2131690296;
    public static final int srl_header_loading = 2131690297;
    public static final int srl_header_pulling = 2131690298;
    public static final int srl_header_refreshing = 2131690299;
    public static final int srl_header_release = 2131690300;
    public static final int srl_header_secondary = 2131690301;
    public static final int srl_header_update = 2131690302;
    public static final int status_bar_notification_info_overflow = 2131690303;
    public static final int sure_to_empty_this = 2131690304;
    /**
     * sure_to_empty_this is 2131690304 and temporary_does_not is 2131690311, so six values are
     * skipped.
     */
    public static final int temporary_does_not = 2131690311;
    public static final int text_ack_msg = 2131690312;
    public static final int text_delivered_msg = 2131690313;
    public static final int the_current_group = 2131690314;
    public static final int the_current_network = 2131690315;
    public static final int title_user_profile = 2131690316;
    /**
     * The six toast_ fields occupy 2131690317 to 2131690322 with no jump.
     */
    public static final int toast_nick_not_isnull = 2131690317;
    public static final int toast_no_support = 2131690318;
    public static final int toast_updatenick_fail = 2131690319;
    public static final int toast_updatenick_success = 2131690320;
    public static final int toast_updatephoto_fail = 2131690321;
    public static final int toast_updatephoto_success = 2131690322;
    public static final int umeng_socialize_sharetodouban = 2131690323;
    public static final int umeng_socialize_sharetolinkin = 2131690324;
    public static final int umeng_socialize_sharetorenren = 2131690325;
    public static final int umeng_socialize_sharetosina = 2131690326;
    public static final int umeng_socialize_sharetotencent = 2131690327;
    public static final int umeng_socialize_sharetotwitter = 2131690328;
    public static final int unable_to_connect = 2131690329;
    public static final int unable_to_get_loaction = 2131690330;
    /**
     * Each update_ name is followed directly by its _failed form, for example update_black_list at
     * 2131690331 and update_black_list_failed at 2131690332, because the shorter name is a prefix
     * of the longer one.
     */
    public static final int update_black_list = 2131690331;
    public static final int update_black_list_failed = 2131690332;
    public static final int update_contact_list = 2131690333;
    public static final int update_contact_list_failed = 2131690334;
    public static final int update_groups = 2131690335;
    public static final int update_groups_failed = 2131690336;
    public static final int user_card = 2131690337;
    public static final int user_name = 2131690338;
    public static final int video = 2131690339;
    public static final int video_call = 2131690340;
    public static final int voice = 2131690341;
    public static final int voice_call = 2131690342;
    public static final int voice_prefix = 2131690343;
    /**
     * voice_prefix is 2131690343 and were_mentioned is 2131690346, so two values are skipped. From
     * were_mentioned to yangshengqi (2131690379) another 32 are skipped.
     */
    public static final int were_mentioned = 2131690346;
    public static final int yangshengqi = 2131690379;
    /**
     * This is the last and largest value, 908 above the first. It lies 15793267 below
     * Integer.MAX_VALUE (2147483647), so every value in the class is a positive int with no
     * overflow.
     */
    public static final int you_are_group = 2131690380;
}
