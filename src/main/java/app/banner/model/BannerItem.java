/*
 * Holds a banner entry's text and size; getText never returns null and gives an empty string when
 * text is unset.
 */
package app.banner.model;

public final class BannerItem {
    public String text;
    /**
     * Width and height stay 0 unless the three-argument constructor is used.
     */
    public int width;
    public int height;

    public BannerItem() {
    }

    public final String getText() {
        String value = this.text;
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }

    public BannerItem(String text) {
        this.text = text;
    }

    public BannerItem(String text, int width, int height) {
        this.text = text;
        this.width = width;
        this.height = height;
    }
}
