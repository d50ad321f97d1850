/*
 * Binds PaymentDetail records to client_payment_detail_item_lay rows in a RecyclerView.
 * onCreateViewHolder inflates a row, and ClientPaymentViewHolder looks up its views once.
 * onBindViewHolder then fills the row for one position in three steps: it picks a package or
 * trainer look by plan type, shows the session length in hours or minutes, and shows either a
 * free-session label or the total with its breakdown.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.model.PaymentDetail;

import de.hdodenhof.circleimageview.CircleImageView;

import org.decimal4j.util.DoubleRounder;

import java.util.List;

public class ClientPaymentDetailAdapter extends RecyclerView.Adapter<ClientPaymentDetailAdapter.ClientPaymentViewHolder> {

    /**
     * The list is kept as passed in. getItemCount and each bind read it directly, so any change to
     * it must be followed by a notify call on this adapter.
     */
    private List<PaymentDetail> payments;
    public Context context;

    public ClientPaymentDetailAdapter(Context context, List<PaymentDetail> payments) {
        this.context = context;
        this.payments = payments;
    }

    /**
     * Left to the base class, so every row has the same view type and uses one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The base default gives no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public ClientPaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.client_payment_detail_item_lay, parent, false);
        return new ClientPaymentViewHolder(v);
    }


    @Override
    public void onBindViewHolder(ClientPaymentViewHolder holder, int position) {

        holder.sessionDateTxt.setText(payments.get(position).getSessionDate());
        holder.payDateTxt.setText(payments.get(position).getPaymentDate());

        // The plan type is compared ignoring case, so "package" or "PACKAGE" also takes this
        // branch. A null plan type throws here.
        if (payments.get(position).getPlanTypeName().equalsIgnoreCase("Package")){

            holder.nameTxt.setText("Package");
            holder.planNameTxt.setVisibility(View.GONE);
            holder.planNameTxt.setText(""+payments.get(position).getPlanTypeName());
            // Any pending Glide load for a recycled row is cleared first, so an earlier trainer
            // image cannot later replace the app icon set below.
            Glide.with(context).clear(holder.profileImage);
            holder.profileImage.setImageResource(R.drawable.app_icon);

        }else {

            // user_profile shows while the thumbnail loads, and also if the load fails to produce
            // an image.
            Glide
                    .with(context)
                    .load(payments.get(position).getProfilePictureThumbnail())
                    .placeholder(R.drawable.user_profile)
                    .into(holder.profileImage);

            holder.nameTxt.setText(payments.get(position).getProfileName());
            holder.planNameTxt.setVisibility(View.VISIBLE);
            holder.planNameTxt.setText(""+payments.get(position).getPlanTypeName());

        }


        // Only exactly 60 is shown as "1 Hour". Any other value, such as 90, shows as "90 Minute",
        // and 120 is not turned into hours.
        if (payments.get(position).getSessionDuration()==60){

            holder.durationTxt.setText("1");
            holder.minuteTxt.setText("Hour");

        }else {

            holder.durationTxt.setText(payments.get(position).getSessionDuration()+"");
            holder.minuteTxt.setText("Minute");

        }

        // The null check runs first, so an absent offer value goes to the paid branch. Only an
        // offer value equal to 0 shows "Free Session" and hides the breakdown.
        if (payments.get(position).getOfferValue()!=null &&payments.get(position).getOfferValue()==0){

            holder.amountTxt.setText("Free Session");
            holder.amountDetailTxt.setVisibility(View.GONE);

        }else {

            double sessionFee = payments.get(position).getSessionAmount();


            // The breakdown is made visible again because a recycled row may have hidden it in the
            // free branch.
            holder.amountDetailTxt.setVisibility(View.VISIBLE);

            try {


                // Example: transaction fee 2.5 plus session fee 40 gives 42.5. That sum is passed
                // to DoubleRounder.round with 2 before it is shown after "$ ".
                double total = payments.get(position).getTransactionFee() + sessionFee;
                holder.amountTxt.setText("$ "+DoubleRounder.round(total, 2));

                double sessionFeee = DoubleRounder.round(sessionFee, 2);
                // Only the session fee goes through DoubleRounder.round here. The transaction fee is printed as
                // it is stored.
                holder.amountDetailTxt.setText("( Session Fee: $" + sessionFeee + " + Transaction Fee: $"+payments.get(position).getTransactionFee()+")");


            } catch (Exception e) {
                // An exception here is only printed. The amount texts then keep whatever they held
                // before this bind.
                e.printStackTrace();
            }

        }
    }


    @Override
    public int getItemCount() {
        return payments.size();
    }


    /**
     * Caches the views of one row so that binds do not repeat the findViewById lookups.
     */
    public static class ClientPaymentViewHolder extends RecyclerView.ViewHolder {


        TextView sessionDateTxt,amountTxt,payDateTxt,planNameTxt,nameTxt,durationTxt,amountDetailTxt,minuteTxt;
        CircleImageView profileImage;

        public ClientPaymentViewHolder(View view) {
            super(view);

            sessionDateTxt = view.findViewById(R.id.c_pay_session_date_txt);
            profileImage = view.findViewById(R.id.c_pay_profile);
            nameTxt = view.findViewById(R.id.c_pay_name_txt);
            durationTxt = view.findViewById(R.id.c_pay_session_duration_txt);
            amountTxt = view.findViewById(R.id.c_pay_session_amount_txt);
            payDateTxt = view.findViewById(R.id.c_pay_paydate_txt);
            planNameTxt = view.findViewById(R.id.c_pay_planname_txt);
            amountDetailTxt = view.findViewById(R.id.c_pay_session_amount_txt2);
            minuteTxt = view.findViewById(R.id.client_payment_minute_txt);

        }


    }
}
