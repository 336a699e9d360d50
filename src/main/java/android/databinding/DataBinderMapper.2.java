package android.databinding;

// Maps layout tags to layout resource ids and converts binding ids to their string keys.
class DataBinderMapper {

    /**
     * Returns the layout resource id for a view tag in the form "layout/<name>_0", or 0 when the
     * tag is null or not listed. Only the whole string is matched. "layout/activity_main_0" yields
     * R.layout.activity_main. "layout/activity_main_1", "Layout/activity_main_0" and
     * "layout/activity_main" all yield 0.
     */
    int getLayoutId(String tag) {
        // A switch on a String calls hashCode() on its operand, so a null tag would throw
        // NullPointerException before any case is tried. This check turns null into the same 0
        // that an unknown tag gets.
        if (tag == null) {
            return 0;
        }
        // The String switch compares with equals(), so matching is exact and case-sensitive. The
        // order of the cases has no effect on the result, and no case falls through because each
        // one returns. A label that appears twice will not compile, so each tag can be listed only
        // once.
        switch(tag) {
            // Each case key is the layout's resource name plus the suffix "_0". The value returned
            // is the R.layout field with that same name and no suffix.
            case "layout/pop_org_list_more_0": {
                return com.alroza.trion.R.layout.pop_org_list_more;
            }
            case "layout/widget_course_list_course_item_problem_0": {
                return com.alroza.trion.R.layout.widget_course_list_course_item_problem;
            }
            case "layout/activity_register_phone_0": {
                return com.alroza.trion.R.layout.activity_register_phone;
            }
            case "layout/fragment_more_practice_0": {
                return com.alroza.trion.R.layout.fragment_more_practice;
            }
            case "layout/content_main_more_simulation_0": {
                return com.alroza.trion.R.layout.content_main_more_simulation;
            }
            case "layout/activity_mypractice_detail_0": {
                return com.alroza.trion.R.layout.activity_mypractice_detail;
            }
            case "layout/adapter_my_org_item_h_0": {
                return com.alroza.trion.R.layout.adapter_my_org_item_h;
            }
            case "layout/activity_download_course_item_list_0": {
                return com.alroza.trion.R.layout.activity_download_course_item_list;
            }
            case "layout/adapter_category_item_0": {
                return com.alroza.trion.R.layout.adapter_category_item;
            }
            // Matching is not by prefix. "layout/public_title_back_0" lands here, while
            // "layout/public_title_0" has its own case further down and
            // "layout/public_title_back_answer_0" has another.
            case "layout/public_title_back_0": {
                return com.alroza.trion.R.layout.public_title_back;
            }
            case "layout/fragment_foot_share_course_0": {
                return com.alroza.trion.R.layout.fragment_foot_share_course;
            }
            case "layout/activity_pdf_view_0": {
                return com.alroza.trion.R.layout.activity_pdf_view;
            }
            case "layout/edit_activity_main_0": {
                return com.alroza.trion.R.layout.edit_activity_main;
            }
            case "layout/category_class_0": {
                return com.alroza.trion.R.layout.category_class;
            }
            case "layout/activity_learning_more_0": {
                return com.alroza.trion.R.layout.activity_learning_more;
            }
            // Digits inside the name are part of the name: "layout/widget02_hbox_0" matches only
            // this case, and "layout/widget2_hbox_0" matches none.
            case "layout/widget02_hbox_0": {
                return com.alroza.trion.R.layout.widget02_hbox;
            }
            case "layout/adapter_answer_list_item_0": {
                return com.alroza.trion.R.layout.adapter_answer_list_item;
            }
            case "layout/fragment_foots_0": {
                return com.alroza.trion.R.layout.fragment_foots;
            }
            case "layout/adapter02_download_item_0": {
                return com.alroza.trion.R.layout.adapter02_download_item;
            }
            case "layout/activity_recommend_list_0": {
                return com.alroza.trion.R.layout.activity_recommend_list;
            }
            case "layout/widget_home_course_0": {
                return com.alroza.trion.R.layout.widget_home_course;
            }
            case "layout/adapter_search_res_0": {
                return com.alroza.trion.R.layout.adapter_search_res;
            }
            case "layout/widget_org_item_0": {
                return com.alroza.trion.R.layout.widget_org_item;
            }
            case "layout/activity_search_result_org_0": {
                return com.alroza.trion.R.layout.activity_search_result_org;
            }
            case "layout/explore_fragment_courselist_0": {
                return com.alroza.trion.R.layout.explore_fragment_courselist;
            }
            case "layout/fragment_foot_org_0": {
                return com.alroza.trion.R.layout.fragment_foot_org;
            }
            case "layout/activity_personal_ticket_0": {
                return com.alroza.trion.R.layout.activity_personal_ticket;
            }
            case "layout/activity_check_old_pwd_0": {
                return com.alroza.trion.R.layout.activity_check_old_pwd;
            }
            case "layout/widget_recycler_master_0": {
                return com.alroza.trion.R.layout.widget_recycler_master;
            }
            case "layout/fragment_multiple_0": {
                return com.alroza.trion.R.layout.fragment_multiple;
            }
            case "layout/fragment_master_detail_0": {
                return com.alroza.trion.R.layout.fragment_master_detail;
            }
            case "layout/activity_pay_ticket_0": {
                return com.alroza.trion.R.layout.activity_pay_ticket;
            }
            case "layout/activity_master_question_0": {
                return com.alroza.trion.R.layout.activity_master_question;
            }
            case "layout/activity_teacher_detail_0": {
                return com.alroza.trion.R.layout.activity_teacher_detail;
            }
            case "layout/activity_ad_0": {
                return com.alroza.trion.R.layout.activity_ad;
            }
            // Short names are matched as exactly as long ones. "layout/activity_h5_0" does not
            // match "layout/activity_html_webview_0", which has its own case.
            case "layout/activity_h5_0": {
                return com.alroza.trion.R.layout.activity_h5;
            }
            case "layout/activity_practice_apply_0": {
                return com.alroza.trion.R.layout.activity_practice_apply;
            }
            case "layout/adapter_my_message_item_0": {
                return com.alroza.trion.R.layout.adapter_my_message_item;
            }
            case "layout/adapter_spec_course_item_0": {
                return com.alroza.trion.R.layout.adapter_spec_course_item;
            }
            case "layout/fragment_search_default_0": {
                return com.alroza.trion.R.layout.fragment_search_default;
            }
            case "layout/explore_activity_search_0": {
                return com.alroza.trion.R.layout.explore_activity_search;
            }
            case "layout/activity_learn_course_list_0": {
                return com.alroza.trion.R.layout.activity_learn_course_list;
            }
            case "layout/widget_org_filter_title_0": {
                return com.alroza.trion.R.layout.widget_org_filter_title;
            }
            case "layout/adapter_course_directory_item_0": {
                return com.alroza.trion.R.layout.adapter_course_directory_item;
            }
            case "layout/activity_order_0": {
                return com.alroza.trion.R.layout.activity_order;
            }
            case "layout/activity_about_0": {
                return com.alroza.trion.R.layout.activity_about;
            }
            case "layout/item_exam_fragment_0": {
                return com.alroza.trion.R.layout.item_exam_fragment;
            }
            case "layout/activity_search_mooc_more_0": {
                return com.alroza.trion.R.layout.activity_search_mooc_more;
            }
            case "layout/public_title_logo_0": {
                return com.alroza.trion.R.layout.public_title_logo;
            }
            case "layout/adapter_learning_course_0": {
                return com.alroza.trion.R.layout.adapter_learning_course;
            }
            case "layout/adapter_master_answer_detail_item_0": {
                return com.alroza.trion.R.layout.adapter_master_answer_detail_item;
            }
            case "layout/activity_craftsman_list_0": {
                return com.alroza.trion.R.layout.activity_craftsman_list;
            }
            case "layout/org_home_banner_0": {
                return com.alroza.trion.R.layout.org_home_banner;
            }
            case "layout/fragment_my_0": {
                return com.alroza.trion.R.layout.fragment_my;
            }
            case "layout/item_more_live_lesson_0": {
                return com.alroza.trion.R.layout.item_more_live_lesson;
            }
            case "layout/adapter_order_item_0": {
                return com.alroza.trion.R.layout.adapter_order_item;
            }
            case "layout/activity_my_message_list_0": {
                return com.alroza.trion.R.layout.activity_my_message_list;
            }
            case "layout/activity_doc_0": {
                return com.alroza.trion.R.layout.activity_doc;
            }
            case "layout/activity_map_0": {
                return com.alroza.trion.R.layout.activity_map;
            }
            case "layout/activity_res_0": {
                return com.alroza.trion.R.layout.activity_res;
            }
            case "layout/pop_share_org_list_item_0": {
                return com.alroza.trion.R.layout.pop_share_org_list_item;
            }
            case "layout/home_course_item_0": {
                return com.alroza.trion.R.layout.home_course_item;
            }
            case "layout/fragment_base_practice_course_list_0": {
                return com.alroza.trion.R.layout.fragment_base_practice_course_list;
            }
            case "layout/activity_apply_org_res_0": {
                return com.alroza.trion.R.layout.activity_apply_org_res;
            }
            case "layout/activity_send_answer_0": {
                return com.alroza.trion.R.layout.activity_send_answer;
            }
            case "layout/activity_skill_tag_0": {
                return com.alroza.trion.R.layout.activity_skill_tag;
            }
            case "layout/player_title_item_0": {
                return com.alroza.trion.R.layout.player_title_item;
            }
            case "layout/activity_pdf_course_0": {
                return com.alroza.trion.R.layout.activity_pdf_course;
            }
            case "layout/widget_home_course_item_0": {
                return com.alroza.trion.R.layout.widget_home_course_item;
            }
            case "layout/fragment_my_course_order_0": {
                return com.alroza.trion.R.layout.fragment_my_course_order;
            }
            case "layout/widget02_home_category_h_0": {
                return com.alroza.trion.R.layout.widget02_home_category_h;
            }
            case "layout/alert_pay_0": {
                return com.alroza.trion.R.layout.alert_pay;
            }
            case "layout/activity_wealth_0": {
                return com.alroza.trion.R.layout.activity_wealth;
            }
            case "layout/activity_more_category_0": {
                return com.alroza.trion.R.layout.activity_more_category;
            }
            case "layout/fragment_my_practice_order_0": {
                return com.alroza.trion.R.layout.fragment_my_practice_order;
            }
            case "layout/item_live_0": {
                return com.alroza.trion.R.layout.item_live;
            }
            case "layout/activity_filter_0": {
                return com.alroza.trion.R.layout.activity_filter;
            }
            case "layout/item_schedule_0": {
                return com.alroza.trion.R.layout.item_schedule;
            }
            case "layout/adapter_recycler_gj_0": {
                return com.alroza.trion.R.layout.adapter_recycler_gj;
            }
            case "layout/org_news_list_0": {
                return com.alroza.trion.R.layout.org_news_list;
            }
            case "layout/widget_expert_0": {
                return com.alroza.trion.R.layout.widget_expert;
            }
            case "layout/fragment_set_registerpassword_0": {
                return com.alroza.trion.R.layout.fragment_set_registerpassword;
            }
            case "layout/about_exam_item_0": {
                return com.alroza.trion.R.layout.about_exam_item;
            }
            case "layout/adapter_search_org_item_0": {
                return com.alroza.trion.R.layout.adapter_search_org_item;
            }
            case "layout/activity_apply_org_0": {
                return com.alroza.trion.R.layout.activity_apply_org;
            }
            case "layout/activity_fav_list_0": {
                return com.alroza.trion.R.layout.activity_fav_list;
            }
            case "layout/adapter_download_course_item_0": {
                return com.alroza.trion.R.layout.adapter_download_course_item;
            }
            case "layout/activity_setting_0": {
                return com.alroza.trion.R.layout.activity_setting;
            }
            case "layout/activity02_comment_header_0": {
                return com.alroza.trion.R.layout.activity02_comment_header;
            }
            case "layout/adapter_footprint_course_0": {
                return com.alroza.trion.R.layout.adapter_footprint_course;
            }
            case "layout/activity_me_order_0": {
                return com.alroza.trion.R.layout.activity_me_order;
            }
            case "layout/widget_city_header_0": {
                return com.alroza.trion.R.layout.widget_city_header;
            }
            case "layout/activity_download_file_0": {
                return com.alroza.trion.R.layout.activity_download_file;
            }
            case "layout/activity_webview_url_0": {
                return com.alroza.trion.R.layout.activity_webview_url;
            }
            case "layout/fragment_mark_mapview_0": {
                return com.alroza.trion.R.layout.fragment_mark_mapview;
            }
            case "layout/widget02_home_category_item_h_0": {
                return com.alroza.trion.R.layout.widget02_home_category_item_h;
            }
            case "layout/adapter_practice_center_child_0": {
                return com.alroza.trion.R.layout.adapter_practice_center_child;
            }
            case "layout/adapter_org_home_more_practice_0": {
                return com.alroza.trion.R.layout.adapter_org_home_more_practice;
            }
            case "layout/fragment_foot_practice_0": {
                return com.alroza.trion.R.layout.fragment_foot_practice;
            }
            case "layout/activity_my_org_0": {
                return com.alroza.trion.R.layout.activity_my_org;
            }
            case "layout/activity_practice_detail_0": {
                return com.alroza.trion.R.layout.activity_practice_detail;
            }
            case "layout/adapter_spec_list_foot_0": {
                return com.alroza.trion.R.layout.adapter_spec_list_foot;
            }
            case "layout/home_ad_0": {
                return com.alroza.trion.R.layout.home_ad;
            }
            case "layout/adapter_master_item_0": {
                return com.alroza.trion.R.layout.adapter_master_item;
            }
            case "layout/item_item_exam_offline_0": {
                return com.alroza.trion.R.layout.item_item_exam_offline;
            }
            case "layout/fragment_check_verify_code_0": {
                return com.alroza.trion.R.layout.fragment_check_verify_code;
            }
            case "layout/activity_course_practice_0": {
                return com.alroza.trion.R.layout.activity_course_practice;
            }
            case "layout/fragment_directory_0": {
                return com.alroza.trion.R.layout.fragment_directory;
            }
            case "layout/activity_teacher_list_0": {
                return com.alroza.trion.R.layout.activity_teacher_list;
            }
            case "layout/widget_home_base_0": {
                return com.alroza.trion.R.layout.widget_home_base;
            }
            case "layout/activity_comment_course_0": {
                return com.alroza.trion.R.layout.activity_comment_course;
            }
            case "layout/activity_course_practice_order_list_0": {
                return com.alroza.trion.R.layout.activity_course_practice_order_list;
            }
            case "layout/pop_menu_0": {
                return com.alroza.trion.R.layout.pop_menu;
            }
            case "layout/widget_course_title_0": {
                return com.alroza.trion.R.layout.widget_course_title;
            }
            case "layout/adapter_master_list_0": {
                return com.alroza.trion.R.layout.adapter_master_list;
            }
            case "layout/fragment_multiple_item_0": {
                return com.alroza.trion.R.layout.fragment_multiple_item;
            }
            case "layout/pop_exam_status_list_item_0": {
                return com.alroza.trion.R.layout.pop_exam_status_list_item;
            }
            case "layout/filter_category_title_0": {
                return com.alroza.trion.R.layout.filter_category_title;
            }
            case "layout/fragment_gold_0": {
                return com.alroza.trion.R.layout.fragment_gold;
            }
            case "layout/widget_home_category_item_0": {
                return com.alroza.trion.R.layout.widget_home_category_item;
            }
            case "layout/pop_find_res_level_list_0": {
                return com.alroza.trion.R.layout.pop_find_res_level_list;
            }
            case "layout/adapter_appraisal_item_0": {
                return com.alroza.trion.R.layout.adapter_appraisal_item;
            }
            case "layout/adapter_news_0": {
                return com.alroza.trion.R.layout.adapter_news;
            }
            case "layout/adapter_history_header_0": {
                return com.alroza.trion.R.layout.adapter_history_header;
            }
            case "layout/activity_video_cache_0": {
                return com.alroza.trion.R.layout.activity_video_cache;
            }
            case "layout/fragment_home_0": {
                return com.alroza.trion.R.layout.fragment_home;
            }
            case "layout/public_home_search_0": {
                return com.alroza.trion.R.layout.public_home_search;
            }
            case "layout/fragment_learning_course_0": {
                return com.alroza.trion.R.layout.fragment_learning_course;
            }
            case "layout/adapter_practice_course_content_0": {
                return com.alroza.trion.R.layout.adapter_practice_course_content;
            }
            case "layout/menu_layout_0": {
                return com.alroza.trion.R.layout.menu_layout;
            }
            case "layout/share_other_course_0": {
                return com.alroza.trion.R.layout.share_other_course;
            }
            case "layout/home_course_0": {
                return com.alroza.trion.R.layout.home_course;
            }
            case "layout/activity02_category_course_list_0": {
                return com.alroza.trion.R.layout.activity02_category_course_list;
            }
            case "layout/adapter_footprint_spec_0": {
                return com.alroza.trion.R.layout.adapter_footprint_spec;
            }
            case "layout/item_title_0": {
                return com.alroza.trion.R.layout.item_title;
            }
            case "layout/edit_answer_activity_main_0": {
                return com.alroza.trion.R.layout.edit_answer_activity_main;
            }
            case "layout/fragment_group_0": {
                return com.alroza.trion.R.layout.fragment_group;
            }
            case "layout/adapter_score_item_0": {
                return com.alroza.trion.R.layout.adapter_score_item;
            }
            case "layout/pop_find_res_price_list_item_0": {
                return com.alroza.trion.R.layout.pop_find_res_price_list_item;
            }
            case "layout/fragment_explore_0": {
                return com.alroza.trion.R.layout.fragment_explore;
            }
            case "layout/fragment_find_res_all_0": {
                return com.alroza.trion.R.layout.fragment_find_res_all;
            }
            case "layout/activity_more_org_course_0": {
                return com.alroza.trion.R.layout.activity_more_org_course;
            }
            case "layout/foot_menu_0": {
                return com.alroza.trion.R.layout.foot_menu;
            }
            case "layout/widget_image_item_0": {
                return com.alroza.trion.R.layout.widget_image_item;
            }
            case "layout/widget_home_base_item_0": {
                return com.alroza.trion.R.layout.widget_home_base_item;
            }
            case "layout/fragment_new_search_list_0": {
                return com.alroza.trion.R.layout.fragment_new_search_list;
            }
            case "layout/filter_layout_0": {
                return com.alroza.trion.R.layout.filter_layout;
            }
            case "layout/adapter_myappraisal_item_0": {
                return com.alroza.trion.R.layout.adapter_myappraisal_item;
            }
            case "layout/fragment_search_list_0": {
                return com.alroza.trion.R.layout.fragment_search_list;
            }
            case "layout/fragment_craftsmen_0": {
                return com.alroza.trion.R.layout.fragment_craftsmen;
            }
            case "layout/adapter_my_comment_list_item_0": {
                return com.alroza.trion.R.layout.adapter_my_comment_list_item;
            }
            case "layout/fragment_pdetail_0": {
                return com.alroza.trion.R.layout.fragment_pdetail;
            }
            case "layout/item_identification_fragment_banner_0": {
                return com.alroza.trion.R.layout.item_identification_fragment_banner;
            }
            case "layout/adapter_search_course_0": {
                return com.alroza.trion.R.layout.adapter_search_course;
            }
            case "layout/activity_learn_course_detail_0": {
                return com.alroza.trion.R.layout.activity_learn_course_detail;
            }
            case "layout/content_main_more_course_0": {
                return com.alroza.trion.R.layout.content_main_more_course;
            }
            case "layout/category_text_0": {
                return com.alroza.trion.R.layout.category_text;
            }
            case "layout/fragment_master_newslist_0": {
                return com.alroza.trion.R.layout.fragment_master_newslist;
            }
            case "layout/activity_more_personal_ticket_0": {
                return com.alroza.trion.R.layout.activity_more_personal_ticket;
            }
            case "layout/activity_my_apply_org_0": {
                return com.alroza.trion.R.layout.activity_my_apply_org;
            }
            case "layout/adapter_my_item_0": {
                return com.alroza.trion.R.layout.adapter_my_item;
            }
            case "layout/fav_course_item_0": {
                return com.alroza.trion.R.layout.fav_course_item;
            }
            case "layout/fragment_sort_0": {
                return com.alroza.trion.R.layout.fragment_sort;
            }
            case "layout/widget_top_search_0": {
                return com.alroza.trion.R.layout.widget_top_search;
            }
            case "layout/activity_download_videolist_0": {
                return com.alroza.trion.R.layout.activity_download_videolist;
            }
            case "layout/activity_mp4_course_0": {
                return com.alroza.trion.R.layout.activity_mp4_course;
            }
            case "layout/adapter_share_res_0": {
                return com.alroza.trion.R.layout.adapter_share_res;
            }
            case "layout/adapter_ticket_more_course_0": {
                return com.alroza.trion.R.layout.adapter_ticket_more_course;
            }
            case "layout/adapter_inprogress_item_0": {
                return com.alroza.trion.R.layout.adapter_inprogress_item;
            }
            case "layout/pop_find_res_price_0": {
                return com.alroza.trion.R.layout.pop_find_res_price;
            }
            case "layout/fragment02_home_0": {
                return com.alroza.trion.R.layout.fragment02_home;
            }
            case "layout/popup_slide_from_bottom_0": {
                return com.alroza.trion.R.layout.popup_slide_from_bottom;
            }
            case "layout/activity_pay_spec_course_0": {
                return com.alroza.trion.R.layout.activity_pay_spec_course;
            }
            case "layout/widget_detail_item_0": {
                return com.alroza.trion.R.layout.widget_detail_item;
            }
            case "layout/adapter_download_item_0": {
                return com.alroza.trion.R.layout.adapter_download_item;
            }
            case "layout/adapter_ticket_status_item_0": {
                return com.alroza.trion.R.layout.adapter_ticket_status_item;
            }
            case "layout/activity_expert_list_0": {
                return com.alroza.trion.R.layout.activity_expert_list;
            }
            case "layout/adapter_search_open_course_item_0": {
                return com.alroza.trion.R.layout.adapter_search_open_course_item;
            }
            case "layout/adapter_order_list_item_0": {
                return com.alroza.trion.R.layout.adapter_order_list_item;
            }
            case "layout/home_boutique_org_0": {
                return com.alroza.trion.R.layout.home_boutique_org;
            }
            case "layout/item_item_exam_online_0": {
                return com.alroza.trion.R.layout.item_item_exam_online;
            }
            case "layout/widget_detail_line_0": {
                return com.alroza.trion.R.layout.widget_detail_line;
            }
            case "layout/home_course_h_0": {
                return com.alroza.trion.R.layout.home_course_h;
            }
            case "layout/activity_live_course_detail_0": {
                return com.alroza.trion.R.layout.activity_live_course_detail;
            }
            case "layout/activity_my_practice_list_0": {
                return com.alroza.trion.R.layout.activity_my_practice_list;
            }
            case "layout/activity_information_list_0": {
                return com.alroza.trion.R.layout.activity_information_list;
            }
            case "layout/fragment_learning_practice_0": {
                return com.alroza.trion.R.layout.fragment_learning_practice;
            }
            case "layout/adapter_top_0": {
                return com.alroza.trion.R.layout.adapter_top;
            }
            case "layout/more_course_item_0": {
                return com.alroza.trion.R.layout.more_course_item;
            }
            case "layout/activity_live_course_0": {
                return com.alroza.trion.R.layout.activity_live_course;
            }
            case "layout/fragment_progress_learn_second_0": {
                return com.alroza.trion.R.layout.fragment_progress_learn_second;
            }
            case "layout/item_discuss_0": {
                return com.alroza.trion.R.layout.item_discuss;
            }
            case "layout/fragment_ticket_status_0": {
                return com.alroza.trion.R.layout.fragment_ticket_status;
            }
            case "layout/adapter_cache_item_0": {
                return com.alroza.trion.R.layout.adapter_cache_item;
            }
            case "layout/widget02_home_category_item_0": {
                return com.alroza.trion.R.layout.widget02_home_category_item;
            }
            case "layout/search_list_item_0": {
                return com.alroza.trion.R.layout.search_list_item;
            }
            case "layout/fragment02_me_head_0": {
                return com.alroza.trion.R.layout.fragment02_me_head;
            }
            case "layout/activity_news_detail_0": {
                return com.alroza.trion.R.layout.activity_news_detail;
            }
            case "layout/item_exam_offline_0": {
                return com.alroza.trion.R.layout.item_exam_offline;
            }
            case "layout/activity_good_course_list_0": {
                return com.alroza.trion.R.layout.activity_good_course_list;
            }
            case "layout/item_category_class_0": {
                return com.alroza.trion.R.layout.item_category_class;
            }
            case "layout/widget_detail_title_0": {
                return com.alroza.trion.R.layout.widget_detail_title;
            }
            case "layout/activity_order_alert_0": {
                return com.alroza.trion.R.layout.activity_order_alert;
            }
            case "layout/item_identification_plan_0": {
                return com.alroza.trion.R.layout.item_identification_plan;
            }
            case "layout/fragment_p_course_detail_0": {
                return com.alroza.trion.R.layout.fragment_p_course_detail;
            }
            case "layout/home_practice_item_0": {
                return com.alroza.trion.R.layout.home_practice_item;
            }
            case "layout/fragment_find_res_level_0": {
                return com.alroza.trion.R.layout.fragment_find_res_level;
            }
            case "layout/activity_orglist_0": {
                return com.alroza.trion.R.layout.activity_orglist;
            }
            case "layout/pop_find_res_level_list_item_0": {
                return com.alroza.trion.R.layout.pop_find_res_level_list_item;
            }
            case "layout/activity_org_filter_catergory_0": {
                return com.alroza.trion.R.layout.activity_org_filter_catergory;
            }
            case "layout/other_res_item_0": {
                return com.alroza.trion.R.layout.other_res_item;
            }
            case "layout/live_recycler_0": {
                return com.alroza.trion.R.layout.live_recycler;
            }
            case "layout/adapter_city_list_item_0": {
                return com.alroza.trion.R.layout.adapter_city_list_item;
            }
            case "layout/activity_fix_nickname_0": {
                return com.alroza.trion.R.layout.activity_fix_nickname;
            }
            case "layout/fragment_progress_learn_0": {
                return com.alroza.trion.R.layout.fragment_progress_learn;
            }
            case "layout/discuss_fragment_0": {
                return com.alroza.trion.R.layout.discuss_fragment;
            }
            case "layout/master_news_item_0": {
                return com.alroza.trion.R.layout.master_news_item;
            }
            case "layout/fragment_radio_0": {
                return com.alroza.trion.R.layout.fragment_radio;
            }
            case "layout/activity_learning_practice_detail_0": {
                return com.alroza.trion.R.layout.activity_learning_practice_detail;
            }
            case "layout/activity_change_binding_phone_0": {
                return com.alroza.trion.R.layout.activity_change_binding_phone;
            }
            case "layout/item_home_livelesson_0": {
                return com.alroza.trion.R.layout.item_home_livelesson;
            }
            case "layout/item_all_identification_0": {
                return com.alroza.trion.R.layout.item_all_identification;
            }
            case "layout/widget_practice_detail_item_0": {
                return com.alroza.trion.R.layout.widget_practice_detail_item;
            }
            case "layout/activity_more_search_0": {
                return com.alroza.trion.R.layout.activity_more_search;
            }
            case "layout/activity_login_0": {
                return com.alroza.trion.R.layout.activity_login;
            }
            case "layout/activity_register_verifycode_0": {
                return com.alroza.trion.R.layout.activity_register_verifycode;
            }
            case "layout/activity_set_new_pwd_three_0": {
                return com.alroza.trion.R.layout.activity_set_new_pwd_three;
            }
            case "layout/activity_search_org_0": {
                return com.alroza.trion.R.layout.activity_search_org;
            }
            case "layout/activity_video_course_0": {
                return com.alroza.trion.R.layout.activity_video_course;
            }
            case "layout/activity_html_webview_0": {
                return com.alroza.trion.R.layout.activity_html_webview;
            }
            case "layout/adapter_org_banner_0": {
                return com.alroza.trion.R.layout.adapter_org_banner;
            }
            case "layout/activity_practice_class_0": {
                return com.alroza.trion.R.layout.activity_practice_class;
            }
            case "layout/widget_teacher_item_0": {
                return com.alroza.trion.R.layout.widget_teacher_item;
            }
            case "layout/activity_search_base_more_0": {
                return com.alroza.trion.R.layout.activity_search_base_more;
            }
            // "layout/fragment_02_me_0" (underscore before the digits) and
            // "layout/fragment02_me_head_0" are different keys. Dropping or adding that underscore
            // gives 0.
            case "layout/fragment_02_me_0": {
                return com.alroza.trion.R.layout.fragment_02_me;
            }
            case "layout/activity_invite_0": {
                return com.alroza.trion.R.layout.activity_invite;
            }
            case "layout/fragment_p_course_content_0": {
                return com.alroza.trion.R.layout.fragment_p_course_content;
            }
            case "layout/item_folder_0": {
                return com.alroza.trion.R.layout.item_folder;
            }
            case "layout/activity_default_0": {
                return com.alroza.trion.R.layout.activity_default;
            }
            case "layout/home_livelesson_0": {
                return com.alroza.trion.R.layout.home_livelesson;
            }
            case "layout/activity_information_detail_0": {
                return com.alroza.trion.R.layout.activity_information_detail;
            }
            case "layout/fragment_foot_simulation_0": {
                return com.alroza.trion.R.layout.fragment_foot_simulation;
            }
            case "layout/foot_good_course_0": {
                return com.alroza.trion.R.layout.foot_good_course;
            }
            case "layout/activity_binding_idcard_0": {
                return com.alroza.trion.R.layout.activity_binding_idcard;
            }
            case "layout/adapter_pay_ticket_item_0": {
                return com.alroza.trion.R.layout.adapter_pay_ticket_item;
            }
            case "layout/home_course_item_c_0": {
                return com.alroza.trion.R.layout.home_course_item_c;
            }
            case "layout/home_course_item_h_0": {
                return com.alroza.trion.R.layout.home_course_item_h;
            }
            case "layout/adapter_fav_list_item_0": {
                return com.alroza.trion.R.layout.adapter_fav_list_item;
            }
            case "layout/activity_cache_0": {
                return com.alroza.trion.R.layout.activity_cache;
            }
            case "layout/adapter_home_category_item_0": {
                return com.alroza.trion.R.layout.adapter_home_category_item;
            }
            case "layout/fragment_short_answer_0": {
                return com.alroza.trion.R.layout.fragment_short_answer;
            }
            case "layout/widget02_home_category_0": {
                return com.alroza.trion.R.layout.widget02_home_category;
            }
            case "layout/activity_forgetpassword_check_phone_0": {
                return com.alroza.trion.R.layout.activity_forgetpassword_check_phone;
            }
            case "layout/about_course_item_0": {
                return com.alroza.trion.R.layout.about_course_item;
            }
            case "layout/about_course_0": {
                return com.alroza.trion.R.layout.about_course;
            }
            case "layout/public_title_back_answer_0": {
                return com.alroza.trion.R.layout.public_title_back_answer;
            }
            // The resource name here already ends in an underscore, so the suffix adds a second
            // one. The tag is "layout/widget_org_edit__0" and the field is widget_org_edit_. With
            // a single underscore, "layout/widget_org_edit_0", the lookup returns 0.
            case "layout/widget_org_edit__0": {
                return com.alroza.trion.R.layout.widget_org_edit_;
            }
            case "layout/pop_menu_category_0": {
                return com.alroza.trion.R.layout.pop_menu_category;
            }
            case "layout/pop_exam_org_list_item_0": {
                return com.alroza.trion.R.layout.pop_exam_org_list_item;
            }
            case "layout/activity_course_summary_0": {
                return com.alroza.trion.R.layout.activity_course_summary;
            }
            case "layout/activity_citylist_0": {
                return com.alroza.trion.R.layout.activity_citylist;
            }
            case "layout/fragment_diamond_0": {
                return com.alroza.trion.R.layout.fragment_diamond;
            }
            case "layout/fragment_more_course_0": {
                return com.alroza.trion.R.layout.fragment_more_course;
            }
            case "layout/fragment_master_contentlist_0": {
                return com.alroza.trion.R.layout.fragment_master_contentlist;
            }
            case "layout/activity_course_qa_0": {
                return com.alroza.trion.R.layout.activity_course_qa;
            }
            case "layout/activity_send_question_0": {
                return com.alroza.trion.R.layout.activity_send_question;
            }
            case "layout/activity02_message_0": {
                return com.alroza.trion.R.layout.activity02_message;
            }
            case "layout/activity_gj_course_0": {
                return com.alroza.trion.R.layout.activity_gj_course;
            }
            case "layout/activity_search_0": {
                return com.alroza.trion.R.layout.activity_search;
            }
            case "layout/home_tag_0": {
                return com.alroza.trion.R.layout.home_tag;
            }
            case "layout/home_top_0": {
                return com.alroza.trion.R.layout.home_top;
            }
            case "layout/activity_pay_course_0": {
                return com.alroza.trion.R.layout.activity_pay_course;
            }
            case "layout/adapter_course_practice_order_list_item_0": {
                return com.alroza.trion.R.layout.adapter_course_practice_order_list_item;
            }
            case "layout/activity_spec_list_foot_0": {
                return com.alroza.trion.R.layout.activity_spec_list_foot;
            }
            case "layout/adapter_history_item_0": {
                return com.alroza.trion.R.layout.adapter_history_item;
            }
            case "layout/activity_pay_result_0": {
                return com.alroza.trion.R.layout.activity_pay_result;
            }
            case "layout/public_guide_item_0": {
                return com.alroza.trion.R.layout.public_guide_item;
            }
            case "layout/banner_expert_item_0": {
                return com.alroza.trion.R.layout.banner_expert_item;
            }
            case "layout/activity_org_detail_0": {
                return com.alroza.trion.R.layout.activity_org_detail;
            }
            case "layout/adapter_gold_item_0": {
                return com.alroza.trion.R.layout.adapter_gold_item;
            }
            case "layout/activity_order_list_0": {
                return com.alroza.trion.R.layout.activity_order_list;
            }
            case "layout/activity_binding_email_0": {
                return com.alroza.trion.R.layout.activity_binding_email;
            }
            case "layout/adapter_news_list_0": {
                return com.alroza.trion.R.layout.adapter_news_list;
            }
            case "layout/item_exam_online_0": {
                return com.alroza.trion.R.layout.item_exam_online;
            }
            case "layout/fragment_set_newpassword_0": {
                return com.alroza.trion.R.layout.fragment_set_newpassword;
            }
            case "layout/home_top_adapter_0": {
                return com.alroza.trion.R.layout.home_top_adapter;
            }
            case "layout/fragment_master_home_page_0": {
                return com.alroza.trion.R.layout.fragment_master_home_page;
            }
            case "layout/widget_course_list_course_item_from_0": {
                return com.alroza.trion.R.layout.widget_course_list_course_item_from;
            }
            case "layout/listview_0": {
                return com.alroza.trion.R.layout.listview;
            }
            case "layout/fragment_foot_course_0": {
                return com.alroza.trion.R.layout.fragment_foot_course;
            }
            case "layout/pop_find_res_all_list_item_0": {
                return com.alroza.trion.R.layout.pop_find_res_all_list_item;
            }
            case "layout/me_nav_like_0": {
                return com.alroza.trion.R.layout.me_nav_like;
            }
            case "layout/fragment_pclass_0": {
                return com.alroza.trion.R.layout.fragment_pclass;
            }
            case "layout/activity_feedback_0": {
                return com.alroza.trion.R.layout.activity_feedback;
            }
            case "layout/home_ad_item_0": {
                return com.alroza.trion.R.layout.home_ad_item;
            }
            case "layout/my_content_view_0": {
                return com.alroza.trion.R.layout.my_content_view;
            }
            case "layout/adapter_share_res_item_0": {
                return com.alroza.trion.R.layout.adapter_share_res_item;
            }
            case "layout/activity_class_0": {
                return com.alroza.trion.R.layout.activity_class;
            }
            case "layout/widget_course_org_0": {
                return com.alroza.trion.R.layout.widget_course_org;
            }
            case "layout/activity02_guide_0": {
                return com.alroza.trion.R.layout.activity02_guide;
            }
            case "layout/pop_org_list_0": {
                return com.alroza.trion.R.layout.pop_org_list;
            }
            case "layout/adapter_footprint_practice_0": {
                return com.alroza.trion.R.layout.adapter_footprint_practice;
            }
            case "layout/adapter_master_question_detail_item_0": {
                return com.alroza.trion.R.layout.adapter_master_question_detail_item;
            }
            case "layout/activity_out_video_0": {
                return com.alroza.trion.R.layout.activity_out_video;
            }
            case "layout/item_my_certificate_0": {
                return com.alroza.trion.R.layout.item_my_certificate;
            }
            case "layout/widget02_no_net_0": {
                return com.alroza.trion.R.layout.widget02_no_net;
            }
            case "layout/fragment_p_course_score_0": {
                return com.alroza.trion.R.layout.fragment_p_course_score;
            }
            case "layout/adapter_org_home_more_course_0": {
                return com.alroza.trion.R.layout.adapter_org_home_more_course;
            }
            case "layout/adapter_search_practice_0": {
                return com.alroza.trion.R.layout.adapter_search_practice;
            }
            case "layout/activity_main_tab_0": {
                return com.alroza.trion.R.layout.activity_main_tab;
            }
            case "layout/item_live_course_0": {
                return com.alroza.trion.R.layout.item_live_course;
            }
            case "layout/adapter_my_org_item_0": {
                return com.alroza.trion.R.layout.adapter_my_org_item;
            }
            case "layout/fragment02_class_header_0": {
                return com.alroza.trion.R.layout.fragment02_class_header;
            }
            case "layout/widget_pracitce_class_item_0": {
                return com.alroza.trion.R.layout.widget_pracitce_class_item;
            }
            case "layout/lesson_dialog_0": {
                return com.alroza.trion.R.layout.lesson_dialog;
            }
            case "layout/activity_main_0": {
                return com.alroza.trion.R.layout.activity_main;
            }
            case "layout/activity_check_phone_0": {
                return com.alroza.trion.R.layout.activity_check_phone;
            }
            case "layout/activity_my_practice_0": {
                return com.alroza.trion.R.layout.activity_my_practice;
            }
            case "layout/news_list_0": {
                return com.alroza.trion.R.layout.news_list;
            }
            // "layout/item_0" matches only the layout named "item". Longer names that start with
            // "item", such as "layout/item_item_exam_0" just below, are separate cases.
            case "layout/item_0": {
                return com.alroza.trion.R.layout.item;
            }
            case "layout/item_identification_identification_0": {
                return com.alroza.trion.R.layout.item_identification_identification;
            }
            case "layout/item_item_exam_0": {
                return com.alroza.trion.R.layout.item_item_exam;
            }
            case "layout/adapter_course_empty_0": {
                return com.alroza.trion.R.layout.adapter_course_empty;
            }
            case "layout/about_course_exam_item_0": {
                return com.alroza.trion.R.layout.about_course_exam_item;
            }
            case "layout/activity_zoom_image_0": {
                return com.alroza.trion.R.layout.activity_zoom_image;
            }
            case "layout/activity_filter_category_0": {
                return com.alroza.trion.R.layout.activity_filter_category;
            }
            case "layout/widget_practice_item_0": {
                return com.alroza.trion.R.layout.widget_practice_item;
            }
            case "layout/activity_spec_course_detail_0": {
                return com.alroza.trion.R.layout.activity_spec_course_detail;
            }
            case "layout/adapter_org_item_0": {
                return com.alroza.trion.R.layout.adapter_org_item;
            }
            case "layout/activity_forget_phone_0": {
                return com.alroza.trion.R.layout.activity_forget_phone;
            }
            case "layout/fragment_inprogress_0": {
                return com.alroza.trion.R.layout.fragment_inprogress;
            }
            case "layout/activity_master_home_page_0": {
                return com.alroza.trion.R.layout.activity_master_home_page;
            }
            case "layout/widget_org_submit_0": {
                return com.alroza.trion.R.layout.widget_org_submit;
            }
            case "layout/adapter_org_practice_0": {
                return com.alroza.trion.R.layout.adapter_org_practice;
            }
            case "layout/fragment_complete_0": {
                return com.alroza.trion.R.layout.fragment_complete;
            }
            case "layout/activity_confirm_order_0": {
                return com.alroza.trion.R.layout.activity_confirm_order;
            }
            case "layout/adapter_master_0": {
                return com.alroza.trion.R.layout.adapter_master;
            }
            case "layout/activity_safe_0": {
                return com.alroza.trion.R.layout.activity_safe;
            }
            case "layout/content_main_share_course_0": {
                return com.alroza.trion.R.layout.content_main_share_course;
            }
            case "layout/activity_living_0": {
                return com.alroza.trion.R.layout.activity_living;
            }
            case "layout/activity_bind_phone_0": {
                return com.alroza.trion.R.layout.activity_bind_phone;
            }
            case "layout/home_top_adapter_res_0": {
                return com.alroza.trion.R.layout.home_top_adapter_res;
            }
            case "layout/adapter_my_org_course_0": {
                return com.alroza.trion.R.layout.adapter_my_org_course;
            }
            case "layout/adapter_question_0": {
                return com.alroza.trion.R.layout.adapter_question;
            }
            case "layout/widget_lesson_item_0": {
                return com.alroza.trion.R.layout.widget_lesson_item;
            }
            case "layout/adapter_practice_course_score_0": {
                return com.alroza.trion.R.layout.adapter_practice_course_score;
            }
            case "layout/content_main_0": {
                return com.alroza.trion.R.layout.content_main;
            }
            case "layout/banner_view_0": {
                return com.alroza.trion.R.layout.banner_view;
            }
            case "layout/adapter_boutique_org_item_0": {
                return com.alroza.trion.R.layout.adapter_boutique_org_item;
            }
            case "layout/public_title_org_0": {
                return com.alroza.trion.R.layout.public_title_org;
            }
            case "layout/public_title_tab_0": {
                return com.alroza.trion.R.layout.public_title_tab;
            }
            case "layout/adapter_my_practice_item_0": {
                return com.alroza.trion.R.layout.adapter_my_practice_item;
            }
            case "layout/adapter_information_item_0": {
                return com.alroza.trion.R.layout.adapter_information_item;
            }
            case "layout/mz_banner_0": {
                return com.alroza.trion.R.layout.mz_banner;
            }
            case "layout/activity_allorglist_0": {
                return com.alroza.trion.R.layout.activity_allorglist;
            }
            case "layout/activity_org_category_0": {
                return com.alroza.trion.R.layout.activity_org_category;
            }
            case "layout/public_banner_0": {
                return com.alroza.trion.R.layout.public_banner;
            }
            case "layout/widget_res_share_0": {
                return com.alroza.trion.R.layout.widget_res_share;
            }
            case "layout/adapter_good_course_item_0": {
                return com.alroza.trion.R.layout.adapter_good_course_item;
            }
            case "layout/adapter_course_order_0": {
                return com.alroza.trion.R.layout.adapter_course_order;
            }
            case "layout/adapter_course_directory_0": {
                return com.alroza.trion.R.layout.adapter_course_directory;
            }
            case "layout/explore_fragment_expericencelist_0": {
                return com.alroza.trion.R.layout.explore_fragment_expericencelist;
            }
            case "layout/adapter_org_live_course_0": {
                return com.alroza.trion.R.layout.adapter_org_live_course;
            }
            case "layout/dialog_custom_view_0": {
                return com.alroza.trion.R.layout.dialog_custom_view;
            }
            case "layout/fragment_me_no_login_0": {
                return com.alroza.trion.R.layout.fragment_me_no_login;
            }
            case "layout/adapter02_category_item_0": {
                return com.alroza.trion.R.layout.adapter02_category_item;
            }
            case "layout/activity_course_score_0": {
                return com.alroza.trion.R.layout.activity_course_score;
            }
            case "layout/home_practical_0": {
                return com.alroza.trion.R.layout.home_practical;
            }
            case "layout/adapter_expert_item_0": {
                return com.alroza.trion.R.layout.adapter_expert_item;
            }
            case "layout/fragment_find_exam_0": {
                return com.alroza.trion.R.layout.fragment_find_exam;
            }
            case "layout/widget_adapter_home_item_0": {
                return com.alroza.trion.R.layout.widget_adapter_home_item;
            }
            case "layout/activity_gender_0": {
                return com.alroza.trion.R.layout.activity_gender;
            }
            case "layout/widget_org_filter_item_0": {
                return com.alroza.trion.R.layout.widget_org_filter_item;
            }
            case "layout/activity_course_buy_0": {
                return com.alroza.trion.R.layout.activity_course_buy;
            }
            case "layout/activity_register_phone_three_0": {
                return com.alroza.trion.R.layout.activity_register_phone_three;
            }
            case "layout/activity_signature_0": {
                return com.alroza.trion.R.layout.activity_signature;
            }
            case "layout/item_plan_class_0": {
                return com.alroza.trion.R.layout.item_plan_class;
            }
            case "layout/adapter_feedback_image_0": {
                return com.alroza.trion.R.layout.adapter_feedback_image;
            }
            // The trailing digit belongs to the name. "layout/activity_send_question1_0" gives
            // activity_send_question1, while "layout/activity_send_question_0" gives the different
            // layout activity_send_question.
            case "layout/activity_send_question1_0": {
                return com.alroza.trion.R.layout.activity_send_question1;
            }
            case "layout/activity_org_news_detail_0": {
                return com.alroza.trion.R.layout.activity_org_news_detail;
            }
            case "layout/master_content_item_0": {
                return com.alroza.trion.R.layout.master_content_item;
            }
            case "layout/widget_order_title_0": {
                return com.alroza.trion.R.layout.widget_order_title;
            }
            // The number belongs to the layout name, not to the suffix. The key is the name
            // "activity_webview_url66" followed by "_0".
            case "layout/activity_webview_url66_0": {
                return com.alroza.trion.R.layout.activity_webview_url66;
            }
            case "layout/activity_my_order_0": {
                return com.alroza.trion.R.layout.activity_my_order;
            }
            case "layout/widget_course_list_adapter_item_0": {
                return com.alroza.trion.R.layout.widget_course_list_adapter_item;
            }
            case "layout/pop_find_res_all_list_0": {
                return com.alroza.trion.R.layout.pop_find_res_all_list;
            }
            case "layout/activity_my_qa_home_page_0": {
                return com.alroza.trion.R.layout.activity_my_qa_home_page;
            }
            case "layout/item_org_0": {
                return com.alroza.trion.R.layout.item_org;
            }
            case "layout/content_main_exp_0": {
                return com.alroza.trion.R.layout.content_main_exp;
            }
            case "layout/activity_binding_phone_0": {
                return com.alroza.trion.R.layout.activity_binding_phone;
            }
            case "layout/content_main_res_0": {
                return com.alroza.trion.R.layout.content_main_res;
            }
            case "layout/fragment_quiz_index_0": {
                return com.alroza.trion.R.layout.fragment_quiz_index;
            }
            case "layout/activity02_download_0": {
                return com.alroza.trion.R.layout.activity02_download;
            }
            case "layout/pop_share_org_list_0": {
                return com.alroza.trion.R.layout.pop_share_org_list;
            }
            case "layout/activity02_quiz_0": {
                return com.alroza.trion.R.layout.activity02_quiz;
            }
            case "layout/fragment_homev2_0": {
                return com.alroza.trion.R.layout.fragment_homev2;
            }
            case "layout/item_my_live_class_0": {
                return com.alroza.trion.R.layout.item_my_live_class;
            }
            case "layout/adapter_org_course_0": {
                return com.alroza.trion.R.layout.adapter_org_course;
            }
            case "layout/home_top_adapter_p_0": {
                return com.alroza.trion.R.layout.home_top_adapter_p;
            }
            case "layout/fragment_pscore_0": {
                return com.alroza.trion.R.layout.fragment_pscore;
            }
            case "layout/activity_master_question_detail_0": {
                return com.alroza.trion.R.layout.activity_master_question_detail;
            }
            case "layout/activity_score_0": {
                return com.alroza.trion.R.layout.activity_score;
            }
            case "layout/item_item_class_offline_0": {
                return com.alroza.trion.R.layout.item_item_class_offline;
            }
            case "layout/home_image_class_0": {
                return com.alroza.trion.R.layout.home_image_class;
            }
            case "layout/fragment_home_explore_0": {
                return com.alroza.trion.R.layout.fragment_home_explore;
            }
            case "layout/activity_complete_order_0": {
                return com.alroza.trion.R.layout.activity_complete_order;
            }
            case "layout/adapter_res_item_0": {
                return com.alroza.trion.R.layout.adapter_res_item;
            }
            case "layout/alert_ali_pay_0": {
                return com.alroza.trion.R.layout.alert_ali_pay;
            }
            case "layout/activity_mooc_detail_0": {
                return com.alroza.trion.R.layout.activity_mooc_detail;
            }
            case "layout/fragment_quiz_end_0": {
                return com.alroza.trion.R.layout.fragment_quiz_end;
            }
            case "layout/activity_org_news_list_0": {
                return com.alroza.trion.R.layout.activity_org_news_list;
            }
            case "layout/category_text_second_0": {
                return com.alroza.trion.R.layout.category_text_second;
            }
            case "layout/adapter_practice_center_frather_0": {
                return com.alroza.trion.R.layout.adapter_practice_center_frather;
            }
            case "layout/widget02_exp_list_0": {
                return com.alroza.trion.R.layout.widget02_exp_list;
            }
            // Names are matched exactly as written. "fragment_raido_item" and "fragment_radio" are
            // separate layouts, and changing the spelling in either the tag or the key breaks the
            // match.
            case "layout/fragment_raido_item_0": {
                return com.alroza.trion.R.layout.fragment_raido_item;
            }
            case "layout/activity_my_live_class_0": {
                return com.alroza.trion.R.layout.activity_my_live_class;
            }
            case "layout/fragment_comment_0": {
                return com.alroza.trion.R.layout.fragment_comment;
            }
            case "layout/widget_home_head_view_0": {
                return com.alroza.trion.R.layout.widget_home_head_view;
            }
            case "layout/widget_practice_class_0": {
                return com.alroza.trion.R.layout.widget_practice_class;
            }
            case "layout/activity_news_list_0": {
                return com.alroza.trion.R.layout.activity_news_list;
            }
            case "layout/fragment_more_res_0": {
                return com.alroza.trion.R.layout.fragment_more_res;
            }
            case "layout/activity_forgetpassword_0": {
                return com.alroza.trion.R.layout.activity_forgetpassword;
            }
            case "layout/activity_order_detail_0": {
                return com.alroza.trion.R.layout.activity_order_detail;
            }
            case "layout/adapter_more_category_item_0": {
                return com.alroza.trion.R.layout.adapter_more_category_item;
            }
            case "layout/widget_org_summary_0": {
                return com.alroza.trion.R.layout.widget_org_summary;
            }
            case "layout/home_org_item_0": {
                return com.alroza.trion.R.layout.home_org_item;
            }
            case "layout/fragment_find_res_0": {
                return com.alroza.trion.R.layout.fragment_find_res;
            }
            case "layout/widget02_header_item_0": {
                return com.alroza.trion.R.layout.widget02_header_item;
            }
            case "layout/public_title_back_tra_0": {
                return com.alroza.trion.R.layout.public_title_back_tra;
            }
            case "layout/adapter_recycler_one_0": {
                return com.alroza.trion.R.layout.adapter_recycler_one;
            }
            case "layout/org_banner_view_0": {
                return com.alroza.trion.R.layout.org_banner_view;
            }
            case "layout/adapter_item_me_order_0": {
                return com.alroza.trion.R.layout.adapter_item_me_order;
            }
            case "layout/about_exam_0": {
                return com.alroza.trion.R.layout.about_exam;
            }
            case "layout/item_item_class_online_0": {
                return com.alroza.trion.R.layout.item_item_class_online;
            }
            case "layout/item_identification_hot_0": {
                return com.alroza.trion.R.layout.item_identification_hot;
            }
            case "layout/activity_set_new_pwd_0": {
                return com.alroza.trion.R.layout.activity_set_new_pwd;
            }
            case "layout/item_identification_org_0": {
                return com.alroza.trion.R.layout.item_identification_org;
            }
            case "layout/widget_image_0": {
                return com.alroza.trion.R.layout.widget_image;
            }
            case "layout/activity_general_0": {
                return com.alroza.trion.R.layout.activity_general;
            }
            case "layout/widget_adapter_problem_0": {
                return com.alroza.trion.R.layout.widget_adapter_problem;
            }
            case "layout/item_lesson_0": {
                return com.alroza.trion.R.layout.item_lesson;
            }
            case "layout/widget_course_summary_0": {
                return com.alroza.trion.R.layout.widget_course_summary;
            }
            case "layout/master_course_item_0": {
                return com.alroza.trion.R.layout.master_course_item;
            }
            case "layout/activity_bind_account_0": {
                return com.alroza.trion.R.layout.activity_bind_account;
            }
            case "layout/activity_my_comment_list_0": {
                return com.alroza.trion.R.layout.activity_my_comment_list;
            }
            case "layout/player_item_0": {
                return com.alroza.trion.R.layout.player_item;
            }
            case "layout/activity_category_item_0": {
                return com.alroza.trion.R.layout.activity_category_item;
            }
            case "layout/filter_category_item_0": {
                return com.alroza.trion.R.layout.filter_category_item;
            }
            case "layout/adapter_lesson_item_dialog_0": {
                return com.alroza.trion.R.layout.adapter_lesson_item_dialog;
            }
            case "layout/fragment_order_0": {
                return com.alroza.trion.R.layout.fragment_order;
            }
            case "layout/widget_course_detail_comment_0": {
                return com.alroza.trion.R.layout.widget_course_detail_comment;
            }
            case "layout/widget_category_group_0": {
                return com.alroza.trion.R.layout.widget_category_group;
            }
            case "layout/adapter_class_item_0": {
                return com.alroza.trion.R.layout.adapter_class_item;
            }
            case "layout/adapter_teacher_item_0": {
                return com.alroza.trion.R.layout.adapter_teacher_item;
            }
            case "layout/player_item_q_0": {
                return com.alroza.trion.R.layout.player_item_q;
            }
            case "layout/widget_home_medium_0": {
                return com.alroza.trion.R.layout.widget_home_medium;
            }
            case "layout/activity_userinfo_0": {
                return com.alroza.trion.R.layout.activity_userinfo;
            }
            case "layout/my_exam_list_item_0": {
                return com.alroza.trion.R.layout.my_exam_list_item;
            }
            case "layout/adapter_org_news_item_0": {
                return com.alroza.trion.R.layout.adapter_org_news_item;
            }
            case "layout/activity_my_message_detail_0": {
                return com.alroza.trion.R.layout.activity_my_message_detail;
            }
            case "layout/activity_toplist_0": {
                return com.alroza.trion.R.layout.activity_toplist;
            }
            case "layout/adapter_live_list_0": {
                return com.alroza.trion.R.layout.adapter_live_list;
            }
            case "layout/adapter_org_home_course_0": {
                return com.alroza.trion.R.layout.adapter_org_home_course;
            }
            case "layout/widget_open_course_item_0": {
                return com.alroza.trion.R.layout.widget_open_course_item;
            }
            case "layout/fragment_footprints_0": {
                return com.alroza.trion.R.layout.fragment_footprints;
            }
            case "layout/widget02_home_hbox_0": {
                return com.alroza.trion.R.layout.widget02_home_hbox;
            }
            case "layout/fragment_master_courselist_0": {
                return com.alroza.trion.R.layout.fragment_master_courselist;
            }
            case "layout/adapter_teacher_list_item_0": {
                return com.alroza.trion.R.layout.adapter_teacher_list_item;
            }
            case "layout/activity_good_course_detail_0": {
                return com.alroza.trion.R.layout.activity_good_course_detail;
            }
            case "layout/widget_home_course_adapter_item_0": {
                return com.alroza.trion.R.layout.widget_home_course_adapter_item;
            }
            case "layout/public_title_0": {
                return com.alroza.trion.R.layout.public_title;
            }
            case "layout/activity_me_download_0": {
                return com.alroza.trion.R.layout.activity_me_download;
            }
            case "layout/adapter_learn_course_list_item_0": {
                return com.alroza.trion.R.layout.adapter_learn_course_list_item;
            }
            case "layout/activity_register_check_phone_0": {
                return com.alroza.trion.R.layout.activity_register_check_phone;
            }
            case "layout/activity_practice_order_detail_0": {
                return com.alroza.trion.R.layout.activity_practice_order_detail;
            }
            case "layout/activity_register_0": {
                return com.alroza.trion.R.layout.activity_register;
            }
            case "layout/item_plan_class_offline_0": {
                return com.alroza.trion.R.layout.item_plan_class_offline;
            }
            case "layout/activity_reserve_order_detail_0": {
                return com.alroza.trion.R.layout.activity_reserve_order_detail;
            }
            case "layout/pop_org_list_item_0": {
                return com.alroza.trion.R.layout.pop_org_list_item;
            }
            case "layout/explorer_practice_item_0": {
                return com.alroza.trion.R.layout.explorer_practice_item;
            }
            case "layout/fragment_folder_0": {
                return com.alroza.trion.R.layout.fragment_folder;
            }
            case "layout/activity_more_course_list_0": {
                return com.alroza.trion.R.layout.activity_more_course_list;
            }
            case "layout/widget02_practice_class_dir_0": {
                return com.alroza.trion.R.layout.widget02_practice_class_dir;
            }
            case "layout/activity_master_answer_detail_0": {
                return com.alroza.trion.R.layout.activity_master_answer_detail;
            }
            case "layout/explore_course_item_0": {
                return com.alroza.trion.R.layout.explore_course_item;
            }
            case "layout/item_zijian_score_0": {
                return com.alroza.trion.R.layout.item_zijian_score;
            }
            case "layout/fragment_foot_good_course_0": {
                return com.alroza.trion.R.layout.fragment_foot_good_course;
            }
            case "layout/activity_course_exam_detail_0": {
                return com.alroza.trion.R.layout.activity_course_exam_detail;
            }
        }
        // Reached for any tag that passed the null check but equals no case label. This gives the
        // same 0 as a null tag, so a caller cannot tell the two apart from the result.
        return 0;
    }

