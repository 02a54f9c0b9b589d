/*
 * Builds a question bank as three sets of parallel lists: exam lists, book-question lists and
 * road-sign lists. Subclasses fill a bank from their constructors by calling que and sign. Each
 * call appends once to the exam lists through exam and once to its own set, so within a set one
 * index always refers to one question. Exam order is the order of the calls. The getters hand out
 * the live lists themselves, not copies.
 */
package com.brireto.vehicledetails.Exam.Adapter;

import java.util.ArrayList;

/**
 * One language's question bank. Each entry is written once: a text question goes into the exam
 * and the question book, a sign into the exam (with its picture) and the road signs list. Answers
 * are the number of the right option, "1" to "3"; Img is "1" where Image holds a drawable id.
 */
public class All_Questions {
    /**
     * Used as the question text of every sign entry, because a sign supplies a picture instead of
     * text.
     */
    private final String signQuestion;
    /**
     * Every exam list grows by exactly one element per que or sign call, so all of them keep the
     * same length.
     */
    private final ArrayList<String> Question = new ArrayList<>(), Op1 = new ArrayList<>(), Op2 = new ArrayList<>(),
            Op3 = new ArrayList<>(), Answer = new ArrayList<>(), Img = new ArrayList<>();
    private final ArrayList<Integer> Image = new ArrayList<>();
    /**
     * Book lists, filled only by que.
     */
    private final ArrayList<String> myQuestions = new ArrayList<>(), myAnswerr = new ArrayList<>(),
            myop11 = new ArrayList<>(), myop21 = new ArrayList<>(), myop31 = new ArrayList<>();
    private final ArrayList<Integer> myimg = new ArrayList<>();
    /**
     * Road-sign lists, filled only by sign. myimgans holds the text of the right option.
     */
    private final ArrayList<String> myimgans = new ArrayList<>(), myop1 = new ArrayList<>(), myop2 = new ArrayList<>(),
            myop3 = new ArrayList<>(), myans = new ArrayList<>();

    protected All_Questions(String signQuestion) {
        this.signQuestion = signQuestion;
    }

    protected void que(String q, String op1, String op2, String op3, int ans) {
        // Passing 0 as the image makes exam record this as a text entry, with Img "0".
        exam(q, op1, op2, op3, ans, 0);
        myQuestions.add(q);
        myop11.add(op1);
        myop21.add(op2);
        myop31.add(op3);
        myAnswerr.add(String.valueOf(ans));
    }

    protected void sign(int img, String op1, String op2, String op3, int ans) {
        exam(signQuestion, op1, op2, op3, ans, img);
        myimg.add(img);
        myop1.add(op1);
        myop2.add(op2);
        myop3.add(op3);
        myans.add(String.valueOf(ans));
        // Maps the answer number to its option text. For example, ans 2 gives op2, and any value
        // other than 1 or 2 gives op3.
        myimgans.add(ans == 1 ? op1 : ans == 2 ? op2 : op3);
    }

    private void exam(String q, String op1, String op2, String op3, int ans, int img) {
        Question.add(q);
        Op1.add(op1);
        Op2.add(op2);
        Op3.add(op3);
        Answer.add(String.valueOf(ans));
        // Keeps Img and Image in step: the flag is "1" exactly when the stored id is nonzero.
        Img.add(img == 0 ? "0" : "1");
        Image.add(img);
    }

    /**
     * Callers get the lists themselves, so any change they make shows in the bank.
     */
    public ArrayList<String> getQuestion() { return Question; }
    public ArrayList<String> getOp1() { return Op1; }
    public ArrayList<String> getOp2() { return Op2; }
    public ArrayList<String> getOp3() { return Op3; }
    public ArrayList<String> getAnswer() { return Answer; }
    public ArrayList<String> getImg() { return Img; }
    public ArrayList<Integer> getImage() { return Image; }

    public ArrayList<String> getMyQuestions() { return myQuestions; }
    public ArrayList<String> getMyAnswerr() { return myAnswerr; }
    public ArrayList<String> getMyop11() { return myop11; }
    public ArrayList<String> getMyop21() { return myop21; }
    public ArrayList<String> getMyop31() { return myop31; }

    public ArrayList<Integer> getMyimg() { return myimg; }
    public ArrayList<String> getMyimgans() { return myimgans; }
    public ArrayList<String> getMyop1() { return myop1; }
    public ArrayList<String> getMyop2() { return myop2; }
    public ArrayList<String> getMyop3() { return myop3; }
    public ArrayList<String> getMyans() { return myans; }
}
