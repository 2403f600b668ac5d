package app.main.comic.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the password login page (layout activity_login_password), looked up by LoginPasswordActivity.
 */
public final class ActivityLoginPasswordBinding implements androidx.viewbinding.ViewBinding {
    public final View rootView;
    public final ConstraintLayout layout;
    public final EditText etMobile;
    public final EditText etPassword;
    public final FrameLayout fl;
    public final ImageView ivBack;
    public final ImageView ivMobileClear;
    public final ImageView ivPasswordClear;
    public final TextView tvForget;
    public final TextView tvLogin;
    public final TextView tvProtocol;

    public ActivityLoginPasswordBinding(View rootView, ConstraintLayout layout, EditText etMobile,
                                        EditText etPassword, FrameLayout fl, ImageView ivBack,
                                        ImageView ivMobileClear, ImageView ivPasswordClear,
                                        TextView tvForget, TextView tvLogin, TextView tvProtocol) {
        this.rootView = rootView;
        this.layout = layout;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.fl = fl;
        this.ivBack = ivBack;
        this.ivMobileClear = ivMobileClear;
        this.ivPasswordClear = ivPasswordClear;
        this.tvForget = tvForget;
        this.tvLogin = tvLogin;
        this.tvProtocol = tvProtocol;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
