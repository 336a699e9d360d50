/*
 * Mirrors the profile reply: a success flag, the user record, the master record and the unread
 * count. UserInfoActivity parses it with Gson, keeps the latest copy in Config.userInfoBean and
 * reads its fields to fill the profile screen. FillRealInformActivity prefills its form from the
 * same cached copy. The avatar and the three third-party account ids have setters, so a held copy
 * can be changed in place; every other field is read-only.
 */
package com.alroza.trion.Modules.Profile.Model;

/**
 * The signed-in user's profile (the "me" request): the user, the master profile when the user is
 * a master, and the number of unread messages.
 */
public class UserInfoBean {

    private boolean success;
    private UserEntity user;
    /**
     * Present for master accounts, so treat it as possibly null for everyone else.
     */
    private MasterEntity master;
    /**
     * Unread message count as text, e.g. "0" or "12".
     */
    private String msgUnreadCount;

    public boolean isSuccess() {
        return success;
    }

    public UserEntity getUser() {
        return user;
    }

    public MasterEntity getMaster() {
        return master;
    }

    public String getMsgUnreadCount() {
        return msgUnreadCount;
    }

    public static class UserEntity {
        private int id;
        private String uid;
        /**
         * FillRealInformActivity prefills its real-name box with this value.
         */
        private String name;
        private String nickName;
        private String avatar;
        /**
         * UserInfoActivity shows its bind prompt when this is null or empty; email and idCard are
         * handled the same way.
         */
        private String mobilephone;
        private String email;
        private String gender;
        private String birthday;
        private String city;
        private String education;
        /**
         * FillRealInformActivity also prefills its ID card box with this value.
         */
        private String idCard;
        private String sign;
        /**
         * "master" for a master (expert) account.
         */
        private String userType;
        /**
         * Balances, as text.
         */
        private String credit;
        private String diamond;
        /**
         * Bound third-party accounts; empty or null when not bound.
         */
        private String qq;
        private String qqName;
        private String wechat;
        private String wechatName;
        private String weibo;
        private String weiboName;

        public int getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public String getEmail() {
            return email;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getEducation() {
            return education;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getSign() {
            return sign;
        }

        /**
         * UserInfoActivity compares this exactly with "master"; any other value, null included,
         * shows the learner label.
         */
        public String getUserType() {
            return userType;
        }

        public String getCredit() {
            return credit;
        }

        public String getDiamond() {
            return diamond;
        }

        public String getQq() {
            return qq;
        }

        /**
         * Setting null or an empty string marks QQ as unbound, per the field rule; setWechat and
         * setWeibo work the same way.
         */
        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getQqName() {
            return qqName;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getWechatName() {
            return wechatName;
        }

        public String getWeibo() {
            return weibo;
        }

        public void setWeibo(String weibo) {
            this.weibo = weibo;
        }

        public String getWeiboName() {
            return weiboName;
        }
    }

    public static class MasterEntity {
        private int id;
        /**
         * 1 when the master is recommended.
         */
        private int recommand;

        public int getId() {
            return id;
        }

        public int getRecommand() {
            return recommand;
        }
    }
}
