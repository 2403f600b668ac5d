package com.calsavan.comic.mvvm.model.bean;

/** The signed-in user (login, login_sms, touris/login, my/ref_user ...). */
public class UserInfo {
    private String id;
    private String thumb;
    private String username;
    private String idnumber;
    private String vipetime;
    private int isvip;
    private String sign;
    private int score;
    private int todaySign;
    private int isTourist;
    private String token;
    private String autoBuy;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUsername() {
        return username;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public String getVipetime() {
        return vipetime;
    }

    public int getIsvip() {
        return isvip;
    }

    public String getSign() {
        return sign;
    }

    public int getScore() {
        return score;
    }

    public int getTodaySign() {
        return todaySign;
    }

    public int isTourist() {
        return isTourist;
    }

    /** The auto-buy setting of paid chapters: "1" on, else off. */
    public String getAutoBuy() {
        return autoBuy;
    }

    /** The session token a sign-in answers with (sent back in the "token" header). */
    public String getToken() {
        return token;
    }
}
