package com.pridalio.client;

public final class R {
    private R() {}

    public static final class drawable {
        public static int conch_context_action_bar = 2131230916;

        public static int conch_icon_action_add_hover = 2131230917;

        public static int conch_icon_action_choose_hover = 2131230918;

        public static int conch_icon_action_editor_hover = 2131230919;

        public static int conch_icon_action_filter_hover = 2131230920;

        public static int conch_icon_action_select_hover = 2131230921;

        public static int conch_icon_action_sort_hover = 2131230922;

        public static int conch_icon_book_back_cover = 2131230923;

        public static int conch_icon_book_cover_one = 2131230924;

        public static int conch_icon_book_cover_thr = 2131230925;

        public static int conch_icon_book_cover_two = 2131230926;

        public static int conch_icon_book_face_hover = 2131230927;

        public static int conch_icon_book_group_folder = 2131230928;

        public static int conch_icon_book_group_move = 2131230929;

        public static int conch_icon_book_group_new = 2131230930;

        public static int conch_icon_book_mark_hover = 2131230931;

        public static int conch_icon_book_mark_press = 2131230932;

        public static int conch_icon_book_menu_cancel = 2131230933;

        public static int conch_icon_book_menu_delete = 2131230934;

        public static int conch_icon_book_tops_hover = 2131230935;

        public static int conch_icon_file_down_button = 2131230936;

        public static int conch_icon_folder_delete_action = 2131230937;

        public static int conch_icon_folder_modify_name = 2131230938;

        public static int conch_icon_menu_move_hover = 2131230939;

        public static int conch_icon_menu_move_press = 2131230940;

        public static int conch_icon_menu_sort_hover = 2131230941;

        public static int conch_icon_menu_sort_press = 2131230942;

        public static int conch_icon_menu_tops_hover = 2131230943;

        public static int conch_icon_menu_tops_press = 2131230944;

        public static int conch_icon_menu_undo_hover = 2131230945;

        public static int conch_icon_menu_undo_press = 2131230946;

        public static int conch_icon_more_edit_folder = 2131230947;

        public static int conch_icon_more_menu_arrow = 2131230948;

        public static int conch_icon_more_menu_books = 2131230949;

        public static int conch_icon_more_menu_brain = 2131230950;

        public static int conch_icon_more_menu_folder = 2131230951;

        public static int conch_icon_more_menu_holder = 2131230952;

        public static int conch_icon_more_menu_import = 2131230953;

        public static int conch_icon_more_menu_screen = 2131230954;

        public static int conch_icon_search_bar_import = 2131230955;

        public static int conch_icon_search_bar_mirror = 2131230956;

        public static int conch_selector_menu_move = 2131230957;

        public static int conch_selector_menu_sort = 2131230958;

        public static int conch_selector_menu_tops = 2131230959;

        public static int conch_selector_menu_undo = 2131230960;

        public static int ctx_chrome_progress = 2131230961;

        public static int ctx_login = 2131230962;

        public static int ctx_logon = 2131230963;

        public static int ctx_privacy = 2131230964;

        public static int ctx_privacy_exec = 2131230965;

        public static int ctx_privacy_undo = 2131230966;

        public static int ctx_search = 2131230968;

        public static int ctx_share = 2131230969;

        public static int editor_unit_ctx_content = 2131230984;

        public static int ic_launcher_background = 2131231012;

        public static int ic_launcher_foreground = 2131231013;

        public static int ic_person_arr = 2131231054;

        public static int icon_area_arrow = 2131231062;

        public static int icon_book_mirror = 2131231075;

        public static int icon_check_normal = 2131231076;

        public static int icon_check_press = 2131231077;

        public static int icon_ctx_item_image = 2131231086;

        public static int icon_ctx_splash = 2131231087;

        public static int icon_data_empty = 2131231089;

        public static int icon_down_pdf = 2131231090;

        public static int icon_home_more = 2131231091;

        public static int icon_login_clean = 2131231117;

        public static int icon_login_email = 2131231118;

        public static int icon_login_eye_close = 2131231119;

        public static int icon_login_eye_open = 2131231120;

        public static int icon_login_password = 2131231121;

        public static int icon_login_username = 2131231122;

        public static int icon_logo = 2131231123;

        public static int icon_main_name_bar = 2131231124;

        public static int icon_main_search_bar = 2131231125;

        public static int icon_main_search_sort = 2131231126;

        public static int icon_mine_arrow = 2131231127;

        public static int icon_mine_avatar = 2131231128;

        public static int icon_mine_browse = 2131231129;

        public static int icon_mine_collection = 2131231130;

        public static int icon_mine_downs = 2131231131;

        public static int icon_mine_header = 2131231132;

        public static int icon_mine_invest = 2131231133;

        public static int icon_mine_member = 2131231134;

        public static int icon_mine_user = 2131231135;

        public static int icon_mine_vip = 2131231136;

        public static int icon_next_arrow = 2131231152;

        public static int icon_part_top_back = 2131231155;

        public static int icon_part_top_follow = 2131231156;

        public static int icon_part_top_remove = 2131231157;

        public static int icon_part_top_search = 2131231158;

        public static int icon_part_top_share = 2131231159;

        public static int icon_part_top_star_c = 2131231160;

        public static int icon_part_top_star_n = 2131231161;

        public static int icon_pay_alipay = 2131231162;

        public static int icon_pay_normal = 2131231163;

        public static int icon_pay_select = 2131231164;

        public static int icon_pay_success = 2131231165;

        public static int icon_pay_wechat = 2131231166;

        public static int icon_review_book_info_delete = 2131231177;

        public static int icon_share_browser = 2131231179;

        public static int icon_share_favorite = 2131231180;

        public static int icon_share_moment = 2131231181;

        public static int icon_share_more = 2131231182;

