/*
 * Lists client names with a single-choice check mark. The adapter keeps the chosen row in
 * selectedPosition, and each holder compares that value with its own adapter position during bind
 * to show or hide the mark. The row click listener updates the selection and informs a
 * ClientSelectionListener.
 */
package com.live.kanthaka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.kanthaka.R;

import java.util.List;

public class ClientSelectionAdapter extends RecyclerView.Adapter<ClientSelectionAdapter.SingleViewHolder> {
    private Context context;
    private List<String> names;
    ClientSelectionListener listener;
    /**
     * -1 means no row is chosen yet, which hides every check mark.
     */
    int selectedPosition = -1;

    public ClientSelectionAdapter(Context context, List<String> names, ClientSelectionListener listener) {
        this.context = context;
        this.names = names;
        this.listener = listener;

    }
    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public SingleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_view, parent, false);
        return new SingleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SingleViewHolder holder, final int position) {
        holder.bind(names.get(position),position);
    }

    /**
     * An inner class rather than static, so bind can read the adapter's selectedPosition directly.
     */
    class SingleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.containTxt)
        TextView containTxt;
        @BindView(R.id.checkImage)
        ImageView checkImage;
        final ClientSelectionAdapter adapter = ClientSelectionAdapter.this;

        SingleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        void bind(String name,int position){

            // Every branch sets visibility explicitly because a recycled holder may still show the
            // mark from its previous row. With selectedPosition 2, only the row at adapter
            // position 2 shows it.
            if (selectedPosition == -1) {
                checkImage.setVisibility(View.GONE);
            } else {
                if (selectedPosition == getAdapterPosition()) {
                    checkImage.setVisibility(View.VISIBLE);
                }else {
                    checkImage.setVisibility(View.GONE);
                }
            }


            containTxt.setText(name);

            // Reports the position captured at bind time and moves the check mark to this row.
            itemView.setOnClickListener(new ClientSelectionClickListener(this, position));

        }
    }

    public interface ClientSelectionListener{
        void onClientSelected(int selectedPosition);

    }
}
