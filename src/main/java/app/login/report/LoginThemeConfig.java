/*
 * Holds the styling settings for a one-click login screen. A nested Builder gathers the
 * caller-chosen values, each with a default, and build() hands the Builder to the constructor. The
 * constructor copies those values, fills every other public field with a fixed constant, and
 * assembles an SDK AuthThemeConfig.Builder from a subset of the same values. Clause items added
 * through the Builder travel as one shared list into clauseViews. The fields are public and
 * mutable, but reassigning one after construction cannot change what was already passed to
 * authBuilder.
 */
package app.login.report;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.cmic.sso.sdk.AuthThemeConfig;

import java.util.ArrayList;

import app.login.auth.listener.ClauseListener;
import app.login.auth.clause.ClauseItem;

public class LoginThemeConfig {
    public String navTitle;
    public Drawable logoDrawable;
    public String sloganText;

    /**
     * Holds the Builder's own list object rather than a copy, so it is null when addClauseView was
     * never called. Further addClauseView calls on the same Builder after build() also show up
     * here.
     */
    public ArrayList<ClauseItem> clauseViews;
    
    /**
     * Left unbuilt so callers can keep chaining SDK setters on it before building the final theme.
     */
    public AuthThemeConfig.Builder authBuilder;
    
    public int navTextColor;
    public int numberSize;
    public int logoOffsetY;
    public int logoOffsetYB;
    public int checkboxSize;
    public int clauseColor;
    public int sloganColor;
    public int logBtnTextColor;
    public int toastColor;
    public int navTextSize;
    public int clauseTextSize;
    public int privacyTextSize;
    public int checkboxTextSize;
    public int sloganTextSize;
    public int sloganTextSizeB;
    public int toastTextSize;
    public boolean navBarShown;
    public boolean privacyChecked;
    public boolean checkboxChecked;
    public boolean statusBarVisible;
    public boolean statusBarDark;
    public boolean dialogCentered;
    public String navBackImage;
    public String logoImage;
    public String privacyUrl1;
    public String privacyUrl2;
    public String checkboxImage;
    public int privacyMargin;
    public String checkboxCheckedImage;
    public String checkboxUncheckedImage;
    public String loadingImage;
    public float navHeightRatio;
    public float logoScale;
    public int clauseMarginTop;
    public int logBtnMarginTop;
    public int sloganMarginTop;
    public int numberMarginTop;
    public int dialogWidth;
    public int dialogHeight;
    public String checkboxHint;
    public int dialogWidthPx;
    public int dialogHeightPx;
    public float dialogAlpha;
    public int sloganOffsetY;
    public int numberColor;
    public int checkboxColor;
    public int sloganOffsetYB;
    public int logBtnHeight;
    public int clauseColorB1;
    public int logBtnOffsetX;
    public int clauseOffsetY;
    public int navBackWidth;
    public int logBtnOffsetYB;
    public int navBackHeight;
    public int numFieldOffsetYB2;
    public int numFieldOffsetY1;
    public int navBackTint;
    /**
     * Together with logoHeight, the only fields the constructor never assigns, so they keep these
     * -1 initializers, which run before the constructor body.
     */
    public int logoWidth = -1;
    public int clauseOffsetYB;
    public int logoHeight = -1;
    public int logBtnWidth;
    public int clauseOffsetX;
    public int privacyLineSpacing;
    public int checkboxMargin;
    public int sloganOffsetXB;
    public int privacyOffsetY;
    public int logBtnTopOffset;
    public int logBtnTopMargin;
    public int sloganTopMargin;
    public int privacyLineSpacingB;
    public String logBtnText;
    public int logBtnBgColor;
    public int toastOffsetX;
    public int numberOffsetX;
    public int logBtnOffsetY;
    public int privacyOffsetYB2;
    public int numberOffsetXB2;
    public int privacyTextColor;
    public int navBackFlag;
    public int rootPadding;

