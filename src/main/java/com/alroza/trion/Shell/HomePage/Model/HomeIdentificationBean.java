/*
 * Holds the micro-certification tab: a success flag, banners that each pair an image with a link,
 * and the count of certificates issued. It also holds hot positions with ability and salary text,
 * and certification projects. A project carries its organisation name, price text, cover image and
 * a numeric status. Lists start empty rather than null, and all values are read through getters.
 */
package com.alroza.trion.Shell.HomePage.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The micro-certification tab (/cert/project/index): banners, the number of certificates issued,
 * hot positions and the certification projects.
 */
public class HomeIdentificationBean {

    private boolean success;
    private List<BannerListBean> bannerList = new ArrayList<>();
    /**
     * A plain count; it reads 0 when never set, since an int cannot be null.
     */
    private int receiveCertCount;
    private List<PositionListBean> positionList = new ArrayList<>();
    private List<CertProjectListBean> certProjectList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public int getReceiveCertCount() {
        return receiveCertCount;
    }

    public List<PositionListBean> getPositionList() {
        return positionList;
    }

    public List<CertProjectListBean> getCertProjectList() {
        return certProjectList;
    }

    /**
     * A banner: the image address plus the link it points to.
     */
    public static class BannerListBean {
        private String bannerImgUrl;
        /**
         * A project page (".../cert/project/detail?id=N"), an activity page or any other link.
         */
        private String url;

        public String getBannerImgUrl() {
            return bannerImgUrl;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A hot position (岗位) the certifications lead to.
     */
    public static class PositionListBean {
        /**
         * Same fields as HomeJobBean.CertPositionListBean, but the two are separate classes and
         * are not interchangeable.
         */
        private int id;
        private String name;
        private String ability;
        /**
         * Salary is text rather than a number.
         */
        private String salary;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAbility() {
            return ability;
        }

        public String getSalary() {
            return salary;
        }
    }

    /**
     * A certification project card; price and status are read as described on their fields.
     */
    public static class CertProjectListBean {
        private int id;
        private String name;
        private String orgName;
        /**
         * Text: "免费" or an amount.
         */
        private String price;
        /**
         * 3: the certificate is issued.
         */
        private int status;
        private String coverImageUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }
    }
}
