/*
 * Checks the driving exam, its result screens and the question book under Robolectric, comparing
 * the screen against freshly built question banks. shown finds the bank entry for the displayed
 * question and checks its picture. answer uses shown to tap the right or a wrong option, then
 * submits. A language is chosen by tapping a button on the language screen before an exam or book
 * starts. The tests cover passing on the eleventh right answer, failing on the fifth wrong answer
 * with a time-out counted as wrong, and the book's lists.
 */
package com.brireto.vehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brireto.vehicledetails.Exam.Adapter.All_Questions;
import com.brireto.vehicledetails.Exam.Adapter.All_Questions_English;
import com.brireto.vehicledetails.Exam.Adapter.All_Questions_Gujrati;
import com.brireto.vehicledetails.Exam.Adapter.All_Questions_Marathi;
import com.brireto.vehicledetails.Exam.Adapter.All_Questios_Hindi;
import com.brireto.vehicledetails.Exam.Book;
import com.brireto.vehicledetails.Exam.Exam;
import com.brireto.vehicledetails.Exam.Fail;
import com.brireto.vehicledetails.Exam.Pass;
import com.brireto.vehicledetails.Exam.Selecet_Language;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExamTest extends AppHost {
    /**
     * Option views in order, so option number n (1 to 3) is OPTIONS[n - 1].
     */
    private static final int[] OPTIONS = {R.id.rv_op1, R.id.rv_op2, R.id.rv_op3};

    /**
     * Later Exam and Book screens are expected to use the language chosen here.
     */
    private static void choose(int languageButton) {
        click(start(Selecet_Language.class), languageButton);
    }

    /** The bank index of the question on screen, after checking its picture. */
    private static int shown(Exam exam, All_Questions bank) {
        // Matches the first option as well as the question, because every sign entry shares the
        // same question text.
        for (int i = 0; i < bank.getQuestion().size(); i++) {
            if (bank.getQuestion().get(i).equals(text(exam, R.id.tv_exam_que))
                    && bank.getOp1().get(i).equals(text(exam, R.id.tv_op1))) {
                ImageView picture = exam.findViewById(R.id.que_img);
                // A sign entry must show its drawable; a text entry must hide the picture entirely
                // (GONE).
                if (bank.getImg().get(i).equals("1")) {
                    assertEquals(View.VISIBLE, picture.getVisibility());
                    assertEquals((int) bank.getImage().get(i), shadowOf(picture.getDrawable()).getCreatedFromResId());
                } else {
                    assertEquals(View.GONE, picture.getVisibility());
                }
                return i;
            }
        }
        throw new AssertionError("not in the bank: " + text(exam, R.id.tv_exam_que));
    }

    /** Answers the questions on screen, right or wrong in turn, and returns the bank indices seen. */
    private static Set<Integer> answer(Exam exam, All_Questions bank, boolean... right) {
        Set<Integer> seen = new HashSet<>();
        for (boolean r : right) {
            int question = shown(exam, bank);
            // Set.add returns false on a repeat, so a question asked twice fails the test.
            assertTrue("asked twice", seen.add(question));
            int ans = Integer.parseInt(bank.getAnswer().get(question));
            // A wrong choice shifts the answer by one within 1 to 3: ans 1 picks 2, 2 picks 3, and
            // 3 picks 1 (3 % 3 + 1).
            click(exam, OPTIONS[(r ? ans : ans % 3 + 1) - 1]);
            // Choosing an option does not advance the exam; this button submits it.
            click(exam, R.id.cv_button);
        }
        return seen;
    }

    @Test
    public void fifteenDistinctQuestionsAndEleventhRightAnswerPasses() {
        All_Questions bank = new All_Questions_English();
        Exam exam = start(Exam.class);
        boolean[] turns = new boolean[14];
        for (int i = 0; i < turns.length; i++) {
            // i % 3 == 2 marks i = 2, 5, 8 and 11 wrong; every later index is right. That makes 10
            // right and 4 wrong, matching the counters checked below.
            turns[i] = i % 3 != 2 || i > 11;
        }
        Set<Integer> seen = answer(exam, bank, turns);
        assertEquals("10", text(exam, R.id.tv_correct));
        assertEquals("4", text(exam, R.id.tv_wrong));
        // The fifteenth question must still be new, so the exam draws fifteen distinct entries.
        assertTrue(seen.add(shown(exam, bank)));
        assertEquals(15, seen.size());
        // This eleventh right answer should end the exam with a pass.
        answer(exam, bank, true);
        // An extra tap after the result must not start a second result screen, which the next
        // assertion checks.
        click(exam, R.id.cv_button);

        Pass pass = next(exam, Pass.class);
        assertNull("a tap after the result started it again", shadowOf(exam).getNextStartedActivity());
        click(pass, R.id.cv_exam);
        next(pass, Exam.class);
        // A fresh Pass screen is used to check that its menu button opens the book.
        pass = start(Pass.class);
        click(pass, R.id.cv_menu);
        next(pass, Book.class);
    }

    @Test
    public void noChoiceAsksForAnAnswer() {
        Exam exam = start(Exam.class);
        // Records the first option so the test can confirm the exam stayed on the same question.
        String question = text(exam, R.id.tv_op1);
        click(exam, R.id.cv_button);
        assertEquals("Please Choose Any Answer", ShadowToast.getTextOfLatestToast());
        assertEquals(question, text(exam, R.id.tv_op1));
    }

    @Test
    public void fifthWrongAnswerFailsCountingTimeOut() {
        All_Questions bank = new All_Questions_English();
        // The controller is kept so the exam can be paused and resumed to test its timer.
        ActivityController<Exam> controller = Robolectric.buildActivity(Exam.class).setup();
        Exam exam = controller.get();
        // Three wrong answers and one right so far.
        answer(exam, bank, false, true, false, false);
        int before = shown(exam, bank);
        // Paused time must not count: after 60 s paused and 45 s resumed, the same question is
        // still shown.
        controller.pause();
        idle(60000);
        controller.resume();
        idle(45000);
        assertEquals(before, shown(exam, bank));
        // About 1.1 s more, 46.1 s of resumed time in all, must time the question out and count it
        // as the fourth wrong answer.
        idle(1100);
        assertEquals("4", text(exam, R.id.tv_wrong));
        // The fifth wrong answer should open the Fail screen.
        answer(exam, bank, false);

        Fail fail = next(exam, Fail.class);
        click(fail, R.id.cv_book);
        next(fail, Book.class);
    }

    @Test
    public void gujaratiExamAndResults() {
        choose(R.id.gujrati);
        All_Questions bank = new All_Questions_Gujrati();
        Exam exam = start(Exam.class);
        // After the Gujarati choice, the exam, Fail and Pass texts must equal the Gujarati string
        // resources.
        assertEquals(exam.getString(R.string.guj9), text(exam, R.id.nextque_exam));
        // Five wrong answers in a row fail the exam.
        answer(exam, bank, false, false, false, false, false);
        Fail fail = next(exam, Fail.class);
        assertEquals(fail.getString(R.string.guj10), text(fail, R.id.txt_fail_all));
        assertEquals(fail.getString(R.string.guj11), text(fail, R.id.txt_fail_questn_book));

        exam = start(Exam.class);
        // Eleven right answers in a row pass the exam.
        answer(exam, bank, true, true, true, true, true, true, true, true, true, true, true);
        Pass pass = next(exam, Pass.class);
        assertEquals(pass.getString(R.string.guj13), text(pass, R.id.txt_pass_exam));
        assertEquals(pass.getString(R.string.guj14), text(pass, R.id.exam_pass_home));
        assertEquals(pass.getString(R.string.guj15), text(pass, R.id.exam_pass_exam));
    }

    @Test
    public void chosenLanguageSetsExamAndBook() {
        int[] buttons = {R.id.hindi, R.id.marathi};
        All_Questions[] banks = {new All_Questios_Hindi(), new All_Questions_Marathi()};
        for (int b = 0; b < buttons.length; b++) {
            All_Questions bank = banks[b];
            choose(buttons[b]);
            // One answered question shows the exam is drawing from this language's bank.
            answer(start(Exam.class), bank, true);
            Book book = start(Book.class);
            ListAdapter questions = ((ListView) book.findViewById(R.id.lv_question)).getAdapter();
            // The Questions tab must list every text question, in bank order.
            assertEquals(bank.getMyQuestions().size(), questions.getCount());
            for (int i = 0; i < questions.getCount(); i++) {
                View row = questions.getView(i, null, null);
                int ans = Integer.parseInt(bank.getMyAnswerr().get(i));
                assertEquals(bank.getMyQuestions().get(i), ((TextView) row.findViewById(R.id.tv_question)).getText());
                // Each row shows the right option's text, taken from op1, op2 or op3 by the answer
                // number.
                assertEquals((ans == 1 ? bank.getMyop11() : ans == 2 ? bank.getMyop21() : bank.getMyop31()).get(i),
                        ((TextView) row.findViewById(R.id.tv_ans_1)).getText());
            }
            ListAdapter signs = ((ListView) book.findViewById(R.id.lv_sign)).getAdapter();
            assertEquals(bank.getMyimg().size(), signs.getCount());
            for (int i = 0; i < signs.getCount(); i++) {
                View row = signs.getView(i, null, null);
                // Each sign row shows the right option's text and the bank's drawable.
                assertEquals(bank.getMyimgans().get(i), ((TextView) row.findViewById(R.id.tv_sign_text)).getText());
                assertEquals((int) bank.getMyimg().get(i),
                        shadowOf(((ImageView) row.findViewById(R.id.iv_sign)).getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void everyBankHoldsAnExamOfParallelLists() {
        for (All_Questions bank : new All_Questions[]{new All_Questions_English(), new All_Questios_Hindi(),
                new All_Questions_Marathi(), new All_Questions_Gujrati()}) {
            int size = bank.getQuestion().size();
            // Needs at least fifteen entries, enough for the fifteen distinct questions an exam is
            // shown to ask.
            assertTrue(size >= 15);
            for (List<?> list : new List<?>[]{bank.getOp1(), bank.getOp2(), bank.getOp3(),
                    bank.getAnswer(), bank.getImg(), bank.getImage()}) {
                assertEquals(size, list.size());
            }
            // Each exam entry comes from exactly one que or sign call, so the book and sign lists
            // together add up to the exam size.
            assertEquals(size, bank.getMyQuestions().size() + bank.getMyimg().size());
            for (int i = 0; i < size; i++) {
                // Answers must be the digits 1 to 3, and the Img flag must agree with a nonzero
                // image id.
                assertTrue(bank.getAnswer().get(i).matches("[123]"));
                assertEquals(bank.getImage().get(i) != 0, bank.getImg().get(i).equals("1"));
            }
        }
    }
}
