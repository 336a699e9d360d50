/*
 * Holds the integer ids that binding classes use to name their variables, from _all at 0 to
 * videoDuration at 92, 93 constants with no gaps. The numbers follow the alphabetical order of the
 * names. setVariable compares an incoming id against these constants, and setters pass the same id
 * to notifyPropertyChanged. Because order follows names, adding a name shifts every id after it,
 * so only references through the constants stay correct.
 */
package com.alroza.trion;

public class BR {
    /**
     * Zero belongs to _all, which sorts before adapter because of the underscore; notifying with
     * it reports every property as changed rather than one.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int alertText = 2;
    public static final int allowTry = 3;
    public static final int answerBean = 4;
    public static final int baseBean = 5;
    public static final int bean = 6;
    public static final int bean1 = 7;
    public static final int bean2 = 8;
    public static final int bean3 = 9;
    public static final int bean4 = 10;
    public static final int beanUrl = 11;
    public static final int cancelListen3 = 12;
    public static final int categoryBean = 13;
    public static final int classBean = 14;
    public static final int code = 15;
    public static final int content = 16;
    /**
     * contorl (17) and control (18) are separate ids; the bindings shown here accept only control,
     * so passing contorl to their setVariable returns false.
     */
    public static final int contorl = 17;
    /**
     * Accepted by both ApplyOrgResultActivityBinding and BindPhoneBinding, which cast the value to
     * BaseControl and BindPhoneControl respectively, so the object passed must fit the binding
     * receiving it.
     */
    public static final int control = 18;
    public static final int count = 19;
    public static final int course = 20;
    public static final int courseBean = 21;
    public static final int courseName = 22;
    public static final int duration = 23;
    public static final int editBean = 24;
    public static final int examBean = 25;
    public static final int feedbackBean = 26;
    public static final int headImageUrl = 27;
    public static final int imageUrl = 28;
    public static final int internalCourse = 29;
    public static final int isCheck = 30;
    public static final int isComplete = 31;
    public static final int isDownLoad = 32;
    public static final int isLogin = 33;
    public static final int isShow = 34;
    public static final int isShowImage = 35;
    public static final int isShowResult = 36;
    public static final int isShowSdLayout = 37;
    public static final int isShowText = 38;
    public static final int item = 39;
    public static final int itemClickListen = 40;
    public static final int k = 41;
    public static final int lave = 42;
    public static final int learning = 43;
    public static final int listen1 = 44;
    public static final int listen2 = 45;
    public static final int location = 46;
    public static final int loginControl = 47;
    public static final int mainDao = 48;
    public static final int meControl = 49;
    public static final int message = 50;
    public static final int money = 51;
    public static final int msg = 52;
    public static final int myRateBean = 53;
    public static final int name = 54;
    public static final int nickName = 55;
    public static final int num = 56;
    public static final int orderBean = 57;
    public static final int orderItem = 58;
    public static final int org = 59;
    public static final int orgBean = 60;
    public static final int orgName = 61;
    public static final int orgUrl = 62;
    /**
     * BindPhoneBinding takes this id for the string it shows in phoneText.
     */
    public static final int phone = 63;
    public static final int position = 64;
    public static final int price = 65;
    public static final int rate = 66;
    public static final int rateCount = 67;
    public static final int registerBean = 68;
    public static final int registerControl = 69;
    public static final int result = 70;
    public static final int rightCount = 71;
    public static final int size = 72;
    public static final int status = 73;
    public static final int summary = 74;
    public static final int t = 75;
    public static final int tabClickListen = 76;
    public static final int text = 77;
    public static final int time = 78;
    /**
     * ApplyOrgResultActivityBinding accepts title (79) for its TitleBean.
     */
    public static final int title = 79;
    public static final int title1 = 80;
    public static final int title2 = 81;
    public static final int title3 = 82;
    public static final int title4 = 83;
    public static final int title5 = 84;
    /**
     * BindPhoneBinding accepts titleBean (85) for the same TitleBean type; title and titleBean are
     * not interchangeable, and each binding rejects the other's id.
     */
    public static final int titleBean = 85;
    public static final int type = 86;
    public static final int url = 87;
    public static final int used = 88;
    public static final int userBean = 89;
    public static final int validDays = 90;
    public static final int video = 91;
    public static final int videoDuration = 92;
}
