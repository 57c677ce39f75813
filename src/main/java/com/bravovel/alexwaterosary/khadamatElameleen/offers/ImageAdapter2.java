/*
 * Binds a list of gridItemToUpload records into RecyclerView rows for three kinds of host. It
 * picks the layout, label, image and click target from the simple class name of the context:
 * MainOffersNashat, BrandsInNashat, or any other. Inside BrandsInNashat the BrandB field splits
 * the behaviour further: "t" shows second-level brand entries, and any other value shows plain
 * brands. Items whose internal flag is "t" get their image looked up as a drawable by name, while
 * the others pass the stored string to Glide. A click builds an Intent from the item's fields plus
 * the adapter's own constructor values and starts the next screen; the brand branches also finish
 * the host, so the context must be an Activity there.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.offers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

class ImageAdapter2 extends RecyclerView.Adapter<ImageAdapter2.MyViewHolder> {

    /**
     * Used to pick the branch by its class name, and also to inflate views, resolve resources,
     * load images and start activities; the brand branches cast it to Activity to finish it.
     */
    private final Context Mcontext;
    // the data shown in the recyclerView
    private final ArrayList<gridItemToUpload> birdList;
    /**
     * Compared with "t" in the BrandsInNashat branches of both the layout choice and the binding,
     * so it must be non-null whenever the context is BrandsInNashat; the two-argument constructor
     * leaves it null.
     */
    private String BrandB;
    /**
     * These values are never shown in a row; they are only copied into click extras, so the next
     * screen receives the screen state the adapter was built with.
     */
    private String image;
    private String selectedNashat;
    private String internal;
    /**
     * Set only by the ten-argument constructor and null otherwise; it is forwarded as the "from"
     * extra in the fallback branch.
     */
    private String from;
    /**
     * Like from, set only by the ten-argument constructor and 0 otherwise; it is forwarded as
     * "cSnTwo".
     */
    private int snTwo;
    private int snOne;
    private int startingPosition;

    // constructor to initialize the context and list
    public ImageAdapter2(Context context, ArrayList<gridItemToUpload> list) {
        // Leaves BrandB and every forwarded value at null or 0. This suits a MainOffersNashat
        // host, because that branch reads none of them and its layout test short-circuits before
        // BrandB.
        this.Mcontext = context;
        this.birdList = list;
    }

    // again constructor to initialize  the context , list , BarndB (t or f)
    public ImageAdapter2(Context context, ArrayList<gridItemToUpload> list, String BrandB) {
        this.birdList = list;
        this.Mcontext = context;
        this.BrandB = BrandB;

    }

    // again constructor to initialize  the context , list , BarndB (t or f) , other string to send to next activity
    public ImageAdapter2(Context context, ArrayList<gridItemToUpload> list, String BrandB, String image, String selectedNashat,
                         String internal,int SN, int SNTwo, String brandNames, int StartingPosition) {
        // The parameter SN becomes snOne, SNTwo becomes snTwo, and brandNames becomes from.
        this.birdList = list;
        this.Mcontext = context;
        this.BrandB = BrandB;
        this.image = image;
        this.selectedNashat = selectedNashat;
        this.from = brandNames;
        this.internal = internal;
        this.snTwo=SNTwo;
        this.snOne=SN;
        this.startingPosition=StartingPosition;
    }

    // again constructor to initialize  the context , list , BarndB (t or f) , other string to send to next activity
    public ImageAdapter2(Context context, ArrayList<gridItemToUpload> list, String BrandB, String image, String selectedNashat,
                         String internal,int SN, int StartingPosition) {
        // Same as the ten-argument form without SNTwo and brandNames, so snTwo stays 0 and from
        // stays null.
        this.birdList = list;
        this.Mcontext = context;
        this.BrandB = BrandB;
        this.image = image;
        this.selectedNashat = selectedNashat;
        this.internal = internal;
        this.startingPosition=StartingPosition;
        this.snOne=SN;

    }

    // to initialize the view that hold to view
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView imageView;

        /**
         * Looks up the label and the image once per inflated view. Both item layouts need views
         * with these ids; otherwise a field stays null and binding falls into the catch.
         */
        MyViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.textView);
            imageView = v.findViewById(R.id.imageView);
        }

        public void onClick(View view) {

        }
    }


    // inflate the item layout depending on the calling activity
    @Override
    public ImageAdapter2.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        // Example: a BrandsInNashat context with BrandB "t" gets grid_view_items_main, like the
        // main screen. BrandsInNashat with any other BrandB, and every other context, get
        // grid_view_items.
        if (Mcontext.getClass().getSimpleName().equals("MainOffersNashat"))v = LayoutInflater.from(Mcontext).inflate(R.layout.grid_view_items_main, parent, false);
        else if (Mcontext.getClass().getSimpleName().equals("BrandsInNashat") && BrandB.equals("t"))v = LayoutInflater.from(Mcontext).inflate(R.layout.grid_view_items_main, parent, false);
        else v = LayoutInflater.from(Mcontext).inflate(R.layout.grid_view_items, parent, false);

        return new ImageAdapter2.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so that the click listeners below can capture the item bound to this row.
        final gridItemToUpload MyExamsData = birdList.get(position);

        // Any exception while binding is only logged. That can leave the row with a cleared label,
        // no image and no click listener.
        try {
            // Holders are recycled, so the previous row's listener, label and pending Glide
            // request are cleared first. Without this, a slow image load could land in a row that
            // now shows another item.
            holder.itemView.setOnClickListener(null);
            holder.textView.setText(null);
            Glide.with(Mcontext).clear(holder.imageView);

            // Here we call thw image , name depends on coming from.
            if (Mcontext.getClass().getSimpleName().equals("MainOffersNashat"))holder.textView.setText(MyExamsData.getNashat());
            else if (Mcontext.getClass().getSimpleName().equals("BrandsInNashat") && BrandB.equals("t"))holder.textView.setText(MyExamsData.getBrandBTxt());
            else holder.textView.setText(MyExamsData.getBrandName());

            // Main-screen rows take their label and image from the nashat fields, and a click
            // opens BrandsInNashat for that entry.
            if (Mcontext.getClass().getSimpleName().equals("MainOffersNashat")) {
                holder.textView.setText(MyExamsData.getNashat());
                // An internal value of "t" means the image string is a drawable name;
                // getIdentifier returns 0 when no drawable has that name. A fixed sentinel string
                // stands for no image and maps to drawable/white.
                if (MyExamsData.getInternal().equals("t")) {
                    if (MyExamsData.getNashatImage().equals("لايوجد")) {
                        String uri = "drawable/white";
                        int imageResource = Mcontext.getResources().getIdentifier(uri, null, Mcontext.getPackageName());
                        holder.imageView.setImageResource(imageResource);
                    } else {
                        String uri = "drawable/" + MyExamsData.getNashatImage();
                        int imageResource = Mcontext.getResources().getIdentifier(uri, null, Mcontext.getPackageName());
                        // Loaded through Glide with disk and memory caching turned off, showing
                        // the codeGray colour until the drawable is ready.
                        Glide.with(Mcontext).load(imageResource).placeholder(R.color.codeGray).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imageView);
                    }
                } else {
                    // Items that are not internal hand the stored string straight to Glide, which
                    // takes it as a URI or path.
                    Glide.with(Mcontext).load(MyExamsData.getNashatImage()).into(holder.imageView);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The extras come only from the clicked item, so the adapter's own fields
                        // play no part on this screen.
                        Intent intent = new Intent(Mcontext, BrandsInNashat.class);
                        intent.putExtra("image", MyExamsData.getNashatImage());
                        intent.putExtra("name", MyExamsData.getNashat());
                        intent.putExtra("BrandB", MyExamsData.getBrandB());
                        intent.putExtra("internal", MyExamsData.getInternal());
                        intent.putExtra("snOne", MyExamsData.getSnOne());
                        Mcontext.startActivity(intent);
                    }
                });
            } else if (Mcontext.getClass().getSimpleName().equals("BrandsInNashat")) {
                // With BrandB "t" the row shows the second-level image and getBrandBTxt, and a
                // click goes to BrandLevelB with the item's snOne and snTwo. Otherwise plain
                // brands use getBrandImage and getBrandName.
                if (BrandB.equals("t")) {
                    if (MyExamsData.getInternal().equals("t")) {
                        if (MyExamsData.getBrandBImage().equals("لايوجد")) {
                            String uri = "drawable/white";
                            int imageResource = Mcontext.getResources().getIdentifier(uri, null, Mcontext.getPackageName());
                            holder.imageView.setImageResource(imageResource);
                        } else {
                            String uri = "drawable/" + MyExamsData.getBrandBImage();
                            int imageResource = Mcontext.getResources().getIdentifier(uri, null, Mcontext.getPackageName());
                            Glide.with(Mcontext).load(imageResource).placeholder(R.color.codeGray).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imageView);
                        }
                    } else {
                        Glide.with(Mcontext).load(MyExamsData.getBrandBImage()).into(holder.imageView);
                    }
                    holder.textView.setText(MyExamsData.getBrandBTxt());
                } else {
                    if (MyExamsData.getInternal().equals("t")) {
                        if (MyExamsData.getBrandImage().equals("لايوجد")) {
                            String uri = "drawable/white";
                            int imageResource = Mcontext.getResources().getIdentifier(uri, null, Mcontext.getPackageName());
                            holder.imageView.setImageResource(imageResource);
                        } else {
                            String uri = "drawable/" + MyExamsData.getBrandImage();
                            int imageResource = Mcontext.getResources().getIdentifier(uri, null, Mcontext.getPackageName());
                            Glide.with(Mcontext).load(imageResource).placeholder(R.color.codeGray).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imageView);
                        }
                    } else {
                        Glide.with(Mcontext).load(MyExamsData.getBrandImage()).into(holder.imageView);
                    }
                    holder.textView.setText(MyExamsData.getBrandName());
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (BrandB.equals("t")) {
                            Intent intent = new Intent(Mcontext, BrandLevelB.class);
                            intent.putExtra("internal", MyExamsData.getInternal());
                            intent.putExtra("image", MyExamsData.getBrandBImage());
                            intent.putExtra("name", MyExamsData.getBrandBTxt());
                            intent.putExtra("BrandB", MyExamsData.getBrandB());
                            intent.putExtra("snOne", MyExamsData.getSnOne());
                            intent.putExtra("SnTwo", MyExamsData.getSnTwo());
                            Mcontext.startActivity(intent);
                        } else {
                            // The target gets the brand's details plus the adapter's own screen
                            // values under keys ending in 3, "from" fixed to "aa", and the row
                            // position. The host is then finished, which needs the context to be
                            // an Activity for the cast.
                            Intent intent = new Intent(Mcontext, SelectedBrandActivity.class);
                            intent.putExtra("internal", MyExamsData.getInternal());
                            intent.putExtra("image1", MyExamsData.getBrandImage());
                            intent.putExtra("brandName", MyExamsData.getBrandName());
                            intent.putExtra("discount", MyExamsData.getDiscount());
                            intent.putExtra("address", MyExamsData.getAddress());
                            intent.putExtra("tel", MyExamsData.getTel());
                            intent.putExtra("from", "aa");
                            intent.putExtra("image3", ImageAdapter2.this.image);
                            intent.putExtra("name3", selectedNashat);
                            intent.putExtra("BrandB3", BrandB);
                            intent.putExtra("internal3", internal);
                            intent.putExtra("snOne3",snOne);
                            // This is the position captured when the row was bound, not one read
                            // again at click time.
                            intent.putExtra("position", position);
                            Mcontext.startActivity(intent);
                            ((Activity) Mcontext).finish();
                        }
                    }
                });
            } else {

                // Fallback for any other host: the same drawable-or-Glide rule on getBrandImage.
                // Each lookup has its own try, so a failure is logged and the click listener below
                // is still set.
                if (MyExamsData.getInternal().equals("t")) {
                    if (MyExamsData.getBrandImage().equals("لايوجد")) {
                        String uri = "drawable/white";
                        try {
                            int imageResource = Mcontext.getResources().getIdentifier(uri, null, Mcontext.getPackageName());
                            holder.imageView.setImageResource(imageResource);
                        } catch (Exception e) {
                            Log.e("tarekEx", "" + e);
                        }
                    } else {
                        String uri = "drawable/" + MyExamsData.getBrandImage();
                        try {
                            int imageResource = Mcontext.getResources().getIdentifier(uri, null, Mcontext.getPackageName());
                            Glide.with(Mcontext).load(imageResource).placeholder(R.color.codeGray).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.imageView);
                        } catch (Exception e) {
                            Log.e("tarekEx", "" + e);
                        }
                    }
                } else {
                    Glide.with(Mcontext).load(MyExamsData.getBrandImage()).into(holder.imageView);
                }


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the BrandsInNashat branch, this sends the adapter's fields under
                        // keys starting with c, together with from and snTwo, which only this
                        // branch sends.
                        Intent intent = new Intent(Mcontext, SelectedBrandActivity.class);
                        intent.putExtra("internal", MyExamsData.getInternal());
                        intent.putExtra("image1", MyExamsData.getBrandImage());
                        intent.putExtra("brandName", MyExamsData.getBrandName());
                        intent.putExtra("discount", MyExamsData.getDiscount());
                        intent.putExtra("address", MyExamsData.getAddress());
                        intent.putExtra("tel", MyExamsData.getTel());
                        intent.putExtra("cinternal", internal);
                        intent.putExtra("cimage", image);
                        intent.putExtra("cname", selectedNashat);
                        intent.putExtra("cBrandB", BrandB);
                        intent.putExtra("csnOne", snOne);
                        intent.putExtra("cSnTwo", snTwo);
                        intent.putExtra("from", from);
                        intent.putExtra("position", position);
                        Mcontext.startActivity(intent);
                        ((Activity) Mcontext).finish();
                    }
                });
            }


        } catch (Exception e) {
            Log.e("tarekEx", "" + e);
        }
    }

    @Override
    public int getItemCount() {
        // Sized from the list the caller passed in. That list is held, not copied, so the caller's
        // later changes show here once the adapter is notified.
        return birdList.size();
    }
}
