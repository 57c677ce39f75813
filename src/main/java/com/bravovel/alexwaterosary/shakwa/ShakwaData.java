/*
 * Holds one complaint record: its text, employee number, name, phone and a Firestore Timestamp.
 * ShakawaSend.upload writes documents with these same field names, and ShakwaAdapter reads each
 * part for display. It has a public no-argument constructor and a getter and setter for each
 * field, which is the shape Firestore's automatic object mapping needs.
 */
package com.bravovel.alexwaterosary.shakwa;

import com.google.firebase.Timestamp;

class ShakwaData {

    private String shakwa;
    private String id;
    private String name;
    private String tel;
    /**
     * Set from the server time in documents written by ShakawaSend. ShakwaAdapter dereferences it
     * without a check, so an entry shown in the list needs it set.
     */
    private Timestamp date;
    /**
     * Neither this nor ExamNameTexts is among the keys ShakawaSend writes, so both stay null for
     * those documents.
     */
    private String StudentId;
    private String ExamNameTexts;


      /**
       * Stores the values as given, with no checks. A null date passes through here and fails only
       * when the adapter formats it.
       */
      public ShakwaData(String shakwa, String id, String name, String tel, Timestamp date) {
        this.shakwa = shakwa;
        this.id = id;
        this.name = name;
        this.tel = tel;
        this.date = date;
    }

    public ShakwaData() {
    }

    public String getShakwa() {
        return shakwa;
    }

    public void setShakwa(String shakwa) {
        this.shakwa = shakwa;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String  getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getExamNameTexts() {
        return ExamNameTexts;
    }

    public void setExamNameTexts(String examNameTexts) {
        ExamNameTexts = examNameTexts;
    }

    public Timestamp getDate() {
        return date;
    }

    public void setDate(Timestamp date) {
        this.date = date;
    }
}
