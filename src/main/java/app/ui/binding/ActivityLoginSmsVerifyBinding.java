package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.mobi.R;

/**
 * Views of the SMS code page (layout activity_login_sms_verify): the mobile the code went to, the
 * code field, the resend countdown and the login button.
 */
public final class ActivityLoginSmsVerifyBinding implements ViewBinding {
    public final View rootView;
    public final FrameLayout fl;
    public final TextView tvMobile;
    public final EditText et;
    public final TextView tvResend;
    public final ImageView imageIcon;
    public final TextView textFirst;

    public ActivityLoginSmsVerifyBinding(View rootView, FrameLayout fl, TextView tvMobile, EditText et,
                                         TextView tvResend, ImageView imageIcon, TextView textFirst) {
        this.rootView = rootView;
        this.fl = fl;
        this.tvMobile = tvMobile;
        this.et = et;
        this.tvResend = tvResend;
        this.imageIcon = imageIcon;
        this.textFirst = textFirst;
    }

    public static ActivityLoginSmsVerifyBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_login_sms_verify, null, false);
        return new ActivityLoginSmsVerifyBinding(view, view.findViewById(R.id.fl),
                view.findViewById(R.id.tv_mobile), view.findViewById(R.id.et),
                view.findViewById(R.id.tv_resend), view.findViewById(R.id.image_icon),
                view.findViewById(R.id.text_first));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