        public static int icon_share_qq = 2131231183;

        public static int icon_share_url = 2131231184;

        public static int icon_share_wechat = 2131231185;

        public static int icon_share_weibo = 2131231186;

        public static int icon_sort_00 = 2131231187;

        public static int icon_sort_01 = 2131231188;

        public static int icon_sort_02 = 2131231189;

        public static int icon_sort_03 = 2131231190;

        public static int icon_sort_04 = 2131231191;

        public static int icon_sort_05 = 2131231192;

        public static int icon_sort_06 = 2131231193;

        public static int icon_sort_07 = 2131231194;

        public static int icon_sort_08 = 2131231195;

        public static int icon_sort_09 = 2131231196;

        public static int icon_sort_10 = 2131231197;

        public static int icon_sort_11 = 2131231198;

        public static int icon_sort_cursor_more = 2131231199;

        public static int icon_sort_cursor_upper = 2131231200;

        public static int icon_subs_delete_bar = 2131231201;

        public static int icon_subs_search_bar = 2131231202;

        public static int icon_tlc_01 = 2131231219;

        public static int icon_tlc_02 = 2131231220;

        public static int icon_tlc_03 = 2131231221;

        public static int icon_tlc_04 = 2131231222;

        public static int icon_tlc_05 = 2131231223;

        public static int icon_tlc_06 = 2131231224;

        public static int icon_tlc_07 = 2131231225;

        public static int icon_tlc_08 = 2131231226;

        public static int icon_tlc_09 = 2131231227;

        public static int icon_tlc_10 = 2131231228;

        public static int icon_update_logo = 2131231267;

        public static int icon_update_rocket = 2131231268;

        public static int icon_view_empty = 2131231269;

        public static int icon_vip_one = 2131231270;

        public static int icon_vip_thr = 2131231271;

        public static int icon_vip_two = 2131231272;

        public static int select_ctx_pay_icon = 2131231392;

        public static int selector_ctx_term_font = 2131231393;

        public static int selector_ctx_term_sort = 2131231394;

        public static int selector_cxt_cursor = 2131231395;

        public static int selector_cxt_menu = 2131231396;

        public static int selector_cxt_quick = 2131231397;

        public static int selector_icon_check_box = 2131231398;

        public static int selector_icon_part_follow = 2131231399;

        public static int selector_icon_part_star = 2131231400;

        public static int selector_tab_book = 2131231407;

        public static int selector_tab_eye = 2131231408;

        public static int selector_tab_home = 2131231409;

        public static int selector_tab_search = 2131231410;

        public static int selector_tab_user = 2131231411;

        public static int shape_ctx_area_sort = 2131231416;

        public static int shape_ctx_cursor_hover = 2131231417;

        public static int shape_ctx_cursor_mask = 2131231418;

        public static int shape_ctx_cursor_more = 2131231419;

        public static int shape_ctx_cursor_press = 2131231420;

        public static int shape_ctx_cursor_upper = 2131231421;

        public static int shape_ctx_home_data = 2131231422;

        public static int shape_ctx_home_item = 2131231423;

        public static int shape_ctx_home_name = 2131231424;

        public static int shape_ctx_home_sort = 2131231425;

        public static int shape_ctx_hunt_head = 2131231426;

        public static int shape_ctx_hunt_more = 2131231427;

        public static int shape_ctx_hunt_search = 2131231428;

        public static int shape_ctx_hunt_sort = 2131231429;

        public static int shape_ctx_invest_alipay = 2131231430;

        public static int shape_ctx_invest_hover = 2131231431;

        public static int shape_ctx_invest_press = 2131231432;

        public static int shape_ctx_invest_submit = 2131231433;

        public static int shape_ctx_invest_wechat = 2131231434;

        public static int shape_ctx_line_divider = 2131231435;

        public static int shape_ctx_main_search = 2131231436;

        public static int shape_ctx_main_update = 2131231437;

        public static int shape_ctx_menu_icon = 2131231438;

        public static int shape_ctx_mine_head = 2131231439;

        public static int shape_ctx_quick = 2131231440;

        public static int shape_ctx_quick_hover = 2131231441;

        public static int shape_ctx_quick_press = 2131231442;

        public static int shape_ctx_same_dot = 2131231443;

        public static int shape_ctx_subs_search = 2131231444;

        public static int shape_ctx_subs_sort = 2131231445;

        public static int shape_ctx_term_exec = 2131231446;

        public static int shape_ctx_term_sort_c = 2131231447;

        public static int shape_ctx_term_sort_n = 2131231448;

        public static int shape_ctx_term_undo = 2131231449;

        public static int shape_ctx_update = 2131231450;

        public static int shape_ctx_user_login = 2131231451;

        public static int shape_ctx_user_logon = 2131231452;

        public static int shape_ctx_view_load = 2131231453;

        public static int shape_ctx_view_source = 2131231454;

        public static int sun_reader_icon_more_menu_holder = 2131231610;

        public static int welcome_drawable = 2131231637;

        public static int xxx = 2131231638;

        private drawable() {}
    }

    public static final class color {
        public static int C007AFF = 2131099648;

        public static int C00B51D = 2131099649;

        public static int C0D141E = 2131099650;

        public static int C101423 = 2131099651;

        public static int C121212 = 2131099652;

        public static int C161616 = 2131099653;

        public static int C181818 = 2131099654;

        public static int C1859CD = 2131099655;

        public static int C1A1A1A = 2131099656;

        public static int C1B88EE = 2131099657;

        public static int C212832 = 2131099658;

        public static int C222222 = 2131099659;

        public static int C22A875 = 2131099660;

        public static int C262626 = 2131099661;

        public static int C2A2A2A = 2131099662;

        public static int C2E2D2D = 2131099663;

        public static int C2FB4F9 = 2131099664;

        public static int C333333 = 2131099665;

