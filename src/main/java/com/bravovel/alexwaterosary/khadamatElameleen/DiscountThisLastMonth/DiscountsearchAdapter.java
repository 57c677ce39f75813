/*
 * Binds the filtered listing items from DiscountMain to grid cells and opens a detail screen on
 * tap. onBindViewHolder writes the brand name into the cell, hides the discount, address and phone
 * views, and loads the image. It also attaches a click listener that packs prefixed texts and
 * image details into an intent for SelectedDiscountActivity.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.DiscountThisLastMonth;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.khadamatElameleen.search.searchItemsList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class DiscountsearchAdapter extends RecyclerView.Adapter<DiscountsearchAdapter.MyViewHolder> {

    private final Context MyContext;
    /**
     * The list passed in, held by reference; DiscountMain hands over its reversed MySearchItems.
     */
    private final ArrayList<searchItemsList> SearchItem;

    public DiscountsearchAdapter(Context MyContext, ArrayList<searchItemsList> SearchItem) {
        this.MyContext = MyContext;
        this.SearchItem = SearchItem;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MyContext).inflate(R.layout.search_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        final searchItemsList MySearchItemData = SearchItem.get(position);

        myViewHolder.nashatBrandNames.setText(MySearchItemData.getBrandName());
        // Summary text used only as the detail screen's brandName extra; the cell itself shows
        // just the brand name. A brand-B flag of "t" appends the brand-B text after getNashat's
        // value with "..", and any other value leaves it out.
        String x;
        if (MySearchItemData.getBrandb().equals("t"))
            x = "النشاط: " + MySearchItemData.getNashat() + ".." + MySearchItemData.getBrandbtext() + "\nإسم التعاقد:\n" + MySearchItemData.getBrandName();
        else
            x = "النشاط: " + MySearchItemData.getNashat() + "\nإسم التعاقد:\n" + MySearchItemData.getBrandName();
        // The listener captures this bind's position and item. The detail screen receives only
        // prefixed strings, the image value, the position and the internal flag, not the item
        // itself.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<searchItemsList> SelectedSearchItem = new ArrayList<>();
                SelectedSearchItem.add(SearchItem.get(position));
                Intent intent = new Intent(MyContext, SelectedDiscountActivity.class);

                intent.putExtra("brandName", x);
                intent.putExtra("discount", "التخصص :\n" + MySearchItemData.getDiscount());
                intent.putExtra("tel", "تليفون: \n" + MySearchItemData.getTel());
                intent.putExtra("address", "المكان: \n" + MySearchItemData.getAddress());

                intent.putExtra("image1", MySearchItemData.getBrandImage());
                intent.putExtra("position", position);
                intent.putExtra("internal", MySearchItemData.getInternal());

                MyContext.startActivity(intent);
            }
        });

        // Hidden in the grid cell; SelectedDiscountActivity shows these details instead.
        myViewHolder.discountName.setVisibility(View.GONE);
        myViewHolder.Address_txt.setVisibility(View.GONE);
        myViewHolder.telTxt.setVisibility(View.GONE);
        //showing imageView
        if (MySearchItemData.getBrandImage() == null || MySearchItemData.getBrandImage().equals("default") || MySearchItemData.getBrandImage().equals("") || MySearchItemData.getBrandImage().equals("لايوجد")) {
            // Null, "default", empty and the Arabic placeholder value all count as no image.
            // Clearing first stops a request started for a recycled cell from later replacing the
            // blank drawable.
            Glide.with(MyContext).clear(myViewHolder.profile_image);
            myViewHolder.profile_image.setImageResource(R.drawable.white);

        } else {
            if (MySearchItemData.getInternal().equals("t")) {
                //internal
                String mDrawableName = "drawable/" + MySearchItemData.getBrandImage();
                int resID = MyContext.getResources().getIdentifier(mDrawableName, null, MyContext.getPackageName());

                RequestBuilder<Drawable> requestBuilder = Glide.with(MyContext).load(resID);
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .into(myViewHolder.profile_image);
            } else {
                //external
                Glide.with(MyContext)
                        .load(MySearchItemData.getBrandImage())
                        .into(myViewHolder.profile_image);
            }
        }
    }

    @Override
    public int getItemCount() {
        return SearchItem.size();
    }

    /**
     * Finds the five views once per inflated search_item cell so each bind reuses them.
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
