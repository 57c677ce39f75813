/*
 * Binds a list of ShakwaData complaints to shakwa_item rows for a RecyclerView. Each row shows
 * labelled name, employee number, phone, text and a formatted date. The phone is underlined, and
 * tapping it opens the dialer with that number. The adapter keeps the caller's list as given and
 * reads its size on every getItemCount, so whoever changes the list must call a notify method.
 */
package com.bravovel.alexwaterosary.shakwa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bravovel.alexwaterosary.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

class ShakwaAdapter extends RecyclerView.Adapter<ShakwaAdapter.MyViewHolder> {

    private final Context MyContext;
    /**
     * Held by reference and never copied. Every position the adapter receives indexes straight
     * into it.
     */
    private final List<ShakwaData> ExamsData;

    public ShakwaAdapter(Context MyContext, List<ShakwaData> message_adapter) {
        this.MyContext = MyContext;
        this.ExamsData = message_adapter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View shakwaItem;
        // The parent is passed so the row gets the RecyclerView's layout params. attachToRoot is
        // false because the RecyclerView adds the row itself.
        shakwaItem = LayoutInflater.from(MyContext).inflate(R.layout.shakwa_item, viewGroup, false);
        return new MyViewHolder(shakwaItem);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each row view is looked up once per holder, so binding a recycled row does no
         * findViewById calls.
         */
        private final TextView empId, empTel,shakwaText,shakwaDate;
        TextView empName;

        MyViewHolder(View itemView) {
            super(itemView);

            empId = itemView.findViewById(R.id.employee_id);

            empName = itemView.findViewById(R.id.employee_names);

            empTel = itemView.findViewById(R.id.employee_tel);

            shakwaText = itemView.findViewById(R.id.shakwa_text);

            shakwaDate = itemView.findViewById(R.id.shakwa_date);

        }


    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // The position always lies within 0 to getItemCount()-1, so a list that shrinks without a
        // notify call can index out of range.
        final ShakwaData shakwaData = ExamsData.get(position);

        String name = "الإسم: "+shakwaData.getName();
        myViewHolder.empName.setText(name);

        String id = "الرقم الوظيفي: " +shakwaData.getId();
        myViewHolder.empId.setText(id);

        // getDate() must be non-null here. The default locale is used.
        Date date = shakwaData.getDate().toDate();
        // Shows a 24-hour time with four spaces after the date. Half past two in the afternoon
        // shows as 14:30.
        String skwaDate = new SimpleDateFormat("yyyy-MM-dd    HH:mm").format(date);

        String tel = "تليفون: "+shakwaData.getTel();
        // The OR keeps the existing flags. Recycled rows already carry the underline, and adding
        // it again changes nothing.
        myViewHolder.empTel.setPaintFlags(myViewHolder.empTel.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        myViewHolder.empTel.setText(tel);

        String shakwaTextStr = "موضوع الرسالة: \n"+shakwaData.getShakwa();
        myViewHolder.shakwaText.setText(shakwaTextStr);

        String shakwaDateStr = "التاريخ: " +skwaDate;
        myViewHolder.shakwaDate.setText(shakwaDateStr);


        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission.
        myViewHolder.empTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(MyContext,"جاري تحويلك للإتصال",Toast.LENGTH_LONG).show();

                // The number is used exactly as stored. A null value would produce "tel:null".
                Uri uu = Uri.parse("tel:" + shakwaData.getTel());
                Intent i = new Intent(Intent.ACTION_DIAL, uu);

            try {
                    MyContext.startActivity(i);
                }
                catch (SecurityException | android.content.ActivityNotFoundException e){

                    // Shown when no app can handle the dial intent or the system refuses to start
                    // it.
                    Toast.makeText(MyContext,"حدث خطأ. في الرقم حاول نقلة",Toast.LENGTH_LONG).show();

                }
            }
        });


    }




    @Override
    public int getItemCount() {
        // Reads the live list size, so the count follows the list without any copy.
        return ExamsData.size();
    }
}
