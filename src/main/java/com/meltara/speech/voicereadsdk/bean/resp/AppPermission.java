package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * A permission the advertised app asks for: its name and what it is for.
 */
public class AppPermission {
    public String name;
    public String desc;
}