    /**
     * Returns the key stored at position id in InnerBrLookup.sKeys, or null when id is outside the
     * array. The result is never an exception. The array holds 93 entries, so valid ids run from 0
     * to 92: 0 gives "_all", 1 gives "adapter", 92 gives "videoDuration", and 93 or -1 give null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are needed because an array index below 0 or at or above the length throws
        // ArrayIndexOutOfBoundsException. The || stops at the first true test, so a negative id
        // never reaches the length check. Reading sKeys.length here is also what first loads
        // InnerBrLookup.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Safe to index now that 0 <= id < sKeys.length. For example, id 41 gives "k" and id 75
        // gives "t".
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The array sits in a nested static class, so it is built when this class is first
     * initialized. Under the Java class-loading rules, that happens on the first access to sKeys
     * in convertBrIdToString, not when DataBinderMapper is loaded. Class initialization is also
     * thread-safe, so concurrent first calls all see the fully built array.
     */
    private static class InnerBrLookup {
        /**
         * The position of each string is the id it answers to, so the order is the mapping itself.
         * Inserting, removing or reordering an entry shifts the id of every entry after it. The
         * entries are in ascending string order. "_all" comes first because '_' sorts below the
         * lowercase letters, and names with a shared stem run shortest first: "bean", then "bean1"
         * to "bean4", then "beanUrl".
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"adapter"
            ,"alertText"
            ,"allowTry"
            ,"answerBean"
            ,"baseBean"
            ,"bean"
            ,"bean1"
            ,"bean2"
            ,"bean3"
            ,"bean4"
            ,"beanUrl"
            ,"cancelListen3"
            ,"categoryBean"
            ,"classBean"
            ,"code"
            ,"content"
            ,"contorl"
            ,"control"
            ,"count"
            ,"course"
            ,"courseBean"
            ,"courseName"
            ,"duration"
            ,"editBean"
            ,"examBean"
            ,"feedbackBean"
            ,"headImageUrl"
            ,"imageUrl"
            ,"internalCourse"
            ,"isCheck"
            ,"isComplete"
            ,"isDownLoad"
            ,"isLogin"
            ,"isShow"
            ,"isShowImage"
            ,"isShowResult"
            ,"isShowSdLayout"
            ,"isShowText"
            ,"item"
            ,"itemClickListen"
            ,"k"
            ,"lave"
            ,"learning"
            ,"listen1"
            ,"listen2"
            ,"location"
            ,"loginControl"
            ,"mainDao"
            ,"meControl"
            ,"message"
            ,"money"
            ,"msg"
            ,"myRateBean"
            ,"name"
            ,"nickName"
            ,"num"
            ,"orderBean"
            ,"orderItem"
            ,"org"
            ,"orgBean"
            ,"orgName"
            ,"orgUrl"
            ,"phone"
            ,"position"
            ,"price"
            ,"rate"
            ,"rateCount"
            ,"registerBean"
            ,"registerControl"
            ,"result"
            ,"rightCount"
            ,"size"
            ,"status"
            ,"summary"
            ,"t"
            ,"tabClickListen"
            ,"text"
            ,"time"
            ,"title"
            ,"title1"
            ,"title2"
            ,"title3"
            ,"title4"
            ,"title5"
            ,"titleBean"
            ,"type"
            ,"url"
            ,"used"
            ,"userBean"
            ,"validDays"
            ,"video"
            ,"videoDuration"
        };
    }
}
