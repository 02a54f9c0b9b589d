/*
 * Collects wrongly answered quiz items for later display. AddData records a text question and
 * AddDataImg records a sign image. Both methods append to the wrong and right answer lists, so
 * those two lists get one entry per call of either method. The que and img lists only grow from
 * their own method.
 */
package com.brireto.vehicledetails.Exam.Adapter;

import android.content.Context;

import java.util.ArrayList;

public class WrongAnswerData {

    ArrayList<String> que = new ArrayList<>();
    ArrayList<Integer> img = new ArrayList<>();
    ArrayList<String> wrongans = new ArrayList<>();
    ArrayList<String> rightans = new ArrayList<>();

    Context ctx;

    public WrongAnswerData(Context ctx) {
        this.ctx = ctx;
    }

    public void AddData(String q, String wans,String rans) {
        que.add(q);
        wrongans.add(wans);
        rightans.add(rans);
    }

    public void AddDataImg(int imag,String wans,String rans) {
        img.add(imag);
        wrongans.add(wans);
        rightans.add(rans);
    }


    public ArrayList<String> getRightans() {
        return rightans;
    }
    public ArrayList<String> getQue() {
        return que;
    }
    public ArrayList<String> getWrongans() {
        return wrongans;
    }
    public ArrayList<Integer> getimage() {
        return img;
    }

}
