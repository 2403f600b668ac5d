package com.meltara.speech.voicereadsdk.bean.resp;

import java.util.List;

/**
 * The goods of a mall ad: its picture, texts, rewards, video and where to buy it.
 */
public class AdvertGoodsInfo {
    public String goodsName;
    public String goodPic;
    public String tip;
    public String subtitle;
    public String rewardTip;
    public String originalPrice;
    public String realPrice;
    public String receiveButton;
    public int buttonShowType;
    public int closeShowTime;
    public String videoPath;
    public int layerCloseTime = 2;
    public String buyButton;
    public int pageCloseShowTime;
    public int buyUrlType;
    public String buyUrl;
    public List<String> packageNames;
    public String unInstallTips;
    public List<RewardListDTO> rewardList;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodPic() {
        return goodPic;
    }

    public String getTip() {
        return tip;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getRewardTip() {
        return rewardTip;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getReceiveButton() {
        return receiveButton;
    }

    public int getButtonShowType() {
        return buttonShowType;
    }

    public int getCloseShowTime() {
        return closeShowTime;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getLayerCloseTime() {
        return layerCloseTime;
    }

    public String getBuyButton() {
        return buyButton;
    }

    public int getPageCloseShowTime() {
        return pageCloseShowTime;
    }

    public int getBuyUrlType() {
        return buyUrlType;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public List<String> getPackageNames() {
        return packageNames;
    }

    public String getUnInstallTips() {
        return unInstallTips;
    }

    public List<RewardListDTO> getRewardList() {
        return rewardList;
    }

    /**
     * One reward of the goods: its amount, kind and rule.
     */
    public static class RewardListDTO {
        public String money;
        public String rewardTypeName;
        public String rewardTypeRemarks;
        public String tip;

        public String getMoney() {
            return money;
        }

        public String getRewardTypeName() {
            return rewardTypeName;
        }

        public String getRewardTypeRemarks() {
            return rewardTypeRemarks;
        }

        public String getTip() {
            return tip;
        }
    }
}
