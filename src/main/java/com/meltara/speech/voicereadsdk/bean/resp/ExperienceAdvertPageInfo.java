package com.meltara.speech.voicereadsdk.bean.resp;

/**
 * The page info of an experience (multiple-reward) ad.
 */
public class ExperienceAdvertPageInfo {
}