        public static int C3373DB = 2131099666;

        public static int C343434 = 2131099667;

        public static int C353C46 = 2131099668;

        public static int C3864FB = 2131099669;

        public static int C3B2216 = 2131099670;

        public static int C4497F7 = 2131099671;

        public static int C4D4D4D = 2131099673;

        public static int C4D90FF = 2131099674;

        public static int C5A5C61 = 2131099676;

        public static int C5D646E = 2131099677;

        public static int C652807 = 2131099678;

        public static int C666666 = 2131099679;

        public static int C6999DD = 2131099681;

        public static int C6DBFB3 = 2131099682;

        public static int C6F4F23 = 2131099683;

        public static int C717171 = 2131099684;

        public static int C717882 = 2131099685;

        public static int C7362F5 = 2131099686;

        public static int C757575 = 2131099687;

        public static int C777777 = 2131099688;

        public static int C78B6FE = 2131099689;

        public static int C797C86 = 2131099690;

        public static int C7A7E82 = 2131099691;

        public static int C7C7C79 = 2131099692;

        public static int C7FCDFB = 2131099693;

        public static int C845D32 = 2131099694;

        public static int C858C96 = 2131099695;

        public static int C863800 = 2131099696;

        public static int C937563 = 2131099698;

        public static int C999999 = 2131099699;

        public static int C99A0AA = 2131099700;

        public static int CA39278 = 2131099701;

        public static int CAA5B71 = 2131099702;

        public static int CAEB0BB = 2131099703;

        public static int CB27841 = 2131099704;

        public static int CB4B4B4 = 2131099705;

        public static int CB5B5B8 = 2131099706;

        public static int CB7D28D = 2131099707;

        public static int CB8BCC1 = 2131099708;

        public static int CC38E9E = 2131099710;

        public static int CCCD0D9 = 2131099711;

        public static int CCF5BF2 = 2131099712;

        public static int CCF8878 = 2131099713;

        public static int CD3D3D3 = 2131099714;

        public static int CD4D6D8 = 2131099715;

        public static int CD5DFE6 = 2131099716;

        public static int CD9B8F1 = 2131099717;

        public static int CD9DCDE = 2131099718;

        public static int CDEDDDC = 2131099719;

        public static int CDEE0E2 = 2131099720;

        public static int CE0E0E0 = 2131099721;

        public static int CE1622F = 2131099722;

        public static int CE22629 = 2131099723;

        public static int CE5E8EE = 2131099724;

        public static int CE6432D = 2131099725;

        public static int CE6DFD6 = 2131099726;

        public static int CE6E6E6 = 2131099727;

        public static int CE6E8EA = 2131099728;

        public static int CE9F6F1 = 2131099729;

        public static int CED5B4E = 2131099730;

        public static int CEDBF2B = 2131099731;

        public static int CEDEFF3 = 2131099732;

        public static int CEDF7FF = 2131099733;

        public static int CEFF1FF = 2131099734;

        public static int CF04848 = 2131099735;

        public static int CF0F1F2 = 2131099736;

        public static int CF1F0F5 = 2131099737;

        public static int CF2270C = 2131099738;

        public static int CF2F2F2 = 2131099739;

        public static int CF33910 = 2131099740;

        public static int CF3D29A = 2131099741;

        public static int CF3EFFF = 2131099742;

        public static int CF48E15 = 2131099743;

        public static int CF4F4F4 = 2131099744;

        public static int CF4F5F8 = 2131099745;

        public static int CF57828 = 2131099746;

        public static int CF5EBE4 = 2131099747;

        public static int CF5F7F9 = 2131099748;

        public static int CF6828F = 2131099749;

        public static int CF6E8D6 = 2131099750;

        public static int CF6F6F6 = 2131099751;

        public static int CF7F7F7 = 2131099752;

        public static int CF9B747 = 2131099753;

        public static int CFA3A3A = 2131099754;

        public static int CFAEFFE = 2131099755;

        public static int CFAFAFA = 2131099756;

        public static int CFC2D5A = 2131099757;

        public static int CFC463B = 2131099758;

        public static int CFC9D9D = 2131099759;

        public static int CFDEDED = 2131099760;

        public static int CFF5134 = 2131099761;

        public static int CFF6B00 = 2131099762;

        public static int CFF7A08 = 2131099763;

        public static int CFF8400 = 2131099764;

        public static int CFFCE95 = 2131099765;

        public static int CFFF0E6 = 2131099766;

        public static int CFFF6EF = 2131099767;

        public static int CFFFAE8 = 2131099768;

        public static int CFFFFFF = 2131099769;

        public static int colorAccent = 2131099817;

        public static int colorPrimary = 2131099818;

        public static int colorPrimaryDark = 2131099819;

        public static int colorTabNormal = 2131099820;

        public static int colorTabSelect = 2131099821;

        public static int color_cursor_text = 2131099822;

        public static int color_tab_text = 2131099823;

        public static int color_txt_menu = 2131099824;

        public static int ic_launcher_background = 2131099873;

        public static int sun_reader_text_menu_move_color = 2131100414;

        public static int sun_reader_text_menu_sort_color = 2131100415;

        public static int sun_reader_text_menu_tops_color = 2131100416;

        private color() {}
    }

    /**
     * Container for resources which resolve to animation assets.
     */
    public static final class anim {
        public static int slide_out_from_left = 2130772021;

        private anim() {}
    }

    /**
     * Container for resources which resolve to ID values.
     */
    public static final class id {
        public static int activity_main = 2131361864;

        public static int animator = 2131361930;

        public static int are_0100_name = 2131361934;

        public static int are_0200_name = 2131361935;

        public static int area_bar = 2131361936;

        public static int area_swipe = 2131361937;

        public static int book_action = 2131361966;

        public static int book_animator = 2131361967;

