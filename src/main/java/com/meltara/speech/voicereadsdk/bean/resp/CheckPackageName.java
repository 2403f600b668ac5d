package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/**
 * Package names the service wants checked on this device.
 */
public class CheckPackageName {
    public List<String> packageList;

    public List<String> getPackageList() {
        return packageList;
    }
}
