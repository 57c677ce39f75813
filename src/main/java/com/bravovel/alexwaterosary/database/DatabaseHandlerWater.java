/*
 * Stores and reads the app's local SQLite data through Android's SQLiteOpenHelper: brand listings
 * linked by snOne, snTwo and snThree numbers, a last-update timestamp, employee and maashat member
 * records with fixed family slots, and backup rows. onCreate builds the tables when the database
 * file is first created. The data methods each open the database through the helper and run one
 * insert, update, delete or query. Member records are routed by their isMaash text: "T" targets
 * the maashat table and other values target employees, and showEmp codes are rewritten by the
 * state methods. Readers copy cursor rows into gridItemToUpload, empData or MyTimeStamp objects,
 * and most of them log or swallow errors and return an empty list, null or an empty string instead
 * of throwing. A db field is shared by onCreate and several readers, while the other methods use a
 * local handle.
 */
package com.bravovel.alexwaterosary.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.bravovel.alexwaterosary.osary.helpers.insertNewEmpFamMemberHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * None of the tables created here declares a primary key or unique constraint, so inserts append
 * rows even when the same ids already exist, and updates and deletes affect every row that matches
 * their where clause.
 */
public class DatabaseHandlerWater extends SQLiteOpenHelper {
    private final Context ctx;
    /**
     * Shared handle, assigned by onCreate and overwritten by getAllAreas, getAllBrands, the
     * employee lookups, getAllActions and randomAny; randomAny also closes whatever connection
     * this field holds at that moment.
     */
    private SQLiteDatabase db;

    /**
     * Opens or creates the named database file at schema version 2; SQLiteOpenHelper calls
     * onCreate only when the file does not exist yet and calls onUpgrade when the stored version
     * is lower.
     */
    public DatabaseHandlerWater(Context context) {
        super(context, "WaterOsary36.db", null, 2);//لعمل اخر تحديث قم بزيادة الرقم مرة أخرى
        this.ctx = context;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // Stores the creation-time handle in the shared field, which later readers replace with
        // their own getReadableDatabase result.
        this.db = db;
        // The three sn columns are INTEGER and every other column is TEXT, including the show and
        // brandB flags; getAllBrands reads the sn values back as strings and parses them, so a
        // NULL or non-numeric sn ends that read at its row.
        String CREATE_Brand_TABLE = "CREATE TABLE Brand_TABLE(" + "snOne INTEGER," + "snTwo INTEGER," + "snThree INTEGER,"
                + "nashat TEXT," + "brandBTxt TEXT," + "brandName TEXT," + "brandImage TEXT," + "discount TEXT," + "address TEXT,"
                + "tel TEXT," + "internal TEXT," + "brandB TEXT," + "show TEXT," + "adv TEXT," + "adv1 TEXT," + "adv2 TEXT," + "adv3 TEXT," + "adv4 TEXT," + "adv5 TEXT," + "dateAdded TEXT" + ");";
        db.execSQL(CREATE_Brand_TABLE);

        // getAllNashat groups this table on snOne, so several rows sharing an snOne value come
        // back as a single item.
        String CREATE_NashatTable = "CREATE TABLE Nashat_TABLE(" +
                "nashat TEXT,"
                + "nashatImage TEXT,"
                + "internal TEXT,"
                + "snOne INTEGER,"
                + "brandB TEXT"
                + ");";
        db.execSQL(CREATE_NashatTable);

        // getAllBrandB reads this table with DISTINCT over all seven columns, so rows that are
        // identical in every column come back once.
        String CREATE_BrandB = "CREATE TABLE BrandB_TABLE(" +
                "snOne INTEGER,"
                + "snTwo INTEGER,"
                + "brandB TEXT,"
                + "brandBImage TEXT,"
                + "nashat TEXT,"
                + "internal TEXT,"
                + "brandBTxt TEXT"
                + ");";
        db.execSQL(CREATE_BrandB);

        // One TEXT column. updateTimeStampTable rewrites a stored value by matching its old text,
        // and getLastUpdateDate returns every row.
        String CREATE_LastUpdate = "CREATE TABLE LastUp_TABLE(" +
                "Timestamp TEXT"
                + ");";
        db.execSQL(CREATE_LastUpdate);
        // One wide row per member with fixed slots for two wives, father, mother and six sons;
        // each slot has a name and a show flag, and sons also have a DateOut column. empId is
        // INTEGER here, and the lookups compare it with a quoted literal, which SQLite converts to
        // a number because of the column's integer affinity.
        String CREATE_Employee = "CREATE TABLE employees(" +
                "empId INTEGER,"
                + "empName TEXT,"
                + "showEmp TEXT,"
                + "isMaash TEXT,"
                + "EmpExitDate TEXT,"
                + "fatherName TEXT,"
                + "showFather TEXT,"
                + "MotherName TEXT,"
                + "showMother TEXT,"
                + "WifeOneName TEXT,"
                + "showWifeOne TEXT,"
                + "WifeTwoName TEXT,"
                + "showWifeTwo TEXT,"
                + "SonOneName TEXT,"
                + "showSonOne TEXT,"
                + "DateOutSonOne TEXT,"
                + "SonTwoName TEXT,"
                + "showSonTwo TEXT,"
                + "DateOutSonTwo TEXT,"
                + "SonThreeName TEXT,"
                + "showSonThree TEXT,"
                + "DateOutSonThree TEXT,"
                + "SonFourName TEXT,"
                + "showSonFour TEXT,"
                + "DateOutSonFour TEXT,"
                + "SonFiveName TEXT,"
                + "showSonFive TEXT,"
                + "DateOutSonFive TEXT,"
                + "SonSixName TEXT,"
                + "showSonSix TEXT,"
                + "DateOutSonSix TEXT"
                + ");";
        db.execSQL(CREATE_Employee);

        // All five columns are TEXT, empId included; backup writes here only when its type is
        // "employee".
        String backupEmp = "CREATE TABLE empBackup(" +
                "empId TEXT,"
                + "empName TEXT,"
                + "tel TEXT,"
                + "emp_pass TEXT,"
                + "userToken TEXT"
                + ");";
        db.execSQL(backupEmp);

        // Same five TEXT columns as empBackup.
        String MashBackup = "CREATE TABLE MashBackup(" +
                "empId TEXT,"
                + "empName TEXT,"
                + "tel TEXT,"
                + "emp_pass TEXT,"
                + "userToken TEXT"
                + ");";
        db.execSQL(MashBackup);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void doUpdateFromAssets(SQLiteDatabase dbs) {
    }


    /**
     * Appends one Nashat_TABLE row from the item's getters without checking for duplicates.
     * SQLiteDatabase.insert reports SQL errors by returning -1 rather than throwing, and the
     * result is ignored.
     */
    public void addNashat(gridItemToUpload gridItem) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Each ContentValues key must match a column name created in onCreate, because insert
        // turns the keys into the column list of the INSERT.
        values.put("nashat", gridItem.getNashat());
        values.put("nashatImage", gridItem.getNashatImage());
        values.put("internal", gridItem.getInternal());
        values.put("snOne", gridItem.getSnOne());
        values.put("brandB", gridItem.getBrandB());

        try {
            db.insert("Nashat_TABLE", null, values);
        } catch (Exception e) {

        }
    }


