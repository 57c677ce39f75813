/*
 * Shows a list of search results as rows in a RecyclerView, one row per searchItemsList record,
 * inflated from the search_item layout. Each bind builds labeled text for the nashat and brand
 * name, discount, telephone and address fields, and loads the row image with Glide. The image
 * comes either from a drawable bundled in the app, found by name, or straight from the stored
 * string. When no image is set, a plain placeholder is shown instead. The adapter keeps the list
 * reference it was given and reads it on every bind and count.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class searchAdapter extends RecyclerView.Adapter<searchAdapter.MyViewHolder> {

    private final Context MyContext;
    /**
     * Held as passed in, not copied; getItemCount and onBindViewHolder both read it directly.
     */
    private final List<searchItemsList> SearchItem;

    public searchAdapter(Context MyContext, List<searchItemsList> SearchItem) {
        this.MyContext = MyContext;
        this.SearchItem = SearchItem;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        View view = LayoutInflater.from(MyContext).inflate(R.layout.search_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        searchItemsList MySearchItemData = SearchItem.get(position);
        String results;

        // When brandb is "t", brandbtext is added after "..". For example, nashat "A" and
        // brandbtext "B" give "النشاط: A..B".
        if (MySearchItemData.getBrandb().equals("t")) {
            results = "النشاط: " + MySearchItemData.getNashat() + ".." + MySearchItemData.getBrandbtext() + "\nإسم التعاقد:\n" + MySearchItemData.getBrandName();
        } else {
            results = "النشاط: " + MySearchItemData.getNashat() + "\nإسم التعاقد:\n" + MySearchItemData.getBrandName();
        }
        myViewHolder.nashatBrandNames.setText(results);

        results = "التخصص :\n" + MySearchItemData.getDiscount();
        myViewHolder.discountName.setText(results);

        results = "تليفون: \n" + MySearchItemData.getTel();
        myViewHolder.telTxt.setText(results);

        // Null, "default", empty and the "لايوجد" value all count as no image and fall through to
        // the placeholder branch.
        if (MySearchItemData.getBrandImage() != null && !MySearchItemData.getBrandImage().equals("default") && !MySearchItemData.getBrandImage().equals("") && !MySearchItemData.getBrandImage().equals("لايوجد")) {
            if (MySearchItemData.getInternal().equals("t")) {
                // Image bundled in the app, looked up by drawable name
                String uri = "drawable/" + MySearchItemData.getBrandImage();
                // getIdentifier returns 0 when no drawable has that name.
                int imageResource = MyContext.getResources().getIdentifier(uri, null, MyContext.getPackageName());
                // Disk and memory caching are both off, so every bind loads the drawable again.
                RequestBuilder rB = Glide.with(MyContext).load(imageResource)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                rB.into(myViewHolder.profile_image);
            } else {
                Glide.with(MyContext).load(MySearchItemData.getBrandImage()).into(myViewHolder.profile_image);
            }
        } else {
            // Clearing cancels any pending Glide load into this recycled view, so a request from
            // an earlier row cannot later replace the placeholder.
            Glide.with(MyContext).clear(myViewHolder.profile_image);
            myViewHolder.profile_image.setImageResource(R.drawable.white);
        }

        results = "المكان: \n" + MySearchItemData.getAddress();
        myViewHolder.Address_txt.setText(results);
    }

    @Override
    public int getItemCount() {
        return SearchItem.size();
    }

    /**
     * Looks up the five child views once per row view, so binds do not search the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView nashatBrandNames;
        private final ImageView profile_image;
        private final TextView discountName;
        private final TextView telTxt;
        private final TextView Address_txt;

        MyViewHolder(View itemView) {
            super(itemView);
            nashatBrandNames = itemView.findViewById(R.id.nashat_brand_names);
            profile_image = itemView.findViewById(R.id.profile_image);
            discountName = itemView.findViewById(R.id.discount_name);
            telTxt = itemView.findViewById(R.id.tel_txt);
            Address_txt = itemView.findViewById(R.id.address_txt);
        }
    }
}
