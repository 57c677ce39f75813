/*
 * A RecyclerView adapter that shows a list of estmara records as cards. setList swaps in a new
 * list and a manager flag, then redraws every row. Binding a row fills its text fields, formats
 * the creation and answer dates, builds one status text from the requested actions and the result,
 * and wires three clicks. The image button loads the record's picture into a full-size view that
 * replaces the card, and the cancel image swaps them back. Tapping the record number opens one of
 * two screens, chosen by the manager flag. The Context saved when rows are created is used for
 * Glide, toasts and starting those screens.
 */
package com.bravovel.alexwaterosary.manegement.managerOsary.reports;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.imagesUi.MyTouchImageView;
import com.bravovel.alexwaterosary.manegement.managerOsary.reports.byestmaranumber.ReportSearchByEstmaraNumber;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel.estalamatTahweel;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ReportSearchAdapter extends RecyclerView.Adapter<ReportSearchAdapter.ReportSearchHolder> {

    /**
     * Starts empty so getItemCount returns 0 until setList is called.
     */
    private List<estmara> moviesList = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bound click can use it.
     */
    private Context MyContext;
    private Boolean inFullScreen = false;
    /**
     * Exactly "F" sends a number tap to the estalamatTahweel screen; any other value sends it to
     * ReportSearchByEstmaraNumber.
     */
    private String isManager = "F";

    public ReportSearchAdapter() {

    }

    @Override
    public ReportSearchAdapter.ReportSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyContext = parent.getContext();
        return new ReportSearchAdapter.ReportSearchHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.report_estmara_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ReportSearchHolder holder, final int positions) {
        //for model make it false on begin
        inFullScreen = false;
        holder.selected_image.setVisibility(View.GONE);
        holder.card_view_main_talab.setVisibility(View.VISIBLE);

        holder.talab_num.setText(moviesList.get(positions).getTalabId());
        holder.employee_names.setText(moviesList.get(positions).getEmpName());
        holder.employee_id.setText(moviesList.get(positions).getEmpID());
        holder.mostafeed_name.setText(moviesList.get(positions).getMostafeedName());
        holder.mostafeed_sefa.setText(moviesList.get(positions).getMostafeedSefa());
        holder.show_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toasts("برجاء الانتظار");
                // Both disk and memory caching are off, so every tap fetches the image again from
                // its link.
                Glide.with(Objects.requireNonNull(MyContext)).load(moviesList.get(positions).getImageLink())
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.selected_image);
                holder.selected_image.setVisibility(View.VISIBLE);

                inFullScreen = true;


                holder.card_view_main_talab.setVisibility(View.GONE);

            }
        });
        holder.talab_type.setText(moviesList.get(positions).getTalab());
        holder.geha_name.setText(moviesList.get(positions).getGehaName());
        holder.nesba_tahamol.setText(moviesList.get(positions).getNesab());

        // The creation date has no guard, so a record must carry one; only the answer date below
        // may be missing.
        Date dateCreate = moviesList.get(positions).getCreatedDate().toDate();

        // This placeholder stays when the finished date is absent or its conversion throws, since
        // the catch leaves it untouched.
        String AnswerDate = "لم تتم الموافقة";
        try {
            Date dateAnswer = moviesList.get(positions).getFinishedDate().toDate();
            // The answer time uses a 12-hour clock with a marker and the creation time below a
            // 24-hour clock, so 14:05 shows as "02:05 PM" here but "14:05" there.
            AnswerDate = new SimpleDateFormat("yyyy-MM-dd    hh:mm a").format(dateAnswer);
        } catch (Exception e) {

        }

        String CreateDate = new SimpleDateFormat("yyyy-MM-dd    HH:mm").format(dateCreate);

        holder.talab_date_txt.setText(CreateDate);
        holder.mofka_date_txt.setText(AnswerDate);


        // The status text is built in steps: the requested actions appear first, with a heading,
        // only when non-empty; then either a not-yet-closed note or the result is appended.
        String tempActionsRequestString = moviesList.get(positions).getActionsRequest();
        String tempRaad = "";
        if (!tempActionsRequestString.equals("")) {
            tempRaad = "التحويلات التي طلبها الموظف" + "\n" + tempActionsRequestString + "\n";
        }

        if (!moviesList.get(positions).getFinished()) {

            tempRaad = tempRaad + "\n" + "الرد" + "لم يتم تقفيل الاستمارة بعد";

        } else {
            // Only an exact match with this rejection string takes the rejection branch, which
            // adds the reason; any other result is shown as the list of approved actions.
            if (moviesList.get(positions).getActionsForResult().equals("تم الرفض")) {
                tempRaad = tempRaad + moviesList.get(positions).getActionsForResult() + "\n" +
                        "سبب الرفض: " +
                        moviesList.get(positions).getAnswerForRequest();
            } else {
                tempRaad = tempRaad + "تم الموافقة علي التحويلات التالية: " + "\n" + moviesList.get(positions).getActionsForResult();
            }
        }

        holder.actions_request_answer_data.setText(tempRaad);

        // The raw notes are set first so an empty value clears recycled text; a non-empty value is
        // then replaced by a labelled version.
        holder.notes.setText(moviesList.get(positions).getNotes());
        if (!moviesList.get(positions).getNotes().equals("")) {
            String tempNotes = "ملاحظات الموظف:  " + moviesList.get(positions).getNotes();
            holder.notes.setText(tempNotes);
        }


        if (!moviesList.get(positions).getImageLink().equals("")) {

        } else {

        }

        holder.cancel_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.selected_image.setVisibility(View.GONE);
                inFullScreen = false;


                holder.card_view_main_talab.setVisibility(View.VISIBLE);


            }
        });

        // The number is read back from the TextView, which holds getTalabId from binding. The two
        // targets expect different extra keys ("TalabId" with "ismanager", or "talabId" with
        // "isMaash"), so each key must match its receiving screen.
        holder.talab_num.setOnClickListener(view -> {
            Log.e("asasa", "onBindViewHolder:" + isManager);
            if (isManager.equals("F")) {
                Intent intent = new Intent(MyContext, estalamatTahweel.class);
                intent.putExtra("TalabId", holder.talab_num.getText().toString());
                intent.putExtra("ismanager", "f");
                MyContext.startActivity(intent);
            } else {
                Intent intent = new Intent(MyContext, ReportSearchByEstmaraNumber.class);
                intent.putExtra("talabId", holder.talab_num.getText().toString());
                intent.putExtra("isMaash", moviesList.get(positions).getIsMaash());
                Log.e("asas", "onBindViewHolder:" + moviesList.get(positions).getIsMaash());
                MyContext.startActivity(intent);
            }
        });

    }

    //Toast function
    private void Toasts(String msg) {

        // Uses the Context saved in onCreateViewHolder, so it is called only from click handlers,
        // after rows exist.
        Toast toast = Toast.makeText(MyContext, msg, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Falls back to 0 and logs if size() throws, for example after setList was given null.
     */
    @Override
    public int getItemCount() {
        int x = 0;
        try {

            x = moviesList.size();

        } catch (Exception e) {
            Log.e("zxzx", "ReportSearchAdapter " + e);
        }
        return x;
    }

    /**
     * Keeps the caller's list reference itself, so later changes the caller makes to that list
     * show up at the next bind. notifyDataSetChanged rebinds every visible row with the new flag.
     */
    public void setList(List<estmara> moviesList, String isManager) {
        this.moviesList = moviesList;
        this.isManager = isManager;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per holder, so binding only sets values; the record number
     * lives in the view with id estmara_num.
     */
    public class ReportSearchHolder extends RecyclerView.ViewHolder {

        ImageView cancel_image;
        CardView card_view_main_talab;
        TextView talab_num;
        TextView employee_names;
        TextView employee_id;
        TextView mostafeed_name;
        TextView mostafeed_sefa;
        MyTouchImageView selected_image;
        TextView talab_type;
        TextView geha_name;
        TextView nesba_tahamol;
        TextView talab_date_txt;
        TextView mofka_date_txt;
        TextView notes;
        TextView actions_request_answer_data;
        Button show_image;
        TextView talab_status;

        public ReportSearchHolder(View view) {
            super(view);

            cancel_image = view.findViewById(R.id.cancel_image);
            card_view_main_talab = view.findViewById(R.id.card_view_main_talab);
            talab_num = view.findViewById(R.id.estmara_num);

            employee_names = view.findViewById(R.id.employee_names);
            employee_id = view.findViewById(R.id.employee_id);
            mostafeed_name = view.findViewById(R.id.mostafeed_name);
            mostafeed_sefa = view.findViewById(R.id.mostafeed_sefa);

            selected_image = view.findViewById(R.id.selected_image);

            talab_type = view.findViewById(R.id.talab_type);
            geha_name = view.findViewById(R.id.geha_name);
            nesba_tahamol = view.findViewById(R.id.nesba_tahamol);
            talab_date_txt = view.findViewById(R.id.talab_date_txt);

            mofka_date_txt = view.findViewById(R.id.mofka_date_txt);
            notes = view.findViewById(R.id.notes);
            actions_request_answer_data = view.findViewById(R.id.actions_request_answer_data);

            show_image = view.findViewById(R.id.show_image);
        }
    }


}
