/*
 * Binds a list of TrainerDetails into one row layout per entry for a RecyclerView, showing each
 * trainer's full name, training types and thumbnail photo. The last entry gets special handling:
 * when its first name is empty, it is treated as a marker row that shows a load-more button
 * instead of trainer data. Every row uses the same ItemViewHolder. Taps on the photo or on the
 * load-more button go to listener objects built with this adapter and the row position.
 */
package com.live.kanthaka.discreateScrollvVew;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DescreateScrollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private LayoutInflater inflater;
    /**
     * The list is public and held by reference, so changes made through it show up the next time
     * rows are counted or bound.
     */
    public List<TrainerDetails> trainers;
    /**
     * Holds only the most recently inflated row; each onCreateViewHolder call replaces it.
     */
    View itemView;
    OnItemClickListener listener;

    public DescreateScrollAdapter(Context context, List<TrainerDetails> trainers, OnItemClickListener listener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.trainers = trainers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return trainers.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        Log.e("detail_size", trainers.size() + "");
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Each branch below sets the visibility of both mainLayout and loadMoreLayout because
        // holders are recycled and would otherwise keep the state of the row they showed before.
        if (position == trainers.size() - 1) {
            // A last item without a first name stands for the "load more" row
            if (trainers.get(position).getFirstName().equalsIgnoreCase("")) {
                // The button shows only when the list holds more than nine entries, the marker
                // included; with 10 entries it is visible, but with 5 the row is left blank
                // because mainLayout is hidden too.
                if (trainers.size() > 9) {
                    itemHolder.loadMoreLayout.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.loadMoreLayout.setVisibility(View.GONE);
                }
                itemHolder.mainLayout.setVisibility(View.GONE);
            } else {
                itemHolder.loadMoreLayout.setVisibility(View.GONE);
                itemHolder.mainLayout.setVisibility(View.VISIBLE);
                itemHolder.nameText.setText(trainers.get(position).getFirstName() + " " + trainers.get(position).getLastName());
                itemHolder.typeText.setText(trainers.get(position).getTrainingTypes());
                Glide.with(context).load(trainers.get(position).getProfilePictureThumbnail())
                        .placeholder(R.drawable.user_profile)
                        .into(itemHolder.profileImage);
                // The last real trainer gets LastProfileClickListener, while earlier rows get
                // ProfileClickListener.
                itemHolder.profileImage.setOnClickListener(new LastProfileClickListener(this, position));
            }
        } else {
            itemHolder.loadMoreLayout.setVisibility(View.GONE);
            itemHolder.mainLayout.setVisibility(View.VISIBLE);
            if (position < trainers.size() - 1) {
                itemHolder.nameText.setText(trainers.get(position).getFirstName() + " " + trainers.get(position).getLastName());
                itemHolder.typeText.setText(trainers.get(position).getTrainingTypes());
                Glide.with(context).load(trainers.get(position).getProfilePictureThumbnail())
                        .placeholder(R.drawable.user_profile)
                        .into(itemHolder.profileImage);
                itemHolder.profileImage.setOnClickListener(new ProfileClickListener(this, position));
            }
        }

        // Attached on every row, but the button can only be reached where loadMoreLayout is
        // visible.
        itemHolder.loadMoreButton.setOnClickListener(new LoadMoreClickListener(this, position));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = inflater.inflate(R.layout.descrate_scrollview_item_lay, parent, false);
        return new ItemViewHolder(itemView);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        CircleImageView profileImage;
        TextView nameText, typeText;
        LinearLayout mainLayout;
        RelativeLayout loadMoreLayout;
        Button loadMoreButton;

        public ItemViewHolder(View view) {
            super(view);
            profileImage = view.findViewById(R.id.descreate_profile_imageview);
            nameText = view.findViewById(R.id.descreate_nameTxt);
            typeText = view.findViewById(R.id.descreate_tTypeTxt);
            mainLayout = view.findViewById(R.id.main_lay);
            loadMoreLayout = view.findViewById(R.id.load_more_lay);
            loadMoreButton = view.findViewById(R.id.load_more_btn);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