    /**
     * Appends one BrandB_TABLE row. Calling it twice with the same item stores two rows, and
     * getAllBrandB later collapses them with DISTINCT.
     */
    public void addBrandB(gridItemToUpload gridItem) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("snOne", gridItem.getSnOne());
        values.put("snTwo", gridItem.getSnTwo());
        values.put("brandB", gridItem.getBrandB());
        values.put("brandBImage", gridItem.getBrandBImage());
        values.put("nashat", gridItem.getNashat());
        values.put("internal", gridItem.getInternal());
        values.put("brandBTxt", gridItem.getBrandBTxt());

        try {
            db.insert("BrandB_TABLE", null, values);
        } catch (Exception e) {

        }


    }

    /**
     * Picks its work from type, which must be non-null because equals is called on it. "employee"
     * and "maashat" build member values from ResultsUsers, and of these two only "employee"
     * reaches an insert, into empBackup. "estmarat" copies the estmara request into talabatBackup.
     * Any other type opens the database and writes nothing.
     */
    public void backup(empData ResultsUsers, estmara Resultsestmara, String type) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // For these member types Resultsestmara is not read and may be null; for "estmarat"
        // ResultsUsers is not read.
        if (type.equals("employee") || type.equals("maashat")) {
            values.put("empId", ResultsUsers.getEmpID());
            values.put("empName", ResultsUsers.getEmpName());
            values.put("empTel", ResultsUsers.getEmpTel());
            values.put("emp_pass", ResultsUsers.getEmp_pass());
            values.put("userToken", ResultsUsers.getUserToken());
            values.put("isMaash", ResultsUsers.getIsMaash());
            try {
                if (type.equals("employee")) {
                    db.insert("empBackup", null, values);
                }
            } catch (Exception e) {

            }
        } else if (type.equals("estmarat")) {

            // Each date string stays null unless its conversion below succeeds, so a missing date
            // is stored as NULL.
            String CreateDateStr = null;
            String dateFinishedStr = null;
            String dateDeletedStr = null;

            // Each date is converted in its own try, so a null getCreatedDate, getFinishedDate or
            // getDateDeleted only leaves its own column NULL. The pattern puts four spaces before
            // a 12-hour clock with an AM/PM marker, so a time of 14:05 renders its clock part as
            // 02:05 followed by the afternoon marker of the default locale.
            try {
                Date dateCreate = Resultsestmara.getCreatedDate().toDate();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd    hh:mm a");
                CreateDateStr = format.format(dateCreate);
            } catch (Exception e) {

            }

            try {
                Date dateFinished = Resultsestmara.getFinishedDate().toDate();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd    hh:mm a");
                dateFinishedStr = format.format(dateFinished);
            } catch (Exception e) {

            }
            try {
                Date dateDeleted = Resultsestmara.getDateDeleted().toDate();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd    hh:mm a");
                dateDeletedStr = format.format(dateDeleted);
            } catch (Exception e) {

            }

            // talabId through empTel are copied as the getters return them; the three formatted
            // dates and the six integer flags computed below take their places in the same values.
            values.put("talabId", Resultsestmara.getTalabId());
            values.put("empId", Resultsestmara.getEmpID());
            values.put("empName", Resultsestmara.getEmpName());
            values.put("isMaash", Resultsestmara.getIsMaash());
            values.put("mostafeedSefa", Resultsestmara.getMostafeedSefa());
            values.put("nesab", Resultsestmara.getNesab());
            values.put("mostafeedName", Resultsestmara.getMostafeedName());
            values.put("gehaName", Resultsestmara.getGehaName());
            values.put("actionsForResult", Resultsestmara.getActionsForResult());
            values.put("answerForRequest", Resultsestmara.getAnswerForRequest());
            values.put("talab", Resultsestmara.getTalab());
            values.put("type", Resultsestmara.getType());
            values.put("actionsRequest", Resultsestmara.getActionsRequest());
            values.put("imageLink", Resultsestmara.getImageLink());
            values.put("imageLinkTwo", Resultsestmara.getImageLinkTwo());
            values.put("notes", Resultsestmara.getNotes());
            values.put("createdDate", CreateDateStr);
            values.put("dateDeleted", dateDeletedStr);
            values.put("finishedDate", dateFinishedStr);
            // Boolean flags are stored as integers: both null and false become 0, and true becomes
            // 1. For example, getSign_gm() returning null writes sign_gm = 0, the same as an
            // explicit false; the five checks below follow the same rule.
            int getFinished;
            if (Resultsestmara.getFinished() == null || Resultsestmara.getFinished().equals(false)) {
                getFinished = 0;
            } else {
                getFinished = 1;
            }
            int getSign_doctor;
            if (Resultsestmara.getSign_doctor() == null || Resultsestmara.getSign_doctor().equals(false)) {
                getSign_doctor = 0;
            } else {
                getSign_doctor = 1;
            }
            int getSign_emp_osary;
            if (Resultsestmara.getSign_emp_osary() == null || Resultsestmara.getSign_emp_osary().equals(false)) {
                getSign_emp_osary = 0;
            } else {
                getSign_emp_osary = 1;
            }
            int getSign_gm;
            if (Resultsestmara.getSign_gm() == null || Resultsestmara.getSign_gm().equals(false)) {
                getSign_gm = 0;
            } else {
                getSign_gm = 1;
            }
            int getSign_manager;
            if (Resultsestmara.getSign_manager() == null || Resultsestmara.getSign_manager().equals(false)) {
                getSign_manager = 0;
            } else {
                getSign_manager = 1;
            }
            int getShow_image_on_pdf;
            if (Resultsestmara.getShow_image_on_pdf() == null || Resultsestmara.getShow_image_on_pdf().equals(false)) {
                getShow_image_on_pdf = 0;
            } else {
                getShow_image_on_pdf = 1;
            }
            values.put("finished", getFinished);
            values.put("sign_doctor", getSign_doctor);
            values.put("sign_emp_osary", getSign_emp_osary);
            values.put("sign_gm", getSign_gm);
            values.put("sign_manager", getSign_manager);
            values.put("show_image_on_pdf", getShow_image_on_pdf);
            values.put("takdery_mount", Resultsestmara.getTakdery_mount());
            values.put("feely_mount", Resultsestmara.getFeely_mount());
            values.put("snThree", Resultsestmara.getSnThree());
            values.put("managerOsaryId", Resultsestmara.getManagerOsaryId());
            values.put("empTel", Resultsestmara.getEmpTel());

            // This insert is outside any try; SQLiteDatabase.insert logs SQL errors itself and
            // returns -1, so a rejected row does not throw here.
            db.insert("talabatBackup", null, values);
        }
    }

    /**
     * brandB is stored exactly as passed and is not taken from the item. brandBTxt is copied only
     * when brandB equals "t"; otherwise that column stays NULL. A null brandB throws
     * NullPointerException at the equals check before anything is inserted.
     */
    public void addAnBrand(gridItemToUpload gridItem, String brandB) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("snOne", gridItem.getSnOne());
        values.put("snTwo", gridItem.getSnTwo());
        values.put("snThree", gridItem.getSnThree());
        values.put("nashat", gridItem.getNashat());
        values.put("brandName", gridItem.getBrandName());
        values.put("brandImage", gridItem.getBrandImage());
        values.put("discount", gridItem.getDiscount());
        values.put("address", gridItem.getAddress());
        values.put("tel", gridItem.getTel());
        values.put("internal", gridItem.getInternal());
        values.put("show", gridItem.getShow());
        values.put("adv", gridItem.getAdv());
        values.put("adv1", gridItem.getAdv1());
        values.put("adv2", gridItem.getAdv2());
        values.put("adv3", gridItem.getAdv3());
        values.put("adv4", gridItem.getAdv4());
        values.put("adv5", gridItem.getAdv5());
        values.put("dateAdded", gridItem.getDateAdded());
        if (brandB.equals("t")) {
            values.put("brandBTxt", gridItem.getBrandBTxt());

        }
        // Written after the conditional so the stored flag is always the argument, whatever the
        // item's own getBrandB holds.
        values.put("brandB", brandB);
        try {
            db.insert("Brand_TABLE", null, values);
        } catch (Exception e) {

        }

    }


    //تعمل على جلب جميع الأقسام في الإداري من الجدول
    public List<String> getAllAreas() {
        // Collects area_name values from the areas table in ascending id order. On any error it
        // logs and returns whatever it gathered, which is empty if the query itself failed, so the
        // result is never null.
        List<String> gridItemList = new ArrayList<String>();
        try {
            // Overwrites the shared db field with the readable handle.
            db = this.getReadableDatabase();
            Cursor cursor = db.query("areas", new String[]{
                    "id", "area_name"}, null, null, null, null, "id ASC");

            if (cursor.moveToFirst()) {
                do {

                    // Only area_name reaches the list; id is selected so the ORDER BY column is
                    // part of the query.
                    gridItemList.add(cursor.getString(cursor.getColumnIndexOrThrow("area_name")));
                } while (cursor.moveToNext());
            }

        } catch (Exception ayEx) {
            Log.e("zxzxayExc", "ayExc DatabaseHandlerWater:" + ayEx);

        }

        return gridItemList;
    }


    public List<gridItemToUpload> getAllBrands() {
        // Builds one gridItemToUpload per Brand_TABLE row, ordered by ascending snThree. An
        // exception logs and returns the items copied before it, and finally closes the cursor on
        // every path.
        List<gridItemToUpload> gridItemList = new ArrayList<gridItemToUpload>();
        Cursor cursor = null;
        try {
            db = this.getReadableDatabase();
            cursor = db.query("Brand_TABLE", new String[]{
                    "snOne", "snTwo", "snThree", "nashat", "brandBTxt", "brandName", "brandImage", "discount", "address", "tel", "internal", "brandB", "show", "adv", "adv1", "adv2", "adv3", "adv4", "adv5", "dateAdded"}, null, null, null, null, "snThree ASC");
            if (cursor.moveToFirst()) {


                do {
                    gridItemToUpload gridItem = new gridItemToUpload();


                    // The INTEGER sn columns are read as strings and parsed, so a NULL value gives
                    // parseInt(null), which throws NumberFormatException and ends the loop at that
                    // row. Example: with rows sorted as snThree 1, 2, 3 and a NULL snTwo in the
                    // third row, the returned list holds two items.
                    gridItem.setSnOne(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("snOne"))));
                    gridItem.setSnTwo(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("snTwo"))));

                    gridItem.setSnThree(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("snThree"))));

                    gridItem.setNashat(cursor.getString(cursor.getColumnIndexOrThrow("nashat")));
                    gridItem.setBrandBTxt(cursor.getString(cursor.getColumnIndexOrThrow("brandBTxt")));
                    gridItem.setBrandName(cursor.getString(cursor.getColumnIndexOrThrow("brandName")));
                    gridItem.setBrandImage(cursor.getString(cursor.getColumnIndexOrThrow("brandImage")));
                    gridItem.setDiscount(cursor.getString(cursor.getColumnIndexOrThrow("discount")));
                    gridItem.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
                    gridItem.setTel(cursor.getString(cursor.getColumnIndexOrThrow("tel")));
                    gridItem.setInternal(cursor.getString(cursor.getColumnIndexOrThrow("internal")));
                    gridItem.setBrandB(cursor.getString(cursor.getColumnIndexOrThrow("brandB")));
                    gridItem.setShow(cursor.getString(cursor.getColumnIndexOrThrow("show")));
                    gridItem.setAdv(cursor.getString(cursor.getColumnIndexOrThrow("adv")));
                    gridItem.setAdv1(cursor.getString(cursor.getColumnIndexOrThrow("adv1")));
                    gridItem.setAdv2(cursor.getString(cursor.getColumnIndexOrThrow("adv2")));
                    gridItem.setAdv3(cursor.getString(cursor.getColumnIndexOrThrow("adv3")));
                    gridItem.setAdv4(cursor.getString(cursor.getColumnIndexOrThrow("adv4")));
                    gridItem.setAdv5(cursor.getString(cursor.getColumnIndexOrThrow("adv5")));
                    gridItem.setDateAdded(cursor.getString(cursor.getColumnIndexOrThrow("dateAdded")));

                    gridItemList.add(gridItem);
                } while (cursor.moveToNext());
            }

        } catch (Exception ayEx) {
            Log.e("zxzxayExc", "ayExc DatabaseHandlerWater:" + ayEx);

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return gridItemList;
    }

    public List<gridItemToUpload> getAllBrandB() {
        // Reads BrandB_TABLE with DISTINCT and no ORDER BY, so row order is whatever SQLite
        // returns, and rows appear separately only if they differ in some column. Errors are
        // logged and the items built so far are returned.
        List<gridItemToUpload> gridItemList = new ArrayList<gridItemToUpload>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query(true, "BrandB_TABLE", new String[]{
                    "snOne", "snTwo", "brandB", "brandBImage", "nashat", "internal", "brandBTxt"}, null, null, null, null, null, null);
            if (cursor.moveToFirst()) {


                do {
                    gridItemToUpload gridItem = new gridItemToUpload();

                    // Same parse rule as getAllBrands: a NULL or non-numeric snOne or snTwo stops
                    // the loop at that row.
                    gridItem.setSnOne(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("snOne"))));
                    gridItem.setSnTwo(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("snTwo"))));
                    gridItem.setBrandB(cursor.getString(cursor.getColumnIndexOrThrow("brandB")));
                    gridItem.setBrandBImage(cursor.getString(cursor.getColumnIndexOrThrow("brandBImage")));
                    gridItem.setNashat(cursor.getString(cursor.getColumnIndexOrThrow("nashat")));
                    gridItem.setInternal(cursor.getString(cursor.getColumnIndexOrThrow("internal")));
                    gridItem.setBrandBTxt(cursor.getString(cursor.getColumnIndexOrThrow("brandBTxt")));

                    gridItemList.add(gridItem);
                } while (cursor.moveToNext());
            }

        } catch (Exception ayEx) {
            Log.e("zxzxayExc", ayEx + "//getAllBrandB");

        }
        return gridItemList;
    }

    public List<gridItemToUpload> getAllNashat() {
        // Groups Nashat_TABLE on snOne, so each snOne value yields one item. When several rows
        // share a value, SQLite takes the other columns from one row of that group without a
        // defined choice, and no ORDER BY is given.
        List<gridItemToUpload> gridItemList = new ArrayList<gridItemToUpload>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query(true, "Nashat_TABLE", new String[]{
                    "nashat", "nashatImage", "internal", "snOne", "brandB"}, null, null, "snOne", null, null, null);
            if (cursor.moveToFirst()) {


                do {
                    gridItemToUpload gridItem = new gridItemToUpload();


                    gridItem.setNashat(cursor.getString(cursor.getColumnIndexOrThrow("nashat")));
                    gridItem.setNashatImage(cursor.getString(cursor.getColumnIndexOrThrow("nashatImage")));
                    gridItem.setInternal(cursor.getString(cursor.getColumnIndexOrThrow("internal")));
                    // snOne is parsed like in the other readers, so a NULL snOne group ends the
                    // loop.
                    gridItem.setSnOne(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("snOne"))));
                    gridItem.setBrandB(cursor.getString(cursor.getColumnIndexOrThrow("brandB")));
                    gridItemList.add(gridItem);
                } while (cursor.moveToNext());
            }

        } catch (Exception ayEx) {
            Log.e("zxzxayExc", "AtEx" + ayEx);

        }
        return gridItemList;
    }

    //تعمل على جلب إسم موظف
    public String getEmpNameFromSql(int empId) {

        // Returns the empName of the first employees row whose empId matches. It returns an empty
        // string when nothing matches or the query fails. Only the employees table is searched, so
        // maashat members are not found here.
        try {
            db = this.getReadableDatabase();
            // Because empId is an int, the built condition holds only digits and an optional minus
            // sign. For empId 42 the text is WHERE (empId) = '42', which matches the INTEGER
            // column through affinity conversion.
            Cursor cursor = db.rawQuery("SELECT * FROM  'employees' WHERE (empId) = '" + empId + "'", null);
            if (cursor.moveToFirst()) {
                // The "" prefix turns a NULL empName into the four-letter text "null" instead of a
                // Java null.
                String empName = "" + cursor.getString(cursor.getColumnIndexOrThrow("empName"));
                return empName;
            }

        } catch (Exception ayEx) {
            Log.e("zxzxayExc", "ayExc DatabaseHandlerWater:" + ayEx);

        }

        return "";
    }

    //تعمل على جلب جميع الموظفين مع تحديثاتهم إن وجدوا من الجدول
    public List<empData> getAllEmpForUpdate() {
        // Copies every employees row into an empData, in table order. On error it logs and returns
        // null, unlike getAllAreas, so callers must check for null. An empty table gives an empty
        // list. maashat members are not included.
        List<empData> gridItemList = new ArrayList<empData>();
        try {
            db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM  'employees'", null);

            if (cursor.moveToFirst()) {
                do {
                    cursor.getString(cursor.getColumnIndexOrThrow("showEmp"));
                    empData empDataItem = new empData();
                    // Every empData field is set from a column of the same name, including the six
                    // son slots with their DateOut values.
                    empDataItem.setEmpID(cursor.getString(cursor.getColumnIndexOrThrow("empId")));
                    empDataItem.setEmpName(cursor.getString(cursor.getColumnIndexOrThrow("empName")));
                    empDataItem.setShowEmp(cursor.getString(cursor.getColumnIndexOrThrow("showEmp")));
                    empDataItem.setIsMaash(cursor.getString(cursor.getColumnIndexOrThrow("isMaash")));
                    empDataItem.setEmpExitDate(cursor.getString(cursor.getColumnIndexOrThrow("EmpExitDate")));
                    empDataItem.setFatherName(cursor.getString(cursor.getColumnIndexOrThrow("fatherName")));
                    empDataItem.setShowFather(cursor.getString(cursor.getColumnIndexOrThrow("showFather")));
                    empDataItem.setMotherName(cursor.getString(cursor.getColumnIndexOrThrow("MotherName")));
                    empDataItem.setShowMother(cursor.getString(cursor.getColumnIndexOrThrow("showMother")));
                    empDataItem.setWifeOneName(cursor.getString(cursor.getColumnIndexOrThrow("WifeOneName")));
                    empDataItem.setShowWifeOne(cursor.getString(cursor.getColumnIndexOrThrow("showWifeOne")));
                    empDataItem.setWifeTwoName(cursor.getString(cursor.getColumnIndexOrThrow("WifeTwoName")));
                    empDataItem.setShowWifeTwo(cursor.getString(cursor.getColumnIndexOrThrow("showWifeTwo")));
                    empDataItem.setSonOneName(cursor.getString(cursor.getColumnIndexOrThrow("SonOneName")));
                    empDataItem.setShowSonOne(cursor.getString(cursor.getColumnIndexOrThrow("showSonOne")));
                    empDataItem.setDateOutSonOne(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonOne")));
                    empDataItem.setSonTwoName(cursor.getString(cursor.getColumnIndexOrThrow("SonTwoName")));
                    empDataItem.setShowSonTwo(cursor.getString(cursor.getColumnIndexOrThrow("showSonTwo")));
                    empDataItem.setDateOutSonTwo(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonTwo")));
                    empDataItem.setSonThreeName(cursor.getString(cursor.getColumnIndexOrThrow("SonThreeName")));
                    empDataItem.setShowSonThree(cursor.getString(cursor.getColumnIndexOrThrow("showSonThree")));
                    empDataItem.setDateOutSonThree(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonThree")));
                    empDataItem.setSonFourName(cursor.getString(cursor.getColumnIndexOrThrow("SonFourName")));
                    empDataItem.setShowSonFour(cursor.getString(cursor.getColumnIndexOrThrow("showSonFour")));
                    empDataItem.setDateOutSonFour(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonFour")));
                    empDataItem.setSonFiveName(cursor.getString(cursor.getColumnIndexOrThrow("SonFiveName")));
                    empDataItem.setShowSonFive(cursor.getString(cursor.getColumnIndexOrThrow("showSonFive")));
                    empDataItem.setDateOutSonFive(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonFive")));
                    empDataItem.setSonSixName(cursor.getString(cursor.getColumnIndexOrThrow("SonSixName")));
                    empDataItem.setShowSonSix(cursor.getString(cursor.getColumnIndexOrThrow("showSonSix")));
                    empDataItem.setDateOutSonSix(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonSix")));

                    gridItemList.add(empDataItem);
                } while (cursor.moveToNext());
            }
        } catch (Exception ayEx) {
            Log.e("zxzxayExc", "ayExc DatabaseHandlerWater:" + ayEx);
            return null;

        }

        return gridItemList;
    }

    //يعمل على جلب بيانات موظف معين من الجدول
    public empData getEmpDataFromSql(int empId) {
        // Loads the first employees row for empId into a new empData. It returns null both when no
        // row matches and on any error, so a null result does not tell the two cases apart.
        // finally closes the cursor on every path, including the early returns.
        empData empDataItem = new empData();
        Cursor cursor = null;

        try {
            db = this.getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM  'employees' WHERE (empId) = '" + empId + "'", null);
            if (cursor.moveToFirst()) {

                empDataItem.setEmpID(cursor.getString(cursor.getColumnIndexOrThrow("empId")));
                empDataItem.setEmpName(cursor.getString(cursor.getColumnIndexOrThrow("empName")));
                empDataItem.setShowEmp(cursor.getString(cursor.getColumnIndexOrThrow("showEmp")));
                empDataItem.setIsMaash(cursor.getString(cursor.getColumnIndexOrThrow("isMaash")));
                empDataItem.setEmpExitDate(cursor.getString(cursor.getColumnIndexOrThrow("EmpExitDate")));
                empDataItem.setFatherName(cursor.getString(cursor.getColumnIndexOrThrow("fatherName")));
                empDataItem.setShowFather(cursor.getString(cursor.getColumnIndexOrThrow("showFather")));
                empDataItem.setMotherName(cursor.getString(cursor.getColumnIndexOrThrow("MotherName")));
                empDataItem.setShowMother(cursor.getString(cursor.getColumnIndexOrThrow("showMother")));
                empDataItem.setWifeOneName(cursor.getString(cursor.getColumnIndexOrThrow("WifeOneName")));
                empDataItem.setShowWifeOne(cursor.getString(cursor.getColumnIndexOrThrow("showWifeOne")));
                empDataItem.setWifeTwoName(cursor.getString(cursor.getColumnIndexOrThrow("WifeTwoName")));
                empDataItem.setShowWifeTwo(cursor.getString(cursor.getColumnIndexOrThrow("showWifeTwo")));
                empDataItem.setSonOneName(cursor.getString(cursor.getColumnIndexOrThrow("SonOneName")));
                empDataItem.setShowSonOne(cursor.getString(cursor.getColumnIndexOrThrow("showSonOne")));
                empDataItem.setDateOutSonOne(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonOne")));
                empDataItem.setSonTwoName(cursor.getString(cursor.getColumnIndexOrThrow("SonTwoName")));
                empDataItem.setShowSonTwo(cursor.getString(cursor.getColumnIndexOrThrow("showSonTwo")));
                empDataItem.setDateOutSonTwo(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonTwo")));
                empDataItem.setSonThreeName(cursor.getString(cursor.getColumnIndexOrThrow("SonThreeName")));
                empDataItem.setShowSonThree(cursor.getString(cursor.getColumnIndexOrThrow("showSonThree")));
                empDataItem.setDateOutSonThree(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonThree")));
                empDataItem.setSonFourName(cursor.getString(cursor.getColumnIndexOrThrow("SonFourName")));
                empDataItem.setShowSonFour(cursor.getString(cursor.getColumnIndexOrThrow("showSonFour")));
                empDataItem.setDateOutSonFour(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonFour")));
                empDataItem.setSonFiveName(cursor.getString(cursor.getColumnIndexOrThrow("SonFiveName")));
                empDataItem.setShowSonFive(cursor.getString(cursor.getColumnIndexOrThrow("showSonFive")));
                empDataItem.setDateOutSonFive(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonFive")));
                empDataItem.setSonSixName(cursor.getString(cursor.getColumnIndexOrThrow("SonSixName")));
                empDataItem.setShowSonSix(cursor.getString(cursor.getColumnIndexOrThrow("showSonSix")));
                empDataItem.setDateOutSonSix(cursor.getString(cursor.getColumnIndexOrThrow("DateOutSonSix")));

            } else {
                return null;
            }

        } catch (Exception ayEx) {
            Log.e("zxzxayExc", "ayExc DatabaseHandlerWater:" + ayEx);
            return null;

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return empDataItem;
    }

    //يعمل على جلب بيانات معاش معين من الجدول
    public empData getMaashDataFromSql(int empId) {
        // Same lookup against the maashat table, but only the id, name, showEmp, isMaash and the
        // two wife slots are copied. Father, mother, sons and EmpExitDate stay at empData's
        // defaults. It returns null when nothing matches or on error.
        empData empDataItem = new empData();
        Cursor cursor = null;

        try {
            db = this.getReadableDatabase();
            // The empId literal is built the same way as in the employees lookups, so the same
            // affinity comparison applies.
            cursor = db.rawQuery("SELECT * FROM  'maashat' WHERE (empId) = '" + empId + "'", null);
            if (cursor.moveToFirst()) {


                empDataItem.setEmpID(cursor.getString(cursor.getColumnIndexOrThrow("empId")));
                empDataItem.setEmpName(cursor.getString(cursor.getColumnIndexOrThrow("empName")));
                empDataItem.setShowEmp(cursor.getString(cursor.getColumnIndexOrThrow("showEmp")));
                empDataItem.setIsMaash(cursor.getString(cursor.getColumnIndexOrThrow("isMaash")));
                empDataItem.setWifeOneName(cursor.getString(cursor.getColumnIndexOrThrow("WifeOneName")));
                empDataItem.setShowWifeOne(cursor.getString(cursor.getColumnIndexOrThrow("showWifeOne")));
                empDataItem.setWifeTwoName(cursor.getString(cursor.getColumnIndexOrThrow("WifeTwoName")));
                empDataItem.setShowWifeTwo(cursor.getString(cursor.getColumnIndexOrThrow("showWifeTwo")));
            } else {
                return null;
            }

        } catch (Exception ayEx) {
            Log.e("zxzxayExc", "ayExc DatabaseHandlerWater:" + ayEx);
            return null;

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return empDataItem;
    }

    private void convertFromMaashToDead(empData empData1) {
        // Moves a member from maashat to employees. It inserts a new employees row marked showEmp
        // "DRF" and isMaash "F", keeps both wife names with their show flags set to "F" and blanks
        // the father, mother and son slots to empty strings. It then deletes the maashat rows for
        // that empId. Nothing is caught here, so exceptions reach the caller.
        SQLiteDatabase db = this.getWritableDatabase();


        ContentValues values = new ContentValues();
        values.put("showEmp", "DRF");
        values.put("isMaash", "F");
        String whereClause = "empId = ? ";
        String[] whereArgs = new String[]{
                String.valueOf(empData1.getEmpID())
        };
        // empId and empName come from the passed object, not from the maashat row, so the caller's
        // copy must already hold the member's current name.
        values.put(("empId"), empData1.getEmpID());
        values.put(("empName"), empData1.getEmpName());

        values.put(("WifeOneName"), empData1.getWifeOneName());
        values.put(("showWifeOne"), "F");
        values.put(("showWifeTwo"), "F");
        values.put(("WifeTwoName"), empData1.getWifeTwoName());
        values.put(("fatherName"), "");
        values.put(("showFather"), "");
        values.put(("MotherName"), "");
        values.put(("showMother"), "");
        values.put(("SonOneName"), "");
        values.put(("showSonOne"), "");
        values.put(("DateOutSonOne"), "");
        values.put(("SonTwoName"), "");
        values.put(("showSonTwo"), "");
        values.put(("DateOutSonTwo"), "");
        values.put(("SonThreeName"), "");
        values.put(("showSonThree"), "");
        values.put(("DateOutSonThree"), "");
        values.put(("SonFourName"), "");
        values.put(("showSonFour"), "");
        values.put(("DateOutSonFour"), "");
        values.put(("SonFiveName"), "");
        values.put(("showSonFive"), "");
        values.put(("DateOutSonFive"), "");
        values.put(("SonSixName"), "");
        values.put(("showSonSix"), "");
        values.put(("DateOutSonSix"), "");
        // The insert runs before the delete, so the member is written to employees before its
        // maashat rows are removed.
        db.insert("employees", null, values);
        db.delete("maashat", whereClause, whereArgs);


    }

    public void update_Dead_Vacation_Maash(empData empData1, Boolean closeYear) {

        // Advances a member's showEmp state, and the first test that matches wins. isMaash "T"
        // with closeYear sets maashat showEmp to "F". "DET" or "DEF" without closeYear become
        // "DRF", with the wives hidden and the other family slots blanked. "DET" with closeYear
        // becomes "DEF". "DRT" becomes "DRF" with the wives hidden. "VT" with closeYear becomes
        // "VF".
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();

            String whereClause = "empId = ? ";
            String[] whereArgs = new String[]{
                    String.valueOf(empData1.getEmpID())
            };
            // isMaash is tested first, so a member with isMaash "T" and closeYear false goes on to
            // the showEmp tests, whose updates target employees. A null getIsMaash or getShowEmp
            // throws NullPointerException, and the catch below logs it.
            if (empData1.getIsMaash().equals("T") && closeYear) {
                values.put("showEmp", "F");
                db.update("maashat", values, whereClause, whereArgs);
            } else if (empData1.getShowEmp().equals("DET") || empData1.getShowEmp().equals("DEF")) {
                if (!closeYear) {
                    // Example: showEmp "DEF" with closeYear false also lands here, so that member
                    // is reset to "DRF" and loses its father, mother and son entries.
                    values.put("showEmp", "DRF");

                    values.put("showWifeOne", "F");
                    values.put("showWifeTwo", "F");
                    values.put("fatherName", "");
                    values.put("showFather", "");
                    values.put("MotherName", "");
                    values.put("showMother", "");
                    values.put("SonOneName", "");
                    values.put("showSonOne", "");
                    values.put("DateOutSonOne", "");
                    values.put("SonTwoName", "");
                    values.put("showSonTwo", "");
                    values.put("DateOutSonTwo", "");
                    values.put("SonThreeName", "");
                    values.put("showSonThree", "");
                    values.put("DateOutSonThree", "");
                    values.put("SonFourName", "");
                    values.put("showSonFour", "");
                    values.put("DateOutSonFour", "");
                    values.put("SonFiveName", "");
                    values.put("showSonFive", "");
                    values.put("DateOutSonFive", "");
                    values.put("SonSixName", "");
                    values.put("showSonSix", "");
                    values.put("DateOutSonSix", "");
                } else if (empData1.getShowEmp().equals("DET") && closeYear) {
                    values.put("showEmp", "DEF");
                }
                // One update serves both inner branches and writes whichever values they put.
                db.update("employees", values, whereClause, whereArgs);

            } else if (empData1.getShowEmp().equals("DRT")) {
                // Unlike the "DET" reset, "DRT" only hides the wives and keeps the parent and son
                // columns as stored.
                values.put("showEmp", "DRF");
                values.put("showWifeOne", "F");
                values.put("showWifeTwo", "F");
                db.update("employees", values, whereClause, whereArgs);
            } else if (empData1.getShowEmp().equals("VT")) {
                if (closeYear) {
                    values.put("showEmp", "VF");
                }
                db.update("employees", values, whereClause, whereArgs);
            }

            values.clear();
        } catch (Exception e) {
            Log.e("zxzxayExc", "update_Dead_Vacation_Maash: " + e);
        }

    }

    public void convertMemberFromMaashToDRF(empData empData1) {
        // Public maashat-to-employees move with fewer columns than convertFromMaashToDead. The new
        // employees row gets the id, name, showEmp "DRF", isMaash "F" and both wives hidden, while
        // the parent and son columns stay NULL instead of empty strings. The insert and the delete
        // are each wrapped in their own try.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("empId", empData1.getEmpID());
        values.put("empName", empData1.getEmpName());
        values.put("showEmp", "DRF");
        values.put("isMaash", "F");

        values.put("WifeOneName", empData1.getWifeOneName());
        values.put("showWifeOne", "F");
        values.put("WifeTwoName", empData1.getWifeTwoName());
        values.put("showWifeTwo", "F");
        try {
            db.insert("employees", null, values);
        } catch (Exception e) {

        }

        String whereClause = "empId = ? ";
        String[] whereArgs = new String[]{
                String.valueOf(empData1.getEmpID())
        };
        try {
            db.delete("maashat", whereClause, whereArgs);
        } catch (Exception se) {

        }

    }

    public void convertMemberFromEmpToMaash(empData empData1) {
        // Moves a member the other way. It inserts a maashat row with showEmp "F", isMaash "T" and
        // both wives hidden, then deletes the employees rows for that empId. Parent, son and
        // EmpExitDate data are not carried over.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("empId", empData1.getEmpID());
        values.put("empName", empData1.getEmpName());
        values.put("showEmp", "F");
        values.put("isMaash", "T");
        values.put("WifeOneName", empData1.getWifeOneName());
        values.put("showWifeOne", "F");
        values.put("WifeTwoName", empData1.getWifeTwoName());
        values.put("showWifeTwo", "F");
        // rowId stays -1 if the insert fails or throws, and the early return then leaves the
        // employees row in place. As a result, a failed move never deletes the member from both
        // tables.
        long rowId = -1;
        try {
            rowId = db.insert("maashat", null, values);
        } catch (Exception e) {

        }
        if (rowId == -1) {
            return;
        }

        String whereClause = "empId = ? ";
        String[] whereArgs = new String[]{
                String.valueOf(empData1.getEmpID())
        };
        try {
            db.delete("employees", whereClause, whereArgs);
        } catch (Exception se) {

        }

    }

    public void updatePauseMembersInSql(empData empData1) {
        // Writes empId, showEmp and isMaash into the table that isMaash selects: "T" updates
        // maashat and any other value updates employees. No row is moved between tables, so
        // changing isMaash here only changes the stored text.
        try {
            SQLiteDatabase db = this.getWritableDatabase();


            ContentValues values = new ContentValues();
            values.put("empId", empData1.getEmpID());
            values.put("showEmp", empData1.getShowEmp());
            values.put("isMaash", empData1.getIsMaash());
            String whereClause = "empId = ? ";
            String[] whereArgs = new String[]{
                    String.valueOf(empData1.getEmpID())
            };

            if (empData1.getIsMaash().equals("T")) {
                db.update("maashat", values, whereClause, whereArgs);
            } else {
                db.update("employees", values, whereClause, whereArgs);
            }
            values.clear();
        } catch (Exception e) {
            Log.e("zxzxayExc", "updatePauseMembersInSql: " + e);
        }

    }

    public void updateEmpBasicInSql(empData empData1) {
        // Renames the member in the table chosen by isMaash. EmpExitDate is written only for
        // employees, and maashat updates carry the name alone. Errors, including a null isMaash,
        // are logged and dropped.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("empName", empData1.getEmpName());
            String whereClause = "empId = ? ";
            String[] whereArgs = new String[]{
                    String.valueOf(empData1.getEmpID())
            };

            if (empData1.getIsMaash().equals("T")) {
                db.update("maashat", values, whereClause, whereArgs);
            } else {
                values.put("EmpExitDate", empData1.getEmpExitDate());
                db.update("employees", values, whereClause, whereArgs);
            }
            values.clear();
        } catch (Exception e) {
            Log.e("zxzxayExc", "updateEmpBasicInSql: " + e);
        }

    }

    public void insertEmpBasicInSql(empData empData1) {
        // Creates a member row holding only empId and empName, plus EmpExitDate for employees.
        // Every show and family column starts NULL until a family update fills it. There is no
        // check for an existing row, so two calls for one empId leave two rows, and later updates
        // by empId change both.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("empName", empData1.getEmpName());
            values.put("empId", empData1.getEmpID());


            if (empData1.getIsMaash().equals("T")) {
                db.insert("maashat", null, values);
            } else {
                values.put("EmpExitDate", empData1.getEmpExitDate());
                db.insert("employees", null, values);
            }
            values.clear();
        } catch (Exception e) {
            Log.e("zxzxayExc", "insertEmpBasicInSql error: " + e);
        }

    }

    public void updateEmpOneFamilyMemberInSql(insertNewEmpFamMemberHelper insertNewEmpFamMemberHelper1) {
        // Fills one family slot and sets its show flag to "T". For isMaash "T" only the two wife
        // slots can be written. For "F" the relation picks a wife, the father, the mother or a
        // son, and sons also get getDateOutIfSon in the matching DateOut column. An isMaash other
        // than "T" or "F" writes nothing.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();


            if (insertNewEmpFamMemberHelper1.getIsMaash().equals("T")) {
                if (insertNewEmpFamMemberHelper1.getUpdatedMemberRelation().equals("wife")) {
                    // getUpdatedMemberNumber selects the slot by value, so a wife number other
                    // than 1 or 2 puts no values.
                    if (insertNewEmpFamMemberHelper1.getUpdatedMemberNumber() == 1) {
                        values.put("WifeOneName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                        values.put("showWifeOne", "T");
                    } else if (insertNewEmpFamMemberHelper1.getUpdatedMemberNumber() == 2) {
                        values.put("WifeTwoName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                        values.put("showWifeTwo", "T");
                    }
                }
                String whereClause = "empId = ? ";
                String[] whereArgs = new String[]{
                        String.valueOf(insertNewEmpFamMemberHelper1.getEmpID())
                };
                db.update("maashat", values, whereClause, whereArgs);
            } else if (insertNewEmpFamMemberHelper1.getIsMaash().equals("F")) {
                if (insertNewEmpFamMemberHelper1.getUpdatedMemberRelation().equals("wife")) {
                    if (insertNewEmpFamMemberHelper1.getUpdatedMemberNumber() == 1) {
                        values.put("WifeOneName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                        values.put("showWifeOne", "T");
                    } else if (insertNewEmpFamMemberHelper1.getUpdatedMemberNumber() == 2) {
                        values.put("WifeTwoName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                        values.put("showWifeTwo", "T");
                    }
                } else if (insertNewEmpFamMemberHelper1.getUpdatedMemberRelation().equals("father")) {
                    values.put("fatherName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                    values.put("showFather", "T");
                } else if (insertNewEmpFamMemberHelper1.getUpdatedMemberRelation().equals("mother")) {
                    values.put("MotherName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                    values.put("showMother", "T");
                } else if (insertNewEmpFamMemberHelper1.getUpdatedMemberRelation().equals("son")) {

                    // Example: relation "son" with number 3 writes SonThreeName, showSonThree "T"
                    // and DateOutSonThree from getDateOutIfSon.
                    if (insertNewEmpFamMemberHelper1.getUpdatedMemberNumber() == 1) {
                        values.put("SonOneName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                        values.put("showSonOne", "T");
                        values.put("DateOutSonOne", insertNewEmpFamMemberHelper1.getDateOutIfSon());
                    } else if (insertNewEmpFamMemberHelper1.getUpdatedMemberNumber() == 2) {
                        values.put("SonTwoName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                        values.put("showSonTwo", "T");
                        values.put("DateOutSonTwo", insertNewEmpFamMemberHelper1.getDateOutIfSon());
                    } else if (insertNewEmpFamMemberHelper1.getUpdatedMemberNumber() == 3) {
                        values.put("SonThreeName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                        values.put("showSonThree", "T");
                        values.put("DateOutSonThree", insertNewEmpFamMemberHelper1.getDateOutIfSon());
                    } else if (insertNewEmpFamMemberHelper1.getUpdatedMemberNumber() == 4) {
                        values.put("SonFourName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                        values.put("showSonFour", "T");
                        values.put("DateOutSonFour", insertNewEmpFamMemberHelper1.getDateOutIfSon());
                    } else if (insertNewEmpFamMemberHelper1.getUpdatedMemberNumber() == 5) {
                        values.put("SonFiveName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                        values.put("showSonFive", "T");
                        values.put("DateOutSonFive", insertNewEmpFamMemberHelper1.getDateOutIfSon());
                    } else if (insertNewEmpFamMemberHelper1.getUpdatedMemberNumber() == 6) {
                        values.put("SonSixName", insertNewEmpFamMemberHelper1.getUpdatedMemberName());
                        values.put("showSonSix", "T");
                        values.put("DateOutSonSix", insertNewEmpFamMemberHelper1.getDateOutIfSon());
                    }
                }

                String whereClause = "empId = ? ";
                String[] whereArgs = new String[]{
                        String.valueOf(insertNewEmpFamMemberHelper1.getEmpID())
                };
                db.update("employees", values, whereClause, whereArgs);
            }

            values.clear();
        } catch (Exception e) {
            Log.e("zxzxayExc", "updateEmpBasicInSql: " + e);
        }

    }

    public void updateEmpFamilyInSql(empData empData1) {

        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("WifeOneName", empData1.getWifeOneName());
            values.put("showWifeOne", empData1.getShowWifeOne());
            values.put("WifeTwoName", empData1.getWifeTwoName());
            values.put("showWifeTwo", empData1.getShowWifeTwo());
            String whereClause = "empId = ? ";
            String[] whereArgs = new String[]{
                    String.valueOf(empData1.getEmpID())
            };
            if (empData1.getIsMaash().equals("T")) {
                db.update("maashat", values, whereClause, whereArgs);
            } else {
                values.put("fatherName", empData1.getFatherName());
                values.put("showFather", empData1.getShowFather());
                values.put("MotherName", empData1.getMotherName());
                values.put("showMother", empData1.getShowMother());
                values.put("SonOneName", empData1.getSonOneName());
                values.put("showSonOne", empData1.getShowSonOne());
                values.put("DateOutSonOne", empData1.getDateOutSonOne());
                values.put("SonTwoName", empData1.getSonTwoName());
                values.put("showSonTwo", empData1.getShowSonTwo());
                values.put("DateOutSonTwo", empData1.getDateOutSonTwo());
                values.put("SonThreeName", empData1.getSonThreeName());
                values.put("showSonThree", empData1.getShowSonThree());
                values.put("DateOutSonThree", empData1.getDateOutSonThree());
                values.put("SonFourName", empData1.getSonFourName());
                values.put("showSonFour", empData1.getShowSonFour());
                values.put("DateOutSonFour", empData1.getDateOutSonFour());
                values.put("SonFiveName", empData1.getSonFiveName());
                values.put("showSonFive", empData1.getShowSonFive());
                values.put("DateOutSonFive", empData1.getDateOutSonFive());
                values.put("SonSixName", empData1.getSonSixName());
                values.put("showSonSix", empData1.getShowSonSix());
                values.put("DateOutSonSix", empData1.getDateOutSonSix());
                values.put("EmpExitDate", empData1.getEmpExitDate());
                db.update("employees", values, whereClause, whereArgs);
            }

            values.clear();
        } catch (Exception e) {
            Log.e("zxzxayExc", "updateEmpBasicInSql: " + e);
        }

    }

    public void updateSonInSql(String columnToUpdate, String newValue, String empId) {
        // Sets one employees column for every row with this empId. columnToUpdate becomes the
        // column name in the UPDATE, so it must be one of the employees columns, such as
        // DateOutSonTwo. Failures are swallowed without logging, and maashat rows are never
        // touched.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();

            values.put(columnToUpdate, newValue);
            String whereClause = "empId = ? ";
            String[] whereArgs = new String[]{
                    String.valueOf(empId)
            };

            db.update("employees", values, whereClause, whereArgs);
            values.clear();
        } catch (Exception e) {

        }
    }

    public void DeleteMembersFromSql(empData empData1) {
        // Deletes every row for the empId from maashat when isMaash is "T", and from employees
        // otherwise. Unlike the update methods it has no try, so a null isMaash or a database
        // error reaches the caller.
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = "empId = ? ";
        String[] whereArgs = new String[]{
                String.valueOf(empData1.getEmpID())
        };


        if (empData1.getIsMaash().equals("T")) {
            db.delete("maashat", whereClause, whereArgs);
        } else {
            db.delete("employees", whereClause, whereArgs);
        }
    }

    public void AddMembersForSql(empData empData) {


    }

    //تعمل على جلب جميع الإجراءات من الجدول
    public List<String> getAllActions(int actionType, int nestedActionType) {
        // Returns the actionName values whose actionType and nestedActionType both equal the
        // arguments, ordered by serial. An error returns null, and no match returns an empty list.
        List<String> gridItemList = new ArrayList<String>();
        try {
            // Example: actionType 2 and nestedActionType 5 give ((actionType ==2) AND
            // (nestedActionType ==5)); SQLite accepts == as equality, and the int arguments put
            // only digits into the text.
            String strSelect = "((actionType ==" + actionType + ")" + " AND "
                    + "(nestedActionType ==" + nestedActionType + "))";
            db = this.getReadableDatabase();
            Cursor cursor = db.query("actions", new String[]{
                    "actionName"}, strSelect, null, null, null, "serial ASC", null);

            if (cursor.moveToFirst()) {
                do {
                    gridItemList.add(cursor.getString(cursor.getColumnIndexOrThrow("actionName")));
                } while (cursor.moveToNext());
            }

        } catch (Exception ayEx) {
            Log.e("zxzxayExc", "ayExc DatabaseHandlerWater:" + ayEx);
            return null;

        }


        return gridItemList;
    }


    public List<MyTimeStamp> getLastUpdateDate() {
        // Wraps every LastUp_TABLE row in a MyTimeStamp, with no ordering. An empty table or an
        // error yields an empty list, and errors are logged at debug level.
        List<MyTimeStamp> gridItemList = new ArrayList<MyTimeStamp>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.query("LastUp_TABLE", new String[]{
                    "Timestamp"}, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    MyTimeStamp gridItem = new MyTimeStamp();
                    String mStringText = cursor.getString(cursor.getColumnIndexOrThrow("Timestamp"));
                    gridItem.setTimeString(mStringText);
                    gridItemList.add(gridItem);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.d("asas10.1", "ayexp Exception: " + e);
        }
        return gridItemList;
    }

    //تعمل على تحديث بيانات علامة تجارية في الجدول
    public void updateBrand(gridItemToUpload gridItem) {

        // Updates show, brandImage, discount, address, tel, internal and brandName on every
        // Brand_TABLE row matching the snOne, snTwo, snThree triple. nashat, brandB, brandBTxt,
        // the adv columns and dateAdded keep their stored values. A triple with no match changes
        // nothing, and every error is dropped silently.
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            String whereClause;
            values.put("show", gridItem.getShow());
            values.put("brandImage", gridItem.getBrandImage());
            values.put("discount", gridItem.getDiscount());
            values.put("address", gridItem.getAddress());
            values.put("tel", gridItem.getTel());
            values.put("internal", gridItem.getInternal());
            // The inner try lets a failing getBrandName skip only the name, while the other fields
            // are still written.
            try {
                values.put("brandName", gridItem.getBrandName());
            } catch (Exception e) {

            }
            // The three sn values are bound as text arguments, and SQLite converts them to numbers
            // against the INTEGER columns before comparing.
            whereClause = "snOne = ? AND snTwo = ? AND snThree = ? ";
            String[] whereArgs = new String[]{
                    String.valueOf(gridItem.getSnOne()),
                    String.valueOf(gridItem.getSnTwo()),
                    String.valueOf(gridItem.getSnThree())
            };

            db.update("Brand_TABLE", values, whereClause, whereArgs);
            values.clear();
        } catch (Exception e) {
        }
    }


    //تعمل على تحديث بيانات الجدول لتاريخ ي اخر تحديث حصل للبيانات
    public void updateTimeStampTable(String oldItem, String newItem) {

        // Replaces stored timestamps whose text equals oldItem with newItem. Nothing is inserted
        // when no row matches, so an empty LastUp_TABLE stays empty. String.valueOf on a null
        // oldItem gives the text "null", which matches only a row holding that text.
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(("Timestamp"), newItem);
            String whereClause = "Timestamp = ? ";
            String[] whereArgs = new String[]{
                    String.valueOf(oldItem)
            };


            db.update("LastUp_TABLE", values, whereClause, whereArgs);
            values.clear();
        } catch (Exception e) {
        }
    }

    //يعمل على حذف سجل معين من الجدول
    public void deleteBrand(gridItemToUpload gridItem) {

        // Deletes every Brand_TABLE row with the given sn triple; no match deletes nothing. There
        // is no try, so database errors reach the caller.
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = "snOne = ? AND snTwo = ? AND snThree = ? ";
        String[] whereArgs = new String[]{
                String.valueOf(gridItem.getSnOne()),
                String.valueOf(gridItem.getSnTwo()),
                String.valueOf(gridItem.getSnThree())
        };
        db.delete("Brand_TABLE", whereClause, whereArgs);
    }

    /**
     * Counts Brand_TABLE rows by running a COUNT query. Errors reach the caller.
     */
    public int getGroceryCount() {
        Log.e("aymData", " ayExc randomany:17");
        String countQuery = "SELECT COUNT(*) FROM Brand_TABLE";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        try {
            // COUNT(*) without GROUP BY yields one row, so the 0 fallback applies only to an empty
            // cursor. finally closes the cursor whether getInt returns or throws.
            int cursorCount = cursor.moveToFirst() ? cursor.getInt(0) : 0;
            return cursorCount;
        } finally {
            cursor.close();
        }
    }


    public void randomAny() {
        // Opens the database into the shared field, parses the first snOne of Brand_TABLE and then
        // closes the connection. Any exception, including a non-numeric snOne, is swallowed. After
        // the close, the next getReadableDatabase or getWritableDatabase call on this helper opens
        // a fresh connection.
        try {
            db = this.getReadableDatabase();
            Cursor cursor = db.query("Brand_TABLE", new String[]{
                    "snOne"}, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("snOne")));
            }
            db.close();
        } catch (Exception ignored) {

        }
    }

    public void AymanUpgrade(List<gridItemToUpload> toAymanUpgradeData) {
        // Replaces the whole Brand_TABLE contents: it deletes every row, then adds each item
        // through addAnBrand. It passes "f" when the item's brandB equals "f" and "t" for any
        // other value, so brandBTxt is kept only for items that are not "f". Each insert stands on
        // its own, so an item with a null brandB throws after the delete and leaves only the items
        // added before it.
        String countQuery1 = "DELETE FROM Brand_TABLE";
        // getReadableDatabase normally returns the same writable connection as
        // getWritableDatabase, and the DELETE runs on it.
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL(countQuery1);
        for (int i = 0; i < toAymanUpgradeData.size(); i++) {
            // The stored brandB flag is normalized to exactly "f" or "t", whatever other text the
            // item carried.
            if (toAymanUpgradeData.get(i).getBrandB().equals("f")) {
                addAnBrand(toAymanUpgradeData.get(i), "f");
            } else {
                addAnBrand(toAymanUpgradeData.get(i), "t");
            }
        }
    }
}