        public static int book_cancel = 2131361969;

        public static int book_census = 2131361970;

        public static int book_choice = 2131361971;

        public static int book_divider = 2131361973;

        public static int book_handle = 2131361974;

        public static int book_header = 2131361975;

        public static int book_holder = 2131361976;

        public static int book_import = 2131361977;

        public static int book_mirror = 2131361989;

        public static int book_notice = 2131361990;

        public static int book_number = 2131361991;

        public static int book_pager = 2131361992;

        public static int book_search = 2131361997;

        public static int book_select = 2131361998;

        public static int book_status = 2131362001;

        public static int book_taber = 2131362002;

        public static int book_title = 2131362004;

        public static int book_wire = 2131362005;

        public static int cancel_acts = 2131362033;

        public static int cancel_exec = 2131362035;

        public static int cancel_name = 2131362038;

        public static int cancel_undo = 2131362040;

        public static int cancel_word = 2131362041;

        public static int category_animator = 2131362044;

        public static int category_monitor = 2131362045;

        public static int category_top_back = 2131362046;

        public static int category_top_name = 2131362047;

        public static int category_top_star = 2131362048;

        public static int che_0100_coin = 2131362057;

        public static int che_0100_icon = 2131362058;

        public static int che_0100_order = 2131362059;

        public static int che_0100_sort = 2131362060;

        public static int che_0100_time = 2131362061;

        public static int check_animator = 2131362062;

        public static int check_monitor = 2131362063;

        public static int check_top_back = 2131362064;

        public static int chrome_progress = 2131362067;

        public static int chrome_top_back = 2131362068;

        public static int chrome_top_hunt = 2131362069;

        public static int chrome_top_name = 2131362070;

        public static int chrome_webview = 2131362071;

        public static int container = 2131362097;

        public static int cube_update_exec = 2131362106;

        public static int cube_update_head = 2131362107;

        public static int cube_update_hold = 2131362108;

        public static int cube_update_text = 2131362109;

        public static int cursor_name = 2131362111;

        public static int data_monitor = 2131362116;

        public static int data_quotes = 2131362117;

        public static int data_switch = 2131362118;

        public static int dbs_0100_source = 2131362120;

        public static int dbs_0100_summary = 2131362121;

        public static int dbs_0100_time = 2131362122;

        public static int dbs_0100_title = 2131362123;

        public static int det_0202_name = 2131362135;

        public static int detail_action = 2131362136;

        public static int detail_animator = 2131362137;

        public static int detail_footer = 2131362138;

        public static int detail_monitor = 2131362139;

        public static int detail_top_anim = 2131362140;

        public static int detail_top_back = 2131362141;

        public static int detail_top_done = 2131362142;

        public static int detail_top_hunt = 2131362143;

        public static int detail_top_share = 2131362144;

        public static int detail_top_star = 2131362145;

        public static int dhi_0200_item_01 = 2131362146;

        public static int dhi_0200_item_02 = 2131362147;

        public static int dhi_0200_item_03 = 2131362148;

        public static int dhi_0200_item_04 = 2131362149;

        public static int dhi_0200_item_05 = 2131362150;

        public static int dhi_0200_item_06 = 2131362151;

        public static int dhi_0200_item_07 = 2131362152;

        public static int dhi_0200_item_08 = 2131362153;

        public static int dhi_0200_item_09 = 2131362154;

        public static int dhi_0200_item_10 = 2131362155;

        public static int drs_0100_icon = 2131362182;

        public static int drs_0100_time = 2131362183;

        public static int drs_0100_title = 2131362184;

        public static int drs_0100_type = 2131362185;

        public static int file_down_anim = 2131362229;

        public static int file_down_exec = 2131362230;

        public static int file_down_rate = 2131362231;

        public static int file_down_read = 2131362232;

        public static int folder_animator = 2131362250;

        public static int folder_cancel = 2131362251;

        public static int folder_choice = 2131362252;

        public static int folder_editor = 2131362253;

        public static int folder_empty = 2131362254;

        public static int folder_footer = 2131362255;

        public static int folder_menu = 2131362261;

        public static int folder_monitor = 2131362262;

        public static int folder_notice = 2131362263;

        public static int folder_remove_cancel = 2131362264;

        public static int folder_remove_folder = 2131362265;

        public static int folder_remove_wholly = 2131362266;

        public static int folder_select = 2131362267;

        public static int folder_switcher = 2131362268;

        public static int folder_top_back = 2131362269;

        public static int folder_top_name = 2131362270;

        public static int folder_wave = 2131362271;

        public static int frame_action_delete = 2131362277;

        public static int frame_action_modify = 2131362278;

        public static int frame_delete_exec = 2131362279;

        public static int frame_delete_undo = 2131362280;

        public static int frame_folder_body = 2131362281;

        public static int frame_folder_clean = 2131362282;

        public static int frame_folder_edit = 2131362283;

        public static int frame_folder_exec = 2131362284;

        public static int frame_folder_hint = 2131362285;

        public static int frame_folder_input = 2131362286;

        public static int frame_folder_name = 2131362287;

        public static int frame_folder_undo = 2131362288;

        public static int frame_group_data = 2131362289;

        public static int frame_group_name = 2131362290;

        public static int frame_group_undo = 2131362291;

        public static int frame_import_desc_books = 2131362292;

        public static int frame_import_desc_brain = 2131362293;

        public static int frame_import_desc_folder = 2131362294;

        public static int frame_import_desc_import = 2131362295;

        public static int frame_import_desc_screen = 2131362296;

        public static int frame_import_icon_books = 2131362297;

        public static int frame_import_icon_brain = 2131362298;

        public static int frame_import_icon_folder = 2131362299;

        public static int frame_import_icon_import = 2131362300;

        public static int frame_import_icon_screen = 2131362301;

