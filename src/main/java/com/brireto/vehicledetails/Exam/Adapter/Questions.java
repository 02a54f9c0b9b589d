/*
 * Collects quiz data in pairs of parallel lists: questions with their answers, and sign image
 * resource ids with their meanings. Each add method appends to both lists of its pair at once, so
 * index i of question() matches index i of answer(). The getters return the live lists, so later
 * adds also show up in lists the caller already holds.
 */
package com.brireto.vehicledetails.Exam.Adapter;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class Questions {
    ArrayList<String> Question = new ArrayList<>(),Answer = new ArrayList<>();
    Context ctx;
    ArrayList<Integer> Sign_img = new ArrayList<>();
    ArrayList<String> Sign_men = new ArrayList<>();
    SharedPreferences sharedPreferences;
    private ArrayList<String> Questions;
    private ArrayList<Integer> Image;
    private ArrayList<String> Answers;
    private ArrayList<String> Op1;
    private ArrayList<String> Op2;
    private ArrayList<String> Op3;
    private ArrayList<String> Img;
    String gujratiselected, hindiselected, englishselected, marathiselected;
    public Questions(Context ctx) {

    }

    public void add_que(String q, String a) {
        Question.add(q);
        Answer.add(a);
    }

    public void add_sign(int img, String s) {
        Sign_img.add(img);
        Sign_men.add(s);
    }

    public ArrayList<String> question() {
        return Question;
    }
    public ArrayList<String> answer() {
        return Answer;
    }
    public ArrayList<Integer> sign_img() {
        return Sign_img;
    }
    public ArrayList<String> sign_men() {
        return Sign_men;
    }
}
