/*
 * Lists estmara records in a RecyclerView, one row per record showing a serial number, form type,
 * employee name, ID and place. setList replaces the records and the search type and refreshes the
 * rows. Tapping a row opens one of two answer screens, chosen by the hosting activity's class
 * name. It passes that record alone in a parcelable list under "ARRAYLIST" together with the
 * search type, then finishes the host.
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
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.cancelation.answerForCancelationRequest;
import com.bravovel.alexwaterosary.manegement.managerOsary.motabaatalabat.talabat.answerForEstmaraTahweel;

import java.util.ArrayList;

public class EstmaraAdapter extends RecyclerView.Adapter<EstmaraAdapter.EstmaraHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setList supplies records.
     */
    private ArrayList<estmara> moviesList= new ArrayList<>();
    /**
     * Passed unchanged to the answer screen as the "SearchTalabType" extra.
     */
    private String SearchTalabType;
    private int mosalsalL=0;
    /**
     * Taken from the parent in onCreateViewHolder, so it is the host activity; the click handler
     * casts it to Activity to finish it.
     */
    private Context MyContext;

    public EstmaraAdapter() { }

    public class EstmaraHolder extends RecyclerView.ViewHolder{
        TextView gehaName,employee_id,employee_names,estmara_type,mosalsal;
        public EstmaraHolder(View itemView) {
            super(itemView);
            gehaName=itemView.findViewById(R.id.gehaName);
            employee_id=itemView.findViewById(R.id.employee_id);
            employee_names=itemView.findViewById(R.id.employee_names);
            estmara_type=itemView.findViewById(R.id.estmara_type);
            mosalsal=itemView.findViewById(R.id.mosalsal);
        }
    }

    @NonNull
    @Override
    public EstmaraHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyContext=parent.getContext();
        return new EstmaraAdapter.EstmaraHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.estmara_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EstmaraHolder holder, int positions) {
        if (positions==0)
            mosalsalL=0;
        // The serial is the 1-based position: row 0 shows 1 and row 4 shows 5.
        mosalsalL = positions + 1;
        holder.mosalsal.setText("م: "+mosalsalL);
        holder.estmara_type.setText("نوع الاستمارة: "+moviesList.get(positions).getTalab());
        holder.employee_names.setText("اسم الموظف: "+moviesList.get(positions).getEmpName());
        holder.employee_id.setText("الرقم الوظيفي: "+moviesList.get(positions).getEmpID());
        holder.gehaName.setText("المكان: "+moviesList.get(positions).getGehaName());
       holder.itemView.setOnClickListener(v -> {
           Intent intent;
           Log.e("TAGo", "onClick: "+MyContext);
           // Tests the context's toString, which includes its class name. A host whose class name
           // contains SearchNewEstmara opens the transfer answer screen, and any other host opens
           // the cancellation answer screen.
           if (MyContext.toString().contains("SearchNewEstmara"))
               intent= new Intent(MyContext, answerForEstmaraTahweel.class);
           else intent= new Intent(MyContext,answerForCancelationRequest.class);
           intent.putExtra("SearchTalabType",SearchTalabType);
           // Only the tapped record is sent, wrapped in a one-element list because the extra is
           // stored as a parcelable array list.
           ArrayList<estmara> tempMoviesList = new ArrayList<>();
           tempMoviesList.add(moviesList.get(positions));
           Bundle args = new Bundle();
           args.putParcelableArrayList("ARRAYLIST", tempMoviesList);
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
            Log.e("zxzx", "EstmaraAdapter "+exception.toString() );
        }
        return count;
    }

    public void setList(ArrayList<estmara> list, String s) {
        SearchTalabType=s;
        // Keeps the caller's list itself rather than a copy, so later changes by the caller show
        // up on the next bind.
        moviesList=list;
        notifyDataSetChanged();
    }
}