        public static int frame_import_item_import = 2131362302;

        public static int frame_import_name_books = 2131362303;

        public static int frame_import_name_brain = 2131362304;

        public static int frame_import_name_folder = 2131362305;

        public static int frame_import_name_import = 2131362306;

        public static int frame_import_name_screen = 2131362307;

        public static int group_name = 2131362317;

        public static int groups_data = 2131362320;

        public static int groups_name = 2131362321;

        public static int groups_shut = 2131362322;

        public static int groups_wave = 2131362323;

        public static int gup_0311_source = 2131362324;

        public static int gup_0311_summary = 2131362325;

        public static int gup_0311_title = 2131362326;

        public static int gup_0311_txt_num = 2131362327;

        public static int him_0100_banner = 2131362331;

        public static int home_bar = 2131362334;

        public static int hunt_bar = 2131362337;

        public static int hunt_bar_holder = 2131362338;

        public static int hunt_data_holder = 2131362339;

        public static int hunt_drawer = 2131362340;

        public static int hunt_link_animator = 2131362341;

        public static int hunt_link_monitor = 2131362342;

        public static int hunt_past_monitor = 2131362343;

        public static int hunt_term_bars = 2131362344;

        public static int hunt_term_exec = 2131362345;

        public static int hunt_term_holder = 2131362346;

        public static int hunt_term_sort = 2131362347;

        public static int hunt_term_undo = 2131362348;

        public static int hunt_text = 2131362349;

        public static int hunt_word_bar_back = 2131362351;

        public static int hunt_word_bar_clear = 2131362352;

        public static int hunt_word_bar_hunt = 2131362353;

        public static int hunt_word_bar_word = 2131362354;

        public static int hunt_word_holder = 2131362355;

        public static int inv_0101_desc = 2131362372;

        public static int inv_0101_hold = 2131362373;

        public static int inv_0101_icon = 2131362374;

        public static int inv_0101_main = 2131362375;

        public static int inv_0101_moni = 2131362376;

        public static int inv_0101_time = 2131362377;

        public static int inv_0103_text = 2131362378;

        public static int inv_0200_main = 2131362379;

        public static int inv_0200_mark = 2131362380;

        public static int inv_0200_name = 2131362381;

        public static int inv_0200_sort = 2131362382;

        public static int invest_action = 2131362383;

        public static int invest_amount = 2131362384;

        public static int invest_animator = 2131362385;

        public static int invest_check = 2131362386;

        public static int invest_money = 2131362387;

        public static int invest_monitor = 2131362388;

        public static int invest_prompt = 2131362389;

        public static int invest_top_back = 2131362390;

        public static int item_bok_0100_card = 2131362394;

        public static int item_bok_0100_face = 2131362395;

        public static int item_bok_0100_icon_fou = 2131362396;

        public static int item_bok_0100_icon_one = 2131362397;

        public static int item_bok_0100_icon_thr = 2131362398;

        public static int item_bok_0100_icon_two = 2131362399;

        public static int item_bok_0100_mark = 2131362400;

        public static int item_bok_0100_name = 2131362401;

        public static int item_bok_0100_tops = 2131362402;

        public static int item_bok_0200_card = 2131362403;

        public static int item_bok_0200_face = 2131362404;

        public static int item_bok_0200_icon = 2131362405;

        public static int item_bok_0200_mark = 2131362406;

        public static int item_bok_0200_name = 2131362407;

        public static int item_bok_0200_tops = 2131362408;

        public static int item_hunt_book_icon = 2131362418;

        public static int item_hunt_book_name = 2131362419;

        public static int item_sch_0100_author = 2131362420;

        public static int item_sch_0100_card = 2131362421;

        public static int list_animator = 2131362446;

        public static int list_has_follow = 2131362447;

        public static int list_monitor = 2131362449;

        public static int list_not_follow = 2131362450;

        public static int list_top_anim = 2131362451;

        public static int list_top_back = 2131362452;

        public static int list_top_name = 2131362453;

        public static int list_top_num = 2131362454;

        public static int lnk_0100_name = 2131362456;

        public static int login_agree = 2131362457;

        public static int login_animator = 2131362458;

        public static int login_clause = 2131362459;

        public static int login_clean = 2131362460;

        public static int login_execute = 2131362461;

        public static int login_eye = 2131362462;

        public static int login_forget = 2131362463;

        public static int login_memo = 2131362464;

        public static int login_password = 2131362465;

        public static int login_password_anchor = 2131362466;

        public static int login_password_holder = 2131362467;

        public static int login_privacy = 2131362468;

        public static int login_process = 2131362469;

        public static int login_ripple = 2131362470;

        public static int login_top_back = 2131362471;

        public static int login_username = 2131362472;

        public static int login_username_anchor = 2131362473;

        public static int login_username_holder = 2131362474;

        public static int logon_agree = 2131362475;

        public static int logon_animator = 2131362476;

        public static int logon_clause = 2131362477;

        public static int logon_email = 2131362478;

        public static int logon_email_anchor = 2131362479;

        public static int logon_email_holder = 2131362480;

        public static int logon_execute = 2131362481;

        public static int logon_eye = 2131362482;

        public static int logon_memo = 2131362483;

        public static int logon_password = 2131362484;

        public static int logon_password_anchor = 2131362485;

        public static int logon_password_holder = 2131362486;

        public static int logon_privacy = 2131362487;

        public static int logon_process = 2131362488;

        public static int logon_ripple = 2131362489;

        public static int logon_top_back = 2131362490;

        public static int logon_username = 2131362491;

        public static int logon_username_holder = 2131362492;

        public static int lst_0100_source = 2131362512;

        public static int lst_0100_summary = 2131362513;

        public static int lst_0100_title = 2131362514;

        public static int lst_0100_txt_num = 2131362515;

        public static int lst_0200_image = 2131362516;

