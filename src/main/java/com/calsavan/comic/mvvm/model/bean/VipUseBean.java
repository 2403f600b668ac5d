package com.calsavan.comic.mvvm.model.bean;

/** Reply data type of the API; nothing in the app reads its fields. */
public class VipUseBean {
}
