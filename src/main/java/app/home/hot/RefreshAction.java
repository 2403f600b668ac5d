package app.home.hot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that calls refresh on the view model obtained from the fragment. It
 * always returns Unit.
 */
public final class RefreshAction extends Lambda<Object> implements Function0<Object> {
    public final JointMemberFragment fragment;

    public RefreshAction(JointMemberFragment jointMemberFragment) {
        super(0);
        this.fragment = jointMemberFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        JointMemberFragment.getJointMemberViewModel(this.fragment).refresh();
        return Unit.INSTANCE;
    }
}