        public static int lst_0200_img_num = 2131362517;

        public static int lst_0200_source = 2131362518;

        public static int lst_0200_summary = 2131362519;

        public static int lst_0200_title = 2131362520;

        public static int lst_0200_txt_num = 2131362521;

        public static int menu = 2131362550;

        public static int menu_move = 2131362552;

        public static int menu_sort = 2131362553;

        public static int menu_tops = 2131362554;

        public static int menu_undo = 2131362555;

        public static int mine_account = 2131362560;

        public static int mine_avatar = 2131362561;

        public static int mine_body = 2131362562;

        public static int mine_card = 2131362563;

        public static int mine_downs = 2131362564;

        public static int mine_equity = 2131362565;

        public static int mine_fellow = 2131362566;

        public static int mine_head = 2131362567;

        public static int mine_invest = 2131362568;

        public static int mine_login = 2131362569;

        public static int mine_logon = 2131362570;

        public static int mine_name = 2131362571;

        public static int mine_notice = 2131362572;

        public static int mine_report = 2131362573;

        public static int mine_service = 2131362574;

        public static int mine_setup = 2131362575;

        public static int mine_store = 2131362576;

        public static int mine_switch = 2131362577;

        public static int mine_track = 2131362578;

        public static int mine_vip = 2131362579;

        public static int nature_copy = 2131362618;

        public static int nature_hold = 2131362619;

        public static int nature_name = 2131362620;

        public static int nature_shut = 2131362621;

        public static int nature_text = 2131362622;

        public static int nature_wave = 2131362623;

        public static int nav_action_bar_home = 2131362624;

        public static int nav_action_bar_hunt = 2131362625;

        public static int nav_action_bar_sort = 2131362626;

        public static int navi_action_bar_hunt = 2131362627;

        public static int navi_action_bar_mine = 2131362628;

        public static int navigator = 2131362641;

        public static int navigator_holder = 2131362642;

        public static int order_animator = 2131362685;

        public static int order_channel = 2131362686;

        public static int order_expires = 2131362687;

        public static int order_failure = 2131362688;

        public static int order_number = 2131362689;

        public static int order_result = 2131362690;

        public static int order_status = 2131362691;

        public static int order_top_back = 2131362692;

        public static int privacy_acts = 2131362726;

        public static int privacy_exec = 2131362727;

        public static int privacy_hold = 2131362728;

        public static int privacy_link = 2131362729;

        public static int privacy_name = 2131362730;

        public static int privacy_undo = 2131362731;

        public static int privacy_word = 2131362732;

        public static int quick_name = 2131362744;

        public static int quit_execute = 2131362745;

        public static int report_animator = 2131362811;

        public static int report_contact = 2131362812;

        public static int report_head = 2131362813;

        public static int report_line = 2131362814;

        public static int report_phone = 2131362815;

        public static int report_submit = 2131362816;

        public static int report_title = 2131362818;

        public static int report_top_back = 2131362819;

        public static int report_value = 2131362820;

        public static int result_animator = 2131362821;

        public static int rss_0100_summary = 2131362831;

        public static int rss_0100_title = 2131362832;

        public static int rss_0200_image = 2131362833;

        public static int rss_0200_summary = 2131362834;

        public static int rss_0200_time = 2131362835;

        public static int rss_0200_title = 2131362836;

        public static int search_back = 2131362847;

        public static int search_bar = 2131362849;

        public static int search_bar_back = 2131362850;

        public static int search_bar_hunt = 2131362851;

        public static int search_bar_num = 2131362852;

        public static int search_bar_text = 2131362853;

        public static int search_bars = 2131362855;

        public static int search_clean = 2131362857;

        public static int search_hold = 2131362862;

        public static int search_holder = 2131362863;

        public static int search_hunt = 2131362864;

        public static int search_mirror = 2131362866;

        public static int search_monitor = 2131362867;

        public static int search_star = 2131362875;

        public static int search_word = 2131362891;

        public static int secure_delete = 2131362892;

        public static int setup_account = 2131362911;

        public static int setup_privacy = 2131362912;

        public static int setup_report = 2131362913;

        public static int setup_secure = 2131362914;

        public static int setup_service = 2131362915;

        public static int setup_top_back = 2131362916;

        public static int setup_username = 2131362917;

        public static int share_arrow = 2131362918;

        public static int share_browse = 2131362919;

        public static int share_copy = 2131362920;

        public static int share_favorite = 2131362921;

        public static int share_head = 2131362922;

        public static int share_moment = 2131362923;

        public static int share_more = 2131362924;

        public static int share_qq = 2131362925;

        public static int share_wechat = 2131362926;

        public static int share_weibo = 2131362927;

        public static int sort_animator = 2131362946;

        public static int sort_cursor = 2131362947;

        public static int sort_hold = 2131362948;

        public static int sort_menu = 2131362949;

        public static int sort_monitor = 2131362950;

        public static int sort_more = 2131362951;

        public static int sort_more_body = 2131362952;

        public static int sort_more_data = 2131362953;

        public static int sort_more_head = 2131362954;

        public static int sort_more_main = 2131362955;

        public static int sort_more_mask = 2131362956;

        public static int sort_more_name = 2131362957;

        public static int sort_rise = 2131362958;

        public static int sort_top_back = 2131362959;

        public static int sort_top_hunt = 2131362960;

        public static int sort_top_name = 2131362961;

        public static int sot_0100_icon = 2131362962;

        public static int sot_0100_name = 2131362963;

        public static int sot_0210_name = 2131362964;

        public static int sot_0211_name = 2131362965;

        public static int splash_brand = 2131362969;

        public static int splash_image = 2131362970;

        public static int splash_timer = 2131362971;

        public static int spt_0100_name = 2131362977;

        public static int spt_0200_name = 2131362978;

