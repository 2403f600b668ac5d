package app.callback;

/**
 * Home feed requests by platform (1 recommend, 2 hot, 4 VIP); results go to the screen's HomeCallback.
 */
public interface HomeViewModel {
    void loadBanners(int plat);

    void loadRecommend(int plat);

    /** The VIP page's form: loads the banners of that platform (4 VIP). */
    void setBannerStatus(int plat);

    /** The VIP page's form: loads the recommendations of that platform (4 VIP). */
    void setRecommendStatus(int plat);
}
