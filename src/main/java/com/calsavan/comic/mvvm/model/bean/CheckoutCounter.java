package com.calsavan.comic.mvvm.model.bean;

/** One pay method offered by the checkout (an element of the checkOrder payload). */
public class CheckoutCounter {
    private String type;
    private Conf conf;

    public String getType() {
        return type;
    }

    public Conf getConf() {
        return conf;
    }

    public static class Conf {
        private String miniAppId;
        private String path;

        public String getMiniAppId() {
            return miniAppId;
        }

        public String getPath() {
            return path;
        }
    }
}