        public static int spt_0300_name = 2131362979;

        public static int spt_0400_name = 2131362980;

        public static int srt_0100_desc = 2131362985;

        public static int srt_0100_name = 2131362986;

        public static int srt_0100_source = 2131362987;

        public static int srt_0100_summary = 2131362988;

        public static int srt_0100_title = 2131362989;

        public static int srt_0100_txt_num = 2131362990;

        public static int srt_0200_attr = 2131362991;

        public static int srt_0200_image = 2131362992;

        public static int srt_0200_img_num = 2131362993;

        public static int srt_0200_list = 2131362994;

        public static int srt_0200_source = 2131362995;

        public static int srt_0200_summary = 2131362996;

        public static int srt_0200_title = 2131362997;

        public static int srt_0200_txt_num = 2131362998;

        public static int srt_0201_name = 2131362999;

        public static int srt_0300_attr = 2131363000;

        public static int srt_0300_list = 2131363001;

        public static int srt_0301_name = 2131363002;

        public static int sto_0100_source = 2131363020;

        public static int sto_0100_summary = 2131363021;

        public static int sto_0100_time = 2131363022;

        public static int sto_0100_title = 2131363023;

        public static int store_animator = 2131363025;

        public static int store_monitor = 2131363026;

        public static int store_top_back = 2131363027;

        public static int swipeToLoadLayout = 2131363071;

        public static int swipe_target = 2131363095;

        public static int tangram = 2131363115;

        public static int tem_0100_name = 2131363116;

        public static int tem_0200_name = 2131363117;

        public static int text = 2131363122;

        public static int tlc_0300_more = 2131363146;

        public static int tlc_0300_name = 2131363147;

        public static int tlc_0400_list = 2131363148;

        public static int tlc_0401_name = 2131363149;

        public static int tlc_0500_card = 2131363150;

        public static int tlc_0500_icon = 2131363151;

        public static int tlc_0500_memo = 2131363152;

        public static int tlc_0500_name = 2131363153;

        public static int tlc_0500_sort = 2131363154;

        public static int tlc_0999_card = 2131363155;

        public static int tlc_0999_name = 2131363156;

        public static int top = 2131363163;

        public static int top_bar = 2131363166;

        public static int track_monitor = 2131363169;

        public static int track_top_back = 2131363170;

        public static int version_name = 2131363184;

        public static int welcome_background = 2131363194;

        private id() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;

        public static int ic_launcher_foreground = 2131689473;

        public static int ic_launcher_round = 2131689474;

        public static int ic_navigator_book_n = 2131689475;

        public static int ic_navigator_book_s = 2131689476;

        public static int ic_navigator_eye_n = 2131689477;

        public static int ic_navigator_eye_s = 2131689478;

        public static int ic_navigator_home_n = 2131689479;

        public static int ic_navigator_home_s = 2131689480;

        public static int ic_navigator_search_n = 2131689481;

        public static int ic_navigator_search_s = 2131689482;

        public static int ic_navigator_user_n = 2131689483;

        public static int ic_navigator_user_s = 2131689484;

        private mipmap() {}
    }

    public static final class xml {
        public static int data_extraction_rules = 2132017152;

        public static int file_paths = 2132017153;

        private xml() {}
    }

    public static final class layout {
        public static int activity_category = 2131558428;

        public static int activity_check = 2131558429;

        public static int activity_chrome = 2131558430;

        public static int activity_detail = 2131558431;

        public static int activity_downs = 2131558432;

        public static int activity_folder = 2131558433;

        public static int activity_home = 2131558434;

        public static int activity_invest = 2131558435;

        public static int activity_login = 2131558436;

        public static int activity_logon = 2131558437;

        public static int activity_order = 2131558438;

        public static int activity_report = 2131558440;

        public static int activity_search_book = 2131558441;

        public static int activity_search_factor = 2131558442;

        public static int activity_search_holder = 2131558443;

        public static int activity_search_result = 2131558444;

        public static int activity_second_list = 2131558445;

        public static int activity_secure = 2131558446;

        public static int activity_setup = 2131558447;

        public static int activity_sort = 2131558448;

        public static int activity_splash = 2131558449;

        public static int activity_store = 2131558450;

        public static int activity_third_list = 2131558451;

        public static int activity_track = 2131558452;

        public static int cube_link = 2131558478;

        public static int cube_order = 2131558479;

        public static int cube_privacy = 2131558480;

        public static int cube_update = 2131558481;

        public static int custom_main_tab = 2131558483;

        public static int detail_footer = 2131558499;

        public static int drawer_share = 2131558501;

        public static int fragment_data = 2131558513;

        public static int fragment_hunt_book = 2131558514;

        public static int fragment_hunt_data = 2131558515;

        public static int fragment_hunt_link = 2131558516;

        public static int fragment_hunt_past = 2131558517;

        public static int fragment_hunt_term = 2131558518;

        public static int fragment_navigation_book = 2131558519;

        public static int fragment_navigation_home = 2131558520;

        public static int fragment_navigation_hunt = 2131558521;

        public static int fragment_navigation_mine = 2131558522;

        public static int fragment_navigation_view = 2131558523;

        public static int fragment_sort_data = 2131558525;

        public static int frame_cancel = 2131558526;

        public static int frame_delete = 2131558527;

        public static int frame_floder_action = 2131558528;

        public static int frame_folder = 2131558529;

        public static int frame_folder_remove = 2131558530;

        public static int frame_folder_rename = 2131558531;

        public static int frame_group = 2131558532;

        public static int frame_groups = 2131558533;

        public static int frame_import = 2131558534;

        public static int frame_nature = 2131558535;

        public static int frame_sort_more = 2131558536;

        public static int item_are_0100 = 2131558553;

        public static int item_are_0200 = 2131558554;

        public static int item_book = 2131558555;