    /**
     * Fields copied from the Builder can be changed by the caller; all others get constants here,
     * and -1 is used throughout as an unset marker for sizes, offsets and ratios.
     */
    public LoginThemeConfig(Builder builder, EmptyLoginClickListener clickListener) {
        this.navTitle = builder.navTitle;
        // The same constant is passed to setNavTextColor below and stored in toastColor, so
        // changing it here leaves the SDK value unchanged.
        this.navTextColor = -16250872;
        this.navTextSize = 16;
        this.navBarShown = true;
        this.navBackWidth = 25;
        this.navBackHeight = -1;
        this.navBackTint = -1;
        this.sloganTextSize = 25;
        this.sloganOffsetY = 50;
        this.logBtnOffsetX = -1;
        this.logBtnOffsetY = -1;
        this.logBtnHeight = 75;
        this.logBtnWidth = 75;
        this.privacyTextColor = -1;
        this.navBackFlag = -1;
        this.numberColor = -13421773;
        // The value 140 is repeated in setNumFieldOffsetY below, and logBtnTopOffset's 220 is
        // repeated in setLogBtnOffsetY; each field and its matching SDK call must be edited
        // together.
        this.numFieldOffsetY1 = 140;
        this.numFieldOffsetYB2 = -1;
        this.logBtnOffsetYB = -1;
        this.numberSize = builder.numberSize;
        this.logBtnTopMargin = 195;
        this.clauseOffsetX = -1;
        this.clauseOffsetY = -1;
        this.clauseColor = -6710887;
        this.clauseTextSize = 10;
        this.privacyChecked = true;
        this.privacyOffsetY = 195;
        // The hex literals here are plain ints: 0x2 is 2, 0xA is 10, 0xD is 13, 0x1E is 30, 0x12C
        // is 300 and 0x1F4 is 500.
        this.privacyLineSpacing = 0x2;
        // As a Java int, 0xFFFFFFFF equals -1, the same value many other fields receive.
        this.logBtnBgColor = 0xFFFFFFFF;
        this.checkboxColor = -6710887;
        this.checkboxSize = 10;
        // With an untouched Builder this is 0x0F, i.e. 15.
        this.checkboxMargin = builder.checkboxMarginB;
        this.logBtnText = "\u672c\u673a\u53f7\u7801\u4e00\u952e\u767b\u5f55";
        this.checkboxChecked = builder.checkboxCheckedB;
        this.logBtnTopOffset = 220;
        this.sloganColor = -1;
        this.sloganOffsetYB = -1;
        this.logBtnTextColor = builder.logBtnTextColorB;
        this.logoDrawable = builder.logoDrawableB;
        this.logoOffsetY = builder.logoOffsetYB2;
        this.privacyTextSize = builder.privacyTextSizeB;
        this.logoOffsetYB = -1;
        this.statusBarVisible = true;
        this.statusBarDark = builder.statusBarDarkB;
        this.numberOffsetXB2 = -1;
        // The value 30 matches the setPrivacyOffsetY_B(30) argument in the SDK chain.
        this.privacyOffsetYB2 = 0x1E;
        this.numberOffsetX = -1;
        this.navBackImage = builder.navBackImageB;
        this.logoImage = builder.logoImageB;
        this.privacyUrl1 = builder.privacyUrl1B;
        this.privacyUrl2 = builder.privacyUrl2B;
        this.checkboxImage = builder.checkboxImageB;
        this.privacyMargin = 0xA;
        this.checkboxCheckedImage = builder.checkboxCheckedImageB;
        this.checkboxUncheckedImage = builder.checkboxUncheckedImageB;
        this.sloganText = builder.sloganTextB;
        this.loadingImage = builder.loadingImageB;
        // Receives the Builder's privacyColor, the same value passed as the first argument of
        // setClauseColor below.
        this.clauseOffsetYB = builder.privacyColor;
        // Assigned before the SDK chain runs, because the chain reads this field as the second
        // argument of setClauseColor.
        this.clauseColorB1 = builder.clauseColorBuilder;
        this.navHeightRatio = -1.0f;
        this.logoScale = -1.0f;
        this.checkboxTextSize = 0xD;
        this.sloganTextSizeB = 0xD;
        this.clauseMarginTop = 0xA;
        this.logBtnMarginTop = 0xA;
        this.sloganMarginTop = 0xA;
        this.numberMarginTop = 0xA;
        this.dialogWidth = -1;
        this.dialogHeight = -1;
        this.dialogCentered = builder.dialogCenteredB;
        this.checkboxHint = "\u8bf7\u52fe\u9009\u534f\u8bae";
        this.dialogWidthPx = 0x12C;
        this.dialogHeightPx = 0x1F4;
        this.dialogAlpha = -1.0f;
        this.toastOffsetX = -1;
        this.toastColor = -16250872;
        this.toastTextSize = 16;
        this.sloganTopMargin = 0x19;
        this.sloganOffsetXB = -1;
        this.rootPadding = -1;
        this.privacyLineSpacingB = 25;

        // Each setter returns the SDK builder, so the chain is a single expression. The listener
        // is given this while the constructor is still running, so at that point clauseViews has
        // not yet been assigned.
        this.authBuilder = new AuthThemeConfig.Builder()
                .setNavTextColor(-16250872)
                .setNumberColor(-13421773)
                .setNumberSize(builder.numberSize)
                .setNumFieldOffsetY(140)
                .setNumFieldOffsetY_B(-1)
                .setLogBtnText("\u672c\u673a\u53f7\u7801\u4e00\u952e\u767b\u5f55")
                .setLogBtnOffsetY(220)
                .setLogBtnOffsetY_B(-1)
                .setLogBtnTextColor(builder.logBtnTextColorB)
                .setPrivacyOffsetY(-1)
                .setPrivacyOffsetY_B(30)
                .setPrivacyState(true)
                .setLogBtnClickListener(new EmptyLoginClickListener(this))
                .setClauseColor(builder.privacyColor, this.clauseColorB1);

        // Assigned last, after the SDK builder exists; code reached from the listener during
        // construction would still see null here.
        this.clauseViews = builder.clauseViewsB;
    }

