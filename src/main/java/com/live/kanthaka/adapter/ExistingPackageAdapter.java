/*
 * Shows a client's active packages in a RecyclerView, one existingpckg_item_lay card per
 * ActiveChallenge. Each bind reformats the created and expiry dates, fills the session counts and
 * duration, labels the package virtual or in person, and attaches an ExistingPackageClickListener.
 * That listener reads packages, context and activity from this adapter to open the session setup
 * screen for the tapped card.
 */
package com.live.kanthaka.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.ActiveChallenge;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ExistingPackageAdapter extends RecyclerView.Adapter<ExistingPackageAdapter.ExistingPackageViewHolder> {

    List<ActiveChallenge> packages;
    public Context context;
    /**
     * ExistingPackageClickListener uses this to set the slide transition after starting the next
     * screen.
     */
    public Activity activity;

    public ExistingPackageAdapter(Context context, List<ActiveChallenge> packages, Activity activity) {
        this.context = context;
        this.packages = packages;
        this.activity=activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public ExistingPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.existingpckg_item_lay, parent, false);
        ExistingPackageViewHolder tvh = new ExistingPackageViewHolder(v);

        return tvh;
    }

    @Override
    public void onBindViewHolder(ExistingPackageViewHolder holder, int position) {

        try{

            // New formatters are made on each bind. They use the device's default locale, so month
            // names follow it.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy");
            final SimpleDateFormat output = new SimpleDateFormat("yyyy-MM-dd");

            // A value in yyyy-MM-dd form is parsed, then printed as day, short month name and
            // year. Text after the date part is ignored by parse, so a value that carries a time
            // still parses.
            Date d1 = output.parse(packages.get(position).getCreatedDate());
            String formats = simpleDateFormat.format(d1);
            holder.startDateTxt.setText(formats);

            Date d2 = output.parse(packages.get(position).getExpiryDate());
            String formatsEx = simpleDateFormat.format(d2);
            holder.expiryDateTxt.setText(formatsEx);

        }catch (ParseException e){
            e.printStackTrace();
        }

        // The counts are turned into strings with +"" so that setText receives text, not an int
        // resource id.
        holder.remainingSessionsTxt.setText(packages.get(position).getRemainingSessionCount()+"");
        holder.durationTxt.setText(packages.get(position).getSessionDuration()+"");
        holder.totalSessionsTxt.setText(packages.get(position).getSessionCounts()+"");
        holder.bookedSessionsTxt.setText(packages.get(position).getBookedSessions()+"");


        // Any type other than "Virtual", ignoring case, is labeled "InPerson Package". A null type
        // throws here.
        if (packages.get(position).getSessionType().equalsIgnoreCase("Virtual")){

            holder.packageTypeTxt.setText("Virtual Package");

        }else {

            holder.packageTypeTxt.setText("InPerson Package");

        }


        // The position is fixed at bind time. The listener reads the package at that index when
        // the card is tapped.
        holder.card.setOnClickListener(new ExistingPackageClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return packages.size();
    }


    public static class ExistingPackageViewHolder extends RecyclerView.ViewHolder {

        private TextView startDateTxt,remainingSessionsTxt,durationTxt,totalSessionsTxt,bookedSessionsTxt,packageTypeTxt,expiryDateTxt;
        private CardView card;

        public ExistingPackageViewHolder(View view) {
            super(view);

            card = view.findViewById(R.id.existing_card);
            startDateTxt = view.findViewById(R.id.exitPkg_sdateTxt);
            remainingSessionsTxt = view.findViewById(R.id.exitPkg_remaning_sessionTxt);
            durationTxt = view.findViewById(R.id.exitPkg_sdurationTxt);
            totalSessionsTxt = view.findViewById(R.id.exitPkg_total_sessionTxt);
            bookedSessionsTxt = view.findViewById(R.id.exitPkg_booked_sessionTxt);
            packageTypeTxt = view.findViewById(R.id.pTypeTxt);
            expiryDateTxt = view.findViewById(R.id.exDateTxt);


        }
    }
}
