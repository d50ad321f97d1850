/*
 * Lists referral rewards with the person's name, a dollar amount and one of two status icons. Only
 * the first row shows the reward_item_firstlay block; every later row hides it.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi.ReferralItem;

import java.util.List;

public class RewardHistoryAdapter extends RecyclerView.Adapter<RewardHistoryAdapter.RewardHistoryViewHolder> {
    public Context context;
    public List<ReferralItem> items;

    public RewardHistoryAdapter(Context context, List<ReferralItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so all rows share one view type.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Delegates to the default, which returns RecyclerView.NO_ID.
        return super.getItemId(position);
    }

    @Override
    public RewardHistoryAdapter.RewardHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.reward_history_item_lay, parent, false);
        return new RewardHistoryViewHolder(view);
    }

    public static class RewardHistoryViewHolder extends RecyclerView.ViewHolder{
        LinearLayout itemLayout;
        TextView nameText,amountText;
        ImageView statusImage,statusImage2;
        public RewardHistoryViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.reward_item_firstlay);
            nameText = itemView.findViewById(R.id.reward_item_lay_nameTxt);
            amountText = itemView.findViewById(R.id.reward_item_lay_amountTxt);
            statusImage = itemView.findViewById(R.id.reward_item_lay_statusImage);
            statusImage2 = itemView.findViewById(R.id.reward_item_lay_statusImage2);
        }
    }

    @Override
    public void onBindViewHolder(RewardHistoryAdapter.RewardHistoryViewHolder holder, int position) {
        // Visibility is set in both branches because holders are recycled. A holder first used for
        // row 0 would otherwise keep the block visible on a later row.
        if (position>0){
            holder.itemLayout.setVisibility(View.GONE);
        } else {
            holder.itemLayout.setVisibility(View.VISIBLE);
        }
        // First and last name joined by one space.
        holder.nameText.setText(items.get(position).getFirstName() + " " +items.get(position).getLastName());
        // String concatenation, so the amount shows in its string form after a dollar sign; 25
        // becomes $25.
        holder.amountText.setText("$" + items.get(position).getAmount());
        // A true status shows statusImage and false shows statusImage2, so one of the two is
        // visible per row.
        if (items.get(position).getStatus()){
           holder.statusImage.setVisibility(View.VISIBLE);
           holder.statusImage2.setVisibility(View.GONE);
        }else {
            holder.statusImage2.setVisibility(View.VISIBLE);
            holder.statusImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
