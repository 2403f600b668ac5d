/*
 * A RecyclerView adapter that shows one mall reward row per AdvertGoodsInfo reward entry, filling
 * in the money, type name, remarks and tip text. onCreateViewHolder inflates the row, and
 * RewardViewHolder looks up its four TextViews once. onBindViewHolder then only writes text into
 * those cached views.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;

import java.util.List;

public class RewardListAdapter extends RecyclerView.Adapter {

    public List<AdvertGoodsInfo.RewardListDTO> rewards;

    public RewardListAdapter(List<AdvertGoodsInfo.RewardListDTO> rewards) {
        this.rewards = rewards;
    }


    @Override
    public int getItemCount() {
        // The list is used without a null check, so rewards must be non-null. TagAdapter, by
        // contrast, treats a null list as empty.
        return rewards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RewardViewHolder rewardViewHolder = (RewardViewHolder) holder;
        AdvertGoodsInfo.RewardListDTO reward = rewards.get(position);
        // For a null entry nothing is written, so the row's views stay as they were.
        if (reward != null) {
            // Concatenating with "" turns the money value into its string form, whatever its type.
            rewardViewHolder.moneyView.setText(reward.getMoney() + "");
            rewardViewHolder.titleView.setText(reward.getRewardTypeName());
            rewardViewHolder.subtitleView.setText(reward.getRewardTypeRemarks());
            rewardViewHolder.tipView.setText(reward.getTip());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xlx_voice_layout_mall_reward_item, parent, false);
        return new RewardViewHolder(view);
    }

    public class RewardViewHolder extends RecyclerView.ViewHolder {

        public TextView moneyView;
        public TextView titleView;
        public TextView subtitleView;
        public TextView tipView;

        public RewardViewHolder(View itemView) {
            super(itemView);
            moneyView=itemView.findViewById(R.id.xlx_voice_mall_money);
            titleView=itemView.findViewById(R.id.xlx_voice_mall_title);
            subtitleView=itemView.findViewById(R.id.xlx_voice_mall_subtitle);
            tipView=itemView.findViewById(R.id.xlx_voice_mall_tip);

        }
    }
}
