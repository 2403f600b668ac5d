// Stand-in for the China Mobile one-click login SDK (com.cmic.sso.sdk, not served): the look of its
// authorisation page, kept as named values.
package com.cmic.sso.sdk;

import com.cmic.sso.sdk.auth.LoginClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

public class AuthThemeConfig {

    public final Map<String, Object> values;

    AuthThemeConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setNavTextColor(int color) { return set("navTextColor", color); }

        public Builder setNumberColor(int color) { return set("numberColor", color); }

        public Builder setNumberSize(int size) { return set("numberSize", size); }

        public Builder setNumFieldOffsetY(int offset) { return set("numFieldOffsetY", offset); }

        public Builder setNumFieldOffsetY_B(int offset) { return set("numFieldOffsetY_B", offset); }

        public Builder setLogBtnText(String text) { return set("logBtnText", text); }

        public Builder setLogBtnOffsetY(int offset) { return set("logBtnOffsetY", offset); }

        public Builder setLogBtnOffsetY_B(int offset) { return set("logBtnOffsetY_B", offset); }

        public Builder setLogBtnTextColor(int color) { return set("logBtnTextColor", color); }

        public Builder setPrivacyOffsetY(int offset) { return set("privacyOffsetY", offset); }

        public Builder setPrivacyOffsetY_B(int offset) { return set("privacyOffsetY_B", offset); }

        public Builder setPrivacyState(boolean checked) { return set("privacyState", checked); }

        public Builder setLogBtnClickListener(LoginClickListener listener) { return set("logBtnClickListener", listener); }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            set("clauseBaseColor", baseColor);
            return set("clauseColor", clauseColor);
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(new LinkedHashMap<>(values));
        }
    }
}
