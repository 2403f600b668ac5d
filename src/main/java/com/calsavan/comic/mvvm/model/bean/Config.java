package com.calsavan.comic.mvvm.model.bean;

/**
 * App configuration from about/config_v3; AppState starts with Config(1, "100000000", "support01").
 */
public class Config {
    private int adStatus;
    private String serviceQQ;
    private String serviceWechat;
    private String coMember;
    private boolean ageVersion;
    private boolean weekVip;
    private AdDisplay adDisplay;

    public Config(int adStatus, String serviceQQ, String serviceWechat) {
        this.adStatus = adStatus;
        this.serviceQQ = serviceQQ;
        this.serviceWechat = serviceWechat;
    }

    public int getAdStatus() {
        return adStatus;
    }

    public String getServiceQQ() {
        return serviceQQ;
    }

    public String getServiceWechat() {
        return serviceWechat;
    }

    public String getCoMember() {
        return coMember;
    }

    public boolean getAgeVersion() {
        return ageVersion;
    }

    public boolean isWeekVip() {
        return weekVip;
    }

    public AdDisplay getAdDisplay() {
        return adDisplay;
    }

    /** Per-slot ad switches. */
    public static class AdDisplay {
        private Integer floatingAd;
        private int ad945684945;
        private int ad946030584;

        public Integer getFloatingAd() {
            return floatingAd;
        }

        public int getAd945684945() {
            return ad945684945;
        }

        public int getAd946030584() {
            return ad946030584;
        }
    }
}
