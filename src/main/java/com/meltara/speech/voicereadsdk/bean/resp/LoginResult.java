package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * The SDK login answer: the token sent back as Bearer, and the channel details.
 */
public class LoginResult {
    public String token;
    public boolean isNewUser;
    public String trackId;
    public String resourceName;
    public String resourceLogo;
    public int checkPackage;

    public String getToken() {
        return token;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourceLogo() {
        return resourceLogo;
    }

    public int getCheckPackage() {
        return checkPackage;
    }
}
