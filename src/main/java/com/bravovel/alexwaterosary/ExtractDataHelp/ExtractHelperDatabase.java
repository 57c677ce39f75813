/*
 * Reads from a bundled SQLite database through SQLiteAssetHelper, which supplies the file from the
 * app's assets when the helper first opens it. The constructor fixes the file name and version.
 * randomAny opens the database for reading, queries the brand table ordered by snThree and parses
 * the snOne column of the first row as an integer. onUpgrade only logs, so a version change alters
 * no data here.
 */
package com.bravovel.alexwaterosary.ExtractDataHelp;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bravovel.alexwaterosary.database.DatabaseHandlerWater;
import com.bravovel.alexwaterosary.database.gridItemToUpload;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ExtractHelperDatabase extends SQLiteAssetHelper {


    private static final String DBNAME = "WaterOsary36.db";
/**
 * Read at each construction as the version handed to the helper; being non-final, a change affects
 * only helpers built afterwards.
 */
public static int DBVERSION2=2;


    private SQLiteDatabase db;
    private final Context context;

    private DatabaseHandlerWater dbSqlite;
    private List<gridItemToUpload> toAymanUpgradeData;

    public ExtractHelperDatabase(Context context) {
        super(context, DBNAME, null,DBVERSION2);
        this.context = context;

    }


    public void randomAny(){
        Log.i("aymData"," ayExc randomany:1");
int itemID = 0;
       try {

            db = this.getReadableDatabase();
            List<LinkedHashMap<String,String>> TalabItems=new ArrayList<>();

            Cursor cursor=db.query("Brand_TABLE",new String[]{"snOne","snTwo","snThree","nashat","brandBTxt","brandName","brandImage","discount","address","tel","internal","brandB","show","adv","adv1","adv2","adv3","adv4","adv5"},

                    null,null,null,null,"snThree ASC");


           try {
           // only the first row is read
           if (cursor.moveToFirst()){
                   itemID=Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("snOne")));
           }
           } finally {
               cursor.close();
           }

        }catch (Exception e){
           // Failures such as a missing table or a non-numeric snOne end here, so callers never
           // see an exception.
           Log.i("zxzx"," ayExc randomany:"+e);

        }
    }


    @Override
    public void onUpgrade(SQLiteDatabase dbb, int oldVersion, int newVersion) {
        Log.i("aymData"," ayExc randomany:2");

    }







}