    /**
     * Only addClauseView is a method; every other setting is a public field the caller sets
     * directly before calling build().
     */
    public static class Builder {
        public String navTitle;
        public int numberSize;
        public String navBackImageB;
        public String logoImageB;
        public int logBtnTextColorB;
        public int logoOffsetYB2;
        public int privacyTextSizeB;
        public String privacyUrl1B;
        public String privacyUrl2B;
        public String checkboxImageB;
        public int checkboxMarginB;
        public String checkboxCheckedImageB;
        public String checkboxUncheckedImageB;
        public int clauseColorBuilder;
        public String sloganTextB;
        public String loadingImageB;
        public boolean checkboxCheckedB;
        public boolean dialogCenteredB;
        public Drawable logoDrawableB;
        public boolean statusBarDarkB;

        public int privacyColor;

        public ArrayList<ClauseItem> clauseViewsB;

        /**
         * With no changes, build() yields numberSize 18, privacyTextSize 46 and checkboxMargin 15,
         * and all image strings, the slogan and the logo drawable stay null.
         */
        public Builder() {
            this.navTitle = "\u514d\u5bc6\u767b\u5f55";
            this.numberSize = 18;
            this.navBackImageB = null;
            this.logoImageB = null;
            this.logBtnTextColorB = -1;
            this.logoDrawableB = null;
            this.logoOffsetYB2 = -1;
            this.privacyTextSizeB = 46;
            this.privacyUrl1B = null;
            this.privacyUrl2B = null;
            this.checkboxImageB = null;
            this.checkboxMarginB = 0x0F;
            this.checkboxCheckedImageB = null;
            this.checkboxUncheckedImageB = null;
            this.checkboxCheckedB = false;
            this.dialogCenteredB = false;
            this.statusBarDarkB = false;
            this.sloganTextB = null;
            this.loadingImageB = null;
            this.privacyColor = -10066330;
            this.clauseColorBuilder = -16742960;
            this.clauseViewsB = null;
        }

        // The listener argument is stored on the item.
        public Builder addClauseView(View clauseContainer, boolean checkboxEnabled,
                boolean forceChecked, ClauseListener clauseListener) {
            // The list is created on the first call only, so a Builder that never adds a clause
            // passes null on to clauseViews.
            if (this.clauseViewsB == null) {
                this.clauseViewsB = new ArrayList<>();
            }

            // Each call appends a fresh item, even for a view already added, and the items keep
            // the order in which the calls were made.
            ClauseItem clauseItem = new ClauseItem();
            clauseItem.checkable = checkboxEnabled;
            clauseItem.mandatory = forceChecked;
            clauseItem.view = clauseContainer;
            clauseItem.listener = clauseListener;

            this.clauseViewsB.add(clauseItem);
            // Returning this lets several clauses be added in one chained expression.
            return this;
        }

        /**
         * Each call creates a new config and a new SDK builder, but all configs built from one
         * Builder share its single clause list.
         */
        public LoginThemeConfig build() {
            return new LoginThemeConfig(this, null);
        }
    }

}
