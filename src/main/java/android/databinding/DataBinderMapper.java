/*
 * Resolves layout resources to the binding classes that wrap them. getDataBinder takes the root
 * view of an inflated layout and that layout's R.layout id, then passes the view and the
 * DataBindingComponent to the static bind method of the matching class; ids it does not know give
 * null. getLayoutId turns a tag of the form "layout/<name>_0" into the same kind of R.layout id
 * and gives 0 for null or unmatched tags, and an id of 0 given to getDataBinder also ends in null.
 * convertBrIdToString reads a fixed table of 93 binding-variable keys kept in a nested holder
 * class and gives null for ids outside 0 to 92. No method writes any field, so each result depends
 * only on its arguments and the constant tables.
 */
package android.databinding;

import android.view.View;

/**
 * Declared package-private, so only code inside android.databinding can name this class. Its
 * methods are instance methods but read no instance field, so every instance gives the same
 * answers.
 */
class DataBinderMapper {
    /**
     * Compile-time constant 19. Because it is static final and initialised with a literal, Java
     * copies the value into each class that reads it at that class's compile time, so changing it
     * here does not affect readers that were already compiled.
     */
    final static int TARGET_MIN_SDK = 19;

    /**
     * The root view must come from the very layout that layoutId names. Only the id chooses the
     * binding class, and nothing here checks that the view belongs to that layout.
     * bindingComponent is passed on unchanged, and each bind method decides how to use it. Ids
     * that match no case reach the null return at the end, so callers must test for null rather
     * than expect an exception.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // A switch on int needs every case label to be a compile-time constant, so this compiles
        // only while the R.layout fields are final constants. Java also rejects two equal labels,
        // so no two layouts here can share an id. Example: layoutId equal to R.layout.about_course
        // jumps straight to the AboutCourseBinding branch. layoutId 0 matches nothing and drops to
        // the null return.
        switch(layoutId) {
                // Cases run in ascending order of layout name: about_, activity02_, activity_,
                // adapter02_, adapter_, and so on. The order only helps readers. The switch jumps
                // directly to the matching label and every case returns at once, so nothing falls
                // through and a new case works in any position.
                case com.alroza.trion.R.layout.about_course:
                    return com.alroza.trion.AboutCourseBinding.bind(view, bindingComponent);
                // Layouts that share a prefix, such as about_course, about_course_exam_item and
                // about_course_item, are separate resources with separate ids, so each needs its
                // own case. An int switch never matches on part of a name.
                case com.alroza.trion.R.layout.about_course_exam_item:
                    return com.alroza.trion.AboutCourseExamItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.about_course_item:
                    return com.alroza.trion.AboutCourseItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.about_exam:
                    return com.alroza.trion.AboutExamBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.about_exam_item:
                    return com.alroza.trion.AboutExamItemBinding.bind(view, bindingComponent);
                // From here on, binding class names stop following layout names:
                // activity02_category_course_list binds through CategoryCourseListBinding. To find
                // the class for a layout, read its case here instead of building a name from the
                // resource.
                case com.alroza.trion.R.layout.activity02_category_course_list:
                    return com.alroza.trion.CategoryCourseListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity02_comment_header:
                    return com.alroza.trion.CommentHeaderBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity02_download:
                    return com.alroza.trion.DownLoadSectionBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity02_guide:
                    return com.alroza.trion.GuideBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity02_message:
                    return com.alroza.trion.MessageBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity02_quiz:
                    return com.alroza.trion.QuizBinding.bind(view, bindingComponent);
                // activity_about uses AboutBinding, while about_course and about_exam above use
                // classes whose names echo their layouts. The names alone do not show which
                // pattern a layout follows, so the case is the only reliable link.
                case com.alroza.trion.R.layout.activity_about:
                    return com.alroza.trion.AboutBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_ad:
                    return com.alroza.trion.AdBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_allorglist:
                    return com.alroza.trion.AllOrgListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_apply_org:
                    return com.alroza.trion.ApplyOrgActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_apply_org_res:
                    return com.alroza.trion.ApplyOrgResultActivityBinding.bind(view, bindingComponent);
                // activity_bind_account resolves to AccountBinding, whose name keeps neither the
                // activity nor the bind part of the layout name.
                case com.alroza.trion.R.layout.activity_bind_account:
                    return com.alroza.trion.AccountBinding.bind(view, bindingComponent);
                // activity_bind_phone and activity_binding_phone, below, are two separate layouts
                // bound by BindPhoneBinding and BindingPhoneBinding. Their ids differ, so swapping
                // the two returns would hand each view to the class written for the other layout.
                case com.alroza.trion.R.layout.activity_bind_phone:
                    return com.alroza.trion.BindPhoneBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_binding_email:
                    return com.alroza.trion.BindingEmailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_binding_idcard:
                    return com.alroza.trion.IdCardBindActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_binding_phone:
                    return com.alroza.trion.BindingPhoneBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_cache:
                    return com.alroza.trion.CacheActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_category_item:
                    return com.alroza.trion.CategoryItemBinding.bind(view, bindingComponent);
                // activity_change_binding_phone is a third phone-related layout with its own
                // class. Keep it apart from the bind_phone and binding_phone cases when editing
                // any of them.
                case com.alroza.trion.R.layout.activity_change_binding_phone:
                    return com.alroza.trion.ChangeBindingPhoneBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_check_old_pwd:
                    return com.alroza.trion.CheckOldPwdBinding.bind(view, bindingComponent);
                // activity_check_phone binds through CheckPhoneBinding, while
                // activity_forgetpassword_check_phone, further down, binds through
                // CheckPhoneActivityBinding. The two class names differ only by the Activity part.
                case com.alroza.trion.R.layout.activity_check_phone:
                    return com.alroza.trion.CheckPhoneBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_citylist:
                    return com.alroza.trion.CityListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_class:
                    return com.alroza.trion.ClassBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_comment_course:
                    return com.alroza.trion.CommentCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_complete_order:
                    return com.alroza.trion.CompleteOrderActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_confirm_order:
                    return com.alroza.trion.ConfirmOrderActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_course_buy:
                    return com.alroza.trion.CourseBuyActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_course_exam_detail:
                    return com.alroza.trion.CourseExamDetailBinding.bind(view, bindingComponent);
                // activity_course_practice resolves to PracticeClassDetail02Binding, a class name
                // with no part of the layout name in it, so a search by layout name will not find
                // this class.
                case com.alroza.trion.R.layout.activity_course_practice:
                    return com.alroza.trion.PracticeClassDetail02Binding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_course_practice_order_list:
                    return com.alroza.trion.CoursePracticeOrdersListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_course_qa:
                    return com.alroza.trion.CourseQaBinding.bind(view, bindingComponent);
                // activity_course_score uses PracticeScoreActivityBinding, whereas activity_score
                // further down uses ScoreActivityBinding. Keep the two pairs aligned if either
                // layout is renamed.
                case com.alroza.trion.R.layout.activity_course_score:
                    return com.alroza.trion.PracticeScoreActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_course_summary:
                    return com.alroza.trion.CourseSummaryActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_craftsman_list:
                    return com.alroza.trion.CraftsmanListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_default:
                    return com.alroza.trion.DefaultActivityBinding.bind(view, bindingComponent);
                // activity_doc binds through DocBinding, while activity_download_course_item_list,
                // next, maps to DownLoadCourseItemBinding. That class is separate from
                // AdapterDownLoadCourseItemBinding, which the adapter_download_course_item case
                // uses.
                case com.alroza.trion.R.layout.activity_doc:
                    return com.alroza.trion.DocBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_download_course_item_list:
                    return com.alroza.trion.DownLoadCourseItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_download_file:
                    return com.alroza.trion.DownLoadFileActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_download_videolist:
                    return com.alroza.trion.DownLoadVideoListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_expert_list:
                    return com.alroza.trion.ExpertListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_fav_list:
                    return com.alroza.trion.FavListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_feedback:
                    return com.alroza.trion.FeedBackBinding.bind(view, bindingComponent);
                // activity_filter and activity_filter_category resolve to FilterActivityBinding
                // and ExploreFilterCategoryActivityBinding. The second class name adds Explore,
                // which the layout name does not contain.
                case com.alroza.trion.R.layout.activity_filter:
                    return com.alroza.trion.FilterActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_filter_category:
                    return com.alroza.trion.ExploreFilterCategoryActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_fix_nickname:
                    return com.alroza.trion.NickNameBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_forget_phone:
                    return com.alroza.trion.ForgetPhoneBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_forgetpassword:
                    return com.alroza.trion.ForgetPasswordBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_forgetpassword_check_phone:
                    return com.alroza.trion.CheckPhoneActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_gender:
                    return com.alroza.trion.GenderBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_general:
                    return com.alroza.trion.GeneralBinding.bind(view, bindingComponent);
                // activity_gj_course binds through GJCourseActivityBinding. The name is used as it
                // stands in both the resource reference and the class.
                case com.alroza.trion.R.layout.activity_gj_course:
                    return com.alroza.trion.GJCourseActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_good_course_detail:
                    return com.alroza.trion.GoodCourseDetailActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_good_course_list:
                    return com.alroza.trion.GoodCourseListActivityBinding.bind(view, bindingComponent);
                // activity_h5 and activity_html_webview are separate layouts with separate binding
                // classes, even though both hold web content views by name. Each case must keep
                // its own class.
                case com.alroza.trion.R.layout.activity_h5:
                    return com.alroza.trion.ActivityH5Binding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_html_webview:
                    return com.alroza.trion.HtmlWebViewActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_information_detail:
                    return com.alroza.trion.InformationDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_information_list:
                    return com.alroza.trion.InformationListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_invite:
                    return com.alroza.trion.InviteActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_learn_course_detail:
                    return com.alroza.trion.LearnCourseDetailActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_learn_course_list:
                    return com.alroza.trion.LearnCourseListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_learning_more:
                    return com.alroza.trion.LearningMoreActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_learning_practice_detail:
                    return com.alroza.trion.LearningPracticeDetailActivityBinding.bind(view, bindingComponent);
                // First case whose binding class lives in the databinding subpackage instead of
                // the app's root package. Its neighbour activity_live_course_detail, next, uses a
                // root-package class. The fully qualified name decides which class is loaded, so
                // the package part must be kept exactly as written for each case.
                case com.alroza.trion.R.layout.activity_live_course:
                    return com.alroza.trion.databinding.LiveCourseActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_live_course_detail:
                    return com.alroza.trion.LiveCourseDetailActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_living:
                    return com.alroza.trion.LivingActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_login:
                    return com.alroza.trion.LoginBinding.bind(view, bindingComponent);
                // activity_main and activity_main_tab both bind through classes in the databinding
                // subpackage, unlike most activity_ layouts around them.
                case com.alroza.trion.R.layout.activity_main:
                    return com.alroza.trion.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_main_tab:
                    return com.alroza.trion.databinding.ActivityMainTabBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_map:
                    return com.alroza.trion.MapViewBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_master_answer_detail:
                    return com.alroza.trion.MasterAnswerDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_master_home_page:
                    return com.alroza.trion.MasterHomePageBinding.bind(view, bindingComponent);
                // activity_master_question uses the subpackage class MasterQuestionBinding, while
                // activity_master_question_detail, next, uses a root-package class. The package
                // split does not follow the layout name prefix.
                case com.alroza.trion.R.layout.activity_master_question:
                    return com.alroza.trion.databinding.MasterQuestionBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_master_question_detail:
                    return com.alroza.trion.MasterQuestionDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_me_download:
                    return com.alroza.trion.MeDownLoadActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_me_order:
                    return com.alroza.trion.MeOrderActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_mooc_detail:
                    return com.alroza.trion.MoocCourseDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_more_category:
                    return com.alroza.trion.MoreCategoryBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_more_course_list:
                    return com.alroza.trion.MoreCourseListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_more_org_course:
                    return com.alroza.trion.MoreOrgCourseActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_more_personal_ticket:
                    return com.alroza.trion.MorePersonalTicketBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_more_search:
                    return com.alroza.trion.SearchMoreActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_mp4_course:
                    return com.alroza.trion.Mp4CourseActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_my_apply_org:
                    return com.alroza.trion.MyApplyOrgActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_my_comment_list:
                    return com.alroza.trion.MyCommentListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_my_live_class:
                    return com.alroza.trion.MyLiveClassActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_my_message_detail:
                    return com.alroza.trion.MyMessageDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_my_message_list:
                    return com.alroza.trion.MyMessageListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_my_order:
                    return com.alroza.trion.MyOrderActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_my_org:
                    return com.alroza.trion.MyOrgActivityBinding.bind(view, bindingComponent);
                // activity_my_practice goes to the subpackage class MyPracticeActivityBinding,
                // while activity_my_practice_list, next, goes to a root-package class of similar
                // name. Do not merge the two packages when editing these cases.
                case com.alroza.trion.R.layout.activity_my_practice:
                    return com.alroza.trion.databinding.MyPracticeActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_my_practice_list:
                    return com.alroza.trion.MyPracticeListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_my_qa_home_page:
                    return com.alroza.trion.MyqaHomePageBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_mypractice_detail:
                    return com.alroza.trion.MyPracticeDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_news_detail:
                    return com.alroza.trion.NewsDetailActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_news_list:
                    return com.alroza.trion.NewsListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_order:
                    return com.alroza.trion.OrderActivityBinding.bind(view, bindingComponent);
                // activity_order_alert is the one order-related layout whose class sits in the
                // databinding subpackage. activity_order, activity_order_detail and
                // activity_order_list use root-package classes.
                case com.alroza.trion.R.layout.activity_order_alert:
                    return com.alroza.trion.databinding.OrderAlertActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_order_detail:
                    return com.alroza.trion.OrderDetailActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_order_list:
                    return com.alroza.trion.OrderListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_org_category:
                    return com.alroza.trion.OrgCategoryListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_org_detail:
                    return com.alroza.trion.OrgDetailActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_org_filter_catergory:
                    return com.alroza.trion.OrgFilterCategoryActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_org_news_detail:
                    return com.alroza.trion.OrgNewsDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_org_news_list:
                    return com.alroza.trion.OrgNewsListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_orglist:
                    return com.alroza.trion.OrgListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_out_video:
                    return com.alroza.trion.OutVideoActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_pay_course:
                    return com.alroza.trion.PayCourseActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_pay_result:
                    return com.alroza.trion.PayResultActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_pay_spec_course:
                    return com.alroza.trion.PaySpecCourseActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_pay_ticket:
                    return com.alroza.trion.PayTicketBinding.bind(view, bindingComponent);
                // activity_pdf_course binds through a subpackage class, while activity_pdf_view,
                // next, binds through the root-package PDFActivityBinding. Two PDF layouts, two
                // packages.
                case com.alroza.trion.R.layout.activity_pdf_course:
                    return com.alroza.trion.databinding.PdfCourseActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_pdf_view:
                    return com.alroza.trion.PDFActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_personal_ticket:
                    return com.alroza.trion.PersonalTicketBinding.bind(view, bindingComponent);
                // activity_practice_apply maps to ApplyPracticeBinding in the subpackage. The word
                // order in the class name is the reverse of the layout name, so it will not turn
                // up in a search by layout name.
                case com.alroza.trion.R.layout.activity_practice_apply:
                    return com.alroza.trion.databinding.ApplyPracticeBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_practice_class:
                    return com.alroza.trion.PracticeClassActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_practice_detail:
                    return com.alroza.trion.PracticeDetailActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_practice_order_detail:
                    return com.alroza.trion.PracticeOderDetailActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_recommend_list:
                    return com.alroza.trion.RecommendListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_register:
                    return com.alroza.trion.RegisterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_register_check_phone:
                    return com.alroza.trion.RegisterCheckPhoneActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_register_phone:
                    return com.alroza.trion.RegisterPhoneBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_register_phone_three:
                    return com.alroza.trion.RegisterPhoneThreeBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_register_verifycode:
                    return com.alroza.trion.RegisterVerifyCodeActivityBinding.bind(view, bindingComponent);
                // activity_res is an activity_ layout bound by a class named ResFragmentBinding.
                // Only this case links them, not any naming rule.
                case com.alroza.trion.R.layout.activity_res:
                    return com.alroza.trion.ResFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_reserve_order_detail:
                    return com.alroza.trion.ReserveOrderDetailActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_safe:
                    return com.alroza.trion.SafeBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_score:
                    return com.alroza.trion.ScoreActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_search:
                    return com.alroza.trion.SearchCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_search_base_more:
                    return com.alroza.trion.SearchBaseMoreBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_search_mooc_more:
                    return com.alroza.trion.SearchMoocMoreBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_search_org:
                    return com.alroza.trion.SearchOrgActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_search_result_org:
                    return com.alroza.trion.SearchResultOrgListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_send_answer:
                    return com.alroza.trion.SendAnswerActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_send_question:
                    return com.alroza.trion.SendQuestionActivityBinding.bind(view, bindingComponent);
                // activity_send_question1 and activity_send_question, above, are two layouts bound
                // by SendQuestionActivityBinding1 and SendQuestionActivityBinding. The trailing 1
                // is part of both the resource name and the class name.
                case com.alroza.trion.R.layout.activity_send_question1:
                    return com.alroza.trion.SendQuestionActivityBinding1.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_set_new_pwd:
                    return com.alroza.trion.SetPwdBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_set_new_pwd_three:
                    return com.alroza.trion.SetPwdThreeBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_setting:
                    return com.alroza.trion.SettingBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_signature:
                    return com.alroza.trion.SignAtureBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_skill_tag:
                    return com.alroza.trion.SkillTagActivityBinding.bind(view, bindingComponent);
                // activity_spec_course_detail uses a subpackage class, while
                // activity_spec_list_foot, next, uses a root-package class.
                case com.alroza.trion.R.layout.activity_spec_course_detail:
                    return com.alroza.trion.databinding.SpecCourseDetailActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_spec_list_foot:
                    return com.alroza.trion.SpecListFootActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_teacher_detail:
                    return com.alroza.trion.TeacherDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_teacher_list:
                    return com.alroza.trion.TeacherListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_toplist:
                    return com.alroza.trion.TopListActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_userinfo:
                    return com.alroza.trion.UserInfoBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_video_cache:
                    return com.alroza.trion.VideoCacheBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_video_course:
                    return com.alroza.trion.VideoCourseActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_wealth:
                    return com.alroza.trion.WealthBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_webview_url:
                    return com.alroza.trion.WebViewBinding.bind(view, bindingComponent);
                // activity_webview_url66 and activity_webview_url are two resources with separate
                // ids. Each keeps its own class, WebView66Binding and WebViewBinding.
                case com.alroza.trion.R.layout.activity_webview_url66:
                    return com.alroza.trion.WebView66Binding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.activity_zoom_image:
                    return com.alroza.trion.ZoomImageBinding.bind(view, bindingComponent);
                // Three similar layouts resolve to three different classes:
                // adapter02_category_item to AdapterItemCategoryBinding, adapter_category_item to
                // AdapterCategoryItemBinding, and activity_category_item to CategoryItemBinding.
                // Word order in the class name is what separates the first two.
                case com.alroza.trion.R.layout.adapter02_category_item:
                    return com.alroza.trion.AdapterItemCategoryBinding.bind(view, bindingComponent);
                // adapter02_download_item resolves to AdapterDownLoadItemBinding in the
                // databinding subpackage. adapter_download_item, further down, resolves to a
                // root-package class with the same simple name. Only the package part of the name
                // tells the two apart, so shortening either reference to the simple name would
                // make the file ambiguous.
                case com.alroza.trion.R.layout.adapter02_download_item:
                    return com.alroza.trion.databinding.AdapterDownLoadItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_answer_list_item:
                    return com.alroza.trion.AnswerListItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_appraisal_item:
                    return com.alroza.trion.AdapterAppraisalBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_boutique_org_item:
                    return com.alroza.trion.BoutiqueOrgItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_cache_item:
                    return com.alroza.trion.AdapterCacheBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_category_item:
                    return com.alroza.trion.AdapterCategoryItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_city_list_item:
                    return com.alroza.trion.AdapterCityListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_class_item:
                    return com.alroza.trion.AdapterClassBinding.bind(view, bindingComponent);
                // adapter_course_directory binds through AdapterCourseDirectoryBinding, while
                // adapter_course_directory_item, next, binds through AdapterDirectoryItemBinding,
                // which drops Course from the name.
                case com.alroza.trion.R.layout.adapter_course_directory:
                    return com.alroza.trion.AdapterCourseDirectoryBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_course_directory_item:
                    return com.alroza.trion.AdapterDirectoryItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_course_empty:
                    return com.alroza.trion.AdapterCourseEmptyBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_course_order:
                    return com.alroza.trion.AdapterCourseOrderBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_course_practice_order_list_item:
                    return com.alroza.trion.AdapterCoursePracticeOrderListItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_download_course_item:
                    return com.alroza.trion.AdapterDownLoadCourseItemBinding.bind(view, bindingComponent);
                // This root-package AdapterDownLoadItemBinding is a different class from the
                // subpackage one used for adapter02_download_item. Editing one case should not
                // change the other.
                case com.alroza.trion.R.layout.adapter_download_item:
                    return com.alroza.trion.AdapterDownLoadItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_expert_item:
                    return com.alroza.trion.ExpertItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_fav_list_item:
                    return com.alroza.trion.AdapterFavListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_feedback_image:
                    return com.alroza.trion.AdapterFeedbackBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_footprint_course:
                    return com.alroza.trion.AdapterFootprintCourseBinding.bind(view, bindingComponent);
                // The three adapter_footprint_ layouts use three unrelated class patterns:
                // AdapterFootprintCourseBinding, PracticeFootPrintAdapterBinding and
                // AdapterFootprintSpecBinding. Only the case shows which applies.
                case com.alroza.trion.R.layout.adapter_footprint_practice:
                    return com.alroza.trion.PracticeFootPrintAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_footprint_spec:
                    return com.alroza.trion.AdapterFootprintSpecBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_gold_item:
                    return com.alroza.trion.AdapterGoldItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_good_course_item:
                    return com.alroza.trion.GoodCourseItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_history_header:
                    return com.alroza.trion.HistoryHeaderBinding.bind(view, bindingComponent);
                // adapter_history_item is bound by a subpackage class named
                // SearchHistoryItemAdapterBinding, while adapter_history_header, above, uses the
                // root-package HistoryHeaderBinding.
                case com.alroza.trion.R.layout.adapter_history_item:
                    return com.alroza.trion.databinding.SearchHistoryItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_home_category_item:
                    return com.alroza.trion.AdapterHomeCategoryItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_information_item:
                    return com.alroza.trion.InformationItemAdapterBinding.bind(view, bindingComponent);
                // adapter_inprogress_item uses a subpackage class. fragment_inprogress, further
                // down, is bound by the root-package InprogressFragmentBinding.
                case com.alroza.trion.R.layout.adapter_inprogress_item:
                    return com.alroza.trion.databinding.AdapterInprogressBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_item_me_order:
                    return com.alroza.trion.MeOrderItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_learn_course_list_item:
                    return com.alroza.trion.AdapterLearnCourseListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_learning_course:
                    return com.alroza.trion.AdapterLearningCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_lesson_item_dialog:
                    return com.alroza.trion.AdapterLessonItemBinding.bind(view, bindingComponent);
                // adapter_live_list resolves to a subpackage class, as does item_my_live_class
                // further down. Other live-related layouts use root-package classes.
                case com.alroza.trion.R.layout.adapter_live_list:
                    return com.alroza.trion.databinding.AdapterLiveListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_master:
                    return com.alroza.trion.MasterAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_master_answer_detail_item:
                    return com.alroza.trion.MasterAnswerDetailItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_master_item:
                    return com.alroza.trion.MasterItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_master_list:
                    return com.alroza.trion.MasterListAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_master_question_detail_item:
                    return com.alroza.trion.MasterQuestionDetailItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_more_category_item:
                    return com.alroza.trion.AdapterMoreCategoryItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_my_comment_list_item:
                    return com.alroza.trion.AdapterMyCommentListItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_my_item:
                    return com.alroza.trion.MyItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_my_message_item:
                    return com.alroza.trion.MyMessgageItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_my_org_course:
                    return com.alroza.trion.AdapterMyOrgCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_my_org_item:
                    return com.alroza.trion.MyOrgItemAdapterBinding.bind(view, bindingComponent);
                // adapter_my_org_item_h and adapter_my_org_item, above, are separate resources.
                // Their classes are MyOrgItemHistoryAdapterBinding and MyOrgItemAdapterBinding.
                case com.alroza.trion.R.layout.adapter_my_org_item_h:
                    return com.alroza.trion.MyOrgItemHistoryAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_my_practice_item:
                    return com.alroza.trion.MyPracticeItemAdapterBinding.bind(view, bindingComponent);
                // adapter_myappraisal_item maps to AdapterAppraisalBinding02, and
                // adapter_appraisal_item maps to AdapterAppraisalBinding. The 02 suffix is what
                // separates the two classes.
                case com.alroza.trion.R.layout.adapter_myappraisal_item:
                    return com.alroza.trion.AdapterAppraisalBinding02.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_news:
                    return com.alroza.trion.NewsAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_news_list:
                    return com.alroza.trion.NewsListAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_order_item:
                    return com.alroza.trion.OrderItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_order_list_item:
                    return com.alroza.trion.AdapterOrderListItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_org_banner:
                    return com.alroza.trion.OrgBannerAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_org_course:
                    return com.alroza.trion.AdapterOrgCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_org_home_course:
                    return com.alroza.trion.OrgHomeCourseAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_org_home_more_course:
                    return com.alroza.trion.OrgHomeMoreCourseAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_org_home_more_practice:
                    return com.alroza.trion.OrgHomeMorePracticeAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_org_item:
                    return com.alroza.trion.OrgItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_org_live_course:
                    return com.alroza.trion.AdapterOrgLiveCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_org_news_item:
                    return com.alroza.trion.OrgNewsItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_org_practice:
                    return com.alroza.trion.PracticeOrgAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_pay_ticket_item:
                    return com.alroza.trion.PayTicketItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_practice_center_child:
                    return com.alroza.trion.AdapterPracticeCenterChildBinding.bind(view, bindingComponent);
                // The resource name and the class name are not spelled alike here. When renaming,
                // search for the R.layout field and the binding class separately.
                case com.alroza.trion.R.layout.adapter_practice_center_frather:
                    return com.alroza.trion.AdapterPracticeCenterFatherBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_practice_course_content:
                    return com.alroza.trion.AdapterPracticeCourseContentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_practice_course_score:
                    return com.alroza.trion.AdapterPracticeCourseScoreBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_question:
                    return com.alroza.trion.QuestionAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_recycler_gj:
                    return com.alroza.trion.RecyclerGJAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_recycler_one:
                    return com.alroza.trion.RecyclerAdapterOneBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_res_item:
                    return com.alroza.trion.ResItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_score_item:
                    return com.alroza.trion.ScoreAdapterItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_search_course:
                    return com.alroza.trion.AdapterSearchCourseBinding.bind(view, bindingComponent);
                // adapter_search_open_course_item binds through
                // AdapterSearchPracticeCourseBinding, and adapter_search_practice, next-but-one,
                // binds through SearchFootPrintAdapterBinding. Class names here do not echo the
                // layout names.
                case com.alroza.trion.R.layout.adapter_search_open_course_item:
                    return com.alroza.trion.AdapterSearchPracticeCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_search_org_item:
                    return com.alroza.trion.SearchOrgItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_search_practice:
                    return com.alroza.trion.SearchFootPrintAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_search_res:
                    return com.alroza.trion.ResSearchAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_share_res:
                    return com.alroza.trion.ShareResAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_share_res_item:
                    return com.alroza.trion.AdapterShareResItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_spec_course_item:
                    return com.alroza.trion.SpecCourseItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_spec_list_foot:
                    return com.alroza.trion.AdapterSpecListFootBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_teacher_item:
                    return com.alroza.trion.AdapterTeacherBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_teacher_list_item:
                    return com.alroza.trion.TeacherListItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_ticket_more_course:
                    return com.alroza.trion.TicketMoreCourseAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_ticket_status_item:
                    return com.alroza.trion.TicketStatusItemAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.adapter_top:
                    return com.alroza.trion.TopAdapterBinding.bind(view, bindingComponent);
                // alert_ and banner_ layouts resolve the same way as activity layouts. The switch
                // looks only at the id, never at what kind of screen uses the view.
                case com.alroza.trion.R.layout.alert_ali_pay:
                    return com.alroza.trion.AliPayBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.alert_pay:
                    return com.alroza.trion.PayDialogBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.banner_expert_item:
                    return com.alroza.trion.BannerExpertItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.banner_view:
                    return com.alroza.trion.BannerViewBinding.bind(view, bindingComponent);
                // category_class, category_text and category_text_second map to
                // CategoryClassBinding, CategoryTextBinding and SecondTextCategoryBinding, so the
                // third moves its qualifier to the front of the class name.
                case com.alroza.trion.R.layout.category_class:
                    return com.alroza.trion.CategoryClassBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.category_text:
                    return com.alroza.trion.CategoryTextBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.category_text_second:
                    return com.alroza.trion.SecondTextCategoryBinding.bind(view, bindingComponent);
                // The six content_main layouts each have their own id and class.
                // ContentMainBinding serves only content_main itself, not the longer-named
                // variants.
                case com.alroza.trion.R.layout.content_main:
                    return com.alroza.trion.ContentMainBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.content_main_exp:
                    return com.alroza.trion.ContentMainExpBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.content_main_more_course:
                    return com.alroza.trion.ContentMainMoreCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.content_main_more_simulation:
                    return com.alroza.trion.ContentMainMoreSimulationBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.content_main_res:
                    return com.alroza.trion.ContentMainResBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.content_main_share_course:
                    return com.alroza.trion.ContentMainShareCourseBinding.bind(view, bindingComponent);
                // dialog_custom_view binds through SendCommentBinding. Nothing in either name
                // points to the other, so this case is the only link between them.
                case com.alroza.trion.R.layout.dialog_custom_view:
                    return com.alroza.trion.SendCommentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.discuss_fragment:
                    return com.alroza.trion.DiscussFragmentBinding.bind(view, bindingComponent);
                // edit_activity_main maps to the root-package SendQuestionsActivityBinding,
                // distinct from SendQuestionActivityBinding without the s.
                // edit_answer_activity_main, next, maps to a subpackage class.
                case com.alroza.trion.R.layout.edit_activity_main:
                    return com.alroza.trion.SendQuestionsActivityBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.edit_answer_activity_main:
                    return com.alroza.trion.databinding.EditAnswerActivityMainBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.explore_activity_search:
                    return com.alroza.trion.ExploreActivitySearchBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.explore_course_item:
                    return com.alroza.trion.ExploreCourseItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.explore_fragment_courselist:
                    return com.alroza.trion.ExploreFragmentCourseListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.explore_fragment_expericencelist:
                    return com.alroza.trion.ExploreFragmentExpericenceListBinding.bind(view, bindingComponent);
                // The layout here starts with explorer_, not explore_ like its neighbours, yet it
                // binds through ExplorePracticeItemBinding. The resource reference must keep the
                // layout's own spelling.
                case com.alroza.trion.R.layout.explorer_practice_item:
                    return com.alroza.trion.ExplorePracticeItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fav_course_item:
                    return com.alroza.trion.FavCourseItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.filter_category_item:
                    return com.alroza.trion.FilterCategoryItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.filter_category_title:
                    return com.alroza.trion.FilterCategoryTitleBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.filter_layout:
                    return com.alroza.trion.FilterLayoutBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.foot_good_course:
                    return com.alroza.trion.FootGoodCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.foot_menu:
                    return com.alroza.trion.FootMenuHeaderBinding.bind(view, bindingComponent);
                // fragment02_ layouts carry the 02 right after the prefix, while fragment_02_me,
                // below, has an extra underscore before it. These are separate resource names and
                // must be written exactly.
                case com.alroza.trion.R.layout.fragment02_class_header:
                    return com.alroza.trion.ClassHeaderBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment02_home:
                    return com.alroza.trion.FragmentHome02Binding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment02_me_head:
                    return com.alroza.trion.MeHeadBinding.bind(view, bindingComponent);
                // fragment_02_me resolves to MeBinding02, and fragment02_me_head, above, resolves
                // to MeHeadBinding. Two related layouts with unrelated class naming.
                case com.alroza.trion.R.layout.fragment_02_me:
                    return com.alroza.trion.MeBinding02.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_base_practice_course_list:
                    return com.alroza.trion.BasePracticeCourseListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_check_verify_code:
                    return com.alroza.trion.CheckVerifyCodeBinding.bind(view, bindingComponent);
                // fragment_comment binds through FragmentAppraisalBinding. The class name does not
                // contain the layout's word comment.
                case com.alroza.trion.R.layout.fragment_comment:
                    return com.alroza.trion.FragmentAppraisalBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_complete:
                    return com.alroza.trion.CompleteFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_craftsmen:
                    return com.alroza.trion.CraftsmenFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_diamond:
                    return com.alroza.trion.DiamondBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_directory:
                    return com.alroza.trion.FragmentDirectoryBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_explore:
                    return com.alroza.trion.ExploreFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_find_exam:
                    return com.alroza.trion.FindExamFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_find_res:
                    return com.alroza.trion.FindResFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_find_res_all:
                    return com.alroza.trion.FindResAllFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_find_res_level:
                    return com.alroza.trion.FindResLevelFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_folder:
                    return com.alroza.trion.FragmentFolderBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_foot_course:
                    return com.alroza.trion.FootCourseFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_foot_good_course:
                    return com.alroza.trion.FootGoodCourseFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_foot_org:
                    return com.alroza.trion.FootOrgFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_foot_practice:
                    return com.alroza.trion.FootPracticeFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_foot_share_course:
                    return com.alroza.trion.FootShareCourseFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_foot_simulation:
                    return com.alroza.trion.FootSimulationFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_footprints:
                    return com.alroza.trion.FootprintsFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_foots:
                    return com.alroza.trion.FootsFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_gold:
                    return com.alroza.trion.GoldBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_group:
                    return com.alroza.trion.GroupBinding.bind(view, bindingComponent);
                // Three home fragments use three classes: fragment_home gives
                // HomeNewFragmentBinding, fragment_homev2 gives HomeV2FragmentBinding, and
                // fragment02_home, above, gives FragmentHome02Binding.
                case com.alroza.trion.R.layout.fragment_home:
                    return com.alroza.trion.HomeNewFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_home_explore:
                    return com.alroza.trion.ExploreHomeFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_homev2:
                    return com.alroza.trion.HomeV2FragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_inprogress:
                    return com.alroza.trion.InprogressFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_learning_course:
                    return com.alroza.trion.LearningCourseFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_learning_practice:
                    return com.alroza.trion.LearningPracticeFragmentBinding.bind(view, bindingComponent);
                // fragment_mark_mapview binds through MarkMapViewFragmentBinding, and
                // activity_map, above, binds through MapViewBinding. These are separate classes
                // for separate layouts.
                case com.alroza.trion.R.layout.fragment_mark_mapview:
                    return com.alroza.trion.MarkMapViewFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_master_contentlist:
                    return com.alroza.trion.FragmentMasterContentListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_master_courselist:
                    return com.alroza.trion.FragmentMasterCourseListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_master_detail:
                    return com.alroza.trion.FragmentMasterDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_master_home_page:
                    return com.alroza.trion.FragmentMasterHomePageBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_master_newslist:
                    return com.alroza.trion.FragmentMasterNewsListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_me_no_login:
                    return com.alroza.trion.MeNoLoginFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_more_course:
                    return com.alroza.trion.MoreCourseFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_more_practice:
                    return com.alroza.trion.MorePracticeFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_more_res:
                    return com.alroza.trion.MoreResFragmentBinding.bind(view, bindingComponent);
                // fragment_multiple and fragment_multiple_item map to MultipleItemFragmentBinding
                // and MultipleItemBinding. The longer layout name gets the shorter class name.
                case com.alroza.trion.R.layout.fragment_multiple:
                    return com.alroza.trion.MultipleItemFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_multiple_item:
                    return com.alroza.trion.MultipleItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_my:
                    return com.alroza.trion.MyFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_my_course_order:
                    return com.alroza.trion.MyCourseOrderFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_my_practice_order:
                    return com.alroza.trion.MyPracticeOrderFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_new_search_list:
                    return com.alroza.trion.NewSearchListFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_order:
                    return com.alroza.trion.OrderFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_p_course_content:
                    return com.alroza.trion.FragmentPCourseContentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_p_course_detail:
                    return com.alroza.trion.FragmentPCourseDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_p_course_score:
                    return com.alroza.trion.FragmentPCourseScoreBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_pclass:
                    return com.alroza.trion.PCLassFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_pdetail:
                    return com.alroza.trion.PDetailFragmentBinding.bind(view, bindingComponent);
                // fragment_progress_learn and fragment_progress_learn_second resolve to
                // FilterFragmentBinding and FilterSecondFragmentBinding. The class names share no
                // word with the layout names.
                case com.alroza.trion.R.layout.fragment_progress_learn:
                    return com.alroza.trion.FilterFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_progress_learn_second:
                    return com.alroza.trion.FilterSecondFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_pscore:
                    return com.alroza.trion.PScoreFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_quiz_end:
                    return com.alroza.trion.QuizEndFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_quiz_index:
                    return com.alroza.trion.QuizIndexFragmentBinding.bind(view, bindingComponent);
                // fragment_radio binds through RadioItemFragmentBinding. The next layout name is
                // spelled differently from this one and binds through RadioItemBinding. Each
                // resource reference must keep its own spelling.
                case com.alroza.trion.R.layout.fragment_radio:
                    return com.alroza.trion.RadioItemFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_raido_item:
                    return com.alroza.trion.RadioItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_search_default:
                    return com.alroza.trion.FragmentSearchDefaultBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_search_list:
                    return com.alroza.trion.SearchListFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_set_newpassword:
                    return com.alroza.trion.SetNewPasswordBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_set_registerpassword:
                    return com.alroza.trion.SetRegisterPasswordBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_short_answer:
                    return com.alroza.trion.FragmentShortAnswerBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_sort:
                    return com.alroza.trion.SortBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.fragment_ticket_status:
                    return com.alroza.trion.FragmentTicketStatusBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_ad:
                    return com.alroza.trion.HomeADBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_ad_item:
                    return com.alroza.trion.HomeAdItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_boutique_org:
                    return com.alroza.trion.HomeBoutiqueOrgBinding.bind(view, bindingComponent);
                // home_course binds through HomeCourse1Binding, while widget_home_course_item,
                // near the end, binds through HomeCourseBinding. A search for HomeCourseBinding
                // will not find this case.
                case com.alroza.trion.R.layout.home_course:
                    return com.alroza.trion.HomeCourse1Binding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_course_h:
                    return com.alroza.trion.HomeCourseHBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_course_item:
                    return com.alroza.trion.HomeCourseItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_course_item_c:
                    return com.alroza.trion.HomeCourseItemCBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_course_item_h:
                    return com.alroza.trion.HomeCourseItemHBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_image_class:
                    return com.alroza.trion.HomeImageClassBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_livelesson:
                    return com.alroza.trion.HomeLiveLessonBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_org_item:
                    return com.alroza.trion.HomeOrgItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_practical:
                    return com.alroza.trion.HomePracticalBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_practice_item:
                    return com.alroza.trion.HomePracticeItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_tag:
                    return com.alroza.trion.HomeTagBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_top:
                    return com.alroza.trion.HomeTopBinding.bind(view, bindingComponent);
                // The home_top_adapter variants use the suffixes _p and _res, and their classes
                // are HomeTopPAdapterBinding and HomeTopResAdapterBinding. Each suffix becomes a
                // separate class.
                case com.alroza.trion.R.layout.home_top_adapter:
                    return com.alroza.trion.HomeTopAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_top_adapter_p:
                    return com.alroza.trion.HomeTopPAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.home_top_adapter_res:
                    return com.alroza.trion.HomeTopResAdapterBinding.bind(view, bindingComponent);
                // The layout here is named simply item. Its tag in getLayoutId is "layout/item_0",
                // which shows that the "_0" suffix is added to the whole name.
                case com.alroza.trion.R.layout.item:
                    return com.alroza.trion.ItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_all_identification:
                    return com.alroza.trion.ItemAllIdentificationBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_category_class:
                    return com.alroza.trion.ItemCategorClassBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_discuss:
                    return com.alroza.trion.ItemDiscussBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_exam_fragment:
                    return com.alroza.trion.ItemExamFragmentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_exam_offline:
                    return com.alroza.trion.ItemExamOfflineBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_exam_online:
                    return com.alroza.trion.ItemExamOnlineBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_folder:
                    return com.alroza.trion.ItemFolderBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_home_livelesson:
                    return com.alroza.trion.ItemHomeLiveLessonBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_identification_fragment_banner:
                    return com.alroza.trion.ItemIdentificationFragmentBannerBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_identification_hot:
                    return com.alroza.trion.ItemIdentificationHotBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_identification_identification:
                    return com.alroza.trion.ItemIdentificationIdentificationBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_identification_org:
                    return com.alroza.trion.ItemIdentificationOrgBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_identification_plan:
                    return com.alroza.trion.ItemIdentificationPlanBinding.bind(view, bindingComponent);
                // The item_item_ layouts are separate resources from the item_ layouts with
                // similar endings. For example, item_item_exam_offline and item_exam_offline each
                // have their own id and class.
                case com.alroza.trion.R.layout.item_item_class_offline:
                    return com.alroza.trion.ItemItemClassOfflineBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_item_class_online:
                    return com.alroza.trion.ItemItemClassOnlineBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_item_exam:
                    return com.alroza.trion.ItemItemExamBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_item_exam_offline:
                    return com.alroza.trion.ItemItemExamOfflineBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_item_exam_online:
                    return com.alroza.trion.ItemItemExamOnlineBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_lesson:
                    return com.alroza.trion.ItemLessonBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_live:
                    return com.alroza.trion.ItemLiveBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_live_course:
                    return com.alroza.trion.ItemLiveCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_more_live_lesson:
                    return com.alroza.trion.ItemMoreLiveLessonBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_my_certificate:
                    return com.alroza.trion.ItemMyCertificateBinding.bind(view, bindingComponent);
                // item_my_live_class is the only item_ layout whose class lives in the databinding
                // subpackage.
                case com.alroza.trion.R.layout.item_my_live_class:
                    return com.alroza.trion.databinding.ItemMyLiveClassBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_org:
                    return com.alroza.trion.ItemOrgBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_plan_class:
                    return com.alroza.trion.ItemPlanClassBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_plan_class_offline:
                    return com.alroza.trion.ItemPlanClassOfflineBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_schedule:
                    return com.alroza.trion.ItemScheduleBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_title:
                    return com.alroza.trion.ItemTitleBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.item_zijian_score:
                    return com.alroza.trion.ItemZiJianScoreBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.lesson_dialog:
                    return com.alroza.trion.LessonDialogBinding.bind(view, bindingComponent);
                // listview binds through ListViewBinding. The resource name has no underscore, but
                // the class name capitalises View.
                case com.alroza.trion.R.layout.listview:
                    return com.alroza.trion.ListViewBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.live_recycler:
                    return com.alroza.trion.LiveRecyclerBinding.bind(view, bindingComponent);
                // master_content_item maps to MasterContentAdapterBinding, while the neighbouring
                // master_course_item and master_news_item map to classes ending in ItemBinding.
                case com.alroza.trion.R.layout.master_content_item:
                    return com.alroza.trion.MasterContentAdapterBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.master_course_item:
                    return com.alroza.trion.MasterCourseItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.master_news_item:
                    return com.alroza.trion.MasterNewsItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.me_nav_like:
                    return com.alroza.trion.MeNavLikeBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.menu_layout:
                    return com.alroza.trion.MenuLayoutBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.more_course_item:
                    return com.alroza.trion.MoreCourseItemBinding.bind(view, bindingComponent);
                // my_content_view binds through MeContentBinding, and my_exam_list_item, next,
                // through MyExamListItemBinding, so the My and Me prefixes do not line up with the
                // layout names.
                case com.alroza.trion.R.layout.my_content_view:
                    return com.alroza.trion.MeContentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.my_exam_list_item:
                    return com.alroza.trion.MyExamListItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.mz_banner:
                    return com.alroza.trion.MZBannerBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.news_list:
                    return com.alroza.trion.NewsListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.org_banner_view:
                    return com.alroza.trion.OrgBannerViewBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.org_home_banner:
                    return com.alroza.trion.OrgHomeBannerBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.org_news_list:
                    return com.alroza.trion.OrgNewsListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.other_res_item:
                    return com.alroza.trion.OtherResItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.player_item:
                    return com.alroza.trion.PlayerDirItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.player_item_q:
                    return com.alroza.trion.PlayerQItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.player_title_item:
                    return com.alroza.trion.PlayerItemBinding.bind(view, bindingComponent);
                // pop_exam_org_list_item and pop_exam_status_list_item drop the Pop prefix in
                // their classes, while pop_org_list_item, below, keeps it in
                // PopOrgListItemBinding.
                case com.alroza.trion.R.layout.pop_exam_org_list_item:
                    return com.alroza.trion.ExamOrgListItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_exam_status_list_item:
                    return com.alroza.trion.ExamStatusListItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_find_res_all_list:
                    return com.alroza.trion.PopFindResAllListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_find_res_all_list_item:
                    return com.alroza.trion.FindResAllListItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_find_res_level_list:
                    return com.alroza.trion.PopFindResLevelListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_find_res_level_list_item:
                    return com.alroza.trion.FindResLevelListItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_find_res_price:
                    return com.alroza.trion.PopFindResPriceBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_find_res_price_list_item:
                    return com.alroza.trion.FindResPriceListItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_menu:
                    return com.alroza.trion.PopMenuBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_menu_category:
                    return com.alroza.trion.PopMenuCategoryBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_org_list:
                    return com.alroza.trion.PopOrgListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_org_list_item:
                    return com.alroza.trion.PopOrgListItemBinding.bind(view, bindingComponent);
                // pop_org_list_more resolves to PopOrgListMBinding. The class name keeps only the
                // initial of the layout's last word, so search for it as written.
                case com.alroza.trion.R.layout.pop_org_list_more:
                    return com.alroza.trion.PopOrgListMBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_share_org_list:
                    return com.alroza.trion.PopShareOrgListBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.pop_share_org_list_item:
                    return com.alroza.trion.PopShareOrgListItemBinding.bind(view, bindingComponent);
                // popup_slide_from_bottom binds through DownLoadPopWindowsBinding. The two names
                // share nothing, so only this case ties them together.
                case com.alroza.trion.R.layout.popup_slide_from_bottom:
                    return com.alroza.trion.DownLoadPopWindowsBinding.bind(view, bindingComponent);
                // public_banner and public_guide_item use root-package classes, HomeHeaderBinding
                // and GuideItemBinding. Every other public_ layout below binds through a class in
                // the databinding subpackage.
                case com.alroza.trion.R.layout.public_banner:
                    return com.alroza.trion.HomeHeaderBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.public_guide_item:
                    return com.alroza.trion.GuideItemBinding.bind(view, bindingComponent);
                // public_home_search and the public_title family all resolve to databinding
                // subpackage classes whose names follow their layout names.
                case com.alroza.trion.R.layout.public_home_search:
                    return com.alroza.trion.databinding.PublicHomeSearchBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.public_title:
                    return com.alroza.trion.databinding.PublicTitleBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.public_title_back:
                    return com.alroza.trion.databinding.PublicTitleBackBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.public_title_back_answer:
                    return com.alroza.trion.databinding.PublicTitleBackAnswerBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.public_title_back_tra:
                    return com.alroza.trion.databinding.PublicTitleBackTraBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.public_title_logo:
                    return com.alroza.trion.databinding.PublicTitleLogoBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.public_title_org:
                    return com.alroza.trion.databinding.PublicTitleOrgBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.public_title_tab:
                    return com.alroza.trion.databinding.PublicTitleTabBinding.bind(view, bindingComponent);
                // search_list_item binds through a subpackage class named
                // AdapterSearchListItemBinding, which adds an Adapter prefix the layout name
                // lacks.
                case com.alroza.trion.R.layout.search_list_item:
                    return com.alroza.trion.databinding.AdapterSearchListItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.share_other_course:
                    return com.alroza.trion.ShareOtherCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget02_exp_list:
                    return com.alroza.trion.PracticeExpListBinding.bind(view, bindingComponent);
                // widget02_hbox uses a subpackage class, while widget02_home_hbox, further down,
                // uses the root-package HBoxViewPagerBinding.
                case com.alroza.trion.R.layout.widget02_hbox:
                    return com.alroza.trion.databinding.Widget02HboxBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget02_header_item:
                    return com.alroza.trion.WidgetHomeHeaderItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget02_home_category:
                    return com.alroza.trion.WidgetHomeCategory02Binding.bind(view, bindingComponent);
                // widget02_home_category_h resolves to WidgetHScrollViewBinding, while
                // widget02_home_category_item_h resolves to WidgetHomeCategoryItemH02Binding. The
                // _h suffix is handled differently in each class name.
                case com.alroza.trion.R.layout.widget02_home_category_h:
                    return com.alroza.trion.WidgetHScrollViewBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget02_home_category_item:
                    return com.alroza.trion.WidgetHomeCategoryItem02Binding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget02_home_category_item_h:
                    return com.alroza.trion.WidgetHomeCategoryItemH02Binding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget02_home_hbox:
                    return com.alroza.trion.HBoxViewPagerBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget02_no_net:
                    return com.alroza.trion.NoNetWorkBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget02_practice_class_dir:
                    return com.alroza.trion.PracticeClassDirBinding.bind(view, bindingComponent);
                // widget_adapter_home_item maps to HomeAdapterItemBinding and
                // widget_adapter_problem maps to ProblemBinding. Neither class keeps the widget
                // prefix.
                case com.alroza.trion.R.layout.widget_adapter_home_item:
                    return com.alroza.trion.HomeAdapterItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_adapter_problem:
                    return com.alroza.trion.ProblemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_category_group:
                    return com.alroza.trion.OrgHomeGroupWidgetBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_city_header:
                    return com.alroza.trion.WidgetCityHeaderBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_course_detail_comment:
                    return com.alroza.trion.WidgetCourseDetailCommentBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_course_list_adapter_item:
                    return com.alroza.trion.SpecialCourseItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_course_list_course_item_from:
                    return com.alroza.trion.CourseListItemFromBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_course_list_course_item_problem:
                    return com.alroza.trion.CourseListItemProblemBinding.bind(view, bindingComponent);
                // widget_course_org and widget_course_summary are the only widget_ layouts whose
                // classes live in the databinding subpackage.
                case com.alroza.trion.R.layout.widget_course_org:
                    return com.alroza.trion.databinding.WidgetCourseOrgBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_course_summary:
                    return com.alroza.trion.databinding.WidgetCourseSummaryBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_course_title:
                    return com.alroza.trion.WidgetCourseTitleBinding.bind(view, bindingComponent);
                // These three classes start with a lowercase letter: widgetDetailBinding,
                // widgetDetailLineBinding and widgetDetailTitleBinding. Java allows that, and
                // names are case-sensitive, so the lowercase w must stay in each reference.
                case com.alroza.trion.R.layout.widget_detail_item:
                    return com.alroza.trion.widgetDetailBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_detail_line:
                    return com.alroza.trion.widgetDetailLineBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_detail_title:
                    return com.alroza.trion.widgetDetailTitleBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_expert:
                    return com.alroza.trion.WidgetExpertBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_home_base:
                    return com.alroza.trion.WidgetHomeBaseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_home_base_item:
                    return com.alroza.trion.HomeBaseItemBinding.bind(view, bindingComponent);
                // widget_home_category_item resolves to WidgetHomeCategoryBinding02, and
                // widget_home_course_adapter_item resolves to WidgetHomeCourseBinding02. Each 02
                // class is distinct from the unsuffixed class of a similar name.
                case com.alroza.trion.R.layout.widget_home_category_item:
                    return com.alroza.trion.WidgetHomeCategoryBinding02.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_home_course:
                    return com.alroza.trion.WidgetHomeCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_home_course_adapter_item:
                    return com.alroza.trion.WidgetHomeCourseBinding02.bind(view, bindingComponent);
                // widget_home_course_item binds through HomeCourseBinding, while
                // widget_home_course, above, binds through WidgetHomeCourseBinding. The two names
                // differ only by the Widget prefix.
                case com.alroza.trion.R.layout.widget_home_course_item:
                    return com.alroza.trion.HomeCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_home_head_view:
                    return com.alroza.trion.HomeHeadImageBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_home_medium:
                    return com.alroza.trion.HomeMediumBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_image:
                    return com.alroza.trion.WidgetImageBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_image_item:
                    return com.alroza.trion.ImageItemWidgetBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_lesson_item:
                    return com.alroza.trion.LessonItemWidgetBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_open_course_item:
                    return com.alroza.trion.OpenCourseBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_order_title:
                    return com.alroza.trion.OrderTitleWidgetBinding.bind(view, bindingComponent);
                // The resource name widget_org_edit_ ends in an underscore. Its tag in getLayoutId
                // is therefore "layout/widget_org_edit__0", with two underscores before the 0.
                case com.alroza.trion.R.layout.widget_org_edit_:
                    return com.alroza.trion.WidgetOrgEditBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_org_filter_item:
                    return com.alroza.trion.OrgFilterItemWidgetBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_org_filter_title:
                    return com.alroza.trion.OrgFilterTitleWidgetBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_org_item:
                    return com.alroza.trion.OrgItemWidgetBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_org_submit:
                    return com.alroza.trion.WidgetOrgSubmitBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_org_summary:
                    return com.alroza.trion.OrgSummaryWidgetBinding.bind(view, bindingComponent);
                // The resource name is spelled as written here, and its tag in getLayoutId uses
                // the same spelling. The class name, WidgetPracticeClassItemBinding, is spelled
                // differently, so search for each separately.
                case com.alroza.trion.R.layout.widget_pracitce_class_item:
                    return com.alroza.trion.WidgetPracticeClassItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_practice_class:
                    return com.alroza.trion.WidgetPracticeClassBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_practice_detail_item:
                    return com.alroza.trion.WidgetPracticeDetailItemBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_practice_item:
                    return com.alroza.trion.PracticeItemWidgetBinding.bind(view, bindingComponent);
                // widget_recycler_master maps to WidgetRecyclerBinding, which drops master from
                // the class name.
                case com.alroza.trion.R.layout.widget_recycler_master:
                    return com.alroza.trion.WidgetRecyclerBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_res_share:
                    return com.alroza.trion.WidgetResShareBinding.bind(view, bindingComponent);
                case com.alroza.trion.R.layout.widget_teacher_item:
                    return com.alroza.trion.TeacherItemWidgetBinding.bind(view, bindingComponent);
                // Last case of the switch. A layout added to the app gets a binding only through
                // this method once a case is written for it; otherwise its id falls through to
                // null.
                case com.alroza.trion.R.layout.widget_top_search:
                    return com.alroza.trion.WidgetTopSearchBinding.bind(view, bindingComponent);
        }
        // Reached only when no case matched. Ids of layouts that have no case, and the 0 that
        // getLayoutId gives for unknown tags, both come back as null here instead of throwing.
        return null;
    }

    /**
     * Multi-root form of the lookup. It reads neither views nor layoutId and returns null for
     * every input, so callers that pass several root views get no binding from this mapper.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    // Maps layout tags to layout resource ids and converts binding ids to their string keys.

    int getLayoutId(String tag) {
        // Java throws NullPointerException when a switch runs on a null String, so this guard
        // turns a null tag into the "not found" value 0 instead.
        if (tag == null) {
            return 0;
        }
        // A String switch compares hash codes first and then uses equals, so the case order below
        // has no effect on the result. Matching is exact and case-sensitive. Example:
        // "layout/about_course_0" gives R.layout.about_course, while "layout/about_course" without
        // the suffix, or "layout/about_course_1", matches nothing and returns 0.
        switch(tag) {
            // Cases are not sorted by name, unlike the int switch above; add a new tag anywhere.
            // Java rejects two equal String labels, so a tag listed twice will not compile.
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
            // The "_0" suffix is added after the full layout name, even when that name ends in a
            // short part such as _h. To get the name from a tag, remove "layout/" from the front
            // and "_0" from the end, never split at the first underscore.
            case "layout/adapter_my_org_item_h_0": {
                return com.alroza.trion.R.layout.adapter_my_org_item_h;
            }
            case "layout/activity_download_course_item_list_0": {
                return com.alroza.trion.R.layout.activity_download_course_item_list;
            }
            case "layout/adapter_category_item_0": {
                return com.alroza.trion.R.layout.adapter_category_item;
            }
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
            // This method only produces the id. Whether that layout's class lives in the
            // databinding subpackage matters only in getDataBinder, which receives the id later.
            case "layout/widget02_hbox_0": {
                return com.alroza.trion.R.layout.widget02_hbox;
            }
            case "layout/adapter_answer_list_item_0": {
                return com.alroza.trion.R.layout.adapter_answer_list_item;
            }
            case "layout/fragment_foots_0": {
                return com.alroza.trion.R.layout.fragment_foots;
            }
            // "layout/adapter02_download_item_0" and "layout/adapter_download_item_0", further
            // down, are distinct tags with distinct ids. The two bindings that share a simple
            // class name are told apart only in getDataBinder.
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
            // "layout/fragment_multiple_0" does not match "layout/fragment_multiple_item_0", since
            // equals compares whole strings. Each layout needs its own full tag.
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
            // The tag keeps the layout name exactly, digits included. "layout/activity_h5_0" comes
            // from the name activity_h5 followed by "_0".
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
            // Tag for activity_pdf_course, whose binding class sits in the subpackage. The id
            // returned here is the same one getDataBinder switches on.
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
            // activity02_ tags, such as this one, keep the 02 inside the name. Dropping it would
            // give a different string that matches no case and returns 0.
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
            // "layout/fragment_home_0" and "layout/fragment_homev2_0" differ only by v2. Because
            // equals compares whole strings, each resolves only to its own layout.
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
            // fragment02_home has no underscore between fragment and 02, unlike fragment_02_me.
            // Both spellings are carried into their tags unchanged.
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
            // The tag repeats the layout name exactly as the resource spells it. Changing the
            // spelling in only one of the two places, the tag or the R reference, would make
            // lookups for this layout return 0.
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
            // Tag for fragment_02_me. The underscore before 02 belongs to the name, so the tag
            // contains "fragment_02_me" followed by "_0".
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
            // The doubled underscore is not a separate rule: the layout name widget_org_edit_
            // already ends in one, and the "_0" suffix adds the second. Example:
            // "widget_org_edit_" + "_0" gives "widget_org_edit__0".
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
            // listview has no underscores of its own, so its tag is just the prefix, the name and
            // "_0".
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
            // The shortest tag: the layout name item plus "_0". Strings such as
            // "layout/item_title_0" or "layout/item_org_0" are separate cases, not prefix matches
            // of this one.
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
            // The 1 in activity_send_question1 belongs to the layout name, so the tag ends
            // "question1_0". Only the final "_0" is the suffix.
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
            // The digits 66 belong to the layout name activity_webview_url66, and the tag adds
            // "_0" after them. "layout/activity_webview_url_0" is a separate case.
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
            // The tag keeps the resource's own spelling, which matches the R reference below but
            // not the binding class name used in getDataBinder.
            case "layout/adapter_practice_center_frather_0": {
                return com.alroza.trion.R.layout.adapter_practice_center_frather;
            }
            case "layout/widget02_exp_list_0": {
                return com.alroza.trion.R.layout.widget02_exp_list;
            }
            // The tag follows the resource name fragment_raido_item exactly.
            // "layout/fragment_radio_0" belongs to a different layout.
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
                // Last case. A tag added to the app's layouts but not listed here reaches the
                // return 0 below.
                return com.alroza.trion.R.layout.activity_course_exam_detail;
            }
        }
        // Returned for any tag that matched no case. Android never assigns 0 as a resource id, so
        // 0 cannot be confused with a real layout, and getDataBinder answers null when handed it.
        return 0;
    }

    /**
     * Indexes straight into the key table. With 93 keys, valid ids run from 0 to 92. Examples: id
     * 0 gives "_all", id 1 gives "adapter", id 92 gives "videoDuration", and id 93 or -1 gives
     * null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked because Java throws ArrayIndexOutOfBoundsException on a negative
        // or too-large index. This test turns those cases into a null result.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Holder class for the key table. Java initialises a nested class on its first active use, so
     * the array is built only when convertBrIdToString first reads it, not when DataBinderMapper
     * loads.
     */
    private static class InnerBrLookup {
        /**
         * The 93 keys are in ascending character order, and "_all" sorts first because the
         * underscore comes before lowercase letters. Each key's position is its id, so inserting a
         * key shifts the id of every key after it. Example: "item" is at index 39 and "title" at
         * index 79.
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
