/*
 * Lists mosahamat records in a RecyclerView, each row showing a serial number, employee name,
 * employee ID and form number. setList swaps in a new list and refreshes the rows. Tapping a row
 * opens the contribution answer screen with that record alone in a parcelable list under
 * "ARRAYLIST2", then finishes the hosting activity. Unlike EstmaraAdapter, it has one target
 * screen and no search type.
 */
package com.bravovel.alexwaterosary.osary.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.mosahama.answerForMosahma;

import java.util.ArrayList;

public class MosahmaAdapter extends RecyclerView.Adapter<MosahmaAdapter.Mosahma>{
    /**
     * Starts empty, so the list shows no rows until setList is called.
     */
    private ArrayList<mosahamat> moviesList= new ArrayList<>();
    private int mosalsalL=0;
    /**
     * Set from the parent in onCreateViewHolder; it is the host activity, which the click handler
     * casts to Activity to finish it.
     */
    private Context MyContext;

    public class Mosahma extends RecyclerView.ViewHolder {
        TextView employee_id,employee_names,estmara_num,mosalsal;
        public Mosahma(View itemView) {
            super(itemView);
            employee_id=itemView.findViewById(R.id.employee_id);
            employee_names=itemView.findViewById(R.id.employee_names);
            estmara_num=itemView.findViewById(R.id.estmara_num);
            mosalsal=itemView.findViewById(R.id.mosalsal);
        }
    }

    @NonNull
    @Override
    public Mosahma onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyContext=parent.getContext();
        return new MosahmaAdapter.Mosahma(LayoutInflater.from(parent.getContext()).inflate(R.layout.mosahama, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Mosahma holder, int positions) {
        // The serial shown is the 1-based position: row 0 shows 1.
        mosalsalL = positions + 1;
        holder.mosalsal.setText("م: "+mosalsalL);
        holder.employee_names.setText("اسم الموظف: "+moviesList.get(positions).getEmpName());
        holder.employee_id.setText("الرقم الوظيفي: "+moviesList.get(positions).getEmpID());
        holder.estmara_num.setText("رقم الاستمارة: "+moviesList.get(positions).getTalabId());
        holder.itemView.setOnClickListener(v -> {
            // The click uses the position captured when this row was bound to pick which record is
            // sent.
            Intent intent= new Intent(MyContext, answerForMosahma.class);
            ArrayList<mosahamat> tempMoviesList = new ArrayList<>();
            tempMoviesList.add(moviesList.get(positions));
            Bundle args = new Bundle();
            // The key differs from the one EstmaraAdapter uses, so the answer screen reads its
            // record under "ARRAYLIST2".
            args.putParcelableArrayList("ARRAYLIST2", tempMoviesList);
            intent.putExtras(args);
            MyContext.startActivity(intent);
            ((Activity) MyContext).finish();
        });
    }

    @Override
    public int getItemCount() {
        int count=0;
        try {
            count= moviesList.size();
        } catch (Exception exception) {
            Log.e("zxzx", "MosahmaAdapter " +exception.toString());
        }
        return count;
    }

    public void setList(ArrayList<mosahamat> list) {
        // Stores the caller's list by reference; notifyDataSetChanged then rebinds the rows from
        // it.
        moviesList=list;
        notifyDataSetChanged();
    }
}
