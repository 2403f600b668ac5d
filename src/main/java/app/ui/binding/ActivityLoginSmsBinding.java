package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.mobi.R;

/** Views of the SMS login page (layout activity_login_sms). */
public final class ActivityLoginSmsBinding implements ViewBinding {
    public final View rootView;
    public final FrameLayout fl;
    public final ImageView ivBack;
    public final EditText etMobile;
    public final TextView tvGetCode;
    public final TextView tvPasswordLogin;
    public final TextView tvProtocol;

    private ActivityLoginSmsBinding(View rootView) {
        this.rootView = rootView;
        fl = rootView.findViewById(R.id.fl);
        ivBack = rootView.findViewById(R.id.iv_back);
        etMobile = rootView.findViewById(R.id.et_mobile);
        tvGetCode = rootView.findViewById(R.id.tv_get_code);
        tvPasswordLogin = rootView.findViewById(R.id.tv_password_login);
        tvProtocol = rootView.findViewById(R.id.tv_protocol);
    }

    public static ActivityLoginSmsBinding inflate(LayoutInflater inflater) {
        return new ActivityLoginSmsBinding(inflater.inflate(R.layout.activity_login_sms, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
