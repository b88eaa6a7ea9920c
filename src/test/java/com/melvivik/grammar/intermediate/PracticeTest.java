/*
 * Plays the practice flow through the UI: picking a lesson and a question count, then skipping,
 * answering wrongly and rightly, opening a hint and rotating until the result form shows. Before a
 * question is read or tapped, each step waits with App.awaitNextRecord for the quiz's background
 * thread to read the next record. Answers are found by matching the shown question against the
 * lesson's data file. The last test calls HomePage and the activity directly to check the continue
 * form and the question saved for each lesson.
 */
package com.melvivik.grammar.intermediate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(LwuitTestRunner.class)
public class PracticeTest {

    private static void startQuiz(String lesson, String count) {
        App.tap("Practice");
        App.tap(lesson);
        App.tap(count);
        // Waits for the first record to be read before any question is looked at.
        App.awaitNextRecord();
    }

    /** The question's row: its text and, but on the last question, Skip. */
    private static Container questionRow() {
        // The form's first child holds the question row first and the options second.
        return (Container) ((Container) App.current().getComponentAt(0)).getComponentAt(0);
    }

    private static Component hintButton() {
        Container options = (Container) ((Container) App.current().getComponentAt(0)).getComponentAt(1);
        // The hint button is the first child of the last container among the options.
        return ((Container) options.getComponentAt(options.getComponentCount() - 1)).getComponentAt(0);
    }

    private static void skip() {
        App.tap(questionRow().getComponentAt(1));
    }

    @Test
    public void aLessonRowStoresItsIndexAndHomeButtonsReturnHome() {
        App.start();
        App.tap("Practice");
        App.tapHome();
        App.tap("Practice");
        App.tap("Module 3 Prepositions, units 14-18");
        // The tapped row's index, 3, ends up in LESSON_SELECTED.
        assertEquals(3, GetGrammarData.LESSON_SELECTED);
        assertEquals("Questions", App.current().getTitle());
        App.tapHome();
        assertNotNull(App.find("Glossary"));
    }

    @Test
    public void quizAnswersSkipsHintsAndTurnsThenShowsTheResult() throws Exception {
        App.start();
        startQuiz("Module 3 Prepositions, units 14-18", "10");
        assertEquals("Question: 1 of 10", App.current().getTitle());

        skip();
        assertEquals("Question: 2 of 10", App.current().getTitle());
        // A skip is counted in SKIP_TIMEOUT.
        assertEquals(1, GetGrammarData.SKIP_TIMEOUT);
        App.awaitNextRecord();

        App.answer(false);
        assertNotNull(App.find("Wrong Answer"));
        App.tap("Continue");
        assertEquals("Question: 3 of 10", App.current().getTitle());
        App.awaitNextRecord();

        App.answer(true);
        assertEquals("Question: 4 of 10", App.current().getTitle());
        assertEquals(1, GetGrammarData.CORRECT_ANSWER);
        App.awaitNextRecord();

        Form quiz = App.current();
        Component hintButton = hintButton();
        // showPopupDialog can block until the dialog is disposed or times out, so the tap runs on
        // its own thread. A release at y 1000, outside the dialog, is then expected to bring the
        // quiz form back.
        Thread hint = new Thread(() -> App.tap(hintButton));
        hint.start();
        App.waitFor(() -> App.current() instanceof Dialog, 2000);
        App.current().pointerReleased(0, 1000);
        hint.join(1000);
        assertEquals(quiz, App.current());

        App.answer(false);
        // Rotating after the fourth answer must keep the quiz on question 5.
        App.rotate();
        assertEquals("Question: 5 of 10", App.current().getTitle());
        for (int i = 5; i < 10; i++) {
            App.awaitNextRecord();
            skip();
        }
        assertEquals("Question: 10 of 10", App.current().getTitle());
        // On the last question the row holds only the question text, with no Skip.
        assertEquals(1, questionRow().getComponentCount());
        App.answer(false);
        App.tap("Continue");
        assertEquals("Result", App.current().getTitle());
        // The expected values follow from the taps above: 1 skip, a wrong answer, a right one, a
        // wrong one after the hint, 5 skips and a last wrong answer. That gives 10 questions, 1
        // right, 3 wrong and 6 skipped, and 1 of 10 right is 10%.
        for (String shown : new String[] {"Score: 10%", "10", "1", "3", "6"}) {
            assertNotNull(shown, App.find(shown));
        }
    }

    @Test
    public void quizzesOfThirtyDrawEveryQuestionOnceAndHomeStartsAfresh() throws Exception {
        App.start();
        for (String lesson : new String[] {"Module 6 Past tenses, units 33-35", "Module 14 Relative, participle and other clauses, units 72-74",
                "Module 20 Spoken English, units 106-110"}) {
            startQuiz(lesson, "30");
            Set<String> shown = new HashSet<String>();
            for (int i = 1; i < 30; i++) {
                assertEquals("Question: " + i + " of 30", App.current().getTitle());
                shown.add(App.question());
                skip();
                App.awaitNextRecord();
            }
            shown.add(App.question());
            // Skipping through all 30 questions must show 30 distinct question texts, so no
            // question repeats within a quiz.
            assertEquals(30, shown.size());
            App.answer(false);
            App.tap("Continue");
            assertNotNull(App.find("Score: 0%"));
            App.tapHome();
            // Home after the result must reset the session counters to zero before the next
            // lesson.
            assertEquals(0, GetGrammarData.TOTAL_QUESTION + GetGrammarData.SKIP_TIMEOUT + GetGrammarData.WRONG_ANSWER);
        }
    }

    @Test
    public void practiceAndContinueFormsStartQuizzesAndTheLastQuestionIsKeptPerLesson() {
        PearsonGrammarMidlet midlet = App.start();
        HomePage home = new HomePage();
        GetGrammarData.LESSON_SELECTED = 5;
        // createPratice shows the count form for lesson 5; picking 25 and Create test starts a
        // 25-question quiz.
        home.createPratice();
        App.tap("25");
        App.tap("Create test");
        assertEquals("Question: 1 of 25", App.current().getTitle());

        home = new HomePage();
        GetGrammarData.LESSON_SELECTED = 5;
        GetGrammarData.QUESTION_SET = 20;
        // The continue form's New test goes back to the count form, and its Continue resumes with
        // the set QUESTION_SET of 20.
        home.showContinueTestForm();
        App.tap("New test");
        assertEquals("Questions", App.current().getTitle());
        home.showContinueTestForm();
        App.tap("Continue");
        assertEquals("Question: 1 of 20", App.current().getTitle());
        App.awaitNextRecord();

        // setCurrentQuestion saves 17 for lesson 5. Reading for lesson 6 gives 1, reading for
        // lesson 5 gives 17 back, and CURRENT_QUESTION stays at 17.
        GetGrammarData.CURRENT_QUESTION = 17;
        midlet.setCurrentQuestion();
        GetGrammarData.LESSON_SELECTED = 6;
        assertEquals(1, midlet.getCurrentQuestion());
        GetGrammarData.LESSON_SELECTED = 5;
        assertEquals(17, midlet.getCurrentQuestion());
        assertEquals(17, GetGrammarData.CURRENT_QUESTION);
    }
}