        public static int item_che_0100 = 2131558558;

        public static int item_dbs_0100 = 2131558559;

        public static int item_det_0201 = 2131558560;

        public static int item_det_0202 = 2131558561;

        public static int item_drs_0100 = 2131558562;

        public static int item_fold = 2131558563;

        public static int item_group = 2131558564;

        public static int item_gup_0311 = 2131558565;

        public static int item_hunt_book = 2131558566;

        public static int item_inv_0101 = 2131558567;

        public static int item_inv_0102 = 2131558568;

        public static int item_inv_0103 = 2131558569;

        public static int item_lnk_0100 = 2131558570;

        public static int item_lst_0100 = 2131558571;

        public static int item_lst_0200 = 2131558572;

        public static int item_rss_0100 = 2131558573;

        public static int item_rss_0200 = 2131558574;

        public static int item_sot_0100 = 2131558576;

        public static int item_sot_0210 = 2131558577;

        public static int item_sot_0211 = 2131558578;

        public static int item_sot_cursor = 2131558579;

        public static int item_sot_quick = 2131558580;

        public static int item_spt_0100 = 2131558581;

        public static int item_spt_0200 = 2131558582;

        public static int item_spt_0300 = 2131558583;

        public static int item_spt_0400 = 2131558584;

        public static int item_srt_0100 = 2131558585;

        public static int item_srt_0200 = 2131558586;

        public static int item_srt_0201 = 2131558587;

        public static int item_srt_0300 = 2131558588;

        public static int item_srt_0301 = 2131558589;

        public static int item_srt_0400 = 2131558590;

        public static int item_srt_0500 = 2131558591;

        public static int item_sto_0100 = 2131558592;

        public static int item_tem_0100 = 2131558593;

        public static int item_tem_0200 = 2131558594;

        public static int item_tlc_0100 = 2131558595;

        public static int item_tlc_0200 = 2131558596;

        public static int item_tlc_0300 = 2131558597;

        public static int item_tlc_0400 = 2131558598;

        public static int item_tlc_0401 = 2131558599;

        public static int item_tlc_0500 = 2131558600;

        public static int item_tlc_0999 = 2131558601;

        public static int item_tlc_1100 = 2131558602;

        public static int main_navigator = 2131558613;

        public static int merge_view_fail = 2131558629;

        public static int merge_view_load = 2131558630;

        public static int merge_view_null = 2131558631;

        public static int state_view_done = 2131558695;

        public static int state_view_fail = 2131558696;

        public static int state_view_load = 2131558697;

        public static int tab_menu = 2131558720;

        public static int view_file_down = 2131558724;

        private layout() {}
    }

    /**
     * Container for resources which resolve to styles.
     */
    public static final class style {
        public static int AppTheme = 2131886089;

        public static int HomeTheme = 2131886372;

        public static int ImageActivity = 2131886373;

        public static int TabLayoutTextStyle = 2131886485;

        public static int WelcomeTheme = 2131886824;

        public static int menu_more_desc = 2131887203;

        public static int menu_more_hold = 2131887204;

        public static int menu_more_icon = 2131887205;

        public static int menu_more_name = 2131887206;

        public static int menu_share = 2131887207;

        private style() {}
    }

    /**
     * Container of string values.
     */
    public static final class string {
        public static int app_name = 2131820620;

        public static int cancel_account = 2131820635;

        public static int cancel_exec = 2131820636;

        public static int cancel_notice = 2131820637;

        public static int cancel_undo = 2131820638;

        public static int current_progress = 2131820643;

        public static int hello_blank_fragment = 2131820650;

        public static int login_action = 2131820654;

        public static int login_forget = 2131820655;

        public static int login_input_password = 2131820656;

        public static int login_input_username = 2131820657;

        public static int login_password = 2131820658;

        public static int login_register = 2131820659;

        public static int login_username = 2131820660;

        public static int login_welcome = 2131820661;

        public static int logon_email = 2131820662;

        public static int logon_input_email = 2131820663;

        public static int logon_register = 2131820664;

        public static int navigation_book_book = 2131820766;

        public static int navigation_book_cancel = 2131820767;

        public static int navigation_book_group = 2131820768;

        public static int navigation_book_library = 2131820769;

        public static int navigation_book_mix = 2131820770;

        public static int navigation_book_number = 2131820771;

        public static int navigation_book_select = 2131820772;

        public static int navigation_book_select_all = 2131820773;

        public static int navigation_book_select_book = 2131820774;

        public static int navigation_mine_downs = 2131820775;

        public static int navigation_mine_equity = 2131820776;

        public static int navigation_mine_invest = 2131820777;

        public static int navigation_mine_login = 2131820778;

        public static int navigation_mine_member = 2131820779;

        public static int navigation_mine_notice = 2131820780;

        public static int navigation_mine_page = 2131820781;

        public static int navigation_mine_report = 2131820782;

        public static int navigation_mine_service = 2131820783;

        public static int navigation_mine_setup = 2131820784;

        public static int navigation_mine_store = 2131820785;

        public static int navigation_mine_track = 2131820786;

        public static int privacy_exec = 2131820792;

        public static int privacy_item = 2131820793;

        public static int privacy_link = 2131820794;

        public static int privacy_name = 2131820795;

        public static int privacy_note = 2131820796;

        public static int privacy_policy = 2131820797;

        public static int privacy_undo = 2131820798;

        public static int privacy_word = 2131820799;

        public static int share_item_browse = 2131820807;

        public static int share_item_copy = 2131820808;

        public static int share_item_favorite = 2131820809;

        public static int share_item_moment = 2131820810;

        public static int share_item_more = 2131820811;

        public static int share_item_qq = 2131820812;

        public static int share_item_wechat = 2131820813;

        public static int share_item_weibo = 2131820814;

        private string() {}
    }
}
