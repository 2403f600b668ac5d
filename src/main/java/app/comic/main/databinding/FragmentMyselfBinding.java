package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/** Views of the mine page (layout fragment_myself). */
public final class FragmentMyselfBinding implements ViewBinding {
    public final SpringLayout springLayout;
    public final ImageView ivHead;
    public final TextView tvSign;
    public final TextView tvMyVip3;
    public final View clMessage;
    public final View clSetUp;
    public final View clService;
    public final View clFeedback;
    public final View clSpare;
    public final View clTeenager;
    public final View clTeamwork;
    public final View clWallet;
    public final View clWelfare;
    public final TextView tvBind;
    public final TextView tvNackName;
    public final TextView tvIdNumber;
    public final ImageView ivJointMember;
    public final View vUnread;
    public final TextView tvTips;
    public final ImageView ivVipSymbol;
    public final TextView tvIntroduction;
    public final TextView tvMyWalletCount;

    private FragmentMyselfBinding(SpringLayout root) {
        springLayout = root;
        ivHead = root.findViewById(R.id.ivHead);
        tvSign = root.findViewById(R.id.tvSign);
        tvMyVip3 = root.findViewById(R.id.tvMyVip3);
        clMessage = root.findViewById(R.id.clMessage);
        clSetUp = root.findViewById(R.id.clSetUp);
        clService = root.findViewById(R.id.clService);
        clFeedback = root.findViewById(R.id.clFeedback);
        clSpare = root.findViewById(R.id.clSpare);
        clTeenager = root.findViewById(R.id.clTeenager);
        clTeamwork = root.findViewById(R.id.clTeamwork);
        clWallet = root.findViewById(R.id.clWallet);
        clWelfare = root.findViewById(R.id.clWelfare);
        tvBind = root.findViewById(R.id.tvBind);
        tvNackName = root.findViewById(R.id.tvNackName);
        tvIdNumber = root.findViewById(R.id.tvIdNumber);
        ivJointMember = root.findViewById(R.id.ivJointMember);
        vUnread = root.findViewById(R.id.vUnread);
        tvTips = root.findViewById(R.id.tvTips);
        ivVipSymbol = root.findViewById(R.id.ivVipSymbol);
        tvIntroduction = root.findViewById(R.id.tvIntroduction);
        tvMyWalletCount = root.findViewById(R.id.tvMyWalletCount);
    }

    public static FragmentMyselfBinding inflate(LayoutInflater inflater) {
        return new FragmentMyselfBinding((SpringLayout) inflater.inflate(R.layout.fragment_myself, null, false));
    }

    @Override
    public SpringLayout getRoot() {
        return springLayout;
    }
}
