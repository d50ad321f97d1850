/*
 * Lists referral rewards in a RecyclerView, one referral_reward_item_lay row per RewardItem
 * showing the client name and session date. onCreateViewHolder inflates a row and
 * ReferralRewardViewHolder finds its two text views once. onBindViewHolder then fills them for
 * each position from the list given to the constructor.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.RewardItem;

import java.util.List;

public class ReferralRewardAdapter extends RecyclerView.Adapter<ReferralRewardAdapter.ReferralRewardViewHolder> {

    /**
     * The list is held by reference, and its size is the row count, so a change to it needs a
     * notify call.
     */
    private List<RewardItem> rewards;
    public Context context;

    public ReferralRewardAdapter(Context context, List<RewardItem> rewards) {
        this.context = context;
        this.rewards = rewards;
    }

    /**
     * The base default gives every row the same view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public ReferralRewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.referral_reward_item_lay, parent, false);
        return new ReferralRewardViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ReferralRewardViewHolder holder, int position) {

        // The ""+ turns each value into a string, so a null name or date shows as "null" rather
        // than throwing.
        holder.nameTxt.setText(""+rewards.get(position).getClientName());
        holder.dateTxt.setText(""+rewards.get(position).getSessionDate());
    }


    @Override
    public int getItemCount() {
        return rewards.size();
    }


    public static class ReferralRewardViewHolder extends RecyclerView.ViewHolder {


        TextView nameTxt,dateTxt;

        public ReferralRewardViewHolder(View view) {
            super(view);

        nameTxt = view.findViewById(R.id.getreferralTName);
        dateTxt = view.findViewById(R.id.getreferralTDate);

        }


    }
}
