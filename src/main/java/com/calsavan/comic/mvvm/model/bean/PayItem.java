package com.calsavan.comic.mvvm.model.bean;

/** A purchasable package (coins: type 1, VIP: 2). Prices are numeric strings. */
public class PayItem {
    private String id;
    private String title;
    private String price;
    private String originalPrice;
    private int type;
    private int is_first;
    private String center_info;
    private String sub_title_b;
    private String sub_title_c;
    private storyExt story_ext;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public int getType() {
        return type;
    }

    public int is_first() {
        return is_first;
    }

    public String getCenter_info() {
        return center_info;
    }

    public String getSub_title_b() {
        return sub_title_b;
    }

    public String getSub_title_c() {
        return sub_title_c;
    }

    public storyExt getStory_ext() {
        return story_ext;
    }

    /** The joint-membership extra of a VIP package. */
    public static class storyExt {
        private String name;
        private String price;
        private String old_price;
        private String des;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getOld_price() {
            return old_price;
        }

        public String getDes() {
            return des;
        }
    }
}
